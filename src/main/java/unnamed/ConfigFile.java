package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class ConfigFile {

	private File file;

	public ConfigFile(String path) {
		File dir = new File(Minecraft.b(),
				"nodus");
		dir.mkdirs();
		(new File(dir, "spamfiles")).mkdir();
		setFile(path);
	}

	/**
	 * Returns the File
	 * 
	 * @return file
	 */
	public File getFile() {
		return file;
	}

	/**
	 * Sets the File
	 * 
	 * @param path
	 *            The file path, relative to the nodus folder.
	 */
	public void setFile(String path) {
		this.file = new File(Minecraft.b(),
				"nodus/" + path);
	}

	/**
	 * Reads file to List.
	 * 
	 * @return the lines read, empty if the file can't be read
	 */
	public List readLines() {
		List l = new LinkedList();
		try (BufferedReader br = new BufferedReader(new FileReader(getFile()))) {
			String line;
			while ((line = br.readLine()) != null) {
				l.add(line);
			}
		} catch (Exception e) {

		}
		return l;
	}

	/**
	 * Writes lines to the file.
	 * 
	 * @param l
	 */
	public void writeLines(List l) {
		try (BufferedWriter bw = new BufferedWriter(new FileWriter(getFile()))) {
			for (String line : (List<String>) l) {
				bw.write(line);
				bw.newLine();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
