package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public abstract class MobEntity extends Entity
{
	/**
	 * The tables below are indexed by world.difficulty, which must be 0 to 3.
	 */
	private static final float[] heldItemEnchantChances = new float[] {0.0F, 0.0F, 0.005F, 0.01F};
	private static final float[] armorEnchantChances = new float[] {0.0F, 0.0F, 0.05F, 0.1F};
	private static final float[] equipmentSpawnChances = new float[] {0.0F, 0.0F, 0.005F, 0.02F};
	public static final float[] difficultyFactors = new float[] {0.0F, 0.01F, 0.07F, 0.2F};
	public int maxHurtResistantTime = 20;
	public float prevRotationPitch;
	public float speedMultiplier;
	public float bodyYaw = 0.0F;
	public float prevBodyYaw = 0.0F;
	public float headYaw = 0.0F;
	public float prevHeadYaw = 0.0F;
	protected float prevGroundSpeed;
	protected float groundSpeed;
	protected float walkDistance;
	protected float prevWalkDistance;
	protected boolean renderFlag = true;
	protected String texture = "/mob/char.png";
	protected boolean modelFlag = true;
	protected float modelRotation = 0.0F;
	protected String entityType = null;
	protected float modelScale = 1.0F;
	protected int scoreValue = 0;
	protected float renderOffset = 0.0F;
	public float landMovementFactor = 0.1F;
	public float jumpMovementFactor = 0.02F;
	public float prevSwingProgress;
	public float swingProgress;
	/**
	 * This initializer runs before any subclass constructor body, so a subclass getMaxHealth must
	 * not read its own fields; they are still at their defaults here.
	 */
	protected int health = this.getMaxHealth();
	public int prevHealth;
	public int damageRemainder;
	public int livingSoundTime;
	public int hurtTime;
	public int maxHurtTime;
	public float attackedAtYaw = 0.0F;
	public int deathTime = 0;
	public int attackTime = 0;
	public float prevCameraPitch;
	public float cameraPitch;
	protected boolean deathProcessed = false;
	public int experienceValue;
	public int spawnIndex = -1;
	public float randomScale = (float)(Math.random() * (double)0.9F + (double)0.1F);
	public float prevLimbSwingAmount;
	public float limbSwingAmount;
	public float limbSwing;
	protected PlayerBase lastHurtByPlayer = null;
	protected int recentlyHitTime = 0;
	private MobEntity attackTarget = null;
	private int attackTargetTime = 0;
	private MobEntity revengeTarget = null;
	public int deathTimerCountdown = 0;
	protected HashMap activeEffects = new HashMap();
	private boolean effectsChanged = true;
	private int effectColor;
	private BodyHelper bodyControl;
	private LookHelper lookHelper;
	private JumpHelper jumpControl;
	private MoveHelper moveHelper;
	private PathNavigation pathNavigation;
	public final GoalSelector goalSelector;
	public final GoalSelector targetSelector;
	private MobEntity lastAttacker;
	private Sensing sensing;
	private float aiMoveSpeed;
	private BlockPos homePosition = new BlockPos(0, 0, 0);
	private float homeDistance = -1.0F;
	/**
	 * Slot 0 is the held item and slots 1 to 4 are armor from boots up to helmet, matching
	 * getEquipmentSlot.
	 */
	private BlockInfo[] equipment = new BlockInfo[5];
	/**
	 * A value above 1.0 marks the slot as a guaranteed drop in dropEquipment; picked-up items are
	 * set to 2.0.
	 */
	protected float[] dropChances = new float[5];
	/**
	 * Holds the equipment last sent to tracking clients, one entry per slot, so onUpdate sends
	 * only changed slots.
	 */
	private BlockInfo[] lastSentEquipment = new BlockInfo[5];
	public boolean isSwinging = false;
	public int swingTicks = 0;
	protected boolean canPickUpLoot = false;
	private boolean persistenceRequired = false;
	protected int newPosRotationIncrements;
	protected double newPosX;
	protected double newPosY;
	protected double newPosZ;
	protected double newYaw;
	protected double newPitch;
	float moveOffset = 0.0F;
	protected int lastDamage = 0;
	protected int entityAge = 0;
	public float moveStrafing;
	public float moveForward;
	protected float randomYawVelocity;
	public boolean isJumping = false;
	protected float defaultPitch = 0.0F;
	protected float turnSpeed = 0.7F;
	private int jumpTicks = 0;
	private Entity lookTarget;
	protected int lookTime = 0;
	public int persistentId = this.rand.nextInt(Integer.MAX_VALUE);

	public MobEntity(MediaContext world)
	{
		super(world);
		this.preventEntitySpawning = true;
		this.goalSelector = new GoalSelector(world != null && world.profiler != null ? world.profiler : null);
		this.targetSelector = new GoalSelector(world != null && world.profiler != null ? world.profiler : null);
		this.lookHelper = new LookHelper(this);
		this.moveHelper = new MoveHelper(this);
		this.jumpControl = new JumpHelper(this);
		this.bodyControl = new BodyHelper(this);
		this.pathNavigation = new PathNavigation(this, world, 16.0F);
		this.sensing = new Sensing(this);
		this.speedMultiplier = (float)(Math.random() + (double)1.0F) * 0.01F;
		this.setPosition(this.posX, this.posY, this.posZ);
		this.prevRotationPitch = (float)Math.random() * 12398.0F;
		this.yaw = (float)(Math.random() * Math.PI * (double)2.0F);
		this.headYaw = this.yaw;
		
		for(int index = 0; index < this.dropChances.length; ++index) {
			this.dropChances[index] = 0.05F;
		}

		this.stepHeight = 0.5F;
	}

	public LookHelper getLookHelper()
	{
		return this.lookHelper;
	}

	public MoveHelper getMoveHelper()
	{
		return this.moveHelper;
	}

	public JumpHelper getJumpControl()
	{
		return this.jumpControl;
	}

	public PathNavigation getPathNavigation()
	{
		return this.pathNavigation;
	}

	public Sensing getSensing()
	{
		return this.sensing;
	}

	public Random getRandom()
	{
		return this.rand;
	}

	public MobEntity getAttackTarget()
	{
		return this.attackTarget;
	}

	public MobEntity getRevengeTarget()
	{
		return this.revengeTarget;
	}

	public void setRevengeTarget(Entity entity)
	{
		if(entity instanceof MobEntity) this.revengeTarget = (MobEntity)entity;
	}

	public int getEntityAge()
	{
		return this.entityAge;
	}

	public float getRotationYawHead()
	{
		return this.headYaw;
	}

	public void setRotationYawHead(float yawHead)
	{
		this.headYaw = yawHead;
	}

	public float getMoveSpeed()
	{
		return this.aiMoveSpeed;
	}

	public void setAiMoveSpeed(float speed)
	{
		this.aiMoveSpeed = speed;
		this.setMoveSpeed(speed);
	}

	public boolean attackEntityAsMob(Entity target)
	{
		this.setRevengeTarget(target);
		return false;
	}

	public MobEntity getLastAttacker()
	{
		return this.lastAttacker;
	}

	public void setLastAttacker(MobEntity attacker)
	{
		this.lastAttacker = attacker;
		if(Hooks.isEnabled(9)) Hooks.fire(90, new Object[]{this, attacker});
	}

	public boolean canAttackClass(Class type)
	{
		return ThrownProjectile.class != type && ProjectileEntity.class != type;
	}

	public void eatGrassBonus()
	{
	}

	/**
	 * Landing effects use the block 0.2 below the feet, or the block under that when the feet are
	 * in air over fences, walls or gates.
	 */
	protected void updateFallState(double distance, boolean landed)
	{
		if(!this.isInWater()) {
			this.handleWaterMovement();
		}

		if(landed && this.fallDistance > 0.0F) {
			int blockX = MathHelper.floor(this.posX);
			int blockY = MathHelper.floor(this.posY - 0.20000000298023224D - (double)this.yOffset);
			int blockZ = MathHelper.floor(this.posZ);
			int blockId = this.world.getBlockId(blockX, blockY, blockZ);
			if(blockId == 0) {
				// fences, walls and fence gates are hit through the block below
				int renderType = this.world.getBlockRenderType(blockX, blockY - 1, blockZ);
				if(renderType == 11 || renderType == 32 || renderType == 21) {
					blockId = this.world.getBlockId(blockX, blockY - 1, blockZ);
				}
			}

			if(blockId > 0) {
				Blocks.byId[blockId].onFallenUpon(this.world, blockX, blockY, blockZ, this, this.fallDistance);
			}
		}

		super.updateFallState(distance, landed);
	}

	public boolean isWithinHomeDistanceCurrentPosition()
	{
		return this.isWithinHomeDistance(MathHelper.floor(this.posX), MathHelper.floor(this.posY), MathHelper.floor(this.posZ));
	}

	public boolean isWithinHomeDistance(int x, int y, int z)
	{
		// A homeDistance of -1 means no home, so every position counts as inside. The test is
		// strict: at exactly the radius the position is outside.
		return this.homeDistance == -1.0F ? true : this.homePosition.distanceSq(x, y, z) < (double)(this.homeDistance * this.homeDistance);
	}

	public void setHomeArea(int x, int y, int z, int distance)
	{
		this.homePosition.set(x, y, z);
		this.homeDistance = (float)distance;
	}

	public BlockPos getHomePosition()
	{
		return this.homePosition;
	}

	public float getHomeDistance()
	{
		return this.homeDistance;
	}

	public void detachHome()
	{
		this.homeDistance = -1.0F;
	}

	public boolean hasHome()
	{
		return this.homeDistance != -1.0F;
	}

	public void setAttackTarget(MobEntity target)
	{
		this.attackTarget = target;
		// The target expires after 60 ticks; baseTick counts this down and then clears the target.
		this.attackTargetTime = this.attackTarget != null ? 60 : 0;
		if(Hooks.isEnabled(9)) {
			Hooks.fire(90, new Object[]{this, target});
		}
	}

	protected void entityInit()
	{
		this.dataWatcher.addObject(8, this.effectColor);
		this.dataWatcher.addObject(9, (byte)0);
		this.dataWatcher.addObject(10, (byte)0);
	}

	public boolean canSee(Entity entity)
	{
		// Eye to eye ray; a null trace result means no block lies between, so the target is
		// visible.
		return this.world.rayTraceBlocks(this.world.getVecPool().getVec(this.posX, this.posY + (double)this.getEyeHeight(), this.posZ), this.world.getVecPool().getVec(entity.posX, entity.posY + (double)entity.getEyeHeight(), entity.posZ)) == null;
	}

	public String getTexture()
	{
		return this.texture;
	}

	public boolean canBeCollidedWith()
	{
		return !this.isDead;
	}

	public boolean canBePushed()
	{
		return !this.isDead;
	}

	public float getEyeHeight()
	{
		return this.height * 0.85F;
	}

	public int getTalkInterval()
	{
		return 80;
	}

	public void playLivingSound()
	{
		String sound = this.getLivingSound();
		if(sound != null) {
			this.playSound(sound, this.getSoundVolume(), this.getSoundPitch());
		}

	}

	public void baseTick()
	{
		this.prevSwingProgress = this.swingProgress;
		super.baseTick();
		this.world.profiler.startSection("mobBaseTick");
		// The chance rises by 1/1000 per tick. Resetting to -80 means about 80 ticks pass before
		// the roll can succeed again.
		if(this.isAlive() && this.rand.nextInt(1000) < this.livingSoundTime++) {
			this.livingSoundTime = -this.getTalkInterval();
			this.playLivingSound();
		}

		if(this.isAlive() && this.isInsideOpaqueBlock()) {
			this.damageEntity(DamageSource.IN_WALL, 1);
		}

		// Entities immune to fire never stay lit, and clients always drop the burning state here.
		if(this.isImmuneToFire() || this.world.isRemote) {
			this.extinguish();
		}

		if(this.isAlive() && this.isInsideMaterial(Material.WATER) && !this.canBreatheUnderwater() && !this.activeEffects.containsKey(Potion.WATER_BREATHING.id)) {
			this.setAir(this.decreaseAirSupply(this.getAir()));
			// Air drops about one per tick, so once it reaches -20 it is reset to 0: the entity
			// takes 2 drown damage about every 20 ticks.
			if(this.getAir() == -20) {
				this.setAir(0);

				for(int index = 0; index < 8; ++index) {
					float offsetX = this.rand.nextFloat() - this.rand.nextFloat();
					float offsetY = this.rand.nextFloat() - this.rand.nextFloat();
					float offsetZ = this.rand.nextFloat() - this.rand.nextFloat();
					this.world.spawnParticle("bubble", this.posX + (double)offsetX, this.posY + (double)offsetY, this.posZ + (double)offsetZ, this.motionX, this.motionY, this.motionZ);
				}

				this.damageEntity(DamageSource.DROWN, 2);
			}

			this.extinguish();
		} else {
			this.setAir(300);
		}

		this.prevCameraPitch = this.cameraPitch;
		if(this.attackTime > 0) {
			--this.attackTime;
		}

		if(this.hurtTime > 0) {
			--this.hurtTime;
		}

		if(this.hurtResistantTime > 0) {
			--this.hurtResistantTime;
		}

		if(this.health <= 0) {
			this.onDeathUpdate();
		}

		if(this.recentlyHitTime > 0) {
			--this.recentlyHitTime;
		} else {
			this.lastHurtByPlayer = null;
		}

		if(this.revengeTarget != null && !this.revengeTarget.isAlive()) {
			this.revengeTarget = null;
		}

		// A dead target is dropped at once; a live one is kept only until its 60-tick timer runs
		// out.
		if(this.attackTarget != null) {
			if(!this.attackTarget.isAlive()) {
				this.setAttackTarget(null);
			} else if(this.attackTargetTime > 0) {
				--this.attackTargetTime;
			} else {
				this.setAttackTarget(null);
			}
		}

		this.updatePotionEffects();
		this.prevWalkDistance = this.walkDistance;
		this.prevBodyYaw = this.bodyYaw;
		this.prevHeadYaw = this.headYaw;
		this.prevYaw = this.yaw;
		this.prevPitch = this.pitch;
		this.world.profiler.endSection();
	}

	protected void onDeathUpdate()
	{
		++this.deathTime;
		// Death resolves once, on the 20th tick of the death animation. XP drops only for adult
		// mobs hit by a player or tamed animal within the last 60 ticks, or for players.
		if(this.deathTime == 20) {
			if(!this.world.isRemote && (this.recentlyHitTime > 0 || this.isPlayer()) && !this.isChild()) {
				int experience = this.getExperienceDropped(this.lastHurtByPlayer);

				// getXpSplit breaks the total into several orbs; the loop ends when the total has
				// been handed out.
				while(experience > 0) {
					int split = ExperienceOrb.getXpSplit(experience);
					experience -= split;
					this.world.spawnEntity(new ExperienceOrb(this.world, this.posX, this.posY, this.posZ, split));
				}
			}

			this.setDead();

			for(int index = 0; index < 20; ++index) {
				double velocityX = this.rand.nextGaussian() * 0.02D;
				double velocityY = this.rand.nextGaussian() * 0.02D;
				double velocityZ = this.rand.nextGaussian() * 0.02D;
				this.world.spawnParticle("explode", this.posX + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, this.posY + (double)(this.rand.nextFloat() * this.height), this.posZ + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, velocityX, velocityY, velocityZ);
			}
		}

	}

	protected int decreaseAirSupply(int air)
	{
		int respiration = EnchantmentHelper.getRespirationLevel(this);
		// With respiration level r, air is kept with chance r/(r+1); level 3 keeps it 3 times in
		// 4.
		return respiration > 0 && this.rand.nextInt(respiration + 1) > 0 ? air : air - 1;
	}

	protected int getExperienceDropped(PlayerBase player)
	{
		return this.experienceValue;
	}

	protected boolean isPlayer()
	{
		return false;
	}

	public void spawnDeathParticles()
	{
		for(int index = 0; index < 20; ++index) {
			double velocityX = this.rand.nextGaussian() * 0.02D;
			double velocityY = this.rand.nextGaussian() * 0.02D;
			double velocityZ = this.rand.nextGaussian() * 0.02D;
			double spread = 10.0D;
			this.world.spawnParticle("explode", this.posX + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width - velocityX * spread, this.posY + (double)(this.rand.nextFloat() * this.height) - velocityY * spread, this.posZ + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width - velocityZ * spread, velocityX, velocityY, velocityZ);
		}

	}

	public void prepareToSpawn()
	{
		super.prepareToSpawn();
		this.prevGroundSpeed = this.groundSpeed;
		this.groundSpeed = 0.0F;
		this.fallDistance = 0.0F;
	}

	public void setPositionAndRotationInterpolated(double targetX, double targetY, double targetZ, float targetYaw, float targetPitch, int steps)
	{
		this.yOffset = 0.0F;
		this.newPosX = targetX;
		this.newPosY = targetY;
		this.newPosZ = targetZ;
		this.newYaw = (double)targetYaw;
		this.newPitch = (double)targetPitch;
		this.newPosRotationIncrements = steps;
	}

	public void onUpdate()
	{
		// A cancelled hook skips the whole tick, movement and AI included.
		if(!Hooks.isEnabled(9) || !Hooks.fireCancelable(91, new Object[]{this})) {
			super.onUpdate();
			if(!this.world.isRemote) {
				int slot;
				BlockInfo stack;
				for(slot = 0; slot < 5; ++slot) {
					stack = this.getEquipmentAt(slot);
					// The stored copy is compared, not the live stack, so changes made to the held
					// stack in place are still detected and resent.
					if(!BlockInfo.areEqual(stack, this.lastSentEquipment[slot])) {
						((ServerWorld)this.world).getEntityTracker().sendToTracking(this, new EquipmentPacket(this.entityId, slot, stack));
						this.lastSentEquipment[slot] = stack == null ? null : stack.copy();
					}
				}

				int timer = this.getDeathTimer();
				// Each time the countdown runs out the timer drops by one after 20 * (30 - timer)
				// ticks; a timer of 10 waits 400 ticks.
				if(timer > 0) {
					if(this.deathTimerCountdown <= 0) {
						this.deathTimerCountdown = 20 * (30 - timer);
					}

					--this.deathTimerCountdown;
					if(this.deathTimerCountdown <= 0) {
						this.setDeathTimer(timer - 1);
					}
				}
			}

			this.onLivingUpdate();
			double deltaX = this.posX - this.prevPosX;
			double deltaZ = this.posZ - this.prevPosZ;
			float distanceSq = (float)(deltaX * deltaX + deltaZ * deltaZ);
			float targetBodyYaw = this.bodyYaw;
			float walkSpeed = 0.0F;
			this.prevGroundSpeed = this.groundSpeed;
			float groundTarget = 0.0F;
			// 0.0025 is 0.05 squared, so a body only turns to face its motion when it moves more
			// than 0.05 blocks per tick.
			if(distanceSq > 0.0025000002F) {
				groundTarget = 1.0F;
				walkSpeed = (float)Math.sqrt((double)distanceSq) * 3.0F;
				targetBodyYaw = (float)Math.atan2(deltaZ, deltaX) * 180.0F / (float)Math.PI - 90.0F;
			}

			// While swinging, the body turns toward the facing yaw and not toward the direction of
			// travel.
			if(this.swingProgress > 0.0F) {
				targetBodyYaw = this.yaw;
			}

			if(!this.onGround) {
				groundTarget = 0.0F;
			}

			this.groundSpeed += (groundTarget - this.groundSpeed) * 0.3F;
			this.world.profiler.startSection("headTurn");
			if(this.isAIEnabled()) {
				this.bodyControl.update();
			} else {
				// The body eases 30% of the way toward its target each tick.
				float yawDelta = MathHelper.wrapAngle(targetBodyYaw - this.bodyYaw);
				this.bodyYaw += yawDelta * 0.3F;

				// The head may turn at most 75 degrees from the body; beyond 50 degrees (2500 is
				// 50 squared) the body is pulled a further 20% of the offset toward the head.
				float headOffset = MathHelper.wrapAngle(this.yaw - this.bodyYaw);
				boolean facingBackwards = headOffset < -90.0F || headOffset >= 90.0F;
				if(headOffset < -75.0F) {
					headOffset = -75.0F;
				}

				if(headOffset >= 75.0F) {
					headOffset = 75.0F;
				}

				this.bodyYaw = this.yaw - headOffset;
				if(headOffset * headOffset > 2500.0F) {
					this.bodyYaw += headOffset * 0.2F;
				}

				// Walking with the head more than 90 degrees off the body plays the walk cycle
				// backwards.
				if(facingBackwards) {
					walkSpeed *= -1.0F;
				}
			}

			this.world.profiler.endSection();
			this.world.profiler.startSection("rangeChecks");

			// The previous angles are shifted by whole turns so each previous and current pair
			// differ by less than 180 degrees. Interpolation then takes the short way: 350 to 10
			// becomes -10 to 10.
			while(this.yaw - this.prevYaw < -180.0F) {
				this.prevYaw -= 360.0F;
			}

			while(this.yaw - this.prevYaw >= 180.0F) {
				this.prevYaw += 360.0F;
			}

			while(this.bodyYaw - this.prevBodyYaw < -180.0F) {
				this.prevBodyYaw -= 360.0F;
			}

			while(this.bodyYaw - this.prevBodyYaw >= 180.0F) {
				this.prevBodyYaw += 360.0F;
			}

			while(this.pitch - this.prevPitch < -180.0F) {
				this.prevPitch -= 360.0F;
			}

			while(this.pitch - this.prevPitch >= 180.0F) {
				this.prevPitch += 360.0F;
			}

			while(this.headYaw - this.prevHeadYaw < -180.0F) {
				this.prevHeadYaw -= 360.0F;
			}

			while(this.headYaw - this.prevHeadYaw >= 180.0F) {
				this.prevHeadYaw += 360.0F;
			}

			this.world.profiler.endSection();
			this.walkDistance += walkSpeed;
			if(Performance.isThrottled() && !Performance.isFocused())
			{
				Thread.yield();
			}
		}
	}

	public void heal(int amount)
	{
		if(this.health > 0) {
			this.health += amount;
			if(this.health > this.getMaxHealth()) {
				this.health = this.getMaxHealth();
			}

			// Sets the resistance timer to exactly half of maxHurtResistantTime (10 with the default 20),
			// which is not above the half-way mark, so the next hit is taken in full.
			this.hurtResistantTime = this.maxHurtResistantTime / 2;
		}

	}

	public abstract int getMaxHealth();

	public int getHealth() {
		return this.health;
	}

	public void setHealth(int health) {
		this.health = health;
		// Only the upper bound is enforced; zero or negative values are stored as given.
		if (health > this.getMaxHealth()) this.health = this.getMaxHealth();
	}

	/**
	 * Returns true only when the hit was accepted; the hook, invulnerability, the client side, a
	 * dead target and fire resistance all refuse it.
	 */
	public boolean damageEntity(DamageSource source, int amount)
	{
		if(Hooks.isEnabled(9) && Hooks.fireCancelable(92, new Object[]{this, source, amount})) {
			return false;
		} else if(this.isInvulnerable()) {
			return false;
		} else if(this.world.isRemote) {
			return false;
		} else {
			// Any hit attempt that passes the first checks resets entityAge, which despawnIfFar
			// reads.
			this.entityAge = 0;
			if(this.health <= 0) {
				return false;
			} else if(source.isFire() && this.hasEffectType(Potion.FIRE_RESISTANCE)) {
				return false;
			} else {
				// An anvil or falling block on an entity with something in the head slot deals
				// 55%, rounded down: 10 becomes 5.
				if((source == DamageSource.ANVIL || source == DamageSource.FALLING_BLOCK) && this.getEquipmentAt(4) != null) {
					amount = (int)((float)amount * 0.55F);
				}

				this.limbSwingAmount = 1.5F;
				boolean applyHurtEffects = true;
				// While the resistance timer is above half of maxHurtResistantTime, only the excess over
				// the last hit applies, and no hurt effects play. A 4 then a 6 inside the window
				// deals 2 more; a second 4 deals nothing.
				if((float)this.hurtResistantTime > (float)this.maxHurtResistantTime / 2.0F) {
					if(amount <= this.lastDamage) {
						return false;
					}

					this.applyDamage(source, amount - this.lastDamage);
					this.lastDamage = amount;
					applyHurtEffects = false;
				} else {
					this.lastDamage = amount;
					this.prevHealth = this.health;
					this.hurtResistantTime = this.maxHurtResistantTime;
					this.applyDamage(source, amount);
					this.maxHurtTime = 10;
					this.hurtTime = 10;
				}

				this.attackedAtYaw = 0.0F;
				Entity attacker = source.getEntity();
				if(attacker != null) {
					if(attacker instanceof MobEntity) {
						this.setAttackTarget((MobEntity)attacker);
					}

					// Player hits, and hits from tamed animals, open a 60-tick window in which
					// death drops XP and rare loot.
					if(attacker instanceof PlayerBase) {
						this.recentlyHitTime = 60;
						this.lastHurtByPlayer = (PlayerBase)attacker;
					} else if(attacker instanceof TameableAnimal && ((TameableAnimal)attacker).isTamed()) {
						this.recentlyHitTime = 60;
						this.lastHurtByPlayer = null;
					}
				}

				if(applyHurtEffects) {
					this.world.setEntityState(this, (byte)2);
					if(source != DamageSource.DROWN && source != DamageSource.EXPLOSION_SOURCE) {
						this.setBeenAttacked();
					}

					/*
					 * NoFlinch
					 */
					if(attacker != null && (!Module.NoFlinch.getState() || attacker.equals(Client.getMinecraft().player))) {
						double deltaX = attacker.posX - this.posX;
						double deltaZ;

						// Attacker and target at the same spot would give a zero direction and a
						// divide by zero in knockBack, so a small random offset is picked until it
						// is nonzero.
						for(deltaZ = attacker.posZ - this.posZ; deltaX * deltaX + deltaZ * deltaZ < 1.0E-4D; deltaZ = (Math.random() - Math.random()) * 0.01D) {
							deltaX = (Math.random() - Math.random()) * 0.01D;
						}

						this.attackedAtYaw = (float)(Math.atan2(deltaZ, deltaX) * 180.0D / Math.PI) - this.yaw;
						this.knockBack(attacker, amount, deltaX, deltaZ);
					} else {
						// With no usable attacker, the hurt tilt points 0 or 180 degrees at
						// random.
						this.attackedAtYaw = (int)(Math.random() * 2.0D) * 180;
					}
				}

				if(this.health <= 0) {
					if(applyHurtEffects) {
						this.playSound(this.getDeathSound(), this.getSoundVolume(), this.getSoundPitch());
					}

					this.onDeathDrops(source);
				} else if(applyHurtEffects) {
					this.playSound(this.getHurtSound(), this.getSoundVolume(), this.getSoundPitch());
				}

				return true;
			}
		}
	}

	protected float getSoundPitch()
	{
		return this.isChild() ? (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.5F : (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F;
	}

	public void handleEntityEvent()
	{
		this.hurtTime = this.maxHurtTime = 10;
		this.attackedAtYaw = 0.0F;
	}

	public int getTotalArmorValue()
	{
		int total = 0;
		BlockInfo[] items = this.getEquipment();
		int count = items.length;

		for(int index = 0; index < count; ++index) {
			BlockInfo stack = items[index];
			if(stack != null && stack.getItem() instanceof ArmorItem) {
				int value = ((ArmorItem)stack.getItem()).armorValue;
				total += value;
			}
		}

		return total;
	}

	protected void damageArmor(int amount)
	{
	}

	protected int applyArmorCalculations(DamageSource source, int amount)
	{
		if(!source.isNoHunger()) {
			// Each armor point takes 1/25 of the damage off, and the remainder mod 25 carries to
			// the next hit. With 10 armor and 6 damage: 6 * 15 = 90, giving 3 damage with 15
			// carried.
			int factor = 25 - this.getTotalArmorValue();
			int scaled = amount * factor + this.damageRemainder;
			this.damageArmor(amount);
			amount = scaled / 25;
			this.damageRemainder = scaled % 25;
		}

		return amount;
	}

	protected int applyPotionDamageCalculations(DamageSource source, int amount)
	{
		if(this.hasEffectType(Potion.RESISTANCE)) {
			// Each resistance level removes 5/25 of the damage. Level amplifier 0 gives a factor
			// of 20, so 5 damage becomes 4; the shared remainder carries as in the armor step.
			int factor = 25 - (this.getEffect(Potion.RESISTANCE).getAmplifier() + 1) * 5;
			int scaled = amount * factor + this.damageRemainder;
			amount = scaled / 25;
			this.damageRemainder = scaled % 25;
		}

		return amount;
	}

	protected void applyDamage(DamageSource source, int amount)
	{
		if(!this.isInvulnerable()) {
			if(Hooks.isEnabled(9)) {
				amount = Hooks.fireInt(93, new Object[]{this, source, amount});
				if(amount <= 0) {
					return;
				}
			}

			// Armor applies first, then potions; both write the same damageRemainder.
			amount = this.applyArmorCalculations(source, amount);
			amount = this.applyPotionDamageCalculations(source, amount);
			this.health -= amount;
		}
	}

	protected float getSoundVolume()
	{
		return 1.0F;
	}

	protected String getLivingSound()
	{
		return null;
	}

	protected String getHurtSound()
	{
		return "damage.hit";
	}

	protected String getDeathSound()
	{
		return "damage.hit";
	}

	public void knockBack(Entity attacker, int amount, double deltaX, double deltaZ)
	{
		this.isAirBorne = true;
		float distance = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ);
		float strength = 0.4F;
		// Existing motion is halved, then a push of 0.4 away from the attacker is added. The
		// upward part is capped at 0.4 so repeated hits do not stack height.
		this.motionX /= 2.0D;
		this.motionY /= 2.0D;
		this.motionZ /= 2.0D;
		this.motionX -= deltaX / (double)distance * (double)strength;
		this.motionY += (double)strength;
		this.motionZ -= deltaZ / (double)distance * (double)strength;
		if(this.motionY > (double)0.4F) {
			this.motionY = (double)0.4F;
		}

	}

	public void onDeathDrops(DamageSource source)
	{
		// Kill score, the killer notice and the deathProcessed flag come before any drop, so a
		// cancelled loot event still counts the kill.
		if(!Hooks.isEnabled(9) || !Hooks.fireCancelable(94, new Object[]{this, source})) {
			Entity killer = source.getEntity();
			if(this.scoreValue >= 0 && killer != null) {
				killer.awardKillScore(this, this.scoreValue);
			}

			if(killer != null) {
				killer.onKillEntity(this);
			}

			this.deathProcessed = true;
			if(!this.world.isRemote) {
				int lootingLevel = 0;
				if(killer instanceof PlayerBase) {
					lootingLevel = EnchantmentHelper.getLootingLevel((MobEntity)killer);
				}

				List drops = null;
				if(Hooks.isEnabled(9)) {
					Hooks.setProperty(this, 100, Boolean.TRUE);
					drops = (List)Hooks.getProperty(this, 101);
					Hooks.bindList(drops, 110, Hooks.lookControl);
				}

				int rareRoll = 0;
				if(!this.isChild() && this.world.getGameRules().getBoolean("doMobLoot")) {
					this.dropFewItems(this.recentlyHitTime > 0, lootingLevel);
					this.dropEquipment(this.recentlyHitTime > 0, lootingLevel);
					if(this.recentlyHitTime > 0) {
						// With no looting, a roll below 5 is a 5 in 200 chance, and a roll of 0 or
						// less (passed as 1) is 1 in 200. Each looting level shifts the roll down
						// by one.
						rareRoll = this.rand.nextInt(200) - lootingLevel;
						if(rareRoll < 5) {
							this.dropRareDrop(rareRoll <= 0 ? 1 : 0);
						}
					}
				}

				// Drops gathered in the hook list are spawned only after all drop methods have
				// run, and only if the drop event is not cancelled.
				if(Hooks.isEnabled(9)) {
					Hooks.setProperty(this, 100, Boolean.FALSE);
					if(!Hooks.fireCancelable(95, new Object[]{this, source, drops, lootingLevel, this.recentlyHitTime > 0, rareRoll})) {
						Iterator iterator = drops.iterator();

						while(iterator.hasNext()) {
							ItemEntity drop = (ItemEntity)iterator.next();
							this.world.spawnEntity(drop);
						}
					}
				}
			}

			this.world.setEntityState(this, (byte)3);
		}
	}

	protected void dropRareDrop(int roll)
	{
	}

	protected void dropFewItems(boolean recentlyHit, int lootingLevel)
	{
		// The returned value is used as an item id; 0 means nothing drops.
		int itemId = this.getDropItemId();
		if(itemId > 0) {
			// 0 to 2 items, plus 0 to lootingLevel more.
			int count = this.rand.nextInt(3);
			if(lootingLevel > 0) {
				count += this.rand.nextInt(lootingLevel + 1);
			}

			for(int index = 0; index < count; ++index) {
				this.dropItem(itemId, 1);
			}
		}

	}

	protected int getDropItemId()
	{
		return 0;
	}

	protected void fall(float distance)
	{
		if(Hooks.isEnabled(9)) {
			distance = Hooks.fireFloat(96, new Object[]{this, distance});
			if(distance <= 0.0F) {
				return;
			}
		}

		super.fall(distance);
		int damage = MathHelper.ceil(distance - 3.0F);
		if(damage > 0) {
			if(damage > 4) {
				this.playSound("damage.fallbig", 1.0F, 1.0F);
			} else {
				this.playSound("damage.fallsmall", 1.0F, 1.0F);
			}

			this.damageEntity(DamageSource.FALL, damage);
			int blockId = this.world.getBlockId(MathHelper.floor(this.posX), MathHelper.floor(this.posY - 0.20000000298023224D - (double)this.yOffset), MathHelper.floor(this.posZ));
			if(blockId > 0) {
				StepSound sound = Blocks.byId[blockId].stepSound;
				this.playSound(sound.getStepSound(), sound.getVolume() * 0.5F, sound.getPitch() * 0.75F);
			}
		}

	}

	public void travel(float strafe, float forward)
	{
		double startY;
		if(this.isInWater() && (!(this instanceof PlayerBase) || !((PlayerBase)this).abilities.isFlying)) {
			startY = this.posY;
			this.moveRelative(strafe, forward, this.isAIEnabled() ? 0.04F : 0.02F);
			this.move(this.motionX, this.motionY, this.motionZ);
			
			/*
			 * NoSlowDown
			 */
			if(this == Client.getMinecraft().player && Module.NoSlowDown.getState()) {
				this.motionX *= 0.9D;
				this.motionY *= 0.9D;
				this.motionZ *= 0.9D;
			} else {
				this.motionX *= 0.800000011920929D;
				this.motionY *= 0.800000011920929D;
				this.motionZ *= 0.800000011920929D;
			}

			this.motionY -= 0.02D;
			if(this.isCollidedHorizontally && this.isOffsetPositionInLiquid(this.motionX, this.motionY + 0.6000000238418579D - this.posY + startY, this.motionZ)) {
				this.motionY = (double)0.3F;
			}
		} else if(this.isInLava() && (!(this instanceof PlayerBase) || !((PlayerBase)this).abilities.isFlying)) {
			startY = this.posY;
			this.moveRelative(strafe, forward, 0.02F);
			this.move(this.motionX, this.motionY, this.motionZ);
			this.motionX *= 0.5D;
			this.motionY *= 0.5D;
			this.motionZ *= 0.5D;
			this.motionY -= 0.02D;
			if(this.isCollidedHorizontally && this.isOffsetPositionInLiquid(this.motionX, this.motionY + 0.6000000238418579D - this.posY + startY, this.motionZ)) {
				this.motionY = (double)0.3F;
			}
		} else {
			// On ground the friction is the block's slipperiness times 0.91; a block with
			// slipperiness 0.6 gives 0.546, the default value here.
			float friction = 0.91F;
			if(this.onGround) {
				friction = 0.54600006F;
				int blockId = this.world.getBlockId(MathHelper.floor(this.posX), MathHelper.floor(this.boundingBox.minY) - 1, MathHelper.floor(this.posZ));
				if(blockId > 0) {
					friction = Blocks.byId[blockId].slipperiness * 0.91F;
				}
			}

			// 0.16277136 is about 0.546 cubed, so on ordinary ground the factor is 1. Slippery
			// ground lowers it: with slipperiness 0.98, friction is about 0.892 and the factor
			// about 0.23, so ice gives less push per tick but keeps more of the speed.
			float accelerationFactor = 0.16277136F / (friction * friction * friction);
			float speed;
			if(this.onGround) {
				float baseSpeed;
				if(this.isAIEnabled()) {
					baseSpeed = this.getMoveSpeed();
				} else {
					baseSpeed = this.landMovementFactor;
				}

				speed = baseSpeed * accelerationFactor;
			} else {
				speed = this.jumpMovementFactor;
			}

			this.moveRelative(strafe, forward, speed);
			friction = 0.91F;
			if(this.onGround) {
				friction = 0.54600006F;
				int blockId = this.world.getBlockId(MathHelper.floor(this.posX), MathHelper.floor(this.boundingBox.minY) - 1, MathHelper.floor(this.posZ));
				if(blockId > 0) {
					friction = Blocks.byId[blockId].slipperiness * 0.91F;
				}
			}

			// Ladders cap horizontal speed at 0.15 and fall speed at 0.15, and clear fallDistance
			// so climbing down deals no fall damage. Sneaking players do not slide down.
			if(this.isOnLadder()) {
				float maxSpeed = 0.15F;
				if(this.motionX < (double)(-maxSpeed)) {
					this.motionX = (double)(-maxSpeed);
				}

				if(this.motionX > (double)maxSpeed) {
					this.motionX = (double)maxSpeed;
				}

				if(this.motionZ < (double)(-maxSpeed)) {
					this.motionZ = (double)(-maxSpeed);
				}

				if(this.motionZ > (double)maxSpeed) {
					this.motionZ = (double)maxSpeed;
				}

				this.fallDistance = 0.0F;
				if(this.motionY < -0.15D) {
					this.motionY = -0.15D;
				}

				boolean sneakingOnLadder = this.isSneaking() && this instanceof PlayerBase;
				if(sneakingOnLadder && this.motionY < 0.0D) {
					this.motionY = 0.0D;
				}
			}

			this.move(this.motionX, this.motionY, this.motionZ);
			if(this.isCollidedHorizontally && this.isOnLadder()) {
				this.motionY = 0.2D;
			}
			
			/*
			 * Spider
			 */
			if(this.isCollidedHorizontally && this == Client.getMinecraft().player && Module.Spider.getState()) 
				this.motionY = 0.2D;
			

			// On the client, over a chunk that is not loaded, gravity is replaced by a slow drop
			// so the entity does not fall through missing terrain; at y 0 or below it holds still.
			if(this.world.isRemote && (!this.world.blockExists((int)this.posX, 0, (int)this.posZ) || !this.world.getChunkAt((int)this.posX, (int)this.posZ).isLoaded)) {
				if(this.posY > 0.0D) {
					this.motionY = -0.1D;
				} else {
					this.motionY = 0.0D;
				}
			} else {
				this.motionY -= 0.08D;
			}

			this.motionY *= (double)0.98F;
			this.motionX *= (double)friction;
			this.motionZ *= (double)friction;
		}

		this.prevLimbSwingAmount = this.limbSwingAmount;
		double deltaX = this.posX - this.prevPosX;
		double deltaZ = this.posZ - this.prevPosZ;
		// Horizontal speed times 4, capped at 1, so 0.25 blocks per tick gives the full limb
		// swing; the amount eases 40% of the way there each tick.
		float swingTarget = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ) * 4.0F;
		if(swingTarget > 1.0F) {
			swingTarget = 1.0F;
		}

		this.limbSwingAmount += (swingTarget - this.limbSwingAmount) * 0.4F;
		this.limbSwing += this.limbSwingAmount;
	}

	public boolean isOnLadder()
	{
		int blockX = MathHelper.floor(this.posX);
		int blockY = MathHelper.floor(this.boundingBox.minY);
		int blockZ = MathHelper.floor(this.posZ);
		int blockId = this.world.getBlockId(blockX, blockY, blockZ);
		// When the hook has a handler it decides ladder status for any block; otherwise only
		// ladders and vines count.
		return Hooks.hasHandler(50) ? Hooks.fireCancelable(98, new Object[]{Blocks.byId[blockId], this.world, blockX, blockY, blockZ}) : blockId == Blocks.LADDER.id || blockId == Blocks.VINE.id;
	}

	public void writeEntityToNBT(CompoundTag tag)
	{
		// Health is saved as a short; clamping at -32768 keeps very negative health from wrapping
		// to a positive value.
		if(this.health < -32768) {
			this.health = -32768;
		}

		tag.setShort("Health", (short)this.health);
		tag.setShort("HurtTime", (short)this.hurtTime);
		tag.setShort("DeathTime", (short)this.deathTime);
		tag.setShort("AttackTime", (short)this.attackTime);
		tag.setBoolean("CanPickUpLoot", this.canPickUpLoot);
		tag.setBoolean("PersistenceRequired", this.persistenceRequired);
		ListTag list = new ListTag();

		int index;
		for(index = 0; index < this.equipment.length; ++index) {
			CompoundTag entry = new CompoundTag();
			if(this.equipment[index] != null) {
				this.equipment[index].writeToTag(entry);
			}

			list.add(entry);
		}

		tag.setTag("Equipment", list);
		if(!this.activeEffects.isEmpty()) {
			list = new ListTag();
			Iterator iterator = this.activeEffects.values().iterator();

			while(iterator.hasNext()) {
				Effect effect = (Effect)iterator.next();
				list.add(effect.save(new CompoundTag()));
			}

			tag.setTag("ActiveEffects", list);
		}

		list = new ListTag();

		for(index = 0; index < this.dropChances.length; ++index) {
			list.add(new FloatTag(index + "", this.dropChances[index]));
		}

		tag.setTag("DropChances", list);
		tag.setInt("PersistentId", this.persistentId);
	}

	public void readEntityFromNBT(CompoundTag tag)
	{
		this.health = tag.getShort("Health");
		if(!tag.hasKey("Health")) {
			this.health = this.getMaxHealth();
		}

		this.hurtTime = tag.getShort("HurtTime");
		this.deathTime = tag.getShort("DeathTime");
		this.attackTime = tag.getShort("AttackTime");
		this.canPickUpLoot = tag.getBoolean("CanPickUpLoot");
		this.persistenceRequired = tag.getBoolean("PersistenceRequired");
		ListTag list;
		int index;
		if(tag.hasKey("Equipment")) {
			list = tag.getList("Equipment");

			// Expects a list with at least as many entries as equipment slots; empty entries load
			// as empty slots.
			for(index = 0; index < this.equipment.length; ++index) {
				this.equipment[index] = BlockInfo.loadFromTag((CompoundTag)list.get(index));
			}
		}

		if(tag.hasKey("ActiveEffects")) {
			list = tag.getList("ActiveEffects");

			for(index = 0; index < list.size(); ++index) {
				Effect effect = Effect.load((CompoundTag)list.get(index));
				this.activeEffects.put(Integer.valueOf(effect.getId()), effect);
			}
		}

		if(tag.hasKey("DropChances")) {
			list = tag.getList("DropChances");

			for(index = 0; index < list.size(); ++index) {
				this.dropChances[index] = ((FloatTag)list.get(index)).value;
			}
		}

		this.persistentId = tag.getInt("PersistentId");
		// A stored id of 0 is treated as missing, and a new random id is chosen.
		if(this.persistentId == 0) {
			this.persistentId = this.rand.nextInt(Integer.MAX_VALUE);
		}

	}

	public boolean isAlive()
	{
		return !this.isDead && this.health > 0;
	}

	public boolean canBreatheUnderwater()
	{
		return false;
	}

	public void setMoveSpeed(float forward)
	{
		this.moveForward = forward;
	}

	public void setJumping(boolean jumping)
	{
		this.isJumping = jumping;
	}

	public void onLivingUpdate()
	{
		if(this.jumpTicks > 0) {
			--this.jumpTicks;
		}

		if(this.newPosRotationIncrements > 0) {
			// Each tick moves 1/n of the remaining way to the server target and counts n down: 3
			// blocks off with n = 3 moves 1 block per tick. Yaw is wrapped first so it turns the
			// short way.
			double nextX = this.posX + (this.newPosX - this.posX) / (double)this.newPosRotationIncrements;
			double nextY = this.posY + (this.newPosY - this.posY) / (double)this.newPosRotationIncrements;
			double nextZ = this.posZ + (this.newPosZ - this.posZ) / (double)this.newPosRotationIncrements;
			double yawDelta = MathHelper.wrapAngleTo180(this.newYaw - (double)this.yaw);
			this.yaw = (float)((double)this.yaw + yawDelta / (double)this.newPosRotationIncrements);
			this.pitch = (float)((double)this.pitch + (this.newPitch - (double)this.pitch) / (double)this.newPosRotationIncrements);
			--this.newPosRotationIncrements;
			this.setPosition(nextX, nextY, nextZ);
			this.setRotation(this.yaw, this.pitch);
		}

		// Motion below 0.005 on any axis is zeroed, so entities come to a full stop.
		if(Math.abs(this.motionX) < 0.005D) {
			this.motionX = 0.0D;
		}

		if(Math.abs(this.motionY) < 0.005D) {
			this.motionY = 0.0D;
		}

		if(Math.abs(this.motionZ) < 0.005D) {
			this.motionZ = 0.0D;
		}

		this.world.profiler.startSection("ai");
		if(this.isMovementBlocked()) {
			this.isJumping = false;
			this.moveStrafing = 0.0F;
			this.moveForward = 0.0F;
			this.randomYawVelocity = 0.0F;
		} else if(this.isServerWorld()) {
			if(this.isAIEnabled()) {
				this.world.profiler.startSection("newAi");
				this.updateAITasks();
				this.world.profiler.endSection();
			} else {
				this.world.profiler.startSection("oldAi");
				this.updateEntityActionState();
				this.world.profiler.endSection();
				this.headYaw = this.yaw;
			}
		}

		this.world.profiler.endSection();
		this.world.profiler.startSection("jump");
		if(this.isJumping) {
			if(!this.isInWater() && !this.isInLava()) {
				// Jumps on land need ground contact and a 10-tick cooldown; in water or lava,
				// holding jump swims up 0.04 each tick without a cooldown.
				if(this.onGround && this.jumpTicks == 0) {
					this.jump();
					this.jumpTicks = 10;
				}
			} else {
				this.motionY += (double)0.04F;
			}
		} else {
			this.jumpTicks = 0;
		}

		this.world.profiler.endSection();
		this.world.profiler.startSection("travel");
		this.moveStrafing *= 0.98F;
		this.moveForward *= 0.98F;
		this.randomYawVelocity *= 0.9F;
		// The speed modifier is applied only for this travel call and then undone, so it never
		// compounds across ticks.
		float savedMovementFactor = this.landMovementFactor;
		this.landMovementFactor *= this.getSpeedModifier();
		this.travel(this.moveStrafing, this.moveForward);
		this.landMovementFactor = savedMovementFactor;
		this.world.profiler.endSection();
		this.world.profiler.startSection("push");
		if(!this.world.isRemote) {
			this.collideWithNearbyEntities();
		}

		this.world.profiler.endSection();
		this.world.profiler.startSection("looting");
		// Picking up items needs the mobGriefing rule and a living mob whose death has not yet
		// been processed.
		if(!this.world.isRemote && this.canPickUpLoot && !this.deathProcessed && this.world.getGameRules().getBoolean("mobGriefing")) {
			List items = this.world.getEntitiesWithinAABB(ItemEntity.class, this.boundingBox.expand(1.0D, 0.0D, 1.0D));
			Iterator iterator = items.iterator();

			while(true) {
				ItemEntity itemEntity;
				BlockInfo stack;
				boolean pickUp;
				do {
					do {
						if(!iterator.hasNext()) {
							this.world.profiler.endSection();
							// Runs out of items: closes the "looting" section and returns from the
							// whole method, so the endSection after the loop only runs when
							// looting is skipped.
							return;
						}

						itemEntity = (ItemEntity)iterator.next();
					} while(itemEntity.isDead);
				} while(itemEntity.stack == null);

				stack = itemEntity.stack;
				int slot = getEquipmentSlot(stack);
				if(slot > -1) {
					pickUp = true;
					BlockInfo current = this.getEquipmentAt(slot);
					if(current != null) {
						// The held slot only takes swords: any sword replaces a non-sword, and
						// between swords the higher attack damage wins. On a tie the more damaged
						// stack wins, or one with a tag over one without.
						if(slot == 0) {
							if(stack.getItem() instanceof SwordItem && !(current.getItem() instanceof SwordItem)) {
								pickUp = true;
							} else if(stack.getItem() instanceof SwordItem && current.getItem() instanceof SwordItem) {
								SwordItem newSword = (SwordItem)stack.getItem();
								SwordItem currentSword = (SwordItem)current.getItem();
								if(newSword.getAttackDamage() == currentSword.getAttackDamage()) {
									pickUp = stack.getDamage() > current.getDamage() || stack.hasTag() && !current.hasTag();
								} else {
									pickUp = newSword.getAttackDamage() > currentSword.getAttackDamage();
								}
							} else {
								pickUp = false;
							}
						} else if(stack.getItem() instanceof ArmorItem && !(current.getItem() instanceof ArmorItem)) {
							pickUp = true;
						} else if(stack.getItem() instanceof ArmorItem && current.getItem() instanceof ArmorItem) {
							ArmorItem newArmor = (ArmorItem)stack.getItem();
							ArmorItem currentArmor = (ArmorItem)current.getItem();
							if(newArmor.armorValue == currentArmor.armorValue) {
								pickUp = stack.getDamage() > current.getDamage() || stack.hasTag() && !current.hasTag();
							} else {
								pickUp = newArmor.armorValue > currentArmor.armorValue;
							}
						} else {
							pickUp = false;
						}
					}

					if(pickUp) {
						// The old item is dropped with its drop chance plus 10%, so a guaranteed
						// (2.0) slot always drops it.
						if(current != null && this.rand.nextFloat() - 0.1F < this.dropChances[slot]) {
							this.dropItemStack(current, 0.0F);
						}

						this.setEquipment(slot, stack);
						// Picked-up gear becomes a guaranteed drop, and the mob is kept from
						// despawning.
						this.dropChances[slot] = 2.0F;
						this.persistenceRequired = true;
						this.onItemPickup(itemEntity, 1);
						itemEntity.setDead();
					}
				}
			}
		}

		this.world.profiler.endSection();
	}

	protected void collideWithNearbyEntities()
	{
		List entities = this.world.getEntitiesExcluding(this, this.boundingBox.expand((double)0.2F, (double)0.0F, (double)0.2F));
		if(entities != null && !entities.isEmpty()) {
			for(int index = 0; index < entities.size(); ++index) {
				Entity entity = (Entity)entities.get(index);
				if(entity.canBePushed()) {
					this.collideWithEntity(entity);
				}
			}
		}

	}

	protected void collideWithEntity(Entity entity)
	{
		entity.applyEntityCollision(this);
	}

	protected boolean isAIEnabled()
	{
		return false;
	}

	protected boolean isServerWorld()
	{
		return !this.world.isRemote;
	}

	protected boolean isMovementBlocked()
	{
		return this.health <= 0;
	}

	public boolean isPlayerSleeping()
	{
		return false;
	}

	protected void jump()
	{
		/*
		 * HighJump
		 */
		if(Module.HighJump.getState() && this == Client.getMinecraft().player)
			this.motionY = 0.41999998688697815D * Module.HighJump.getFloat(0);
		else
			this.motionY = (double)0.42F;

		if(this.hasEffectType(Potion.JUMP_BOOST)) {
			this.motionY += (double)((float)(this.getEffect(Potion.JUMP_BOOST).getAmplifier() + 1) * 0.1F);
		}

		if(this.isSprinting()) {
			float yawRadians = this.yaw * ((float)Math.PI / 180F);
			this.motionX -= (double)(MathHelper.sin(yawRadians) * 0.2F);
			this.motionZ += (double)(MathHelper.cos(yawRadians) * 0.2F);
		}

		this.isAirBorne = true;
		if(Hooks.isEnabled(9)) {
			Hooks.fire(97, new Object[]{this});
		}

	}

	protected boolean canDespawn()
	{
		return true;
	}

	protected void despawnIfFar()
	{
		// 16384 is 128 squared: with no nearby player closer than 128 blocks the mob is removed at
		// once. Beyond 32 blocks (1024) and after 600 idle ticks there is a 1 in 800 chance per
		// tick; any player within 32 blocks resets the idle count.
		if(!this.persistenceRequired) {
			PlayerBase player = this.world.getClosestPlayer(this, -1.0D);
			if(player != null) {
				double deltaX = player.posX - this.posX;
				double deltaY = player.posY - this.posY;
				double deltaZ = player.posZ - this.posZ;
				double distanceSq = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;
				if(this.canDespawn() && distanceSq > 16384.0D) {
					this.setDead();
				}

				if(this.entityAge > 600 && this.rand.nextInt(800) == 0 && distanceSq > 1024.0D && this.canDespawn()) {
					this.setDead();
				} else if(distanceSq < 1024.0D) {
					this.entityAge = 0;
				}
			}
		}

	}

	protected void updateAITasks()
	{
		++this.entityAge;
		this.world.profiler.startSection("checkDespawn");
		this.despawnIfFar();
		this.world.profiler.endSection();
		this.world.profiler.startSection("sensing");
		this.sensing.clearSensingCache();
		this.world.profiler.endSection();
		this.world.profiler.startSection("targetSelector");
		this.targetSelector.runTasks();
		this.world.profiler.endSection();
		this.world.profiler.startSection("goalSelector");
		this.goalSelector.runTasks();
		this.world.profiler.endSection();
		this.world.profiler.startSection("navigation");
		this.pathNavigation.updateNavigation();
		this.world.profiler.endSection();
		this.world.profiler.startSection("mob tick");
		this.updateAITick();
		this.world.profiler.endSection();
		this.world.profiler.startSection("controls");
		this.world.profiler.startSection("move");
		this.moveHelper.onUpdateMove();
		this.world.profiler.endStartSection("look");
		this.lookHelper.onUpdateLook();
		this.world.profiler.endStartSection("jump");
		this.jumpControl.doJump();
		this.world.profiler.endSection();
		this.world.profiler.endSection();
	}

	protected void updateAITick()
	{
	}

	protected void updateEntityActionState()
	{
		++this.entityAge;
		this.despawnIfFar();
		this.moveStrafing = 0.0F;
		this.moveForward = 0.0F;
		float range = 8.0F;
		// About once every 50 ticks the mob either locks onto a player within 8 blocks for 10 to
		// 29 ticks or picks a new random turn rate.
		if(this.rand.nextFloat() < 0.02F) {
			PlayerBase player = this.world.getClosestPlayer(this, (double)range);
			if(player != null) {
				this.lookTarget = player;
				this.lookTime = 10 + this.rand.nextInt(20);
			} else {
				this.randomYawVelocity = (this.rand.nextFloat() - 0.5F) * 20.0F;
			}
		}

		if(this.lookTarget != null) {
			this.faceEntity(this.lookTarget, 10.0F, (float)this.getVerticalFaceSpeed());
			if(this.lookTime-- <= 0 || this.lookTarget.isDead || this.lookTarget.getDistanceSq(this) > (double)(range * range)) {
				this.lookTarget = null;
			}
		} else {
			if(this.rand.nextFloat() < 0.05F) {
				this.randomYawVelocity = (this.rand.nextFloat() - 0.5F) * 20.0F;
			}

			this.yaw += this.randomYawVelocity;
			this.pitch = this.defaultPitch;
		}

		boolean inWater = this.isInWater();
		boolean inLava = this.isInLava();
		// In liquid the mob holds jump 80% of the time, which makes it swim upward.
		if(inWater || inLava) {
			this.isJumping = this.rand.nextFloat() < 0.8F;
		}

	}

	protected void updateArmSwingProgress()
	{
		int duration = this.getSwingDuration();
		if(this.isSwinging) {
			++this.swingTicks;
			if(this.swingTicks >= duration) {
				this.swingTicks = 0;
				this.isSwinging = false;
			}
		} else {
			this.swingTicks = 0;
		}

		// Runs from 0 toward 1 over one swing; swingTicks may be -1 right after swingItem, which
		// the next increment brings to 0.
		this.swingProgress = (float)this.swingTicks / (float)duration;
	}

	public int getVerticalFaceSpeed()
	{
		return 40;
	}

	public void faceEntity(Entity entity, float maxYawChange, float maxPitchChange)
	{
		double deltaX = entity.posX - this.posX;
		double deltaZ = entity.posZ - this.posZ;
		double deltaY;
		if(entity instanceof MobEntity) {
			MobEntity mob = (MobEntity)entity;
			deltaY = this.posY + (double)this.getEyeHeight() - (mob.posY + (double)mob.getEyeHeight());
		} else {
			deltaY = (entity.boundingBox.minY + entity.boundingBox.maxY) / 2.0D - (this.posY + (double)this.getEyeHeight());
		}

		double horizontalDistance = (double)MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ);
		float targetYaw = (float)(Math.atan2(deltaZ, deltaX) * 180.0D / Math.PI) - 90.0F;
		float targetPitch = (float)(-(Math.atan2(deltaY, horizontalDistance) * 180.0D / Math.PI));
		// Each call turns at most maxYawChange and maxPitchChange degrees toward the target.
		this.pitch = -this.limitAngle(this.pitch, targetPitch, maxPitchChange);
		this.yaw = this.limitAngle(this.yaw, targetYaw, maxYawChange);
	}

	private float limitAngle(float current, float target, float maxChange)
	{
		// The wrap picks the short way round: from 170 to -170 the step is +20, not -340.
		float delta = MathHelper.wrapAngle(target - current);
		if(delta > maxChange) {
			delta = maxChange;
		}

		if(delta < -maxChange) {
			delta = -maxChange;
		}

		return current + delta;
	}

	public boolean getCanSpawnHere()
	{
		return this.world.isUnobstructed(this.boundingBox) && this.world.getCollidingBoundingBoxes(this, this.boundingBox).isEmpty() && !this.world.containsLiquid(this.boundingBox);
	}

	protected void kill()
	{
		this.damageEntity(DamageSource.OUT_OF_WORLD, 4);
	}

	public float getSwingProgress(float partialTicks)
	{
		float delta = this.swingProgress - this.prevSwingProgress;
		// A negative step means the swing wrapped from near 1 back to 0; adding 1 keeps the
		// interpolation moving forward.
		if(delta < 0.0F) {
			++delta;
		}

		return this.prevSwingProgress + delta * partialTicks;
	}

	public HitResult getPosition(float partialTicks)
	{
		// A partial tick of 1.0 is the current position with no blending.
		if(partialTicks == 1.0F) {
			return this.world.getVecPool().getVec(this.posX, this.posY, this.posZ);
		} else {
			double x = this.prevPosX + (this.posX - this.prevPosX) * (double)partialTicks;
			double y = this.prevPosY + (this.posY - this.prevPosY) * (double)partialTicks;
			double z = this.prevPosZ + (this.posZ - this.prevPosZ) * (double)partialTicks;
			return this.world.getVecPool().getVec(x, y, z);
		}
	}

	public HitResult getLookVec()
	{
		return this.getLook(1.0F);
	}

	/**
	 * Returns a unit vector for the facing direction; values other than 1.0 blend the previous and
	 * current angles.
	 */
	public HitResult getLook(float partialTicks)
	{
		float cosYaw;
		float sinYaw;
		float negCosPitch;
		float sinPitch;
		if(partialTicks == 1.0F) {
			cosYaw = MathHelper.cos(-this.yaw * 0.017453292F - (float)Math.PI);
			sinYaw = MathHelper.sin(-this.yaw * 0.017453292F - (float)Math.PI);
			negCosPitch = -MathHelper.cos(-this.pitch * 0.017453292F);
			sinPitch = MathHelper.sin(-this.pitch * 0.017453292F);
			return this.world.getVecPool().getVec((double)(sinYaw * negCosPitch), (double)sinPitch, (double)(cosYaw * negCosPitch));
		} else {
			float interpolatedPitch = this.prevPitch + (this.pitch - this.prevPitch) * partialTicks;
			float interpolatedYaw = this.prevYaw + (this.yaw - this.prevYaw) * partialTicks;
			cosYaw = MathHelper.cos(-interpolatedYaw * 0.017453292F - (float)Math.PI);
			sinYaw = MathHelper.sin(-interpolatedYaw * 0.017453292F - (float)Math.PI);
			negCosPitch = -MathHelper.cos(-interpolatedPitch * 0.017453292F);
			sinPitch = MathHelper.sin(-interpolatedPitch * 0.017453292F);
			return this.world.getVecPool().getVec((double)(sinYaw * negCosPitch), (double)sinPitch, (double)(cosYaw * negCosPitch));
		}
	}

	public float getRenderSizeModifier()
	{
		return 1.0F;
	}

	public Vec3 rayTrace(double distance, float partialTicks)
	{
		HitResult start = this.getPosition(partialTicks);
		HitResult look = this.getLook(partialTicks);
		HitResult end = start.addVector(look.x * distance, look.y * distance, look.z * distance);
		return this.world.rayTraceBlocks(start, end);
	}

	public int getExperienceValue()
	{
		return 4;
	}

	public void handleStatusUpdate(byte status)
	{
		// Status 2 replays a hurt on the receiving side and status 3 a death; damageEntity and the
		// hurt sound mirror what the server sent with setEntityState.
		if(status == 2) {
			this.limbSwingAmount = 1.5F;
			this.hurtResistantTime = this.maxHurtResistantTime;
			this.hurtTime = this.maxHurtTime = 10;
			this.attackedAtYaw = 0.0F;
			this.playSound(this.getHurtSound(), this.getSoundVolume(), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
			this.damageEntity(DamageSource.GENERIC, 0);
		} else if(status == 3) {
			this.playSound(this.getDeathSound(), this.getSoundVolume(), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
			this.health = 0;
			this.onDeathDrops(DamageSource.GENERIC);
		} else {
			super.handleStatusUpdate(status);
		}

	}

	public boolean isBlocking()
	{
		return false;
	}

	public int getItemIcon(BlockInfo stack, int pass)
	{
		return stack.getIconIndex();
	}

	protected void updatePotionEffects()
	{
		Iterator iterator = this.activeEffects.keySet().iterator();

		while(true) {
			while(iterator.hasNext()) {
				Integer effectId = (Integer)iterator.next();
				Effect effect = (Effect)this.activeEffects.get(effectId);
				// Expired effects are removed only on the server; a client keeps showing them
				// until the server removes them.
				if(!effect.tick(this)) {
					if(!this.world.isRemote) {
						iterator.remove();
						this.onEffectRemoved(effect);
					}
				} else if(effect.getDuration() % 600 == 0) {
					this.onEffectChanged(effect);
				}
			}

			// Only the server writes the synced color (watcher 8) and ambient flag (watcher 9);
			// both sides then draw particles from those values.
			if(this.effectsChanged) {
				if(!this.world.isRemote) {
					if(this.activeEffects.isEmpty()) {
						this.dataWatcher.updateObject(9, Byte.valueOf((byte)0));
						this.dataWatcher.updateObject(8, Integer.valueOf(0));
						this.setInvisible(false);
					} else {
						int color = PotionHelper.getColor(this.activeEffects.values());
						this.dataWatcher.updateObject(9, Byte.valueOf((byte)(PotionHelper.allAmbient(this.activeEffects.values()) ? 1 : 0)));
						this.dataWatcher.updateObject(8, Integer.valueOf(color));
						this.setInvisible(this.hasEffect(Potion.INVISIBILITY.id));
					}
				}

				this.effectsChanged = false;
			}

			int color = this.dataWatcher.getInt(8);
			boolean ambient = this.dataWatcher.getByte(9) > 0;
			if(color > 0) {
				boolean spawnParticle = false;
				if(!this.isInvisible()) {
					spawnParticle = this.rand.nextBoolean();
				} else {
					spawnParticle = this.rand.nextInt(15) == 0;
				}

				if(ambient) {
					spawnParticle &= this.rand.nextInt(5) == 0;
				}

				if(spawnParticle && color > 0) {
					double red = (double)(color >> 16 & 255) / 255.0D;
					double green = (double)(color >> 8 & 255) / 255.0D;
					double blue = (double)(color >> 0 & 255) / 255.0D;
					this.world.spawnParticle(ambient ? "mobSpellAmbient" : "mobSpell", this.posX + (this.rand.nextDouble() - 0.5D) * (double)this.width, this.posY + this.rand.nextDouble() * (double)this.height - (double)this.yOffset, this.posZ + (this.rand.nextDouble() - 0.5D) * (double)this.width, red, green, blue);
				}
			}

			return;
		}
	}

	public void clearActivePotions()
	{
		Iterator iterator = this.activeEffects.keySet().iterator();

		while(iterator.hasNext()) {
			Integer effectId = (Integer)iterator.next();
			Effect effect = (Effect)this.activeEffects.get(effectId);
			if(!this.world.isRemote) {
				iterator.remove();
				this.onEffectRemoved(effect);
			}
		}

	}

	public Collection getActivePotionEffects()
	{
		return this.activeEffects.values();
	}

	public boolean hasEffect(int effectId)
	{
		return this.activeEffects.containsKey(Integer.valueOf(effectId));
	}

	public boolean hasEffectType(Potion potion)
	{
		return this.activeEffects.containsKey(Integer.valueOf(potion.id));
	}

	public Effect getEffect(Potion potion)
	{
		return (Effect)this.activeEffects.get(Integer.valueOf(potion.id));
	}

	public void addEffect(Effect effect)
	{
		if(this.canApplyEffect(effect)) {
			// A second effect of the same id is merged into the active one instead of replacing
			// it.
			if(this.activeEffects.containsKey(Integer.valueOf(effect.getId()))) {
				((Effect)this.activeEffects.get(Integer.valueOf(effect.getId()))).combine(effect);
				this.onEffectChanged((Effect)this.activeEffects.get(Integer.valueOf(effect.getId())));
			} else {
				this.activeEffects.put(Integer.valueOf(effect.getId()), effect);
				this.onEffectAdded(effect);
			}
		}

	}

	public boolean canApplyEffect(Effect effect)
	{
		// Undead mobs refuse regeneration and poison.
		if(this.getMonsterType() == MonsterType.UNDEAD) {
			int effectId = effect.getId();
			if(effectId == Potion.REGENERATION.id || effectId == Potion.POISON.id) {
				return false;
			}
		}

		return true;
	}

	public boolean isUndead()
	{
		return this.getMonsterType() == MonsterType.UNDEAD;
	}

	public void removeEffectSilently(int effectId)
	{
		this.activeEffects.remove(Integer.valueOf(effectId));
	}

	public void removeEffect(int effectId)
	{
		Effect effect = (Effect)this.activeEffects.remove(Integer.valueOf(effectId));
		if(effect != null) {
			this.onEffectRemoved(effect);
		}

	}

	protected void onEffectAdded(Effect effect)
	{
		this.effectsChanged = true;
	}

	protected void onEffectChanged(Effect effect)
	{
		this.effectsChanged = true;
	}

	protected void onEffectRemoved(Effect effect)
	{
		this.effectsChanged = true;
	}

	public float getSpeedModifier()
	{
		float modifier = 1.0F;
		if(this.hasEffectType(Potion.SPEED)) {
			// Each speed level adds 20% and each slowness level removes 15%: speed amplifier 0
			// gives 1.2, slowness amplifier 1 gives 0.7.
			modifier *= 1.0F + 0.2F * (float)(this.getEffect(Potion.SPEED).getAmplifier() + 1);
		}

		if(this.hasEffectType(Potion.SLOWNESS)) {
			modifier *= 1.0F - 0.15F * (float)(this.getEffect(Potion.SLOWNESS).getAmplifier() + 1);
		}

		return modifier;
	}

	public void setPositionAndUpdate(double x, double y, double z)
	{
		this.setLocationAndAngles(x, y, z, this.yaw, this.pitch);
	}

	public boolean isChild()
	{
		return false;
	}

	public MonsterType getMonsterType()
	{
		return MonsterType.UNDEFINED;
	}

	public void onItemBroken(BlockInfo stack)
	{
		this.playSound("random.break", 0.8F, 0.8F + this.world.rand.nextFloat() * 0.4F);

		for(int index = 0; index < 5; ++index) {
			HitResult velocity = this.world.getVecPool().getVec(((double)this.rand.nextFloat() - (double)0.5F) * 0.1D, Math.random() * 0.1D + 0.1D, 0.0D);
			velocity.rotatePitch(-this.pitch * (float)Math.PI / 180.0F);
			velocity.rotateYaw(-this.yaw * (float)Math.PI / 180.0F);
			HitResult position = this.world.getVecPool().getVec(((double)this.rand.nextFloat() - (double)0.5F) * 0.3D, (double)(-this.rand.nextFloat()) * 0.6D - 0.3D, 0.6D);
			position.rotatePitch(-this.pitch * (float)Math.PI / 180.0F);
			position.rotateYaw(-this.yaw * (float)Math.PI / 180.0F);
			position = position.addVector(this.posX, this.posY + (double)this.getEyeHeight(), this.posZ);
			this.world.spawnParticle("iconcrack_" + stack.getItem().id, position.x, position.y, position.z, velocity.x, velocity.y + 0.05D, velocity.z);
		}

	}

	public void cureEffects(BlockInfo stack)
	{
		Iterator iterator = this.activeEffects.keySet().iterator();
		if(!this.world.isRemote) {
			while(iterator.hasNext()) {
				Integer effectId = (Integer)iterator.next();
				Effect effect = (Effect)this.activeEffects.get(effectId);
				if(Hooks.fireFor(effect, 130, new Object[]{stack})) {
					iterator.remove();
					this.onEffectRemoved(effect);
				}
			}

		}
	}

	public int getMaxFallHeight()
	{
		if(this.getLastAttacker() == null) {
			return 3;
		} else {
			// Health above a third of max, less 4 per difficulty step below 3, never below 0, plus
			// 3. Health 20 of 20 on difficulty 2: 13 - 4 + 3 = 12.
			int height = (int)((float)this.health - (float)this.getMaxHealth() * 0.33F);
			height -= (3 - this.world.difficulty) * 4;
			if(height < 0) {
				height = 0;
			}

			return height + 3;
		}
	}

	public BlockInfo getHeldItem()
	{
		return this.equipment[0];
	}

	public BlockInfo getEquipmentAt(int slot)
	{
		return this.equipment[slot];
	}

	/**
	 * Armor index 0 to 3 maps to equipment slots 1 to 4.
	 */
	public BlockInfo getArmorAt(int slot)
	{
		return this.equipment[slot + 1];
	}

	public void setEquipment(int slot, BlockInfo stack)
	{
		this.equipment[slot] = stack;
	}

	public BlockInfo[] getEquipment()
	{
		return this.equipment;
	}

	protected void dropEquipment(boolean recentlyHit, int lootingLevel)
	{
		for(int slot = 0; slot < this.getEquipment().length; ++slot) {
			BlockInfo stack = this.getEquipmentAt(slot);
			// Slots with a chance above 1.0 drop even without a recent player hit and keep their
			// damage as is. Each looting level raises the chance by 1%.
			boolean guaranteed = this.dropChances[slot] > 1.0F;
			if(stack != null && (recentlyHit || guaranteed) && this.rand.nextFloat() - (float)lootingLevel * 0.01F < this.dropChances[slot]) {
				if(!guaranteed && stack.isDamageable()) {
					// Randomly worn items keep at least 1 durability and lose at least 25 from
					// full: the damage value stays between 1 and max - 25.
					int maxDamage = Math.max(stack.getMaxDamage() - 25, 1);
					int damage = stack.getMaxDamage() - this.rand.nextInt(this.rand.nextInt(maxDamage) + 1);
					if(damage > maxDamage) {
						damage = maxDamage;
					}

					if(damage < 1) {
						damage = 1;
					}

					stack.setDamage(damage);
				}

				this.dropItemStack(stack, 0.0F);
			}
		}

	}

	protected void addRandomArmor()
	{
		if(this.rand.nextFloat() < equipmentSpawnChances[this.world.difficulty]) {
			// The base tier is 0 or 1, with three 7% rolls each adding one, so tiers run from 0 to
			// 4.
			int tier = this.rand.nextInt(2);
			float stopChance = this.world.difficulty == 3 ? 0.1F : 0.25F;
			if(this.rand.nextFloat() < 0.07F) {
				++tier;
			}

			if(this.rand.nextFloat() < 0.07F) {
				++tier;
			}

			if(this.rand.nextFloat() < 0.07F) {
				++tier;
			}

			// Starts at the helmet and works down to the boots. After the helmet, each slot may
			// stop the loop (10% on difficulty 3, else 25%), so lower pieces are rarer. Slots
			// already filled are kept.
			for(int slot = 3; slot >= 0; --slot) {
				BlockInfo stack = this.getArmorAt(slot);
				if(slot < 3 && this.rand.nextFloat() < stopChance) {
					break;
				}

				if(stack == null) {
					Items armorItem = getArmorItemForSlot(slot + 1, tier);
					if(armorItem != null) {
						this.setEquipment(slot + 1, new BlockInfo(armorItem));
					}
				}
			}

		}
	}

	public void onItemPickup(Entity entity, int count)
	{
		if(!entity.isDead && !this.world.isRemote) {
			EntityTracker tracker = ((ServerWorld)this.world).getEntityTracker();
			if(entity instanceof ItemEntity) {
				tracker.sendToTracking(entity, new CollectItemPacket(entity.entityId, this.entityId));
			}

			if(entity instanceof ArrowEntity) {
				tracker.sendToTracking(entity, new CollectItemPacket(entity.entityId, this.entityId));
			}

			if(entity instanceof ExperienceOrb) {
				tracker.sendToTracking(entity, new CollectItemPacket(entity.entityId, this.entityId));
			}
		}

	}

	public static int getEquipmentSlot(BlockInfo stack)
	{
		// Pumpkins and skulls go to the head slot; other non-armor items go to the held slot.
		if(stack.itemId != Blocks.PUMPKIN.id && stack.itemId != Items.SKULL.id) {
			if(stack.getItem() instanceof ArmorItem) {
				ArmorItem armor = (ArmorItem)stack.getItem();
				switch(armor.armorType) {
				case 0:
					return 4;
				case 1:
					return 3;
				case 2:
					return 2;
				case 3:
					return 1;
				}
			}

			return 0;
		} else {
			return 4;
		}
	}

	public static Items getArmorItemForSlot(int slot, int tier)
	{
		// There are no breaks: a tier outside 0 to 4 falls into the next lower slot's case and
		// ends at null.
		switch(slot) {
		case 4:
			if(tier == 0) {
				return Items.LEATHER_HELMET;
			} else if(tier == 1) {
				return Items.GOLDEN_HELMET;
			} else if(tier == 2) {
				return Items.CHAINMAIL_HELMET;
			} else if(tier == 3) {
				return Items.IRON_HELMET;
			} else if(tier == 4) {
				return Items.DIAMOND_HELMET;
			}
		case 3:
			if(tier == 0) {
				return Items.LEATHER_CHESTPLATE;
			} else if(tier == 1) {
				return Items.GOLDEN_CHESTPLATE;
			} else if(tier == 2) {
				return Items.CHAINMAIL_CHESTPLATE;
			} else if(tier == 3) {
				return Items.IRON_CHESTPLATE;
			} else if(tier == 4) {
				return Items.DIAMOND_CHESTPLATE;
			}
		case 2:
			if(tier == 0) {
				return Items.LEATHER_LEGGINGS;
			} else if(tier == 1) {
				return Items.GOLDEN_LEGGINGS;
			} else if(tier == 2) {
				return Items.CHAINMAIL_LEGGINGS;
			} else if(tier == 3) {
				return Items.IRON_LEGGINGS;
			} else if(tier == 4) {
				return Items.DIAMOND_LEGGINGS;
			}
		case 1:
			if(tier == 0) {
				return Items.LEATHER_BOOTS;
			} else if(tier == 1) {
				return Items.GOLDEN_BOOTS;
			} else if(tier == 2) {
				return Items.CHAINMAIL_BOOTS;
			} else if(tier == 3) {
				return Items.IRON_BOOTS;
			} else if(tier == 4) {
				return Items.DIAMOND_BOOTS;
			}
		default:
			return null;
		}
	}

	protected void enchantEquipment()
	{
		int slot;
		if(this.getHeldItem() != null && this.rand.nextFloat() < heldItemEnchantChances[this.world.difficulty]) {
			EnchantmentHelper.addRandomEnchantment(this.rand, this.getHeldItem(), 5);
		}

		for(slot = 0; slot < 4; ++slot) {
			BlockInfo stack = this.getArmorAt(slot);
			if(stack != null && this.rand.nextFloat() < armorEnchantChances[this.world.difficulty]) {
				EnchantmentHelper.addRandomEnchantment(this.rand, stack, 5);
			}
		}

	}

	public void initCreature()
	{
	}

	private int getSwingDuration()
	{
		// Six ticks by default; each haste level removes 1 and each mining fatigue level adds 2.
		// Haste amplifier 0 gives 5, fatigue amplifier 0 gives 8.
		return this.hasEffectType(Potion.HASTE) ? 6 - (1 + this.getEffect(Potion.HASTE).getAmplifier()) * 1 : (this.hasEffectType(Potion.MINING_FATIGUE) ? 6 + (1 + this.getEffect(Potion.MINING_FATIGUE).getAmplifier()) * 2 : 6);
	}

	public void swingItem()
	{
		// A swing restarts only when none is running, the current one is at least half done, or
		// one was just started. The -1 start becomes 0 on the next updateArmSwingProgress.
		if(!this.isSwinging || this.swingTicks >= this.getSwingDuration() / 2 || this.swingTicks < 0) {
			this.swingTicks = -1;
			this.isSwinging = true;
			if(this.world instanceof ServerWorld) {
				((ServerWorld)this.world).getEntityTracker().sendToTracking(this, new AnimationPacket(this, 1));
			}
		}

	}

	public boolean isBeingRidden()
	{
		return false;
	}

	/**
	 * The timer is synced as a byte in watcher slot 10, so values outside the byte range wrap.
	 */
	public final int getDeathTimer()
	{
		return this.dataWatcher.getByte(10);
	}

	public final void setDeathTimer(int value)
	{
		this.dataWatcher.updateObject(10, Byte.valueOf((byte)value));
	}
}
