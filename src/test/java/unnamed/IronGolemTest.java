package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Test;

/**
 * The iron golem of the stand-in world: its goals and its base, ChannelBase.
 */
public class IronGolemTest
{
	@Test
	public void golemsFollowTargetsPlayPatrolAndKeepHome() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		mc.world.loadedEntities.removeIf(entity -> entity instanceof MobEntity && entity != mc.player);
		IronGolem hunter = TestGame.spawn(new IronGolem(mc.world), -20.5D, 63.0D, 10.5D);
		OtherPlayer target = TestGame.spawn(new OtherPlayer(mc.world, "Target"), 3.5D, 65.0D, 10.5D);
		hunter.setLastAttacker(target);
		assertTrue(TestGame.ticksUntil(() -> hunter.getDistanceSq(target) < 16.0D * 16.0D, 400) > 0);

		IronGolem holder = TestGame.spawn(new IronGolem(mc.world), 10.5D, 63.0D, 8.5D);
		TestGame.spawn(new Animal(mc.world), 13.5D, 63.0D, 8.5D);
		holder.rand = TestGame.rolling(8000, 0);
		TestGame.ticks(2);
		assertTrue(holder.getHoldTick() > 390);

		IronGolem keeper = TestGame.spawn(new IronGolem(mc.world), -20.5D, 63.0D, -8.5D);
		keeper.setHomeArea(-8, 63, -8, 6);
		assertTrue(TestGame.ticksUntil(() -> keeper.isWithinHomeDistanceCurrentPosition(), 800) > 0);

		mc.world.loadedEntities.removeIf(entity -> entity instanceof MobEntity && entity != mc.player);
		mc.world.time = 18000L;
		Path village = new Path(mc.world);
		village.getPathPoints().addAll(Arrays.asList(new PathNode(-18, 63, -18), new PathNode(-18, 63, -6)));
		mc.world.pathFinder.villages.add(village);
		IronGolem patrol = TestGame.spawn(new IronGolem(mc.world), -18.5D, 63.0D, -17.5D);
		patrol.rand = TestGame.rolling(120, 1);
		assertTrue(TestGame.ticksUntil(() -> patrol.getDistance(-18.0D, 63.0D, -6.0D) < 5.5D, 600) > 0);
		TestGame.ticks(200);
		assertTrue(patrol.getDistance(-18.0D, 63.0D, -6.0D) < 5.5D);
	}

	@Test
	public void theGolemBaseIsSilentNeverDespawnsAndTakesNoFallDamage() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		mc.world.loadedEntities.removeIf(entity -> entity instanceof MobEntity);
		List<String> sounds = new ArrayList<String>();
		IronGolem golem = TestGame.spawn(new IronGolem(mc.world)
		{
			@Override
			public void playSound(String name, float volume, float pitch)
			{
				sounds.add(name);
			}
		}, -12.5D, 73.0D, 12.5D);
		assertTrue(TestGame.ticksUntil(() -> golem.onGround, 40) > 0);
		assertEquals(100, golem.getHealth());
		assertTrue(TestGame.ticksUntil(() -> golem.livingSoundTime == -120, 400) > 0);

		mc.world.setBlock(0, 199, 0, 1);
		TestGame.spawn(new OtherPlayer(mc.world, "Far"), 0.5D, 201.7D, 0.5D);
		Zombie zombie = TestGame.spawn(new Zombie(mc.world), -12.5D, 63.0D, 16.5D);
		TestGame.ticks(1);
		assertFalse(mc.world.loadedEntities.contains(zombie));
		assertTrue(mc.world.loadedEntities.contains(golem));

		golem.damageEntity(DamageSource.GENERIC, 100);
		assertFalse(sounds.isEmpty());
		for (String sound : sounds)
			assertEquals("none", sound);
	}
}
