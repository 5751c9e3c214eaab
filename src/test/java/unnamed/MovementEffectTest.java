package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The movement modules act on the stand-in player through the walk
 * manager's tick.
 */
public class MovementEffectTest
{
	private ClientPlayer player;

	@Before
	public void standOnTheGrass() throws Exception
	{
		this.player = TestGame.enterWorld().player;
		this.player.setLocationAndAngles(0.5D, 63.0D + this.player.yOffset, 0.5D, 0.0F, 0.0F);
		TestGame.ticks(2);
	}

	@After
	public void modulesOff()
	{
		Client.getCheatFeatures().disableMods(false);
	}

	@Test
	public void flyHoldsThePlayerAndMovesHimBySpeed()
	{
		TestGame.console("fly set 2");
		TestGame.console("fly mode normal");
		TestGame.console("fly");
		this.player.setPosition(0.5D, 70.0D, 0.5D);
		TestGame.ticks(5);
		assertEquals(70.0D, this.player.posY, 1.0E-6D);
		TestGame.console("fly up");
		assertEquals(72.0D, this.player.posY, 1.0E-6D);
		TestGame.console("fly down");
		assertEquals(70.0D, this.player.posY, 1.0E-6D);
		TestGame.console("fly mode 3d");
		this.player.pitch = -90.0F;
		this.player.movementInput.moveForward = 1.0F;
		TestGame.ticks(1);
		assertEquals(72.0D, this.player.posY, 1.0E-6D);
		TestGame.console("fly mode creative");
		TestGame.ticks(1);
		assertTrue(this.player.abilities.allowFlying);
		TestGame.console("fly");
		TestGame.ticks(1);
		assertFalse(this.player.abilities.allowFlying);
	}

	@Test
	public void stepClimbsALedge()
	{
		for (int x = -1; x <= 1; x++)
			for (int z = 2; z < 8; z++)
				TestGame.mc.world.setBlock(x, 63, z, 1);
		TestGame.console("step set 1.5");
		TestGame.console("step");
		this.player.movementInput.moveForward = 1.0F;
		TestGame.ticks(30);
		assertEquals(64.0D, this.player.boundingBox.minY, 1.0E-6D);
		TestGame.console("step");
		TestGame.ticks(1);
		assertEquals(0.5F, this.player.stepHeight, 0.0F);
	}

	@Test
	public void sprintSprintsWalkingForwardAndFastIsFaster()
	{
		double walk = this.walkForward();
		TestGame.console("sprint mode normal");
		TestGame.console("sprint");
		TestGame.printed();
		double normal = this.walkForward();
		assertTrue(TestGame.packets("EntityActionPacket").get(0).endsWith("action=4"));
		assertTrue(normal > walk * 1.2D);
		TestGame.console("sprint mode fast");
		assertTrue(this.walkForward() > normal * 1.2D);
	}

	/** How far the player walks forward from rest in 20 ticks. */
	private double walkForward()
	{
		this.player.setLocationAndAngles(0.5D, this.player.posY, 0.5D, 0.0F, 0.0F);
		this.player.motionZ = 0.0D;
		this.player.movementInput.moveForward = 1.0F;
		TestGame.ticks(20);
		return this.player.posZ - 0.5D;
	}

	@Test
	public void sneakShiftModeHoldsSneak()
	{
		TestGame.console("sneak mode shift");
		TestGame.console("sneak");
		TestGame.printed();
		TestGame.ticks(1);
		assertTrue(this.player.isSneaking());
		assertTrue(TestGame.packets("EntityActionPacket").get(0).endsWith("action=1"));
	}

	@Test
	public void noFallReportsOnGroundWhileFallingAndTakesNoDamage()
	{
		TestGame.console("nofall");
		TestGame.console("vclip 10");
		TestGame.printed();
		TestGame.ticks(40);
		assertTrue(TestGame.packets("FlyingPacket").contains("Packet: FlyingPacket onGround=true"));
		assertTrue(this.player.onGround);
		assertEquals(20, this.player.getHealth());
	}

	@Test
	public void waterHoldsThePlayerAtTheSurface()
	{
		TestGame.console("water");
		this.player.setPosition(-4.5D, 62.0D + this.player.yOffset, 3.5D);
		TestGame.ticks(20);
		assertTrue(this.player.boundingBox.minY > 62.8D);
	}

	@Test
	public void autoWalkWalksForward()
	{
		TestGame.console("autowalk");
		TestGame.ticks(10);
		assertTrue(this.player.posZ > 1.0D);
	}

	@Test
	public void timerSetsTheTickSpeed()
	{
		TestGame.console("timer set 0.5");
		TestGame.console("timer");
		TestGame.ticks(1);
		assertEquals(0.5F, TestGame.mc.timer.timerSpeed, 0.0F);
		TestGame.console("timer");
		TestGame.ticks(1);
		assertEquals(1.0F, TestGame.mc.timer.timerSpeed, 0.0F);
	}

	@Test
	public void freecamHoversThroughBlocksAndComesBack()
	{
		for (int x = -1; x <= 1; x++)
			for (int y = 63; y < 66; y++)
				TestGame.mc.world.setBlock(x, y, 2, 1);
		double y = this.player.posY;
		TestGame.console("freecam");
		this.player.movementInput.moveForward = 1.0F;
		TestGame.printed();
		TestGame.ticks(40);
		assertTrue(this.player.posZ > 3.0D);
		assertEquals(y, this.player.posY, 1.0E-6D);
		for (String line : TestGame.printed())
			assertTrue(line, line.startsWith("Packet: KeepAlivePacket"));
		TestGame.console("freecam");
		assertEquals(0.5D, this.player.posZ, 1.0E-6D);
	}
}
