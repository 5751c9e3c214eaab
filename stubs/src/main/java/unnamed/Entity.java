// Plain stand-in for Minecraft's entity base class (host).
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class Entity
{
	private static int nextEntityId = 0;

	public int entityId = nextEntityId++;
	public MediaContext world;
	public Random rand = new Random();
	public DataWatcher dataWatcher = new DataWatcher();
	public double posX;
	public double posY;
	public double posZ;
	public double prevPosX;
	public double prevPosY;
	public double prevPosZ;
	public double motionX;
	public double motionY;
	public double motionZ;
	public float yaw;
	public float pitch;
	public float prevYaw;
	public float prevPitch;
	public AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	public float width = 0.6F;
	public float height = 1.8F;
	public float yOffset;
	public float stepHeight;
	public float fallDistance;
	public boolean onGround;
	public boolean isCollidedHorizontally;
	public boolean isAirBorne;
	public boolean isDead;
	public boolean noClip;
	public boolean preventEntitySpawning;
	public int hurtResistantTime;
	public int ticksExisted;
	public Entity vehicle;
	private int air = 300;
	private int fire;
	private boolean sneaking;
	private boolean sprinting;
	private boolean invisible;

	public Entity(MediaContext world)
	{
		this.world = world;
		this.entityInit();
		this.setPosition(0.0D, 0.0D, 0.0D);
	}

	protected void entityInit()
	{
	}

	public void setPosition(double x, double y, double z)
	{
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		float half = this.width / 2.0F;
		double minY = y - (double)this.yOffset;
		this.boundingBox.setBounds(x - half, minY, z - half, x + half, minY + this.height, z + half);
	}

	public void setRotation(float yaw, float pitch)
	{
		this.yaw = yaw % 360.0F;
		this.pitch = pitch % 360.0F;
	}

	public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch)
	{
		this.prevPosX = x;
		this.prevPosY = y;
		this.prevPosZ = z;
		this.yaw = this.prevYaw = yaw;
		this.pitch = this.prevPitch = pitch;
		this.setPosition(x, y, z);
	}

	public void setDead()
	{
		this.isDead = true;
	}

	public boolean isAlive()
	{
		return !this.isDead;
	}

	public void onUpdate()
	{
		this.baseTick();
	}

	public void baseTick()
	{
		this.ticksExisted++;
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;
		this.prevYaw = this.yaw;
		this.prevPitch = this.pitch;
		// Fire only counts down here; Minecraft's entity also hurts the entity while it burns and
		// handles water and lava in its base tick.
		if (this.fire > 0)
			this.fire--;
		if (this.posY < -64.0D)
			this.kill();
	}

	protected void kill()
	{
		this.setDead();
	}

	/**
	 * Moves by the given amount, stopping at solid blocks (y first, then x and z), and steps up
	 * ledges no higher than stepHeight when standing on the ground.
	 */
	public void move(double dx, double dy, double dz)
	{
		// Unlike Minecraft's move, sneaking on the ground does not stop the entity at a ledge, and
		// no block is told it was walked on or touched.
		if (this.noClip)
		{
			this.boundingBox.offset(dx, dy, dz);
			this.afterMove();
			return;
		}
		double wantX = dx, wantY = dy, wantZ = dz;
		AxisAlignedBB start = this.boundingBox.copy();
		List<AxisAlignedBB> boxes = this.world.getCollidingBoundingBoxes(this, this.boundingBox.addCoord(dx, dy, dz));
		for (AxisAlignedBB box : boxes)
			dy = box.calculateYOffset(this.boundingBox, dy);
		this.boundingBox.offset(0, dy, 0);
		boolean grounded = this.onGround || wantY != dy && wantY < 0.0D;
		for (AxisAlignedBB box : boxes)
			dx = box.calculateXOffset(this.boundingBox, dx);
		this.boundingBox.offset(dx, 0, 0);
		for (AxisAlignedBB box : boxes)
			dz = box.calculateZOffset(this.boundingBox, dz);
		this.boundingBox.offset(0, 0, dz);
		if (this.stepHeight > 0.0F && grounded && (wantX != dx || wantZ != dz))
		{
			AxisAlignedBB flat = this.boundingBox.copy();
			double flatX = dx, flatY = dy, flatZ = dz;
			this.boundingBox.setBB(start);
			double up = this.stepHeight;
			boxes = this.world.getCollidingBoundingBoxes(this, start.addCoord(wantX, up, wantZ));
			for (AxisAlignedBB box : boxes)
				up = box.calculateYOffset(this.boundingBox, up);
			this.boundingBox.offset(0, up, 0);
			dx = wantX;
			for (AxisAlignedBB box : boxes)
				dx = box.calculateXOffset(this.boundingBox, dx);
			this.boundingBox.offset(dx, 0, 0);
			dz = wantZ;
			for (AxisAlignedBB box : boxes)
				dz = box.calculateZOffset(this.boundingBox, dz);
			this.boundingBox.offset(0, 0, dz);
			double down = -up;
			for (AxisAlignedBB box : this.world.getCollidingBoundingBoxes(this, this.boundingBox.addCoord(0, down, 0)))
				down = box.calculateYOffset(this.boundingBox, down);
			this.boundingBox.offset(0, down, 0);
			dy = up + down;
			if (flatX * flatX + flatZ * flatZ >= dx * dx + dz * dz)
			{
				this.boundingBox.setBB(flat);
				dx = flatX;
				dy = flatY;
				dz = flatZ;
			}
		}
		this.isCollidedHorizontally = wantX != dx || wantZ != dz;
		this.onGround = wantY != dy && wantY < 0.0D;
		if (wantX != dx)
			this.motionX = 0.0D;
		if (wantY != dy)
			this.motionY = 0.0D;
		if (wantZ != dz)
			this.motionZ = 0.0D;
		this.afterMove();
		this.updateFallState(dy, this.onGround);
	}

	private void afterMove()
	{
		this.posX = (this.boundingBox.minX + this.boundingBox.maxX) / 2.0D;
		this.posY = this.boundingBox.minY + (double)this.yOffset;
		this.posZ = (this.boundingBox.minZ + this.boundingBox.maxZ) / 2.0D;
	}

	protected void updateFallState(double distance, boolean landed)
	{
		if (landed)
		{
			if (this.fallDistance > 0.0F)
				this.fall(this.fallDistance);
			this.fallDistance = 0.0F;
		}
		else if (distance < 0.0D)
		{
			this.fallDistance = (float)((double)this.fallDistance - distance);
		}
	}

	protected void fall(float distance)
	{
	}

	public void moveRelative(float strafe, float forward, float speed)
	{
		float length = MathHelper.sqrt(strafe * strafe + forward * forward);
		if (length < 0.01F)
			return;
		if (length < 1.0F)
			length = 1.0F;
		length = speed / length;
		strafe *= length;
		forward *= length;
		float sin = MathHelper.sin(this.yaw * (float)Math.PI / 180.0F);
		float cos = MathHelper.cos(this.yaw * (float)Math.PI / 180.0F);
		this.motionX += (double)(strafe * cos - forward * sin);
		this.motionZ += (double)(forward * cos + strafe * sin);
	}

	public boolean isInsideMaterial(Material material)
	{
		double eyeY = this.posY + (double)this.getEyeHeight();
		Blocks block = Blocks.byId[this.world.getBlockId(MathHelper.floor(this.posX), MathHelper.floor(eyeY), MathHelper.floor(this.posZ))];
		// The whole block counts here; for water, Minecraft's entity also checks that the eyes are
		// below the liquid's surface.
		return block != null && block.material == material;
	}

	public boolean isInWater()
	{
		return this.world.isMaterialInBB(this.boundingBox, Material.WATER);
	}

	public boolean isInLava()
	{
		return this.world.isMaterialInBB(this.boundingBox, Material.LAVA);
	}

	/**
	 * Only the fall distance is reset; Minecraft's entity also pushes the entity along the
	 * current, puts out its fire and splashes.
	 */
	public boolean handleWaterMovement()
	{
		if (this.isInWater())
		{
			this.fallDistance = 0.0F;
			return true;
		}
		return false;
	}

	public boolean isOffsetPositionInLiquid(double dx, double dy, double dz)
	{
		AxisAlignedBB box = this.boundingBox.copy();
		box.offset(dx, dy, dz);
		return this.world.getCollidingBoundingBoxes(this, box).isEmpty() && !this.world.containsLiquid(box);
	}

	public boolean isInsideOpaqueBlock()
	{
		// One point at eye level is checked; Minecraft's entity checks eight points round the
		// eyes.
		Blocks block = Blocks.byId[this.world.getBlockId(MathHelper.floor(this.posX), MathHelper.floor(this.posY + (double)this.getEyeHeight()), MathHelper.floor(this.posZ))];
		return block != null && block.material.isSolid();
	}

	public float getEyeHeight()
	{
		return 0.0F;
	}

	public boolean isImmuneToFire()
	{
		return false;
	}

	public void extinguish()
	{
		this.fire = 0;
	}

	public int getAir()
	{
		return this.air;
	}

	public void setAir(int air)
	{
		this.air = air;
	}

	public boolean isSneaking()
	{
		return this.sneaking;
	}

	public void setSneaking(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	public boolean isSprinting()
	{
		return this.sprinting;
	}

	public void setSprinting(boolean sprinting)
	{
		this.sprinting = sprinting;
	}

	public boolean isInvisible()
	{
		return this.invisible;
	}

	public void setInvisible(boolean invisible)
	{
		this.invisible = invisible;
	}

	public boolean isInvulnerable()
	{
		return false;
	}

	/**
	 * Plays nothing in this stub, unlike Minecraft, where the world plays the sound at the entity.
	 */
	public void playSound(String name, float volume, float pitch)
	{
	}

	protected void setBeenAttacked()
	{
	}

	public void awardKillScore(Entity entity, int score)
	{
	}

	public void onKillEntity(MobEntity entity)
	{
	}

	public ItemEntity dropItem(int itemId, int count)
	{
		return this.dropItemStack(new BlockInfo(itemId, count, 0), 0.0F);
	}

	public ItemEntity dropItemStack(BlockInfo stack, float offsetY)
	{
		// The item can be picked up at once; Minecraft's entity gives a dropped item a pickup
		// delay of 10 ticks.
		ItemEntity item = new ItemEntity(this.world, this.posX, this.posY + (double)offsetY, this.posZ, stack);
		this.world.spawnEntity(item);
		return item;
	}

	public double getDistanceSq(Entity entity)
	{
		return this.distanceSq(entity.posX, entity.posY, entity.posZ);
	}

	public double distanceSq(double x, double y, double z)
	{
		double dx = this.posX - x;
		double dy = this.posY - y;
		double dz = this.posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double getDistance(double x, double y, double z)
	{
		return Math.sqrt(this.distanceSq(x, y, z));
	}

	public float getDistanceToEntity(Entity entity)
	{
		return (float)Math.sqrt(this.getDistanceSq(entity));
	}

	public boolean canBePushed()
	{
		return false;
	}

	public boolean canBeCollidedWith()
	{
		return false;
	}

	public void applyEntityCollision(Entity entity)
	{
	}

	public void handleStatusUpdate(byte status)
	{
	}

	public void prepareToSpawn()
	{
	}

	public void writeEntityToNBT(CompoundTag tag)
	{
	}

	public void readEntityFromNBT(CompoundTag tag)
	{
	}
}
