// Plain stand-in for Minecraft's CrashReport (host): an error and the game's details, written as a text file.
package unnamed;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

public class CrashReport
{
	private final String description;
	private final Throwable cause;
	private final List<ValueDescriptor> details = new ArrayList<ValueDescriptor>();

	public CrashReport(String description, Throwable cause)
	{
		this.description = description;
		this.cause = cause;
	}

	/**
	 * A detail line: the value the callable gives, or the error it throws.
	 */
	public void addSection(String label, Callable value)
	{
		Object described;

		try
		{
			described = value.call();
		}
		catch (Throwable e)
		{
			described = e;
		}

		this.details.add(new ValueDescriptor(label, described));
	}

	/**
	 * The game's details: the screen, the mouse and the screen size; in a world also the player's
	 * block and exact position and the world's entities and block entities.
	 */
	public void addGameDetails(Minecraft mc)
	{
		ScaledResolution resolution = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
		int mouseX = Mouse.getX() * resolution.getScaledWidth() / mc.displayWidth;
		int mouseY = resolution.getScaledHeight() - Mouse.getY() * resolution.getScaledHeight() / mc.displayHeight - 1;
		this.addSection("Screen name", new DebugClassNameCallable(mc.gameRenderer));
		this.addSection("Mouse location", new MouseScaledDebugCallable(mc.gameRenderer, mouseX, mouseY));
		this.addSection("Screen size", new ScaleDebugCallable(mc.gameRenderer, resolution));

		if (mc.world != null && mc.player != null)
		{
			this.addSection("Player's block location", new PositionCallable(MathHelper.floor(mc.player.posX), MathHelper.floor(mc.player.posY), MathHelper.floor(mc.player.posZ)));
			this.addSection("Player's exact location", new PositionDebugCallable(RenderManager.instance, mc.player.posX, mc.player.posY, mc.player.posZ));
			this.addSection("Loaded entities", new LoadedEntityDebug(mc.world));
			this.addSection("Tile entities", new TileEntityDebug(mc.world));
		}
	}

	/**
	 * Holds only the description, trace and added details. The game's report also gives the time
	 * and system details such as Java version and memory.
	 */
	public String getCompleteReport()
	{
		StringWriter trace = new StringWriter();
		this.cause.printStackTrace(new PrintWriter(trace));
		StringBuilder report = new StringBuilder("---- Minecraft Crash Report ----\nDescription: " + this.description + "\n\n" + trace + "\n-- Details --\n");

		for (ValueDescriptor detail : this.details)
		{
			report.append("\t" + detail.getLabel() + ": " + detail.getDescription() + "\n");
		}

		return report.toString();
	}

	/**
	 * Writes the report as crash-<time>-client.txt into the directory, made if missing; the file, or null if it could not be written.
	 */
	public File saveToFile(File dir)
	{
		File file = new File(dir, "crash-" + new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date()) + "-client.txt");

		try
		{
			dir.mkdirs();
			Files.write(file.toPath(), this.getCompleteReport().getBytes("UTF-8"));
			System.err.println("Crash report saved to " + file);
			return file;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
}
