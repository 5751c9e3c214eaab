package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class KeyBindOrderTest
{
	@Test
	public void aBindWithSeveralCommandsRunsThemInOrder() throws Exception
	{
		TestGame.newDataDir();
		TestGame.openWindow();
		TestGame.enterWorld();
		Files.write(new File(TestGame.dataDir, "nodus/binds.nodus").toPath(), Arrays.asList("36\u00b6fly set 2\u00b6fly set 3\u00b6fly"));
		Client.getBindManager().load();
		TestGame.pressKey("j");
		assertEquals(3.0F, Module.Fly.getFloat(0), 0.0F);
		assertTrue(Module.Fly.getState());
	}
}
