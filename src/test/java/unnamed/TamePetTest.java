/*
 * Places tame Villagers near an owner and drives their goals by ticking the world. One sits down
 * and stands up when the owner is hurt. One leaps and then bites the owner's attacker on a fixed
 * cooldown. One walks to a chest and sits on it. Chosen random rolls force the rare choices.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;

import org.junit.Test;

/**
 * The tame ocelot of the stand-in world (the stand-in Villager class) and its goals.
 */
public class TamePetTest
{
	@Test
	public void tamePetsSitChaseLeapAndSitOnChests() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		// Removes every mob but the player, so only the entities spawned here act.
		mc.world.loadedEntities.removeIf(entity -> entity instanceof MobEntity && entity != mc.player);
		OtherPlayer owner = TestGame.spawn(new OtherPlayer(mc.world, "Owner"), -16.5D, 65.0D, 16.5D);
		Villager sitter = tame(TestGame.spawn(new Villager(mc.world), -14.5D, 63.0D, 16.5D), owner);
		sitter.getSitGoal().setAllowed(true);
		TestGame.ticks(5);
		assertTrue(sitter.isIndoors());
		// Hurting the owner makes the sitter stand up within a tick.
		owner.damageEntity(DamageSource.createMob(new Zombie(mc.world)), 1);
		TestGame.ticks(1);
		assertFalse(sitter.isIndoors());

		Villager hunter = tame(TestGame.spawn(new Villager(mc.world), -16.5D, 63.0D, -16.5D), owner);
		OtherPlayer prey = TestGame.spawn(new OtherPlayer(mc.world, "Prey"), -16.5D, 65.0D, -13.5D);
		hunter.setLastAttacker(prey);
		// Every nextInt(5) gives 0, so the chance roll always succeeds and the hunter leaps.
		hunter.rand = TestGame.rolling(5, 0);
		assertTrue(TestGame.ticksUntil(() -> hunter.posY > 63.25D, 5) > 0);
		assertEquals(20, prey.getHealth());
		assertTrue(TestGame.ticksUntil(() -> prey.getHealth() < 20, 100) > 0);
		// Each bite takes 3 health: 20 down to 17.
		assertEquals(17, prey.getHealth());
		TestGame.ticks(19);
		// 19 more ticks pass with no second bite.
		assertEquals(17, prey.getHealth());
		// The next bite takes 17 to 14.
		assertTrue(TestGame.ticksUntil(() -> prey.getHealth() == 14, 100) > 0);

		mc.world.setBlock(10, 63, -14, Blocks.CHEST.id);
		DoorEntity chest = new DoorEntity();
		chest.x = 10;
		chest.y = 63;
		chest.z = -14;
		mc.world.setBlockEntity(chest);
		Villager lodger = tame(TestGame.spawn(new Villager(mc.world), 6.5D, 63.0D, -13.5D), owner);
		// Every nextInt(120) gives 1, forcing that choice.
		lodger.rand = TestGame.rolling(120, 1);
		assertTrue(TestGame.ticksUntil(() -> lodger.isIndoors(), 2000) > 0);
		// It ends within a block of the chest's top centre, (10.5, 64, -13.5).
		assertTrue(lodger.getDistance(10.5D, 64.0D, -13.5D) < 1.0D);
	}

	/**
	 * Tames the Villager and sets its owner in one call, returning it for chaining.
	 */
	private static Villager tame(Villager ocelot, MobEntity owner)
	{
		ocelot.setTamed(true);
		ocelot.setOwner(owner);
		return ocelot;
	}
}
