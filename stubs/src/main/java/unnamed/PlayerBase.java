// Plain stand-in for Minecraft's player entity (host).
package unnamed;

public abstract class PlayerBase extends MobEntity
{
	public String username;
	public PlayerInventory inventory = new PlayerInventory();
	public PlayerAbilities abilities = new PlayerAbilities();
	public MoveController controller = new MoveController();
	public MoveController openContainer = this.controller;
	public int xpLevel;
	/** The player's ender chest items, the same behind every ender chest. */
	public EnderChestInventory enderChest = new EnderChestInventory();
	/** The float of the player's cast fishing rod; null when none is cast. */
	public FishingFloat fishEntity;
	private BlockInfo itemInUse;
	private int itemInUseCount;

	public PlayerBase(MediaContext world)
	{
		super(world);
		this.height = 1.8F;
		this.yOffset = 1.62F;
		this.setLocationAndAngles(world.spawnPoint.x + 0.5D, world.spawnPoint.y + 1.62D, world.spawnPoint.z + 0.5D, 0.0F, 0.0F);
	}

	@Override
	public int getMaxHealth()
	{
		return 20;
	}

	@Override
	protected boolean isPlayer()
	{
		return true;
	}

	@Override
	public float getEyeHeight()
	{
		return 0.12F;
	}

	@Override
	public BlockInfo getHeldItem()
	{
		return this.inventory.getCurrentItem();
	}

	public void clearHeldItem()
	{
		this.inventory.items[this.inventory.currentItem] = null;
	}

	@Override
	public void onUpdate()
	{
		if (this.itemInUse != null)
		{
			if (this.itemInUse != this.inventory.getCurrentItem())
				this.stopUsingItem();
			else if (--this.itemInUseCount == 0)
			{
				this.inventory.items[this.inventory.currentItem] = this.itemInUse.getItem().finishUsingItem(this.itemInUse, this.world, this);
				this.itemInUse = null;
			}
		}
		super.onUpdate();
	}

	/**
	 * The player walks 1.3 times as fast on land while sprinting.
	 */
	@Override
	public void onLivingUpdate()
	{
		this.landMovementFactor = this.isSprinting() ? 0.13F : 0.1F;
		super.onLivingUpdate();
		if (this.abilities.isFlying)
		{
			this.motionY *= 0.6D;
			this.fallDistance = 0.0F;
		}
		this.updateArmSwingProgress();
		for (Object entity : this.world.getEntitiesExcluding(this, this.boundingBox.expand(1.0D, 0.5D, 1.0D)))
		{
			if (entity instanceof ItemEntity && !((Entity)entity).isDead)
				this.onPickup((ItemEntity)entity);
		}
	}

	/**
	 * Items are picked up at once here; Minecraft's dropped items wait out a delay first.
	 */
	protected void onPickup(ItemEntity item)
	{
		if (this.inventory.addItem(item.stack))
			item.setDead();
	}

	public void setItemInUse(BlockInfo stack, int duration)
	{
		this.itemInUse = stack;
		this.itemInUseCount = duration;
	}

	public boolean isUsingItem()
	{
		return this.itemInUse != null;
	}

	public BlockInfo getItemInUse()
	{
		return this.itemInUse;
	}

	public void stopUsingItem()
	{
		this.itemInUse = null;
		this.itemInUseCount = 0;
	}

	public float getCurrentPlayerStrVsBlock(Blocks block)
	{
		BlockInfo held = this.getHeldItem();
		return held == null ? 1.0F : held.getItem().getStrVsBlock(held, block);
	}

	public boolean canPlaceBlock(int x, int y, int z)
	{
		return true;
	}

	/**
	 * Hits the entity with the held item's damage (1 with the hand); a hit that lands wears a
	 * damageable item by one, and one worn out is gone. A hit while falling is a critical hit: a
	 * burst of crit particles round the entity.
	 */
	public void attackTargetEntity(Entity entity)
	{
		BlockInfo held = this.getHeldItem();
		// Only swords add damage here; in Minecraft every held item gives its own damage against
		// entities, tools included.
		int damage = held != null && held.getItem() instanceof SwordItem ? ((SwordItem)held.getItem()).getAttackDamage() : 1;
		boolean landed = entity instanceof MobEntity && ((MobEntity)entity).damageEntity(DamageSource.createPlayer(this), damage);
		if (landed && held != null && held.isDamageable())
			held.damageItem(1, this);
		if (held != null && held.count == 0)
			this.clearHeldItem();
		// A critical hit here only adds particles; Minecraft also raises its damage.
		if (entity instanceof MobEntity && this.fallDistance > 0.0F && !this.onGround)
			this.world.particles.add(new CritParticle(this.world, entity));
		this.swingItem();
	}

	/**
	 * The player's save keeps the ender chest items (EnderItems).
	 */
	@Override
	public void writeEntityToNBT(CompoundTag tag)
	{
		super.writeEntityToNBT(tag);
		tag.setTag("EnderItems", this.enderChest.saveItems());
	}

	@Override
	public void readEntityFromNBT(CompoundTag tag)
	{
		super.readEntityFromNBT(tag);
		this.enderChest.loadItems(tag.getList("EnderItems"));
	}

	/**
	 * A right click on the entity: a creature answers it (an animal takes the held wheat).
	 */
	public boolean interactWith(Entity entity)
	{
		return entity instanceof Creature && ((Creature)entity).interact(this);
	}

	public ItemEntity dropItem()
	{
		BlockInfo held = this.getHeldItem();
		if (held == null)
			return null;
		this.clearHeldItem();
		return this.dropItemStack(held, this.getEyeHeight());
	}

	public ItemEntity dropItem(BlockInfo stack)
	{
		return this.dropItemStack(stack, this.getEyeHeight());
	}

	public void addStatAmount(Stat stat, int amount)
	{
	}

	public void addExperienceLevel(int levels)
	{
		this.xpLevel = Math.max(0, this.xpLevel + levels);
	}

	public void closeWindow()
	{
		this.openContainer = this.controller;
	}

	public void performRespawn()
	{
	}

	public void sendUpdatedSettings()
	{
	}

	public boolean isClientPlayer()
	{
		return false;
	}
}
