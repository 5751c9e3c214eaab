/*
 * Checks, in a real window over the flat test world, how the view modules change the drawing of
 * the world: which display lists a chunk section fills, and the colour read back from the
 * framebuffer. One window and world are built once in enterWorld, so every test shares mc and its
 * world. Each test toggles its module back off and puts back any blocks, entities or time it
 * changed, so the next test starts from the plain world. A module's change shows only after
 * TestGame.drawWorld or a frame drawn by pixel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * What the view modules change in the game's drawing of the world, in a
 * real window: which chunk lists the block drawing fills, and the colours of the frame.
 */
public class WorldDrawingEffectsTest
{
	private static Minecraft mc;

	@BeforeClass
	public static void enterWorld() throws Exception
	{
		// The data directory comes before the window and the window before the world; the first
		// drawWorld gives the sections their lists before any test reads them.
		TestGame.newDataDir();
		TestGame.openWindow();
		mc = TestGame.enterWorld();
		TestGame.drawWorld();
	}

	private static ChunkRenderer section(int x, int y, int z)
	{
		// Matches a section by its exact minimum corner; a corner that starts no section gives
		// null.
		for (ChunkRenderer renderer : mc.renderGlobal.renderers)
		{
			if (renderer.minX == x && renderer.minY == y && renderer.minZ == z)
				return renderer;
		}
		return null;
	}

	/** Whether the section's opaque and see-through passes draw something. */
	private static String passes(ChunkRenderer section)
	{
		// Pass 0 is the opaque pass and 1 the see-through one, and a negative list id means the
		// pass drew nothing, so plain stone gives "true false".
		return (section.getListId(0) >= 0) + " " + (section.getListId(1) >= 0);
	}

	/** The player on the grass at the spawn, looking at the middle of the entity. */
	private static void lookAt(Entity target)
	{
		ClientPlayer player = mc.player;
		// posY is the feet height plus yOffset, which puts the feet on top of the grass laid at y
		// 62.
		player.setLocationAndAngles(0.5D, 63.0D + player.yOffset, 0.5D, 0.0F, 0.0F);
		double dx = (target.boundingBox.minX + target.boundingBox.maxX) / 2.0D - player.posX;
		double dy = (target.boundingBox.minY + target.boundingBox.maxY) / 2.0D - player.posY - player.getEyeHeight();
		double dz = (target.boundingBox.minZ + target.boundingBox.maxZ) / 2.0D - player.posZ;
		// atan2 gives the angle from +x, and taking 90 off makes yaw 0 face +z: for a zombie at dx
		// -4, dz 0, atan2 is 180 and the yaw 90.
		player.yaw = (float)Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		// Negated so that a target below the eye (dy < 0) gives a positive pitch, looking down.
		player.pitch = (float)-Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
	}

	/** A frame drawn; its colour 20 pixels above (or below) the middle, as {red, green, blue}. */
	private static int[] pixel(int above)
	{
		// A frame is drawn first so the read returns the state the test has just set.
		mc.render(1.0F);
		ByteBuffer pixel = BufferUtils.createByteBuffer(4);
		// (427, 240) is the middle of the 854 x 480 window; GL rows count up from the bottom, so a
		// positive argument reads higher on the screen.
		GL11.glReadPixels(427, 240 + above, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
		// The mask turns Java's signed bytes into 0..255.
		return new int[] { pixel.get(0) & 0xFF, pixel.get(1) & 0xFF, pixel.get(2) & 0xFF };
	}

	@Test
	public void xrayDrawsOnlyTheSelectedPresetAndTheRestAtTheOpacity() throws Exception
	{
		ChunkRenderer stone = section(0, 0, 0);
		// Its corner is (-16, 48, -16); the world has a diamond ore block at (-2, 55, -3).
		ChunkRenderer diamond = section(-16, 48, -16);
		assertEquals("true false", passes(stone));
		TestGame.console("xray");
		TestGame.drawWorld();
		// With xray on and no opacity set, stone draws in neither pass, while the diamond section
		// still fills its opaque list.
		assertEquals("false false", passes(stone));
		assertTrue(diamond.getListId(0) >= 0);
		TestGame.console("xray opacity 50");
		TestGame.drawWorld();
		assertEquals("false true", passes(stone));
		// Opacity goes back to 0 before xray is switched off, leaving the module as it was before
		// the test.
		TestGame.console("xray opacity 0");
		TestGame.console("xray");
		TestGame.drawWorld();
		assertEquals("true false", passes(stone));
	}

	@Test
	public void caveFinderDrawsTheGroundSeeThrough() throws Exception
	{
		ChunkRenderer stone = section(0, 0, 0);
		int reloads = mc.renderGlobal.reloadCount;
		TestGame.console("cavefinder");
		// The toggle reloads the chunks at once, by exactly one reload; the lists are rebuilt only
		// by the next drawWorld.
		assertEquals(reloads + 1, mc.renderGlobal.reloadCount);
		TestGame.drawWorld();
		assertEquals("false true", passes(stone));
		TestGame.console("cavefinder");
		TestGame.drawWorld();
		assertEquals("true false", passes(stone));
	}

	@Test
	public void wallHackDrawsMobsThroughWalls() throws Exception
	{
		// A stone wall at x -2, three high and three wide, between the player at x 0.5 and the
		// zombie at x -3.5.
		for (int y = 63; y <= 65; y++)
			for (int z = -1; z <= 1; z++)
				mc.world.setBlock(-2, y, z, 1);
		TestGame.drawWorld();
		Zombie zombie = TestGame.spawn(new Zombie(mc.world), -3.5D, 63.0D, 0.5D);
		lookAt(zombie);
		// The red channel tells the zombie from what hides it: under 150 the wall covers the point
		// below the middle, and over 180 with wallhack the zombie shows through.
		assertTrue(pixel(-20)[0] < 150);
		TestGame.console("wallhack");
		assertTrue(pixel(-20)[0] > 180);
		TestGame.console("wallhack");
		mc.world.removeEntity(zombie);
		for (int y = 63; y <= 65; y++)
			for (int z = -1; z <= 1; z++)
				mc.world.setBlock(-2, y, z, 0);
	}

	@Test
	public void noRenderSkipsMobsOrItems()
	{
		Zombie zombie = TestGame.spawn(new Zombie(mc.world), 0.5D, 63.0D, 4.5D);
		lookAt(zombie);
		assertTrue(pixel(-20)[0] > 180);
		// The mode is set before the module is turned on; with mobs hidden the point shows what
		// lies behind the zombie.
		TestGame.console("norender mode mobs");
		TestGame.console("norender");
		assertTrue(pixel(-20)[0] < 150);
		// Switching to items shows the zombie again while the module stays on.
		TestGame.console("norender mode items");
		assertTrue(pixel(-20)[0] > 180);
		TestGame.console("norender");
		mc.world.removeEntity(zombie);
	}

	@Test
	public void dayShowsTheDaySkyAtNight()
	{
		// Pitch -30 looks up, so the pixel 60 above the middle is sky.
		mc.player.setLocationAndAngles(0.5D, 63.0D + mc.player.yOffset, 0.5D, 0.0F, -30.0F);
		// Time 18000 is the middle of the night, and 6000 at the end puts back noon for the other
		// tests.
		mc.world.time = 18000L;
		assertTrue(pixel(60)[2] < 80);
		TestGame.console("day");
		assertTrue(pixel(60)[2] > 240);
		TestGame.console("day");
		assertTrue(pixel(60)[2] < 80);
		mc.world.time = 6000L;
	}
}
