package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class CommandSettingsTest
{
	@Test
	public void flySetChangesTheModuleAndTheSettingsFile() throws Exception
	{
		File dir = Files.createTempDirectory("mc").toFile();
		System.setProperty("minecraft.dir", dir.getPath());
		Client.getCommandManager().runCommand("fly set 2");
		assertEquals(2.0F, Module.Fly.getFloat(0), 0.0F);
		assertTrue(Files.readAllLines(new File(dir, "nodus/config.nodus").toPath()).contains("fly-speed\u00b62.0"));
	}
}
