package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * The console words of the drawing modules reach their settings, and the game's
 * frame (in a real window) draws what EspRenderer and the radar window draw. A frame is read back
 * through GL's feedback mode: every line and polygon with its colour and window position.
 */
public class EspDrawingTest
{
	/**
	 * Half of the 854-pixel window width, which is the middle column.
	 */
	private static final int CENTRE_X = 427;

	/**
	 * One window and world serve every test. Each test turns its module off again and moves the
	 * other player aside afterwards, because the order of tests is not fixed.
	 */
	@BeforeClass
	public static void enterWorld() throws Exception
	{
		TestGame.newDataDir();
		TestGame.openWindow();
		TestGame.enterWorld();
	}

	/** The player on the grass at the spawn, looking along +z; the entity of the class stood 6 blocks ahead. */
	private static MobEntity lookAt(Class<?> kind)
	{
		ClientPlayer player = TestGame.mc.player;
		// Places the feet at y 63, the grass top; yaw 0 looks along +z.
		player.setLocationAndAngles(0.5D, 63.0D + player.yOffset, 0.5D, 0.0F, 0.0F);
		MobEntity found = null;
		for (Entity entity : TestGame.mc.world.loadedEntities)
		{
			// The last match wins and the player himself is skipped. The result is null if no
			// entity is of the class.
			if (kind.isInstance(entity) && entity != player)
				found = (MobEntity)entity;
		}
		if (found != null)
			found.setLocationAndAngles(0.5D, 63.0D + found.yOffset, 6.5D, 0.0F, 0.0F);
		return found;
	}

	/** One frame as GL is asked to draw it: each line or polygon as {kind, red, green, blue, alpha, x1, y1, x2, y2, ...} in window pixels. */
	private static List<float[]> frame()
	{
		// 1 << 22 floats leaves room for a whole frame. If the buffer overflows, glRenderMode
		// returns a negative count and no shapes are read.
		FloatBuffer buffer = BufferUtils.createFloatBuffer(1 << 22);
		GL11.glFeedbackBuffer(GL11.GL_3D_COLOR, buffer);
		GL11.glRenderMode(GL11.GL_FEEDBACK);
		TestGame.mc.render(0.0F);
		// Leaving feedback mode returns the number of floats written.
		int size = GL11.glRenderMode(GL11.GL_RENDER);
		List<float[]> shapes = new ArrayList<float[]>();
		for (int i = 0; i < size;)
		{
			int token = (int)buffer.get(i++);
			// A pass-through token is followed by one value, which is skipped.
			if (token == GL11.GL_PASS_THROUGH_TOKEN)
			{
				i++;
				continue;
			}
			boolean line = token == GL11.GL_LINE_TOKEN || token == GL11.GL_LINE_RESET_TOKEN;
			// A polygon token is followed by its vertex count. A line has two vertices; a point,
			// bitmap or pixel token has one.
			int vertices = token == GL11.GL_POLYGON_TOKEN ? (int)buffer.get(i++) : line ? 2 : 1;
			float[] shape = new float[5 + 2 * vertices];
			// Line reset tokens are filed as lines, so drawn() finds both kinds.
			shape[0] = line ? GL11.GL_LINE_TOKEN : token;
			for (int channel = 0; channel < 4; channel++)
				shape[1 + channel] = buffer.get(i + 3 + channel);
			for (int vertex = 0; vertex < vertices; vertex++)
			{
				shape[5 + 2 * vertex] = buffer.get(i + 7 * vertex);
				shape[6 + 2 * vertex] = buffer.get(i + 7 * vertex + 1);
			}
			i += 7 * vertices;
			shapes.add(shape);
		}
		return shapes;
	}

	/** The shapes of the kind drawn in the colour at the alpha. */
	private static List<float[]> drawn(List<float[]> shapes, int kind, ChatColor color, float alpha)
	{
		List<float[]> found = new ArrayList<float[]>();
		for (float[] shape : shapes)
		{
			// Colours match within 0.01 because GL hands them back as floats.
			if (shape[0] == kind && Math.abs(shape[1] - color.getRed()) < 0.01F && Math.abs(shape[2] - color.getGreen()) < 0.01F
					&& Math.abs(shape[3] - color.getBlue()) < 0.01F && Math.abs(shape[4] - alpha) < 0.01F)
				found.add(shape);
		}
		return found;
	}

	/** Whether the shape covers the middle column of the window, where whatever stands ahead is. */
	private static boolean ahead(float[] shape)
	{
		float left = Float.MAX_VALUE, right = -Float.MAX_VALUE;
		for (int x = 5; x < shape.length; x += 2)
		{
			left = Math.min(left, shape[x]);
			right = Math.max(right, shape[x]);
		}
		// Allows 20 pixels of slack on each side of the shape's horizontal extent.
		return left - 20 <= CENTRE_X && CENTRE_X <= right + 20;
	}

	private static boolean anyAhead(List<float[]> shapes)
	{
		for (float[] shape : shapes)
		{
			if (ahead(shape))
				return true;
		}
		return false;
	}

	/** Where the box is seen in the window from the player's eye, looking along +z: {left, bottom, right, top} in window pixels. */
	private static float[] seen(AxisAlignedBB box)
	{
		// The focal length for a 70-degree vertical field of view (half angle 35).
		double focal = 1.0D / Math.tan(Math.toRadians(35.0D));
		float[] area = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
		for (int corner = 0; corner < 8; corner++)
		{
			double x = ((corner & 1) == 0 ? box.minX : box.maxX) - RenderManager.renderPosX;
			double y = ((corner & 2) == 0 ? box.minY : box.maxY) - RenderManager.renderPosY;
			double depth = ((corner & 4) == 0 ? box.minZ : box.maxZ) - RenderManager.renderPosZ + 0.1D;
			// x is mirrored because, looking along +z, world +x falls on the screen's left;
			// 480/854 corrects for the aspect ratio. A point 1 block to +x at depth 6 lands about
			// 57 pixels left of centre.
			float windowX = (float)(CENTRE_X - CENTRE_X * focal * 480.0D / 854.0D * x / depth);
			// Window y grows upward from the middle row 240, as GL window coordinates do.
			float windowY = (float)(240.0D + 240.0D * focal * y / depth);
			area = new float[] {Math.min(area[0], windowX), Math.min(area[1], windowY), Math.max(area[2], windowX), Math.max(area[3], windowY)};
		}
		return area;
	}

	/** Whether one of the lines runs from the crosshair to the area, of a length that is seen. */
	private static boolean leadsTo(List<float[]> lines, float[] area)
	{
		for (float[] line : lines)
		{
			// The line must start within 2 pixels of the crosshair and be longer than 10 pixels,
			// so a bare dot does not count. Its end must fall inside the area, with 2 pixels of
			// slack.
			if (Math.abs(line[5] - CENTRE_X) < 2 && Math.abs(line[6] - 240) < 2 && Math.hypot(line[7] - line[5], line[8] - line[6]) > 10
					&& line[7] > area[0] - 2 && line[7] < area[2] + 2 && line[8] > area[1] - 2 && line[8] < area[3] + 2)
				return true;
		}
		return false;
	}

	private static String blockEspLine() throws Exception
	{
		for (String line : TestGame.file("config.nodus"))
		{
			if (line.startsWith("block-esp\u00b6"))
				return line;
		}
		return null;
	}

	@Test
	public void espBoxesThePlayerAheadInHisRelationColour() throws Exception
	{
		TestGame.console("esp mode both");
		// Mode both is stored as 2.
		assertTrue(TestGame.file("config.nodus").contains("esp-mode\u00b62"));
		lookAt(OtherPlayer.class);
		Client.getPlayerManager().addFriend("Steve");
		// With ESP off, nothing light green is ahead. When on, the friend is boxed light green.
		// Mob mode leaves players out.
		assertFalse(anyAhead(drawn(frame(), GL11.GL_POLYGON_TOKEN, ChatColor.LightGreen, 0.4F)));
		TestGame.console("esp");
		assertTrue(anyAhead(drawn(frame(), GL11.GL_POLYGON_TOKEN, ChatColor.LightGreen, 0.4F)));
		TestGame.console("esp mode mob");
		assertFalse(anyAhead(drawn(frame(), GL11.GL_POLYGON_TOKEN, ChatColor.LightGreen, 0.4F)));
		TestGame.console("esp");
		Client.getPlayerManager().removeFriend("Steve");
		// Moves the other player off the middle column so later tests see only their own shapes.
		lookAt(OtherPlayer.class).setPosition(4.5D, 64.62D, 0.5D);
	}

	@Test
	public void tracersLeadToTheMobAheadInItsColour() throws Exception
	{
		TestGame.console("tracers mode mob");
		assertTrue(TestGame.file("config.nodus").contains("tracer-mode\u00b61"));
		MobEntity villager = lookAt(Animal.class);
		// Set 3 blocks to the side so the tracer has a visible length rather than ending at the
		// crosshair.
		villager.setLocationAndAngles(3.5D, 63.0D + villager.yOffset, 6.5D, 0.0F, 0.0F);
		TestGame.console("tracers");
		List<float[]> lines = drawn(frame(), GL11.GL_LINE_TOKEN, ChatTheme.PassiveMob.getColor(), 0.9F);
		assertTrue(leadsTo(lines, seen(villager.boundingBox)));
		TestGame.console("tracers");
	}

	@Test
	public void blockEspOutlinesTheAddedBlockUntilDeleted() throws Exception
	{
		TestGame.printed();
		// Adds block id 14 with colour code e; the saved config line holds 14,e.
		TestGame.console("blockesp add 14 e");
		assertTrue(blockEspLine().contains("\u00b614,e"));
		lookAt(OtherPlayer.class).setPosition(4.5D, 64.62D, 0.5D);
		TestGame.mc.world.setBlock(0, 63, 6, 14);
		TestGame.console("blockesp");
		assertTrue(anyAhead(drawn(frame(), GL11.GL_POLYGON_TOKEN, ChatColor.Yellow, 0.4F)));
		TestGame.console("blockesp del 14");
		assertFalse(blockEspLine().contains("14,e"));
		// After deletion no yellow box is drawn anywhere in the frame, not only ahead.
		assertTrue(drawn(frame(), GL11.GL_POLYGON_TOKEN, ChatColor.Yellow, 0.4F).isEmpty());
		TestGame.console("blockesp");
		// Puts air back at the spot so later frames are unaffected.
		TestGame.mc.world.setBlock(0, 63, 6, 0);
	}

	@Test
	public void waypointsAreDrawnAsBoxesWithLines()
	{
		lookAt(OtherPlayer.class).setPosition(4.5D, 64.62D, 0.5D);
		TestGame.console("waypoints add ahead b 0 63 6");
		TestGame.console("waypoints");
		List<float[]> shapes = frame();
		assertTrue(anyAhead(drawn(shapes, GL11.GL_POLYGON_TOKEN, ChatColor.BabyBlue, 0.4F)));
		// The waypoint's line leads to the one-block box at 0 63 6.
		assertTrue(leadsTo(drawn(shapes, GL11.GL_LINE_TOKEN, ChatColor.BabyBlue, 0.9F), seen(new AxisAlignedBB(0.0D, 63.0D, 6.0D, 1.0D, 64.0D, 7.0D))));
		TestGame.console("waypoints");
		TestGame.console("waypoints del ahead");
	}

	@Test
	public void radarHidesAndShowsItsMap() throws Exception
	{
		RadarWindow radar = (RadarWindow)Client.getComponentManager().getComponent(RadarWindow.class);
		radar.setDragging(true);
		// The radar height of 114 checked below holds at GUI scale 2.
		TestGame.mc.gameSettings.guiScale = 2;
		lookAt(OtherPlayer.class).setPosition(8.5D, 64.62D, 0.5D);
		TestGame.console("radar mode gui");
		assertTrue(TestGame.file("config.nodus").contains("radar-mode\u00b61"));
		assertFalse(drawn(frame(), GL11.GL_POLYGON_TOKEN, ChatTheme.Default.getColor(), 0.8F).isEmpty());
		assertEquals(114, radar.getHeight());
		TestGame.console("radar");
		// Turning the radar off saves gui-radar false and stops its map from being drawn.
		assertTrue(TestGame.file("config.nodus").contains("gui-radar\u00b6false"));
		assertTrue(drawn(frame(), GL11.GL_POLYGON_TOKEN, ChatTheme.Default.getColor(), 0.8F).isEmpty());
		TestGame.console("radar");
		radar.setDragging(false);
	}
}
