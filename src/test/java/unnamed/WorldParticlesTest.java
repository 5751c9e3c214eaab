/*
 * Checks that particles spawned by name through world.spawnParticle land in mc.world.particles as
 * the expected classes, and that game ticks move, recolour, age and remove them. Each test enters
 * a fresh world through TestGame.enterWorld and builds its blocks and mobs away from the spawn.
 * The helpers filter the world's particle list by exact class, and newest takes the last match in
 * list order, so a test reads its particle straight after spawning it. Times are checked by
 * running single ticks or TestGame.ticksUntil with a limit, whose positive result the tests read
 * as the condition having come true in time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Test;

/**
 * The world's particles: spawned by name as the game spawns them, run by the game tick.
 */
public class WorldParticlesTest
{
	/**
	 * getClass() == type matches the exact class only, so asking for Particle.class returns plain
	 * particles and none of the subclasses.
	 */
	private static <T extends Particle> List<T> particles(Minecraft mc, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Particle particle : mc.world.particles)
		{
			if (particle.getClass() == type)
				found.add(type.cast(particle));
		}
		return found;
	}

	private static <T extends Particle> T newest(Minecraft mc, Class<T> type)
	{
		List<T> found = particles(mc, type);
		// An empty list makes this get(-1), which throws, so the test fails when no particle of
		// the type was spawned.
		return found.get(found.size() - 1);
	}

	@Test
	public void dripsHangThenFallAndSplash() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		// Water (id 9) sits on a stone ledge; the grass top is 63.0, the height the drip must land
		// on.
		mc.world.setBlock(20, 65, 20, 1);
		mc.world.setBlock(20, 66, 20, 9);
		mc.world.spawnParticle("dripWater", 20.5D, 63.95D, 20.5D, 0.0D, 0.0D, 0.0D);
		BubbleParticle drip = newest(mc, BubbleParticle.class);
		// After 38 ticks the drip still hangs within 0.1 of where it started, with its blue colour
		// of 0.2, 0.3, 1.0.
		TestGame.ticks(38);
		assertEquals(63.95D, drip.posY, 0.1D);
		assertEquals(0.2F, drip.red, 0.0F);
		assertEquals(0.3F, drip.green, 0.0F);
		assertEquals(1.0F, drip.blue, 0.0F);
		// It falls and ends within 30 more ticks, lying at 63.0 on the grass.
		assertTrue(TestGame.ticksUntil(() -> drip.isDead, 30) > 0);
		assertEquals(63.0D, drip.posY, 0.01D);
		boolean splashed = false;
		// The splash is found as a plain Particle at the drip's exact x and y; z is not compared.
		for (Particle particle : particles(mc, Particle.class))
			splashed |= particle.posX == drip.posX && particle.posY == drip.posY;
		assertTrue(splashed);

		mc.world.spawnParticle("dripLava", 20.5D, 63.95D, 20.5D, 0.0D, 0.0D, 0.0D);
		BubbleParticle lava = newest(mc, BubbleParticle.class);
		TestGame.ticks(1);
		// Green is sampled after one tick, so the later check shows the lava drip's green falling
		// while red stays 1.0.
		float green = lava.green;
		TestGame.ticks(20);
		assertEquals(1.0F, lava.red, 0.0F);
		assertTrue(lava.green < green);
	}

	@Test
	public void bubblesRiseFasterAndEndOutOfWaterOrWithAge() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		// A water column from y 63 to 69 over the spawn point.
		for (int y = 63; y < 70; y++)
			mc.world.setBlock(20, y, 20, 9);
		mc.world.spawnParticle("bubble", 20.5D, 64.5D, 20.5D, 0.0D, 0.0D, 0.0D);
		DripParticle bubble = newest(mc, DripParticle.class);
		// Vertical speed is zeroed, so the rise of each of the next three ticks comes from the
		// particle's own update and must grow every tick.
		bubble.motionY = 0.0D;
		double rise = 0.0D;
		for (int tick = 0; tick < 3; tick++)
		{
			TestGame.ticks(1);
			assertTrue(bubble.posY - bubble.prevPosY > rise);
			rise = bubble.posY - bubble.prevPosY;
		}
		assertTrue(TestGame.ticksUntil(() -> bubble.isDead, 40) > 0);

		// At z 22.5 there is no water, so the bubble must die on its first tick.
		mc.world.spawnParticle("bubble", 20.5D, 64.5D, 22.5D, 0.0D, 0.0D, 0.0D);
		DripParticle inAir = newest(mc, DripParticle.class);
		TestGame.ticks(1);
		assertTrue(inAir.isDead);
	}

	@Test
	public void criticalHitBurstsCritSparksForThreeTicks() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		Pig pig = TestGame.spawn(new Pig(mc.world), 20.5D, 63.0D, 20.5D);
		// A hit from the ground is not critical and spawns no burst.
		mc.player.onGround = true;
		mc.playerController.attackEntity(mc.player, pig);
		assertTrue(particles(mc, CritParticle.class).isEmpty());

		// Airborne with some fall distance, the hit counts as critical.
		mc.player.onGround = false;
		mc.player.fallDistance = 0.5F;
		mc.playerController.attackEntity(mc.player, pig);
		CritParticle burst = newest(mc, CritParticle.class);
		int sparks = particles(mc, SmokeParticle.class).size();
		// The first round gives 1 to 16 sparks; the burst survives one tick and is gone after the
		// second, with at most 48 sparks in all, three rounds of at most 16.
		assertTrue(sparks > 0 && sparks <= 16);
		TestGame.ticks(1);
		assertFalse(burst.isDead);
		TestGame.ticks(1);
		assertTrue(burst.isDead);
		assertFalse(mc.world.particles.contains(burst));
		int allSparks = particles(mc, SmokeParticle.class).size();
		assertTrue(allSparks > sparks && allSparks <= 48);
	}

	@Test
	public void critSparksAreGreyThenRedderSlowingAndFalling() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		// High in the air with speed 0.5 along x, so slowing and falling can both be seen.
		mc.world.spawnParticle("crit", 20.5D, 70.0D, 20.5D, 0.5D, 0.0D, 0.0D);
		SmokeParticle spark = newest(mc, SmokeParticle.class);
		float red = spark.red, green = spark.green, blue = spark.blue;
		double speed = spark.motionX;
		assertTrue(red >= 0.6F && red <= 0.9F);
		TestGame.ticks(1);
		assertEquals(red, spark.red, 0.0F);
		// Only green and blue fade, so the spark reddens: a green of 0.8 becomes 0.768 after one
		// tick while red stays as it was.
		assertEquals(green * 0.96F, spark.green, 1.0E-6F);
		assertEquals(blue * 0.9F, spark.blue, 1.0E-6F);
		assertTrue(Math.abs(spark.motionX) < Math.abs(speed));
		assertTrue(spark.motionY < 0.0D);
	}

	@Test
	public void dyingMobLeavesRisingPuffs() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		Pig pig = TestGame.spawn(new Pig(mc.world), 20.5D, 63.0D, 20.5D);
		// 100 damage kills the pig; its 20 puffs appear within 30 ticks.
		pig.damageEntity(DamageSource.GENERIC, 100);
		assertTrue(TestGame.ticksUntil(() -> !particles(mc, HeartParticle.class).isEmpty(), 30) > 0);
		List<HeartParticle> puffs = particles(mc, HeartParticle.class);
		assertEquals(20, puffs.size());
		// The heights of all puffs are summed before and after 15 ticks, so a larger sum shows
		// they rise on average.
		double startY = 0.0D;
		for (HeartParticle puff : puffs)
			startY += puff.posY;
		HeartParticle puff = puffs.get(0);
		List<Integer> indexes = new ArrayList<Integer>();
		for (int tick = 0; tick < 15; tick++)
		{
			TestGame.ticks(1);
			indexes.add(puff.getTextureIndex());
		}
		double endY = 0.0D;
		for (HeartParticle each : puffs)
			endY += each.posY;
		assertTrue(endY > startY);
		while (!puff.isDead)
		{
			TestGame.ticks(1);
			// Only indexes of a live puff that are not negative are recorded.
			if (!puff.isDead && puff.getTextureIndex() >= 0)
				indexes.add(puff.getTextureIndex());
		}
		// The texture index starts at 7, ends at 0 and never grows, so it counts down through the
		// frames.
		assertEquals(7, (int)indexes.get(0));
		assertEquals(0, (int)indexes.get(indexes.size() - 1));
		for (int index = 1; index < indexes.size(); index++)
			assertTrue(indexes.get(index) <= indexes.get(index - 1));
	}

	@Test
	public void enchantingTableGlyphsFlyToItBrighteningAndEnd() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		// An enchanting table (116) ringed by the 16 bookshelves (47) of a 5 x 5 border two blocks
		// out.
		mc.world.setBlock(20, 63, 20, 116);
		for (int dx = -2; dx <= 2; dx++)
			for (int dz = -2; dz <= 2; dz++)
				if (dx == -2 || dx == 2 || dz == -2 || dz == 2)
					mc.world.setBlock(20 + dx, 63, 20 + dz, 47);
		// a roof: in the shade the glyphs' own light shows
		for (int dx = -3; dx <= 3; dx++)
			for (int dz = -3; dz <= 3; dz++)
				mc.world.setBlock(20 + dx, 70, 20 + dz, 1);
		// Display ticks run round the player's position, so the player stands four blocks from the
		// table.
		mc.player.setLocationAndAngles(20.5D, 64.62D, 16.5D, 0.0F, 0.0F);
		// Glyphs come at random, so up to 500 ticks are allowed for the first.
		assertTrue(TestGame.ticksUntil(() -> !particles(mc, SpellParticle.class).isEmpty(), 500) > 0);
		SpellParticle glyph = newest(mc, SpellParticle.class);
		// Starting values that the first tick's checks always pass.
		double distance = Double.MAX_VALUE;
		float brightness = -1.0F;
		int ticks = 0;
		while (!glyph.isDead)
		{
			TestGame.ticks(1);
			ticks++;
			// Horizontal distance to the table's centre, which must never grow while the
			// brightness never falls.
			double now = Math.hypot(glyph.posX - 20.5D, glyph.posZ - 20.5D);
			assertTrue(now <= distance);
			assertTrue(glyph.getBrightness(0.0F) >= brightness);
			distance = now;
			brightness = glyph.getBrightness(0.0F);
		}
		assertTrue(brightness > 0.5F);
		// Ends bright, after 31 to 40 ticks, and is taken off the particle list.
		assertTrue(ticks >= 31 && ticks <= 40);
		assertFalse(mc.world.particles.contains(glyph));
	}

	@Test
	public void brokenItemLeavesHalfSizeShardsOfItsIcon() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		// An iron sword with damage 99: the first hit brings it to 100 without breaking it, and
		// the second breaks it, leaving the slot empty.
		mc.player.inventory.items[0] = new BlockInfo(Items.ironSword.id, 1, 99);
		mc.playerController.attackEntity(mc.player, TestGame.spawn(new Cow(mc.world), 2.5D, 63.0D, 0.5D));
		assertEquals(100, mc.player.inventory.items[0].getDamage());
		assertTrue(particles(mc, ItemBreakParticle.class).isEmpty());
		mc.playerController.attackEntity(mc.player, TestGame.spawn(new Cow(mc.world), 2.5D, 63.0D, 2.5D));
		assertNull(mc.player.inventory.items[0]);
		List<ItemBreakParticle> shards = particles(mc, ItemBreakParticle.class);
		assertEquals(5, shards.size());
		for (ItemBreakParticle shard : shards)
		{
			// Each of the 5 shards carries the sword's icon, draws on layer 2 and has a scale from
			// 0.5 to 1.0.
			assertEquals(Items.ironSword.getIconFromDamage(0), shard.getTextureIndex());
			assertEquals(2, shard.getFxLayer());
			assertTrue(shard.scale >= 0.5F && shard.scale <= 1.0F);
		}
	}
}
