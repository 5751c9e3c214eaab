package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The console words of the movement modules reach their settings and files; HighJump,
 * Spider, NoSlowDown, Sneak's packet mode, Freecam's packets and Derp act through the stand-in
 * player (the other effects are CheatFeatures').
 */
public class MovementCommandTest
{
	@BeforeClass
	public static void enterWorld() throws Exception
	{
		TestGame.newDataDir();
		TestGame.enterWorld();
	}

	/** Each test starts with every module off, so only its own acts on the player. */
	@Before
	public void modulesOff()
	{
		for (Module module : Module.values())
			module.setState(false);
	}

	/** The player standing on the grass at x, z, still. */
	private static ClientPlayer standAt(double x, double z)
	{
		ClientPlayer player = TestGame.mc.player;
		player.setLocationAndAngles(x, 63.0D + player.yOffset, z, 0.0F, 0.0F);
		player.motionX = player.motionY = player.motionZ = 0.0D;
		TestGame.ticks(2);
		return player;
	}

	@Test
	public void flySetAndMode() throws Exception
	{
		TestGame.console("fly set 2");
		TestGame.console("fly mode 3d");
		assertEquals(2.0F, Module.Fly.getFloat(0), 0.0F);
		assertEquals(1, Module.Fly.getInt(0));
		assertTrue(TestGame.file("config.nodus").containsAll(Arrays.asList("fly-speed\u00b62.0", "fly-mode\u00b61")));
		TestGame.console("fly");
		assertTrue(Module.Fly.getState());
	}

	@Test
	public void highJumpMultipliesTheJump() throws Exception
	{
		TestGame.console("highjump set 3");
		assertTrue(TestGame.file("config.nodus").contains("jump-height\u00b63.0"));
		TestGame.console("highjump");
		ClientPlayer player = standAt(0.5D, -2.5D);
		double startY = player.posY;
		player.movementInput.jump = true;
		TestGame.ticks(1);
		player.movementInput.jump = false;
		assertEquals(0.42D * 3, player.posY - startY, 0.001D);
	}

	@Test
	public void stepSet() throws Exception
	{
		TestGame.console("step set 1.5");
		assertTrue(TestGame.file("config.nodus").contains("step-height\u00b61.5"));
		TestGame.console("step");
		assertTrue(Module.Step.getState());
	}

	@Test
	public void spiderClimbsAWall()
	{
		for (int y = 63; y < 70; y++)
			TestGame.mc.world.setBlock(-16, y, 0, 1);
		ClientPlayer player = standAt(-16.5D, 0.5D);
		player.yaw = -90.0F;
		player.movementInput.moveForward = 1.0F;
		TestGame.ticks(5);
		assertEquals(63.0D, player.boundingBox.minY, 0.001D);
		TestGame.console("spider");
		TestGame.ticks(10);
		player.movementInput.moveForward = 0.0F;
		assertTrue(player.boundingBox.minY > 64.0D);
	}

	@Test
	public void sprintModeFast() throws Exception
	{
		TestGame.console("sprint mode fast");
		assertTrue(TestGame.file("config.nodus").contains("sprint-mode\u00b61"));
		TestGame.console("sprint");
		assertTrue(Module.Sprint.getState());
	}

	@Test
	public void sneakPacketModeAndShiftMode() throws Exception
	{
		TestGame.printed();
		TestGame.console("sneak");
		TestGame.ticks(1);
		assertTrue(TestGame.packets("EntityActionPacket").get(0).endsWith("action=1"));
		TestGame.console("sneak mode shift");
		assertEquals(1, Module.Sneak.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("sneak-mode\u00b61"));
	}

	@Test
	public void noFallTurnsOn()
	{
		TestGame.console("nofall");
		assertTrue(Module.NoFall.getState());
	}

	@Test
	public void waterTurnsOn()
	{
		TestGame.console("water");
		assertTrue(Module.Water.getState());
	}

	@Test
	public void autoWalkTurnsOn()
	{
		TestGame.console("autowalk");
		assertTrue(Module.AutoWalk.getState());
	}

	@Test
	public void noSlowDownInWater()
	{
		ClientPlayer player = standAt(-4.5D, 4.5D);
		player.setPosition(-4.5D, 62.0D + player.yOffset, 4.5D);
		TestGame.console("noslowdown");
		player.motionX = 0.1D;
		TestGame.ticks(1);
		assertTrue(player.isInWater());
		assertEquals(0.09D, player.motionX, 0.0001D);
		TestGame.console("noslowdown");
		player.motionX = 0.1D;
		TestGame.ticks(1);
		assertEquals(0.08D, player.motionX, 0.0001D);
	}

	@Test
	public void timerSet() throws Exception
	{
		TestGame.console("timer set 0.5");
		assertTrue(TestGame.file("config.nodus").contains("timer-speed\u00b60.5"));
		TestGame.console("timer");
		assertTrue(Module.Timer.getState());
	}

	@Test
	public void freecamSendsOnlyKeepAliveAndReturnsToTheBody()
	{
		ClientPlayer player = standAt(2.5D, -5.5D);
		TestGame.console("freecam");
		assertTrue(Module.Freecam.getState());
		TestGame.printed();
		player.setPosition(2.5D, 80.0D, 9.5D);
		TestGame.ticks(2);
		for (String line : TestGame.printed())
			assertTrue(line, line.startsWith("Packet: KeepAlivePacket"));
		TestGame.console("freecam");
		assertFalse(Module.Freecam.getState());
		assertEquals(2.5D, player.posX, 0.0D);
		assertEquals(-5.5D, player.posZ, 0.0D);
	}

	@Test
	public void derpSpinTurnsTheSentYaw() throws Exception
	{
		TestGame.console("derp mode spin");
		assertEquals(1, Module.Derp.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("derp-mode\u00b61"));
		TestGame.console("derp");
		TestGame.printed();
		TestGame.ticks(3);
		String yaws = "";
		for (String packet : TestGame.packets("PositionLookPacket"))
			yaws += packet.replaceAll(".* yaw=([^ ]*) .*", "$1") + " ";
		assertEquals("40.0 80.0 120.0 ", yaws);
	}

	@Test
	public void vclipMovesThePlayerUpAndDown()
	{
		ClientPlayer player = TestGame.mc.player;
		player.setPosition(0.5D, 64.0D, 0.5D);
		TestGame.printed();
		TestGame.console("vclip 5");
		assertEquals(69.0D, player.posY, 0.0D);
		assertEquals(Arrays.asList("Packet: PositionPacket x=0.5 minY=68.0 stance=69.0 z=0.5 onGround=" + player.onGround), TestGame.printed());
		player.setPosition(0.5D, 64.0D, 0.5D);
		TestGame.console("vclip -3");
		assertEquals(61.0D, player.posY, 0.0D);
	}
}
