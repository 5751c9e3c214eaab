/*
 * Each test enters a fresh world, removes every mob but the player and spawns Animals whose random
 * sources come from TestGame.rolling. It then runs world ticks until a condition holds. The goals
 * are checked by timing: breeding, children closing on a playmate, a golem's hold running out,
 * night walks toward the doors, door opening and closing, and heads turning to look.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;

import org.junit.Test;

/**
 * The villager's goals, registered by the stand-in villager (Animal) and run by the world's
 * tick.
 */
public class VillagerGoalsTest
{
	@Test
	public void villagersBreedAndChildrenPlay() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		mc.world.loadedEntities.removeIf(entity -> entity instanceof MobEntity && entity != mc.player);
		Path village = mc.world.pathFinder.villages.get(0);
		// Adds six nodes, x -20 to -15, to the first village at y 63, z -20.
		for (int x = -20; x < -14; x++)
			village.getPathPoints().add(new PathNode(x, 63, -20));
		Animal mother = TestGame.spawn(new Animal(mc.world), -16.5D, 63.0D, -16.5D);
		Animal father = TestGame.spawn(new Animal(mc.world), -17.5D, 63.0D, -16.5D);
		mother.rand = father.rand = TestGame.rolling(500, 0);
		// Ticks until any Animal has a negative age, a newborn, with a limit of 400 ticks.
		int ticks = TestGame.ticksUntil(() -> mc.world.loadedEntities.stream().anyMatch(entity -> entity instanceof Animal && ((Animal)entity).getAge() < 0), 400);
		// The child appears on tick 301 give or take 2, and the mother's age is then 6000 give or
		// take 1.
		assertEquals(301, ticks, 2);
		assertEquals(6000, mother.getAge(), 1);

		Animal child = TestGame.spawn(new Animal(mc.world), 10.5D, 63.0D, 10.5D);
		Animal playmate = TestGame.spawn(new Animal(mc.world), 14.5D, 63.0D, 4.5D);
		// An age of -24000 makes both of these Animals children.
		child.setAge(-24000);
		playmate.setAge(-24000);
		child.rand = TestGame.rolling(400, 0);
		TestGame.ticks(1);
		assertTrue(child.isAggressive());
		// 6.25 is 2.5 squared, so the child must come within 2.5 blocks of the playmate inside 200
		// ticks.
		assertTrue(TestGame.ticksUntil(() -> child.getDistanceSq(playmate) < 6.25D, 200) > 0);

		mc.world.loadedEntities.removeIf(entity -> entity instanceof Animal);
		Animal taker = TestGame.spawn(new Animal(mc.world), -10.5D, 63.0D, 4.5D);
		taker.setAge(-24000);
		taker.rand = TestGame.rolling(320, 300);
		IronGolem golem = TestGame.spawn(new IronGolem(mc.world), -7.5D, 63.0D, 4.5D);
		golem.rand = TestGame.rolling(8000, 0);
		int taken = TestGame.ticksUntil(() -> golem.getHoldTick() == 0, 400);
		// The golem's hold count must reach 0 between ticks 100 and 200.
		assertTrue(taken > 100 && taken < 200);
	}

	@Test
	public void villagersKeepToTheDoorsAtNight() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		mc.world.loadedEntities.removeIf(entity -> entity instanceof MobEntity && entity != mc.player);
		// Time 18000 is night for this test; 24000 below is compared against it.
		mc.world.time = 18000L;
		Animal walker = TestGame.spawn(new Animal(mc.world), 10.5D, 63.0D, 4.5D);
		walker.rand = TestGame.rolling(120, 1);
		assertTrue(TestGame.ticksUntil(() -> walker.getDistance(10.5D, 63.0D, 14.5D) < 1.5D, 400) > 0);

		Path village = mc.world.pathFinder.villages.get(0);
		village.getPathPoints().add(new PathNode(-16, 63, 10));
		Animal keeper = TestGame.spawn(new Animal(mc.world), -15.5D, 63.0D, 10.5D);
		TestGame.ticks(1);
		// Door breaking is off at time 18000 and on at 24000.
		assertFalse(keeper.getPathNavigation().getCanBreakDoors());
		mc.world.time = 24000L;
		TestGame.ticks(1);
		assertTrue(keeper.getPathNavigation().getCanBreakDoors());

		// Block id 64 with metadata 0 below and 8 above forms a two-block door. The test reads bit
		// 4 of the lower half as open.
		mc.world.setBlock(-10, 63, -10, 64);
		mc.world.setBlockAndMetadata(-10, 64, -10, 64, 8);
		Animal opener = TestGame.spawn(new Animal(mc.world), -10.5D, 63.0D, -11.5D);
		opener.rand = TestGame.rolling(120, 1);
		opener.getPathNavigation().moveTo(-9.5D, 63.0D, -7.5D, 0.3F);
		assertTrue(TestGame.ticksUntil(() -> (mc.world.getBlockMetadata(-10, 63, -10) & 4) != 0, 40) > 0);
		opener.getPathNavigation().clearPath();
		int shut = TestGame.ticksUntil(() -> (mc.world.getBlockMetadata(-10, 63, -10) & 4) == 0, 40);
		// Once the path is cleared, the door shuts 20 ticks later, give or take 2.
		assertEquals(20, shut, 2);
	}

	@Test
	public void villagersLookAtTheirCustomerAndNearbyPlayers() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		mc.world.loadedEntities.removeIf(entity -> entity instanceof MobEntity && entity != mc.player);
		Animal trader = TestGame.spawn(new Animal(mc.world), -15.5D, 63.0D, -15.5D);
		OtherPlayer customer = TestGame.spawn(new OtherPlayer(mc.world, "Customer"), -5.5D, 64.7D, -15.5D);
		trader.setCustomer(customer);
		Animal watcher = TestGame.spawn(new Animal(mc.world), -15.5D, 63.0D, 12.5D);
		OtherPlayer passer = TestGame.spawn(new OtherPlayer(mc.world, "Passer"), -15.5D, 64.7D, 14.5D);
		// The trader's customer is 10 blocks east and the watcher's passer 2 blocks south; both
		// heads must be within 1 degree inside 100 ticks.
		assertTrue(TestGame.ticksUntil(() -> lookOff(trader, customer) < 1.0F && lookOff(watcher, passer) < 1.0F, 100) > 0);
	}

	/** How far (degrees) the mob's head is turned from the entity. */
	private static float lookOff(MobEntity mob, Entity entity)
	{
		// atan2 gives the angle from the +x axis; minus 90 gives the game's yaw. For an entity 10
		// blocks toward +x, atan2 is 0, so the yaw is -90; for one toward +z, atan2 is 90, so the
		// yaw is 0.
		float yaw = (float)(Math.atan2(entity.posZ - mob.posZ, entity.posX - mob.posX) * 180.0D / Math.PI) - 90.0F;
		// The difference is wrapped before its absolute value is taken.
		return Math.abs(MathHelper.wrapAngle(mob.getRotationYawHead() - yaw));
	}
}
