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

	public PlayerController(Minecraft minecraft, NetHandler connection) {
		this.minecraft = minecraft;
		this.connection = connection;
	}

	public static void tryBreakBlock(Minecraft minecraft, PlayerController controller, int x, int y, int z, int side) {
		if (!minecraft.world.extinguishFire(minecraft.player, x, y, z, side)) {
			controller.breakBlock(x, y, z, side);
		}
	}

	public void applyAbilities(PlayerBase player) {
		this.gameType.applyCapabilities(player.abilities);
	}

	public boolean isInputBlocked() {
		return false;
	}

	public void setGameType(ContainerListener gameType) {
		this.gameType = gameType;
		this.gameType.applyCapabilities(this.minecraft.player.abilities);
	}

	public void resetYaw(PlayerBase player) {
		player.yaw = -180.0F;
	}

	public boolean isSpectator() {
		return this.gameType.isSpectator();
	}

	public boolean breakBlock(int x, int y, int z, int side) {
		if (this.gameType.isAdventure()) {
			if (!this.minecraft.player.canPlaceBlock(x, y, z)) {
				return false;
			}
		}
		ClientWorld world = this.minecraft.world;
		Blocks block = Blocks.byId[world.getBlockId(x, y, z)];
		if (block == null) {
			return false;
		} else {
			// block id in the low bits, metadata shifted above it
			world.playEffect(2001, x, y, z,
					block.id + (world.getBlockMetadata(x, y, z) << 12));
			int metadata = world.getBlockMetadata(x, y, z);
			boolean removed = world.setBlock(x, y, z, 0);
			if (removed) {
				block.onDestroyedByPlayer(world, x, y, z, metadata);
			}
			this.breakY = -1;
			if (!this.gameType.isCreative()) {
				BlockInfo stack = this.minecraft.player.getHeldItem();
				if (stack != null) {
					stack.onBlockDestroyed(world, block.id, x, y, z,
							this.minecraft.player);
					if (stack.count == 0) {
						this.minecraft.player.clearHeldItem();
					}
				}
			}
			return removed;
		}
	}

	public void startDestroyBlock(int x, int y, int z, int side) {
		Client.getCheatFeatures().onStartDestroyBlock(x, y, z);
		if (this.gameType.isAdventure() && !minecraft.player.canPlaceBlock(x, y, z)) {
			return;
		}
		if (this.gameType.isCreative()) {
			this.connection.sendPacket(new BlockDigPacket(0, x, y, z, side));
			tryBreakBlock(this.minecraft, this, x, y, z, side);
			blockHitDelay = Module.FastBreak.getState() ? 0 : 5;
		} else if (!this.isHittingBlock || !this.isHittingBlockAt(x, y, z)) {
			if (this.isHittingBlock) {
				this.connection.sendPacket(new BlockDigPacket(1, this.breakX, this.breakY, this.breakZ, side));
			}
			this.connection.sendPacket(new BlockDigPacket(0, x, y, z, side));
			int blockId = minecraft.world.getBlockId(x, y, z);
			if (blockId > 0 && curBlockDamage == 0.0F) {
				Blocks.byId[blockId].onClicked(minecraft.world, x, y, z, minecraft.player);
			}
			if (blockId > 0 && Blocks.byId[blockId].getBreakProgress(minecraft.player, ((ClientPlayer) minecraft.player).world, x, y, z) >= 1.0F) {
				this.breakBlock(x, y, z, side);
			} else {
				isHittingBlock = true;
				breakX = x;
				breakY = y;
				breakZ = z;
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

	public void continueDestroyBlock(int x, int y, int z, int side) {
		this.syncCurrentSlot();
		Client.getCheatFeatures().onContinueDestroyBlock(x, y, z, side);
		if (blockHitDelay > 0) {
			--blockHitDelay;
		} else if (gameType.isCreative()) {
			blockHitDelay = Module.FastBreak.getState() ? 0 : 5;
			this.connection.sendPacket(new BlockDigPacket(0, x, y, z, side));
			tryBreakBlock(this.minecraft, this, x, y, z, side);
		} else if (isHittingBlockAt(x, y, z)) {
			int blockId = this.minecraft.world.getBlockId(x, y, z);
			if (blockId == 0) {
				isHittingBlock = false;
				return;
			}
			Blocks block = Blocks.byId[blockId];
			curBlockDamage += block.getBreakProgress(minecraft.player, ((ClientPlayer) minecraft.player).world, x, y, z);
			if (soundTimer % 4.0F == 0.0F && block != null) {
				minecraft.soundManager.playSound(block.stepSound.getStepSound(), x + 0.5F, y + 0.5F, z + 0.5F, (block.stepSound.getVolume() + 1.0F) / 8.0F, block.stepSound.getPitch() * 0.5F);
			}
			soundTimer += 1.0F;
			if (Client.getCheatFeatures().shouldBreak(curBlockDamage) || curBlockDamage >= 1.0F) {
				isHittingBlock = false;
				this.connection.sendPacket(new BlockDigPacket(2, x, y, z, side));
				this.breakBlock(x, y, z, side);
				curBlockDamage = 0.0F;
				prevBlockDamage = 0.0F;
				soundTimer = 0.0F;
				blockHitDelay = Module.FastBreak.getState() ? 0 : 5;
			}
			this.minecraft.world.sendBlockBreakProgress(this.minecraft.player.entityId, breakX, breakY, breakZ, (int) (curBlockDamage * 10.0F) - 1);
		} else {
			this.startDestroyBlock(x, y, z, side);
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

	private boolean isHittingBlockAt(int x, int y, int z) {
		return x == breakX && y == breakY && z == breakZ && this.heldItem == this.minecraft.player.getHeldItem();
	}

	private void syncCurrentSlot() {
		int slot = minecraft.player.inventory.currentItem;
		if (slot != this.lastSlot) {
			this.lastSlot = slot;
			this.connection.sendPacket(new HeldSlotPacket(lastSlot));
		}
	}

	public boolean useItemOn(PlayerBase player, MediaContext world, BlockInfo stack, int x, int y, int z, int side, HitResult hit) {
		this.syncCurrentSlot();
		Client.getCheatFeatures().onUseItemOn(x, y, z, side);
		float hitX = (float) hit.x - x;
		float hitY = (float) hit.y - y;
		float hitZ = (float) hit.z - z;
		boolean activated = false;
		int blockId = world.getBlockId(x, y, z);
		if (blockId > 0 && Blocks.byId[blockId].onActivated(world, x, y, z, player, side, hitX, hitY, hitZ)) {
			activated = true;
		}
		if (!activated && stack != null && stack.getItem() instanceof BlockItem) {
			if (!((BlockItem) stack.getItem()).canPlaceOnSide(world, x, y, z, side, player, stack)) {
				return false;
			}
		}
		this.connection.sendPacket(new BlockPlacePacket(x, y, z, side, player.inventory.getCurrentItem(), hitX, hitY, hitZ));
		if (activated) {
			return true;
		} else if (stack == null) {
			return false;
		} else {
			if (stack.getItem() instanceof TrackedItem) {
				Client.getCheatFeatures().onUseTrackedItem(x, y, z, side);
			}
			if (this.gameType.isCreative()) {
				// creative mode: restore damage and stack size after use
				int damage = stack.getItemDamage();
				int stackSize = stack.count;
				boolean result = stack.useOnBlock(player, world, x, y, z, side, hitX, hitY, hitZ);
				stack.setItemDamage(damage);
				stack.count = stackSize;
				return result;
			} else {
				return stack.useOnBlock(player, world, x, y, z, side, hitX, hitY, hitZ);
			}
		}
	}

	public boolean useItem(PlayerBase player, MediaContext world, BlockInfo stack) {
		this.syncCurrentSlot();
		this.connection.sendPacket(new BlockPlacePacket(-1, -1, -1, 255, player.inventory.getCurrentItem(), 0.0F, 0.0F, 0.0F));
		int stackSize = stack.count;
		BlockInfo result = stack.use(world, player);
		if (result != stack || result != null && result.count != stackSize) {
			player.inventory.items[player.inventory.currentItem] = result;
			if (result.count == 0) {
				player.inventory.items[player.inventory.currentItem] = null;
			}
			return true;
		} else {
			return false;
		}
	}

	public ClientPlayer createNetController(MediaContext world) {
		return new ClientPlayer(this.minecraft, world, this.minecraft.session, this.connection);
	}

	public void attackEntity(PlayerBase player, Entity target) {
		syncCurrentSlot();
		connection.sendPacket(new UseEntityPacket(player.entityId, target.entityId, 1));
		player.attackTargetEntity(target);
	}

	public boolean interactEntity(PlayerBase player, Entity target) {
		syncCurrentSlot();
		connection.sendPacket(new UseEntityPacket(player.entityId, target.entityId, 0));
		return player.interactWith(target);
	}

	public BlockInfo windowClick(int windowId, int slot, int mouseButton, int holdingShift, PlayerBase player) {
		short transactionId = player.openContainer.getNextTransactionId(player.inventory);
		BlockInfo stack = player.openContainer.slotClick(slot, mouseButton, holdingShift, player);
		this.connection.sendPacket(new WindowClickPacket(windowId, slot, mouseButton, holdingShift, stack, transactionId));
		return stack;
	}

	public void sendEnchantButton(int windowId, int button) {
		connection.sendPacket(new EnchantItemPacket(windowId, button));
	}

	public void sendSlotUpdate(BlockInfo stack, int slot) {
		if (this.gameType.isCreative()) {
			this.connection.sendPacket(new CreativeSlotPacket(slot, stack));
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
