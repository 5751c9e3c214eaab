package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class HudOverlayTest
{
	@Test
	public void theOverlayShowsPinnedWindowsTheBuildAndTheUptime() throws Exception
	{
		Hud.enterWorld();
		Hud.open();
		Window coordinates = Hud.window(CoordinatesWindow.class);
		Hud.click(coordinates.getX() + coordinates.getWidth() - 5, coordinates.getY() + 9);
		Window radar = Hud.window(RadarWindow.class);
		Hud.click(radar.getX() + 95, radar.getY() + 9);
		TestGame.mc.render(0.0F);
		List<String> drawn = Hud.drawn();
		assertTrue(drawn.contains("Build 9.9"));
		TestGame.mc.currentScreen.keyTyped('\0', Keyboard.KEY_ESCAPE);

		TestGame.mc.render(0.0F);
		drawn = Hud.drawn();
		assertFalse(drawn.contains("Build 9.9"));
		assertTrue(drawn.stream().anyMatch(text -> text.startsWith("X: ")) && drawn.contains("Steve"));

		// pinned windows that show the world wait outside it; the uptime is drawn over the title screen
		TestGame.mc.a(null);
		TestGame.mc.displayGuiScreen(new MainMenuScreen());
		Thread.sleep(Math.max(0, 1600 - Client.getUptime()));
		TestGame.mc.render(0.0F);
		drawn = Hud.drawn();
		assertTrue(drawn.indexOf("Minecraft 1.4") >= 0 && drawn.get(drawn.size() - 1).matches("\\d+ms"));

		File config = new File(TestGame.dataDir, "nodus/config.nodus");
		List<String> lines = TestGame.file("config.nodus").stream().map(line -> line.equals("client-enabled¶true") ? "client-enabled¶false" : line).collect(Collectors.toList());
		Files.write(config.toPath(), lines);
		new ConfigHandler();
		TestGame.mc.displayGuiScreen(null);
		TestGame.mc.render(0.0F);
		assertEquals(0, Hud.drawn().size());
	}
}
