package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The client's folder in a data directory that does not exist yet. The stand-in
 * Minecraft.b() makes the data directory itself; ConfigFile makes the client folder in it.
 */
public class NewDataDirTest
{
	@Test
	public void firstUseOfTheClientWritesTheDefaultConfigInANewDataDirectory() throws Exception
	{
		// Two levels below a fresh temporary directory, so neither the data directory nor the
		// client folder exists yet.
		TestGame.dataDir = new File(Files.createTempDirectory("mc").toFile(), "new/data");
		System.setProperty("minecraft.dir", TestGame.dataDir.getPath());
		// Getting the settings manager is enough to write the default config.
		Client.getSettingsManager();
		assertTrue(TestGame.file("config.nodus").contains("step-height\u00b61"));
	}
}
