/*
 * Empties the world of mobs, then checks that a skeleton under a stone roof finds no path into the
 * open at time 6000 but does at time 18000. It then spawns a zombie and a skeleton, each near an
 * OtherPlayer, and a ThrownProjectile named creeper near a third, and times the hits in ticks.
 * Last, it checks the creeper's state as a player comes and goes, and a zombie hitting the client
 * player.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;

import org.junit.Test;

/**
 * The zombie, skeleton and creeper of the stand-in world and their goals.
 */
public class HostileMobTest
{
	@Test
	public void hostileMobsAvoidSunHitShootAndSwell() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		// Only the mobs spawned below can attack.
		mc.world.loadedEntities.removeIf(entity -> entity instanceof MobEntity && entity != mc.player);
		// The 5 by 5 roof at y 66 over x and z 16 to 20 shades the skeleton at 18.5, 18.5. A path
		// to z 8.5 leaves the roof, while one to 17.5 stays under it.
		for (int x = 16; x <= 20; x++)
			for (int z = 16; z <= 20; z++)
				mc.world.setBlock(x, 66, z, 1);
		Skeleton shaded = TestGame.spawn(new Skeleton(mc.world), 18.5D, 63.0D, 18.5D);
		TestGame.ticks(1);
		assertNull(shaded.getPathNavigation().findPath(18.5D, 63.0D, 8.5D));
		assertNotNull(shaded.getPathNavigation().findPath(17.5D, 63.0D, 17.5D));
		mc.world.time = 18000L;
		TestGame.ticks(1);
		assertNotNull(shaded.getPathNavigation().findPath(18.5D, 63.0D, 8.5D));
		mc.world.removeEntity(shaded);
		mc.world.time = 6000L;

		OtherPlayer beaten = TestGame.spawn(new OtherPlayer(mc.world, "Beaten"), -18.5D, 65.0D, 14.5D);
		TestGame.spawn(new Zombie(mc.world), -18.5D, 63.0D, 20.5D);
		OtherPlayer shot = TestGame.spawn(new OtherPlayer(mc.world, "Shot"), -18.5D, 65.0D, -14.5D);
		TestGame.spawn(new Skeleton(mc.world), -18.5D, 63.0D, -20.5D);
		OtherPlayer startled = TestGame.spawn(new OtherPlayer(mc.world, "Startled"), 18.5D, 65.0D, -14.5D);
		ThrownProjectile creeper = TestGame.spawn(new ThrownProjectile(mc.world), 18.5D, 63.0D, -22.5D);

		// The skeleton's first arrow lands about 31 ticks in, give or take 6.
		assertEquals(31, TestGame.ticksUntil(() -> shot.getHealth() < 20, 100), 6);
		// The zombie hit takes 4 health, and 19 more ticks bring no second hit.
		int sinceShot = TestGame.ticksUntil(() -> beaten.getHealth() < 20, 200);
		assertEquals(16, beaten.getHealth());
		TestGame.ticks(19);
		assertEquals(16, beaten.getHealth());
		// sinceShot sums the ticks from the first arrow to the zombie's second hit. Adding the
		// wait for the second arrow gives about 60 ticks between arrows.
		sinceShot += 19 + TestGame.ticksUntil(() -> beaten.getHealth() == 12, 100);
		assertEquals(60, sinceShot + TestGame.ticksUntil(() -> shot.getHealth() == 16, 100), 2);

		assertTrue(TestGame.ticksUntil(() -> creeper.getState() == 1, 200) > 0);
		// Nine blocks away along x, one tick is enough for the creeper's state to go from 1 to -1.
		startled.setPositionAndUpdate(creeper.posX + 9.0D, 65.0D, creeper.posZ);
		TestGame.ticks(1);
		assertEquals(-1, creeper.getState());

		// A zombie six blocks along x from the player takes 4 of his health within 200 ticks.
		TestGame.spawn(new Zombie(mc.world), mc.player.posX + 6.0D, 63.0D, mc.player.posZ);
		assertTrue(TestGame.ticksUntil(() -> mc.player.getHealth() == 16, 200) > 0);
	}
}
