package unnamed;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class CrashReportTest
{
	@Test
	public void detailValuesNullsAndErrorsAreDescribed()
	{
		// Section values come from callables, so a null result or a thrown error goes into the
		// report in place of the value instead of stopping the report from being built.
		CrashReport report = new CrashReport("Unexpected error", new RuntimeException("boom"));
		report.addSection("Five", () -> 5);
		report.addSection("Nothing", () -> null);
		report.addSection("Broken", () -> {
			throw new RuntimeException("boom");
		});
		// Detail lines are tab-indented and end in a newline. A null value prints as ~~NULL~~, and
		// a thrown error prints as ~~ERROR~~ followed by its simple class name and message.
		String text = report.getCompleteReport();
		assertTrue(text.contains("\tFive: 5\n"));
		assertTrue(text.contains("\tNothing: ~~NULL~~\n"));
		assertTrue(text.contains("\tBroken: ~~ERROR~~ RuntimeException: boom\n"));
	}

	@Test
	public void crashReportNamesTheScreenMouseAndScreenSize() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		// With no screen open, the screen-name detail throws a NullPointerException, so the report
		// shows the error line in place of the name.
		assertTrue(crash(mc).stream().anyMatch(line -> line.startsWith("\tScreen name: ~~ERROR~~ NullPointerException")));
		mc.displayGuiScreen(new MainMenuScreen());
		List<String> report = crash(mc);
		assertTrue(report.contains("\tScreen name: unnamed.MainMenuScreen"));
		// An 854x480 window at scale factor 2 is 427x240 scaled. Absolute y 0 is the bottom, which
		// becomes scaled 239 when counted from the top (240 - 0 - 1).
		assertTrue(report.contains("\tMouse location: Scaled: (0, 239). Absolute: (0, 0)"));
		assertTrue(report.contains("\tScreen size: Scaled: (427, 240). Absolute: (854, 480). Scale factor of 2"));
	}

	@Test
	public void crashReportGivesThePlayersPosition() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		mc.player.setLocationAndAngles(1.5D, 2.0D, 3.0D, 0.0F, 0.0F);
		List<String> report = crash(mc);
		// The block location floors each coordinate (1.5 becomes 1); the exact location keeps two
		// decimals.
		assertTrue(report.contains("\tPlayer's block location: (1, 2, 3)"));
		assertTrue(report.contains("\tPlayer's exact location: (1.50, 2.00, 3.00)"));
	}

	@Test
	public void crashReportListsTheWorldsEntities() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		List<String> report = crash(mc);
		assertTrue(report.contains("\tLoaded entities: " + mc.world.loadedEntities.size() + " total; " + mc.world.loadedEntities));
		assertTrue(report.contains("\tTile entities: " + mc.world.tileEntities.size() + " total; " + mc.world.tileEntities));
	}

	/** The report the game writes for an error that ends it. */
	private static List<String> crash(Minecraft mc) throws Exception
	{
		// mc.crash returns the file it wrote, and every report must hold the exception line
		// itself.
		List<String> report = Files.readAllLines(mc.crash(new RuntimeException("boom")).toPath());
		assertTrue(report.contains("java.lang.RuntimeException: boom"));
		return report;
	}
}
