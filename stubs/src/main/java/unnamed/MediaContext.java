// Plain stand-in for Minecraft's world (host): stores block ids, metadata and entities.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MediaContext
{
	public boolean isRemote;
	public int difficulty = 2;
	public Random rand = new Random();
	public Profiler profiler = new Profiler();
	public List<Entity> loadedEntities = new ArrayList<Entity>();
	public List<GoEvent> tileEntities = new ArrayList<GoEvent>();
	/** The world's particles: ticked after the entities, drawn by the particle renderer. */
	public List<Particle> particles = new ArrayList<Particle>();
	public BlockPos spawnPoint = new BlockPos(0, 64, 0);
	public WorldProvider provider = new WorldProvider();
	public long time = 6000L;
	public float rainStrength;
	private final Map<Long, Integer> blocks = new HashMap<Long, Integer>();
	private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
	private final GameRules gameRules = new GameRules();
	private final VecPool vecPool = new VecPool();
	/** The world's villages (a village is a Path). */
	public final PathFinder pathFinder = new PathFinder();
	public final PauseState pauseState = new PauseState();

	private static long key(int x, int y, int z)
	{
		return ((long)x & 0x3FFFFFFL) << 38 | ((long)z & 0x3FFFFFFL) << 12 | (long)(y & 0xFFF);
	}

	public int getBlockId(int x, int y, int z)
	{
		Integer id = this.blocks.get(key(x, y, z));
		return id == null ? 0 : id;
	}

	public int getBlockMetadata(int x, int y, int z)
	{
		Integer data = this.metadata.get(key(x, y, z));
		return data == null ? 0 : data;
	}

	/**
	 * Sets the block id (0 removes it) and clears its metadata; true when something changed.
	 */
	public boolean setBlock(int x, int y, int z, int id)
	{
		return this.setBlockAndMetadata(x, y, z, id, 0);
	}

	public boolean setBlockAndMetadata(int x, int y, int z, int id, int data)
	{
		if (y < 0 || y >= 256 || this.getBlockId(x, y, z) == id && this.getBlockMetadata(x, y, z) == data)
			return false;
		long key = key(x, y, z);
		if (id == 0)
			this.blocks.remove(key);
		else
			this.blocks.put(key, id);
		this.metadata.put(key, data);
		this.tileEntities.removeIf(entity -> entity.x == x && entity.y == y && entity.z == z && id == 0);
		return true;
	}

	public void setBlockData(int x, int y, int z, int data)
	{
		this.metadata.put(key(x, y, z), data);
	}

	public boolean blockExists(int x, int y, int z)
	{
		// Only height is checked; Minecraft's blockExists also needs the chunk loaded.
		return y >= 0 && y < 256;
	}

	public Material getMaterial(int x, int y, int z)
	{
		Blocks block = Blocks.byId[this.getBlockId(x, y, z)];
		return block == null ? Material.AIR : block.material;
	}

	public int getBlockRenderType(int x, int y, int z)
	{
		Blocks block = Blocks.byId[this.getBlockId(x, y, z)];
		return block == null ? -1 : block.getRenderType();
	}

	public boolean isSolidAt(int x, int y, int z)
	{
		return this.getMaterial(x, y, z).isSolid();
	}

	public Chunk getChunkAt(int x, int z)
	{
		// A new Chunk each call; Minecraft's world returns the chunk it holds loaded.
		return new Chunk(this, x >> 4, z >> 4);
	}

	public Chunk getChunkFromBlockCoords(int x, int z)
	{
		return this.getChunkAt(x, z);
	}

	public GoEvent getBlockEntity(int x, int y, int z)
	{
		for (GoEvent entity : this.tileEntities)
		{
			if (entity.x == x && entity.y == y && entity.z == z)
				return entity;
		}
		return null;
	}

	public void setBlockEntity(GoEvent entity)
	{
		entity.world = this;
		this.tileEntities.add(entity);
	}

	public boolean spawnEntity(Entity entity)
	{
		entity.world = this;
		this.loadedEntities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity)
	{
		entity.setDead();
		this.loadedEntities.remove(entity);
	}

	/**
	 * Runs one update of every entity and drops the dead ones.
	 */
	public void tick()
	{
		// Minecraft's world tick also updates tile entities, weather and random block ticks; here
		// only time, entities and particles move.
		this.time++;
		for (Entity entity : new ArrayList<Entity>(this.loadedEntities))
		{
			if (!entity.isDead)
				entity.onUpdate();
			if (entity.isDead)
				this.loadedEntities.remove(entity);
		}
		for (Particle particle : new ArrayList<Particle>(this.particles))
		{
			particle.onUpdate();
			if (particle.isDead)
				this.particles.remove(particle);
		}
	}

	public VecPool getVecPool()
	{
		return this.vecPool;
	}

	public GameRules getGameRules()
	{
		return this.gameRules;
	}

	public BlockPos getSpawnPoint()
	{
		return this.spawnPoint;
	}

	public boolean isDaytime()
	{
		// Time alone decides here, so 6000 is day and 12000 night; Minecraft's isDaytime compares
		// the sky's darkening, which weather also changes.
		return this.time % 24000L < 12000L;
	}

	public boolean isRaining()
	{
		return this.rainStrength > 0.2F;
	}

	public float getBrightness(int x, int y, int z)
	{
		// Linear here; Minecraft maps light levels through its provider's brightness table.
		return this.getBlockLightValue(x, y, z) / 15.0F;
	}

	/**
	 * Sky light only: 15 where nothing solid stands above, else 0.
	 */
	public int getBlockLightValue(int x, int y, int z)
	{
		// Minecraft also counts light from blocks such as torches and lets light spread and fade,
		// so shaded spots keep some.
		for (int above = y; above < 256; above++)
		{
			if (this.getMaterial(x, above, z).isSolid())
				return 0;
		}
		return 15;
	}

	/**
	 * Adds the particle of that name: dripWater and dripLava (the hanging drip), bubble, crit,
	 * explode, enchantmenttable, iconcrack_ and the item id (item-break shards), splash (a plain
	 * particle). Other names add nothing.
	 */
	public void spawnParticle(String name, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		if (name.equals("dripWater") || name.equals("dripLava"))
			this.particles.add(new BubbleParticle(this, x, y, z, name.equals("dripWater") ? Material.WATER : Material.LAVA));
		else if (name.equals("bubble"))
			this.particles.add(new DripParticle(this, x, y, z, motionX, motionY, motionZ));
		else if (name.equals("crit"))
			this.particles.add(new SmokeParticle(this, x, y, z, motionX, motionY, motionZ));
		else if (name.equals("explode"))
			this.particles.add(new HeartParticle(this, x, y, z, motionX, motionY, motionZ));
		else if (name.equals("enchantmenttable"))
			this.particles.add(new SpellParticle(this, x, y, z, motionX, motionY, motionZ));
		else if (name.startsWith("iconcrack_"))
			this.particles.add(new ItemBreakParticle(this, x, y, z, motionX, motionY, motionZ, Items.byId[Integer.parseInt(name.substring(10))]));
		else if (name.equals("splash"))
			this.particles.add(new Particle(this, x, y, z, motionX, motionY, motionZ));
	}

	public void playEffect(int type, int x, int y, int z, int data)
	{
	}

	public void levelEvent(int type, int x, int y, int z, int data)
	{
		this.playEffect(type, x, y, z, data);
	}

	/**
	 * Tells the watching clients of an entity's status (hurt, death); this world has none.
	 */
	public void setEntityState(Entity entity, byte state)
	{
	}

	public void sendBlockBreakProgress(int entityId, int x, int y, int z, int progress)
	{
	}

	public boolean extinguishFire(PlayerBase player, int x, int y, int z, int side)
	{
		return false;
	}

	public List<AxisAlignedBB> getCollidingBoundingBoxes(Entity entity, AxisAlignedBB box)
	{
		List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
		// Solid blocks count as full cubes and entities add none; Minecraft uses each block's own
		// box and adds those of entities such as boats.
		for (int x = MathHelper.floor(box.minX); x < MathHelper.floor(box.maxX + 1.0D); x++)
			for (int y = MathHelper.floor(box.minY) - 1; y < MathHelper.floor(box.maxY + 1.0D); y++)
				for (int z = MathHelper.floor(box.minZ); z < MathHelper.floor(box.maxZ + 1.0D); z++)
				{
					AxisAlignedBB blockBox = new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1);
					if (this.getMaterial(x, y, z).isSolid() && blockBox.intersectsWith(box))
						boxes.add(blockBox);
				}
		return boxes;
	}

	public boolean isMaterialInBB(AxisAlignedBB box, Material material)
	{
		for (int x = MathHelper.floor(box.minX); x < MathHelper.floor(box.maxX + 1.0D); x++)
			for (int y = MathHelper.floor(box.minY); y < MathHelper.floor(box.maxY + 1.0D); y++)
				for (int z = MathHelper.floor(box.minZ); z < MathHelper.floor(box.maxZ + 1.0D); z++)
				{
					if (this.getMaterial(x, y, z) == material)
						return true;
				}
		return false;
	}

	public boolean containsLiquid(AxisAlignedBB box)
	{
		return this.isMaterialInBB(box, Material.WATER) || this.isMaterialInBB(box, Material.LAVA);
	}

	public boolean isUnobstructed(AxisAlignedBB box)
	{
		for (Entity entity : this.loadedEntities)
		{
			if (!entity.isDead && entity.preventEntitySpawning && entity.boundingBox.intersectsWith(box))
				return false;
		}
		return true;
	}

	public List getEntitiesWithinAABB(Class type, AxisAlignedBB box)
	{
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : this.loadedEntities)
		{
			if (type.isInstance(entity) && entity.boundingBox.intersectsWith(box))
				found.add(entity);
		}
		return found;
	}

	public List getEntitiesExcluding(Entity excluded, AxisAlignedBB box)
	{
		List found = this.getEntitiesWithinAABB(Entity.class, box);
		found.remove(excluded);
		return found;
	}

	public Entity findNearestEntityWithinAABB(Class type, AxisAlignedBB box, Entity from)
	{
		Entity nearest = null;
		for (Object entity : this.getEntitiesWithinAABB(type, box))
		{
			if (entity != from && (nearest == null || from.getDistanceSq((Entity)entity) < from.getDistanceSq(nearest)))
				nearest = (Entity)entity;
		}
		return nearest;
	}

	/**
	 * The closest player within the distance (any distance when negative).
	 */
	public PlayerBase getClosestPlayer(Entity from, double distance)
	{
		PlayerBase nearest = null;
		for (Entity entity : this.loadedEntities)
		{
			double distanceSq = from.getDistanceSq(entity);
			if (entity instanceof PlayerBase && entity != from && (distance < 0.0D || distanceSq < distance * distance) && (nearest == null || distanceSq < from.getDistanceSq(nearest)))
				nearest = (PlayerBase)entity;
		}
		return nearest;
	}

	/**
	 * The first solid block on the line from start to end, or null when the line is clear.
	 */
	public Vec3 rayTraceBlocks(HitResult start, HitResult end)
	{
		double dx = end.x - start.x, dy = end.y - start.y, dz = end.z - start.z;
		// Samples about 20 points a block, so a block's corner can be skipped; Minecraft steps
		// block by block.
		int steps = (int)(Math.sqrt(dx * dx + dy * dy + dz * dz) * 20.0D) + 1;
		for (int step = 0; step <= steps; step++)
		{
			double t = (double)step / steps;
			double x = start.x + dx * t, y = start.y + dy * t, z = start.z + dz * t;
			int blockX = MathHelper.floor(x), blockY = MathHelper.floor(y), blockZ = MathHelper.floor(z);
			if (this.getBlockId(blockX, blockY, blockZ) != 0 && this.getMaterial(blockX, blockY, blockZ) != Material.WATER && this.getMaterial(blockX, blockY, blockZ) != Material.LAVA)
			{
				double backX = x - dx / steps, backY = y - dy / steps, backZ = z - dz / steps;
				int side = MathHelper.floor(backY) < blockY ? 0 : MathHelper.floor(backY) > blockY ? 1 : MathHelper.floor(backZ) < blockZ ? 2 : MathHelper.floor(backZ) > blockZ ? 3 : MathHelper.floor(backX) < blockX ? 4 : 5;
				return new Vec3(blockX, blockY, blockZ, side, new HitResult(x, y, z));
			}
		}
		return null;
	}
}
