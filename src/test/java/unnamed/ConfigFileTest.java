package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class ConfigFileTest
{
	@Test
	public void writesLinesAndReadsThemBackInANewDataDirectory() throws Exception
	{
		File dir = new File(Files.createTempDirectory("mc").toFile(), "not/yet/there");
		System.setProperty("minecraft.dir", dir.getPath());
		ConfigFile file = new ConfigFile("test.nodus");
		file.writeLines(Arrays.asList("a\u00b6b", "c"));
		assertEquals(new File(dir, "nodus/test.nodus"), file.getFile());
		assertEquals(Arrays.asList("a\u00b6b", "c"), file.readLines());
	}
}
