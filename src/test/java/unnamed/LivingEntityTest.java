package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;

import org.junit.Test;

/**
 * The game's living entity (MobEntity) and its damage kinds (DamageSource), in mobs of the
 * stand-in world, run by the world's tick.
 */
public class LivingEntityTest
{
	/** Armour, the hurt time, fall damage, death with drops and XP orbs. */
	@Test
	public void damageAndDeath() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		Zombie armoured = TestGame.spawn(new Zombie(mc.world), -12.5D, 63.0D, 12.5D);
		armoured.setEquipment(1, new BlockInfo(Items.IRON_BOOTS));
		armoured.setEquipment(3, new BlockInfo(Items.IRON_CHESTPLATE));
		armoured.setEquipment(4, new BlockInfo(Items.IRON_HELMET));
		assertTrue(armoured.damageEntity(DamageSource.CACTUS, 6));
		assertEquals(17, armoured.getHealth());

		Zombie hurt = TestGame.spawn(new Zombie(mc.world), -12.5D, 63.0D, 16.5D);
		hurt.damageEntity(DamageSource.GENERIC, 4);
		TestGame.ticks(3);
		assertFalse(hurt.damageEntity(DamageSource.GENERIC, 4));
		assertEquals(16, hurt.getHealth());
		hurt.damageEntity(DamageSource.GENERIC, 6);
		assertEquals(14, hurt.getHealth());

		Zombie falling = TestGame.spawn(new Zombie(mc.world), -16.5D, 68.0D, 12.5D);
		assertTrue(TestGame.ticksUntil(() -> falling.onGround, 40) > 0);
		assertEquals(18, falling.getHealth());

		Zombie looter = TestGame.spawn(new Zombie(mc.world), -16.5D, 63.0D, 16.5D);
		looter.canPickUpLoot = true;
		TestGame.spawn(new ItemEntity(mc.world, 0, 0, 0, new BlockInfo(Items.woodenSword)), -16.5D, 63.0D, 16.5D);
		TestGame.ticks(1);
		assertEquals(Items.woodenSword.id, looter.getHeldItem().itemId);
		looter.damageEntity(DamageSource.createPlayer(mc.player), 20);
		TestGame.ticks(20);
		assertFalse(mc.world.loadedEntities.contains(looter));
		int experience = 0;
		boolean swordDropped = false;
		for (Entity entity : mc.world.loadedEntities)
		{
			if (entity instanceof ExperienceOrb)
				experience += ((ExperienceOrb)entity).value;
			if (entity instanceof ItemEntity && ((ItemEntity)entity).stack.itemId == Items.woodenSword.id)
				swordDropped = true;
		}
		assertEquals(5, experience);
		assertTrue(swordDropped);
	}

	/** Jumping, the speed effect, water, climbing vines, saving. */
	@Test
	public void movementEffectsAndSaving() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		OtherPlayer jumper = TestGame.spawn(new OtherPlayer(mc.world, "Jumper"), -12.5D, 65.0D, 12.5D);
		OtherPlayer booster = TestGame.spawn(new OtherPlayer(mc.world, "Booster"), -14.5D, 65.0D, 12.5D);
		booster.addEffect(new Effect(Potion.JUMP_BOOST.id, 200, 0));
		TestGame.ticks(5);
		double jumperY = jumper.posY, boosterY = booster.posY;
		jumper.isJumping = booster.isJumping = true;
		TestGame.ticks(1);
		assertEquals(0.42D, jumper.posY - jumperY, 1.0E-6D);
		assertEquals(0.52D, booster.posY - boosterY, 1.0E-6D);

		OtherPlayer walker = TestGame.spawn(new OtherPlayer(mc.world, "Walker"), -12.5D, 65.0D, -12.5D);
		OtherPlayer runner = TestGame.spawn(new OtherPlayer(mc.world, "Runner"), -14.5D, 65.0D, -12.5D);
		runner.addEffect(new Effect(Potion.SPEED.id, 200, 0));
		TestGame.ticks(5);
		walker.moveForward = runner.moveForward = 1.0F;
		TestGame.ticks(1);
		assertEquals(1.2D, (runner.posZ + 12.5D) / (walker.posZ + 12.5D), 1.0E-4D);

		OtherPlayer swimmer = TestGame.spawn(new OtherPlayer(mc.world, "Swimmer"), -5.5D, 63.7D, 3.5D);
		TestGame.ticks(5);
		swimmer.motionX = 0.5D;
		TestGame.ticks(1);
		assertEquals(0.4D, swimmer.motionX, 1.0E-6D);

		for (int y = 63; y < 67; y++)
		{
			mc.world.setBlock(-20, y, -20, Blocks.VINE.id);
			mc.world.setBlock(-20, y, -19, 1);
		}
		OtherPlayer climber = TestGame.spawn(new OtherPlayer(mc.world, "Climber"), -19.5D, 64.7D, -19.5D);
		climber.moveForward = 1.0F;
		TestGame.ticks(20);
		assertTrue(climber.posY > 65.62D);

		Zombie zombie = TestGame.spawn(new Zombie(mc.world), -12.5D, 63.0D, 12.5D);
		zombie.setHealth(13);
		zombie.dropChances[0] = 2.0F;
		zombie.addEffect(new Effect(Potion.SPEED.id, 200, 1));
		CompoundTag tag = new CompoundTag();
		zombie.writeEntityToNBT(tag);
		Zombie loaded = new Zombie(mc.world);
		loaded.readEntityFromNBT(tag);
		assertEquals(13, loaded.getHealth());
		assertEquals(2.0F, loaded.dropChances[0], 0.0F);
		assertEquals(zombie.persistentId, loaded.persistentId);
		assertEquals(1, loaded.getEffect(Potion.SPEED).getAmplifier());
	}

	/** What each kind of damage does. */
	@Test
	public void damageKinds() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		Zombie armoured = TestGame.spawn(new Zombie(mc.world), -12.5D, 68.0D, 12.5D);
		armoured.setEquipment(3, new BlockInfo(Items.DIAMOND_CHESTPLATE));
		assertTrue(TestGame.ticksUntil(() -> armoured.onGround, 40) > 0);
		assertEquals(18, armoured.getHealth());
		assertEquals(0.0F, DamageSource.FALL.getExhaustion(), 0.0F);
		assertEquals(0.3F, DamageSource.CACTUS.getExhaustion(), 0.0F);

		Zombie fireproof = TestGame.spawn(new Zombie(mc.world), -16.5D, 63.0D, 12.5D);
		fireproof.addEffect(new Effect(Potion.FIRE_RESISTANCE.id, 200, 0));
		assertFalse(fireproof.damageEntity(DamageSource.IN_FIRE, 4));
		assertFalse(fireproof.damageEntity(DamageSource.LAVA, 4));
		assertFalse(fireproof.damageEntity(DamageSource.createFireball(new AbstractProjectile(mc.world), fireproof), 4));
		assertTrue(fireproof.damageEntity(DamageSource.CACTUS, 4));

		assertTrue(DamageSource.OUT_OF_WORLD.isBypassesArmor());
		assertTrue(DamageSource.createIndirectMagic(armoured, fireproof).isMagic());
		assertTrue(DamageSource.EXPLOSION.isDifficultyScaled());

		Skeleton skeleton = TestGame.spawn(new Skeleton(mc.world), -20.5D, 63.0D, 16.5D);
		Cow cow = TestGame.spawn(new Cow(mc.world), -20.5D, 63.0D, 10.5D);
		skeleton.setLastAttacker(cow);
		assertTrue(TestGame.ticksUntil(() -> cow.getAttackTarget() != null, 80) > 0);
		assertSame(skeleton, cow.getAttackTarget());
		AbstractProjectile fireball = new AbstractProjectile(mc.world);
		assertSame(fireball, DamageSource.createFireball(fireball, null).getEntity());
		assertSame(skeleton, DamageSource.createThrown(fireball, skeleton).getEntity());
	}
}
