package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

/**
 * Test helper: the stand-in game as its start makes it, in a new data directory, without a
 * window unless one is asked for.
 */
final class TestGame
{
	static File dataDir;
	static Minecraft mc;
	private static ByteArrayOutputStream output;

	/** A new, empty data directory for the game and the client. */
	static File newDataDir() throws Exception
	{
		// Each call makes a new directory and points the game at it.
		dataDir = Files.createTempDirectory("mc").toFile();
		System.setProperty("minecraft.dir", dataDir.getPath());
		// unless a test serves them, capes come from this machine, where nothing listens
		if (System.getProperty("client.cape.url") == null)
			System.setProperty("client.cape.url", "http://127.0.0.1:9/capes/");
		return dataDir;
	}

	/** The game with the client set up, in its single-player world; standard output captured. */
	static Minecraft enterWorld() throws Exception
	{
		// Later calls in the same run reuse the existing data directory unless a test makes a new
		// one.
		if (dataDir == null)
			newDataDir();
		// Capture starts before the game is built, so its start output is captured too.
		captureOutput();
		mc = new Minecraft();
		Client.setMinecraft(mc);
		mc.startWorld("World");
		return mc;
	}

	/** Opens the game window (needs a display, e.g. under xvfb-run). */
	static void openWindow() throws Exception
	{
		Display.setDisplayMode(new DisplayMode(854, 480));
		Display.create();
	}

	/** A line typed in the client's console. */
	static void console(String line)
	{
		Client.getCommandManager().runCommand(line);
	}

	static void ticks(int count)
	{
		for (int tick = 0; tick < count; tick++)
			mc.runTick();
	}

	/** Runs game ticks until the condition holds, at most the given number; the ticks it took, or -1. */
	static int ticksUntil(java.util.function.BooleanSupplier condition, int most)
	{
		// Counts from 1, so any result above 0 means the condition held.
		for (int tick = 1; tick <= most; tick++)
		{
			mc.runTick();
			if (condition.getAsBoolean())
				return tick;
		}
		return -1;
	}

	/** A random source whose every roll of nextInt(bound) comes out as value (an entity's rand for a rare chance). */
	static java.util.Random rolling(int bound, int value)
	{
		return new java.util.Random()
		{
			@Override
			public int nextInt(int limit)
			{
				// Only the exact bound is fixed; every other bound still rolls at random.
				return limit == bound ? value : super.nextInt(limit);
			}
		};
	}

	/** Puts the entity into the game's world at the position (feet of a mob). */
	static <T extends Entity> T spawn(T entity, double x, double y, double z)
	{
		entity.setLocationAndAngles(x, y, z, 0.0F, 0.0F);
		mc.world.spawnEntity(entity);
		return entity;
	}

	/** Stands the player on the block, looking straight down at it, and right-clicks as the game does. */
	static void rightClickBlock(int x, int y, int z)
	{
		// y + 1 + yOffset puts the feet on top of the block; pitch 90 looks straight down.
		mc.player.setLocationAndAngles(x + 0.5D, y + 1 + mc.player.yOffset, z + 0.5D, 0.0F, 90.0F);
		mc.clickMouse(1);
	}

	/** Draws frames, with a moment between them as in the game's loop, until every chunk of the world is built (needs the window). */
	static void drawWorld() throws Exception
	{
		for (int frame = 0; frame < 1000; frame++)
		{
			mc.render(1.0F);
			// The first frame never counts, because chunks may not be queued yet.
			boolean built = frame > 0;
			for (ChunkRenderer renderer : mc.renderGlobal.renderers)
				built &= !renderer.queued && !renderer.updating;
			if (built)
				return;
			Thread.sleep(5);
		}
		// 1000 frames without a full build fail the test.
		throw new AssertionError("the world's chunks were not all built");
	}

	/** Presses a key in the game window (xdotool key name, e.g. "f", "Return") and lets the game read it. */
	static void pressKey(String key) throws Exception
	{
		// --sync waits for the window to be found and focused before the key is sent.
		new ProcessBuilder("xdotool", "search", "--sync", "--name", Display.getTitle(), "windowfocus", "--sync", "key", key).inheritIO().start().waitFor();
		// Gives the key event time to arrive before the display reads its messages.
		Thread.sleep(100);
		Display.processMessages();
		mc.handleInput();
	}

	static void captureOutput()
	{
		output = new ByteArrayOutputStream();
		// Autoflush, so lines are in the buffer as soon as they are printed.
		System.setOut(new PrintStream(output, true));
	}

	/** The lines printed since the last call: chat lines and packets. */
	static List<String> printed()
	{
		List<String> lines = new ArrayList<String>();
		// Blank lines are dropped.
		for (String line : output.toString().split("\n"))
		{
			if (!line.isEmpty())
				lines.add(line);
		}
		// Reset, so the next call sees only newer lines.
		output.reset();
		return lines;
	}

	/** The lines printed since the last call, colour codes left out. */
	static List<String> chat()
	{
		List<String> lines = printed();
		for (int line = 0; line < lines.size(); line++)
			lines.set(line, lines.get(line).replaceAll("\u00a7.", ""));
		return lines;
	}

	/** The packets printed since the last call, of the given kind. */
	static List<String> packets(String kind)
	{
		List<String> found = new ArrayList<String>();
		// All printed lines are drained, including those of other kinds.
		for (String line : printed())
		{
			if (line.startsWith("Packet: " + kind))
				found.add(line);
		}
		return found;
	}

	/** A file of the client's folder, as lines (empty when missing). */
	static List<String> file(String name) throws Exception
	{
		File file = new File(dataDir, "nodus/" + name);
		// A missing file and an empty one both read as an empty list.
		return file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>();
	}
}
