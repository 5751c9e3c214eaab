package unnamed;

import net.minecraft.client.Minecraft;

public class PlayerController {

	private final Minecraft minecraft;
	private final NetHandler connection;
	private int breakX = -1;
	private int breakY = -1;
	private int breakZ = -1;
	private BlockInfo heldItem = null;
	private float curBlockDamage = 0.0F;
	private float prevBlockDamage = 0.0F;
	private float soundTimer = 0.0F;
	private int blockHitDelay = 0;
	private boolean isHittingBlock = false;
	private ContainerListener gameType = ContainerListener.SURVIVAL;
	private int lastSlot = 0;

	public PlayerController(Minecraft par1Minecraft, NetHandler par2NetClientWorld) {
		this.minecraft = par1Minecraft;
		this.connection = par2NetClientWorld;
	}

	public static void tryBreakBlock(Minecraft par0Minecraft, PlayerController par1PlayerControllerMP, int par2, int par3, int par4, int par5) {
		if (!par0Minecraft.world.extinguishFire(par0Minecraft.player, par2, par3, par4, par5)) {
			par1PlayerControllerMP.breakBlock(par2, par3, par4, par5);
		}
	}

	public void applyAbilities(PlayerBase par1EntityPlayer) {
		this.gameType.applyCapabilities(par1EntityPlayer.abilities);
	}

	public boolean isInputBlocked() {
		return false;
	}

	public void setGameType(ContainerListener par1EnumGameType) {
		this.gameType = par1EnumGameType;
		this.gameType.applyCapabilities(this.minecraft.player.abilities);
	}

	public void resetYaw(PlayerBase par1EntityPlayer) {
		par1EntityPlayer.yaw = -180.0F;
	}

	public boolean isSpectator() {
		return this.gameType.isSpectator();
	}

	public boolean breakBlock(int par1, int par2, int par3, int par4) {
		if (this.gameType.isAdventure()) {
			if (!this.minecraft.player.canPlaceBlock(par1, par2, par3)) {
				return false;
			}
		}
		ClientWorld world = this.minecraft.world;
		Blocks block = Blocks.byId[world.getBlockId(par1, par2, par3)];
		if (block == null) {
			return false;
		} else {
			// block id in the low bits, metadata shifted above it
			world.playEffect(2001, par1, par2, par3,
					block.id + (world.getBlockMetadata(par1, par2, par3) << 12));
			int metadata = world.getBlockMetadata(par1, par2, par3);
			boolean removed = world.setBlock(par1, par2, par3, 0);
			if (removed) {
				block.onDestroyedByPlayer(world, par1, par2, par3, metadata);
			}
			this.breakY = -1;
			if (!this.gameType.isCreative()) {
				BlockInfo stack = this.minecraft.player.getHeldItem();
				if (stack != null) {
					stack.onBlockDestroyed(world, block.id, par1, par2, par3,
							this.minecraft.player);
					if (stack.count == 0) {
						this.minecraft.player.clearHeldItem();
					}
				}
			}
			return removed;
		}
	}

	public void startDestroyBlock(int par1, int par2, int par3, int par4) {
		Client.getCheatFeatures().onStartDestroyBlock(par1, par2, par3);
		if (this.gameType.isAdventure() && !minecraft.player.canPlaceBlock(par1, par2, par3)) {
			return;
		}
		if (this.gameType.isCreative()) {
			this.connection.sendPacket(new BlockDigPacket(0, par1, par2, par3, par4));
			tryBreakBlock(this.minecraft, this, par1, par2, par3, par4);
			blockHitDelay = Module.FastBreak.getState() ? 0 : 5;
		} else if (!this.isHittingBlock || !this.isHittingBlockAt(par1, par2, par3)) {
			if (this.isHittingBlock) {
				this.connection.sendPacket(new BlockDigPacket(1, this.breakX, this.breakY, this.breakZ, par4));
			}
			this.connection.sendPacket(new BlockDigPacket(0, par1, par2, par3, par4));
			int blockId = minecraft.world.getBlockId(par1, par2, par3);
			if (blockId > 0 && curBlockDamage == 0.0F) {
				Blocks.byId[blockId].onClicked(minecraft.world, par1, par2, par3, minecraft.player);
			}
			if (blockId > 0 && Blocks.byId[blockId].getBreakProgress(minecraft.player, ((ClientPlayer) minecraft.player).world, par1, par2, par3) >= 1.0F) {
				this.breakBlock(par1, par2, par3, par4);
			} else {
				isHittingBlock = true;
				breakX = par1;
				breakY = par2;
				breakZ = par3;
				heldItem = minecraft.player.getHeldItem();
				this.curBlockDamage = 0.0F;
				prevBlockDamage = 0.0F;
				soundTimer = 0.0F;
				minecraft.world.sendBlockBreakProgress(this.minecraft.player.entityId, breakX, breakY, breakZ, (int) (curBlockDamage * 10.0F) - 1);
			}
		}
	}

	public void abortDestroyBlock() {
		if (isHittingBlock) {
			connection.sendPacket(new BlockDigPacket(1, breakX, breakY, breakZ, -1));
		}
		isHittingBlock = false;
		curBlockDamage = 0.0F;
		minecraft.world.sendBlockBreakProgress(minecraft.player.entityId, breakX, breakY, breakZ, -1);
	}

	public void continueDestroyBlock(int par1, int par2, int par3, int par4) {
		this.syncCurrentSlot();
		Client.getCheatFeatures().onContinueDestroyBlock(par1, par2, par3, par4);
		if (blockHitDelay > 0) {
			--blockHitDelay;
		} else if (gameType.isCreative()) {
			blockHitDelay = Module.FastBreak.getState() ? 0 : 5;
			this.connection.sendPacket(new BlockDigPacket(0, par1, par2, par3, par4));
			tryBreakBlock(this.minecraft, this, par1, par2, par3, par4);
		} else if (isHittingBlockAt(par1, par2, par3)) {
			int blockId = this.minecraft.world.getBlockId(par1, par2, par3);
			if (blockId == 0) {
				isHittingBlock = false;
				return;
			}
			Blocks block = Blocks.byId[blockId];
			curBlockDamage += block.getBreakProgress(minecraft.player, ((ClientPlayer) minecraft.player).world, par1, par2, par3);
			if (soundTimer % 4.0F == 0.0F && block != null) {
				minecraft.soundManager.playSound(block.stepSound.getStepSound(), par1 + 0.5F, par2 + 0.5F, par3 + 0.5F, (block.stepSound.getVolume() + 1.0F) / 8.0F, block.stepSound.getPitch() * 0.5F);
			}
			soundTimer += 1.0F;
			if (Client.getCheatFeatures().shouldBreak(curBlockDamage) || curBlockDamage >= 1.0F) {
				isHittingBlock = false;
				this.connection.sendPacket(new BlockDigPacket(2, par1, par2, par3, par4));
				this.breakBlock(par1, par2, par3, par4);
				curBlockDamage = 0.0F;
				prevBlockDamage = 0.0F;
				soundTimer = 0.0F;
				blockHitDelay = Module.FastBreak.getState() ? 0 : 5;
			}
			this.minecraft.world.sendBlockBreakProgress(this.minecraft.player.entityId, breakX, breakY, breakZ, (int) (curBlockDamage * 10.0F) - 1);
		} else {
			this.startDestroyBlock(par1, par2, par3, par4);
		}
	}

	public float getBlockReachDistance() {
		return this.gameType.isCreative() ? 5.0F : 4.5F;
	}

	public void updateController() {
		this.syncCurrentSlot();
		prevBlockDamage = curBlockDamage;
		minecraft.soundManager.update();
	}

	private boolean isHittingBlockAt(int par1, int par2, int par3) {
		return par1 == breakX && par2 == breakY && par3 == breakZ && this.heldItem == this.minecraft.player.getHeldItem();
	}

	private void syncCurrentSlot() {
		int slot = minecraft.player.inventory.currentItem;
		if (slot != this.lastSlot) {
			this.lastSlot = slot;
			this.connection.sendPacket(new HeldSlotPacket(lastSlot));
		}
	}

	public boolean useItemOn(PlayerBase par1EntityPlayer, MediaContext par2World, BlockInfo par3ItemStack, int par4, int par5, int par6, int par7, HitResult par8Vec3) {
		this.syncCurrentSlot();
		Client.getCheatFeatures().onUseItemOn(par4, par5, par6, par7);
		float hitX = (float) par8Vec3.x - par4;
		float hitY = (float) par8Vec3.y - par5;
		float hitZ = (float) par8Vec3.z - par6;
		boolean activated = false;
		int blockId = par2World.getBlockId(par4, par5, par6);
		if (blockId > 0 && Blocks.byId[blockId].onActivated(par2World, par4, par5, par6, par1EntityPlayer, par7, hitX, hitY, hitZ)) {
			activated = true;
		}
		if (!activated && par3ItemStack != null && par3ItemStack.getItem() instanceof BlockItem) {
			if (!((BlockItem) par3ItemStack.getItem()).canPlaceOnSide(par2World, par4, par5, par6, par7, par1EntityPlayer, par3ItemStack)) {
				return false;
			}
		}
		this.connection.sendPacket(new BlockPlacePacket(par4, par5, par6, par7, par1EntityPlayer.inventory.getCurrentItem(), hitX, hitY, hitZ));
		if (activated) {
			return true;
		} else if (par3ItemStack == null) {
			return false;
		} else {
			if (par3ItemStack.getItem() instanceof TrackedItem) {
				Client.getCheatFeatures().onUseTrackedItem(par4, par5, par6, par7);
			}
			if (this.gameType.isCreative()) {
				// creative mode: restore damage and stack size after use
				int damage = par3ItemStack.getItemDamage();
				int stackSize = par3ItemStack.count;
				boolean result = par3ItemStack.useOnBlock(par1EntityPlayer, par2World, par4, par5, par6, par7, hitX, hitY, hitZ);
				par3ItemStack.setItemDamage(damage);
				par3ItemStack.count = stackSize;
				return result;
			} else {
				return par3ItemStack.useOnBlock(par1EntityPlayer, par2World, par4, par5, par6, par7, hitX, hitY, hitZ);
			}
		}
	}

	public boolean useItem(PlayerBase par1EntityPlayer, MediaContext par2World, BlockInfo par3ItemStack) {
		this.syncCurrentSlot();
		this.connection.sendPacket(new BlockPlacePacket(-1, -1, -1, 255, par1EntityPlayer.inventory.getCurrentItem(), 0.0F, 0.0F, 0.0F));
		int stackSize = par3ItemStack.count;
		BlockInfo result = par3ItemStack.use(par2World, par1EntityPlayer);
		if (result != par3ItemStack || result != null && result.count != stackSize) {
			par1EntityPlayer.inventory.items[par1EntityPlayer.inventory.currentItem] = result;
			if (result.count == 0) {
				par1EntityPlayer.inventory.items[par1EntityPlayer.inventory.currentItem] = null;
			}
			return true;
		} else {
			return false;
		}
	}

	public ClientPlayer createNetController(MediaContext par1World) {
		return new ClientPlayer(this.minecraft, par1World, this.minecraft.session, this.connection);
	}

	public void attackEntity(PlayerBase par1EntityPlayer, Entity par2Entity) {
		syncCurrentSlot();
		connection.sendPacket(new UseEntityPacket(par1EntityPlayer.entityId, par2Entity.entityId, 1));
		par1EntityPlayer.attackTargetEntity(par2Entity);
	}

	public boolean interactEntity(PlayerBase par1EntityPlayer, Entity par2Entity) {
		syncCurrentSlot();
		connection.sendPacket(new UseEntityPacket(par1EntityPlayer.entityId, par2Entity.entityId, 0));
		return par1EntityPlayer.interactWith(par2Entity);
	}

	public BlockInfo windowClick(int par1, int par2, int par3, int par4, PlayerBase player) {
		short transactionId = player.openContainer.getNextTransactionId(player.inventory);
		BlockInfo stack = player.openContainer.slotClick(par2, par3, par4, player);
		this.connection.sendPacket(new WindowClickPacket(par1, par2, par3, par4, stack, transactionId));
		return stack;
	}

	public void sendEnchantButton(int par1, int par2) {
		connection.sendPacket(new EnchantItemPacket(par1, par2));
	}

	public void sendSlotUpdate(BlockInfo par1ItemStack, int par2) {
		if (this.gameType.isCreative()) {
			this.connection.sendPacket(new CreativeSlotPacket(par2, par1ItemStack));
		}
	}
	
	public void dropCarried(BlockInfo stack) {
		if (this.gameType.isCreative() && stack != null) {
			this.connection.sendPacket(new CreativeSlotPacket(-1, stack));
		}
	}
	
	public void stopUsingItem(PlayerBase player) {
		this.syncCurrentSlot();
		Client.getCheatFeatures().onStopUsingItem();
		this.connection.sendPacket(new BlockDigPacket(5, 0, 0, 0, 255));
		player.stopUsingItem();
	}

	public boolean isMultiplayer() {
		return true;
	}

	public boolean isSurvival() {
		return !this.gameType.isCreative();
	}

	public boolean isCreativeBreaking() {
		return this.gameType.isCreative();
	}

	public boolean isCreativeInventory() {
		return this.gameType.isCreative();
	}

}
