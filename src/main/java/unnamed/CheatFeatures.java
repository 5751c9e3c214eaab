package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * The cheat features: state the player and controller hooks share, ticked at the start of every
 * player update.
 */
public class CheatFeatures {
	private List<Integer> stealList = new LinkedList<Integer>();
	private Rotation rotation = new Rotation();
	private boolean derpPaused;
	private boolean derpSent;
	private long nextSneakTime;
	private boolean skippingMotionUpdate;
	// The lines of the first sign the player wrote; null until then.
	private String[] signLines;
	private double freecamX, freecamY, freecamZ;
	private float freecamYaw, freecamPitch;
	// Set while the Nuker digs and Build places, so their own digs and placements are not taken for the player's.
	private boolean nuking;
	private boolean building;
	// The gamma setting FullBright replaced; below 0 while FullBright has not replaced it.
	private float savedGamma = -1.0F;
	// The other players in the loaded entity list at the last tick (Notifications).
	private List<Entity> loadedPlayers = new ArrayList<Entity>();

	public List<Integer> getStealList() {
		return this.stealList;
	}

	public Rotation getRotation() {
		return this.rotation;
	}

	public boolean isDerpPaused() {
		return this.derpPaused;
	}

	public void setDerpSent(boolean derpSent) {
		this.derpSent = derpSent;
	}

	public long getNextSneakTime() {
		return this.nextSneakTime;
	}

	public void setNextSneakTime(long nextSneakTime) {
		this.nextSneakTime = nextSneakTime;
	}

	public boolean isSkippingMotionUpdate() {
		return this.skippingMotionUpdate;
	}

	public void setSkippingMotionUpdate(boolean skippingMotionUpdate) {
		this.skippingMotionUpdate = skippingMotionUpdate;
	}

	public String[] getSignLines() {
		return this.signLines;
	}

	/**
	 * Called with the lines of a sign the player has written; the first sign's lines are kept.
	 */
	public void setSignLines(String[] lines) {
		if (this.signLines == null) {
			this.signLines = lines;
		}
	}

	/**
	 * Views the world from the given entity, or from the player again when it is null.
	 */
	public static void setRemoteViewTarget(MobEntity entity) {
		if (entity == null) {
			Client.getMinecraft().viewEntity = Client.getMinecraft().player;
		} else {
			Client.getMinecraft().viewEntity = entity;
		}
	}

	/**
	 * On: the player's place is kept and he passes through blocks. Off: he is put back there.
	 */
	public void toggleFreecam() {
		Module.Freecam.toggle();
		MobEntity player = Client.getMinecraft().player;
		if (player == null) {
			return;
		}
		if (Module.Freecam.getState()) {
			this.freecamX = player.posX;
			this.freecamY = player.posY;
			this.freecamZ = player.posZ;
			this.freecamYaw = player.yaw;
			this.freecamPitch = player.pitch;
			player.noClip = true;
		} else {
			player.noClip = false;
			player.motionX = 0.0D;
			player.motionY = 0.0D;
			player.motionZ = 0.0D;
			player.setPosition(this.freecamX, this.freecamY, this.freecamZ);
			player.yaw = this.freecamYaw;
			player.pitch = this.freecamPitch;
		}
	}

	/**
	 * Turns every module off except GUI, TTF, MessageStack and Radar.
	 */
	public void disableMods(boolean notify) {
		if (Module.Freecam.getState()) {
			this.toggleFreecam();
		}
		boolean reload = Module.XRay.getState() || Module.CaveFinder.getState();
		for (Module module : Module.values()) {
			if (module != Module.GUI && module != Module.TTF && module != Module.MessageStack && module != Module.Radar) {
				module.setState(false);
			}
		}
		if (reload) {
			Client.getMinecraft().renderGlobal.loadRenderers();
		}
		if (notify) {
			Client.getChatManager().sendNotification("All mods have been disabled.");
		}
	}

	/**
	 * The module effects on the player, combat, blocks and items, at the start of every player update.
	 */
	public void onTick() {
		Minecraft mc = Client.getMinecraft();
		ClientPlayer player = mc.player;
		MovementInput input = player.movementInput;
		float reach = mc.playerController.getBlockReachDistance();

		if (Module.AutoWalk.getState()) {
			input.moveForward = 1.0F;
		}
		if (Module.Sneak.getState() && Module.Sneak.getInt(0) == 1) {
			input.sneak = true;
		}
		if (Module.Sprint.getState()) {
			player.setSprinting(input.moveForward > 0.0F && !input.sneak);
			// Fast: the ground speed is raised further while sprinting.
			if (Module.Sprint.getInt(0) == 1 && player.isSprinting() && player.onGround) {
				player.motionX *= 1.3D;
				player.motionZ *= 1.3D;
			}
		}
		player.stepHeight = Module.Step.getState() ? Module.Step.getFloat(0) : 0.5F;
		mc.timer.timerSpeed = Module.Timer.getState() ? Module.Timer.getFloat(0) : 1.0F;
		if (Module.FastPlace.getState()) {
			mc.rightClickDelayTimer = 0;
		}

		if (Module.Fly.getState() && Module.Fly.getInt(0) == 0) {
			player.motionY = 0.0D;
			player.fallDistance = 0.0F;
		} else if (Module.Fly.getState() && Module.Fly.getInt(0) == 1) {
			// 3D: along the look vector (backwards with the back key) while a movement key is held.
			double speed = 0.0D;
			if (input.moveForward != 0.0F || input.moveStrafe != 0.0F) {
				speed = input.moveForward < 0.0F ? -Module.Fly.getFloat(0) : Module.Fly.getFloat(0);
			}
			HitResult look = player.getLookVec();
			player.motionX = look.x * speed;
			player.motionY = look.y * speed;
			player.motionZ = look.z * speed;
			player.fallDistance = 0.0F;
		}
		boolean creativeFly = Module.Fly.getState() && Module.Fly.getInt(0) == 2;
		if (!player.abilities.creativeMode) {
			player.abilities.allowFlying = creativeFly;
			player.abilities.isFlying = creativeFly;
		}
		if (Module.Freecam.getState()) {
			player.motionY = 0.0D;
			player.fallDistance = 0.0F;
		}
		if (Module.NoFall.getState() && player.fallDistance > 2.0F) {
			player.connection.sendPacket(new FlyingPacket(true));
		}
		if (Module.Water.getState() && (player.isInWater() || player.isInLava()) && !player.isSneaking()) {
			player.motionY = 0.1D;
		}

		if (Module.AimBot.getState()) {
			MobEntity target = this.findAimBotTarget();
			if (target != null) {
				player.faceEntity(target, 360.0F, 360.0F);
				if (Module.AimBot.getBoolean(0) && player.getDistanceToEntity(target) <= reach) {
					this.attack(target);
				}
			}
		}
		if (Module.ForceField.getState()) {
			for (Entity entity : new ArrayList<Entity>(mc.world.loadedEntities)) {
				if (this.isTarget(entity, Module.ForceField.getInt(0)) && player.getDistanceToEntity(entity) <= reach) {
					this.attack(entity);
				}
			}
		}
		if (Module.BowAimbot.getState() && player.isUsingItem() && player.getItemInUse().getItem() instanceof BowItem) {
			MobEntity target = this.findNearest(Module.BowAimbot.getInt(0));
			if (target != null) {
				player.faceEntity(target, 360.0F, 360.0F);
				// A fully drawn arrow flies 3 blocks a tick and falls 0.05 faster each tick: over the
				// distance it drops 0.025 * ticks^2.
				double distance = player.getDistanceToEntity(target);
				double ticks = distance / 3.0D;
				player.pitch -= (float) Math.toDegrees(Math.atan2(0.025D * ticks * ticks, distance));
			}
		}

		if (Module.Nuker.getState() && Module.Nuker.getInt(0) != 3) {
			this.nuke(player.posX, player.posY, player.posZ, Module.Nuker.getInt(0));
		}
		if (Module.AutoMine.getState()) {
			mc.computeMouseOver();
			Vec3 target = mc.objectMouseOver;
			if (target != null && target.entity == null) {
				mc.playerController.continueDestroyBlock(target.x, target.y, target.z, target.side);
			}
		}
		if (Module.AutoSign.getState() && mc.currentScreen instanceof SignEditScreen) {
			((SignEditScreen) mc.currentScreen).lines = this.signLines.clone();
			mc.displayGuiScreen(null);
		}
		if (Module.AutoEnchant.getState() && mc.currentScreen instanceof EnchantingGui) {
			EnchantingMenu menu = (EnchantingMenu) ((EnchantingGui) mc.currentScreen).container;
			// Auto (0): the highest level the player can pay.
			int limit = Module.AutoEnchant.getInt(0) == 0 ? player.xpLevel : Module.AutoEnchant.getInt(0);
			int button = -1;
			for (int i = 0; i < menu.levels.length; i++) {
				if (menu.levels[i] > 0 && menu.levels[i] <= limit && (button < 0 || menu.levels[i] > menu.levels[button])) {
					button = i;
				}
			}
			if (menu.getSlot(0).hasItem() && button >= 0) {
				mc.playerController.sendEnchantButton(menu.windowId, button);
			}
		}
		BlockInfo held = player.getHeldItem();
		if (Module.AutoFish.getState() && player.fishEntity != null && player.fishEntity.motionY < 0.0D && held != null && held.getItem() instanceof FishingRodItem) {
			// Reel in, then cast again.
			mc.playerController.useItem(player, mc.world, held);
			mc.playerController.useItem(player, mc.world, held);
		}
		if (mc.currentScreen instanceof ChestGui) {
			MoveController chest = ((ChestGui) mc.currentScreen).container;
			for (int slot = 0; slot < chest.slots.size(); slot++) {
				Slot from = chest.getSlot(slot);
				if (from.inventory != player.inventory && from.hasItem() && this.stealList.contains(from.getItem().itemId)) {
					mc.playerController.windowClick(chest.windowId, slot, 0, 1, player);
				}
			}
		}

		// FullBright: full brightness while on, the player's own setting back when off.
		if (Module.FullBright.getState() && this.savedGamma < 0.0F) {
			this.savedGamma = mc.gameSettings.gammaSetting;
			mc.gameSettings.gammaSetting = 1.0F;
		} else if (!Module.FullBright.getState() && this.savedGamma >= 0.0F) {
			mc.gameSettings.gammaSetting = this.savedGamma;
			this.savedGamma = -1.0F;
		}
		if (Module.Weather.getState()) {
			mc.world.rainStrength = 0.0F;
		}
		// Notifications: a notice for each other player newly in the loaded entity list.
		List<Entity> players = new ArrayList<Entity>();
		for (Entity entity : mc.world.loadedEntities) {
			if (entity instanceof PlayerBase && entity != player) {
				if (Module.Notifications.getState() && !this.loadedPlayers.contains(entity)) {
					Client.getChatManager().sendNotification(Client.getPlayerManager().getDisplayName(((PlayerBase) entity).username) + " has entered the area.");
				}
				players.add(entity);
			}
		}
		this.loadedPlayers = players;
	}

	/**
	 * ClickAimbot: on a left click, before the game looks what is under the crosshair, the view turns to the entity
	 * nearest the crosshair within reach.
	 */
	public void onLeftClick() {
		if (!Module.ClickAimbot.getState()) {
			return;
		}
		Minecraft mc = Client.getMinecraft();
		ClientPlayer player = mc.player;
		HitResult look = player.getLookVec();
		MobEntity nearest = null;
		double nearestCos = 0.0D;
		for (Entity entity : mc.world.loadedEntities) {
			if (this.isTarget(entity, 2) && player.getDistanceToEntity(entity) <= mc.playerController.getBlockReachDistance()) {
				double dx = entity.posX - player.posX;
				double dy = entity.posY + entity.getEyeHeight() - (player.posY + player.getEyeHeight());
				double dz = entity.posZ - player.posZ;
				double cos = (dx * look.x + dy * look.y + dz * look.z) / Math.sqrt(dx * dx + dy * dy + dz * dz);
				if (cos > nearestCos) {
					nearestCos = cos;
					nearest = (MobEntity) entity;
				}
			}
		}
		if (nearest != null) {
			player.faceEntity(nearest, 360.0F, 360.0F);
		}
	}

	public void onStartDestroyBlock(int x, int y, int z) {
		Minecraft mc = Client.getMinecraft();
		int blockId = mc.world.getBlockId(x, y, z);
		if (Module.AutoTool.getState() && blockId > 0) {
			// The hotbar slot whose item digs the block fastest.
			float best = mc.player.getCurrentPlayerStrVsBlock(Blocks.byId[blockId]);
			for (int slot = 0; slot < 9; slot++) {
				BlockInfo stack = mc.player.inventory.items[slot];
				float strength = stack == null ? 1.0F : stack.getItem().getStrVsBlock(stack, Blocks.byId[blockId]);
				if (strength > best) {
					best = strength;
					mc.player.inventory.currentItem = slot;
				}
			}
		}
		if (Module.FastBreak.getState() && Module.FastBreak.getInt(0) == 1) {
			mc.player.connection.sendPacket(new BlockDigPacket(0, x, y, z, 1));
			mc.player.connection.sendPacket(new BlockDigPacket(2, x, y, z, 1));
		}
		if (Module.Nuker.getState() && !this.nuking) {
			Module.Nuker.setInt(1, blockId);
			if (Module.Nuker.getInt(0) == 3) {
				this.nuke(x, y, z, 3);
			}
		}
	}

	public void onContinueDestroyBlock(int x, int y, int z, int side) {
	}

	/**
	 * FastBreak, Normal mode: the block breaks at 70 % damage.
	 */
	public boolean shouldBreak(float damage) {
		return damage >= (Module.FastBreak.getState() && Module.FastBreak.getInt(0) == 0 ? 0.7F : 1.0F);
	}

	/**
	 * Build: the pattern goes on top of the clicked block, from the held blocks.
	 */
	public void onUseItemOn(int x, int y, int z, int side) {
		BlockInfo held = Client.getMinecraft().player.getHeldItem();
		if (!Module.Build.getState() || this.building || held == null || !(held.getItem() instanceof BlockItem)) {
			return;
		}
		// A wall stands across the player's facing: along x when he faces south or north.
		boolean alongX = (MathHelper.floor(Client.getMinecraft().player.yaw * 4.0F / 360.0F + 0.5D) & 1) == 0;
		this.building = true;
		for (int a = -1; a <= 1; a++) {
			for (int b = 0; b < 3; b++) {
				if (Module.Build.getInt(0) == 0 && a == 0) {
					this.place(x, y + b, z);
				} else if (Module.Build.getInt(0) == 1) {
					this.place(alongX ? x + a : x, y + b, alongX ? z : z + a);
				} else if (Module.Build.getInt(0) == 2) {
					this.place(x + a, y, z + b - 1);
				}
			}
		}
		this.building = false;
	}

	/**
	 * AutoEgg: the egg is used on the block until the set amount is reached (the click's own use is the first).
	 */
	public void onUseTrackedItem(int x, int y, int z, int side) {
		if (!Module.AutoEgg.getState()) {
			return;
		}
		ClientPlayer player = Client.getMinecraft().player;
		for (int i = 1; i < Module.AutoEgg.getInt(0); i++) {
			player.connection.sendPacket(new BlockPlacePacket(x, y, z, side, player.inventory.getCurrentItem(), 0.5F, 0.5F, 0.5F));
		}
	}

	public void onStopUsingItem() {
	}

	/**
	 * Normal Fly's `fly up` and `fly down`: the player moves up or down by the height.
	 */
	public void moveFlying(float height) {
		MobEntity player = Client.getMinecraft().player;
		if (Module.Fly.getState() && Module.Fly.getInt(0) == 0 && player != null) {
			player.move(0.0D, height, 0.0D);
		}
	}

	/**
	 * Whether the entity is of the mode's kind (0 players, 1 mobs, 2 both): never the player himself, nor a friend.
	 */
	private boolean isTarget(Entity entity, int mode) {
		if (!(entity instanceof MobEntity) || entity == Client.getMinecraft().player || entity.isDead) {
			return false;
		}
		if (entity instanceof PlayerBase) {
			return mode != 1 && !Client.getPlayerManager().isFriend(((PlayerBase) entity).username);
		}
		return mode != 0;
	}

	/**
	 * The nearest entity of the mode's kind within the ESP range (players 250, mobs 30, as the tracers), or null.
	 */
	private MobEntity findNearest(int mode) {
		ClientPlayer player = Client.getMinecraft().player;
		MobEntity nearest = null;
		for (Entity entity : Client.getMinecraft().world.loadedEntities) {
			if (this.isTarget(entity, mode) && player.getDistanceToEntity(entity) <= (entity instanceof PlayerBase ? 250.0F : 30.0F)
					&& (nearest == null || player.getDistanceToEntity(entity) < player.getDistanceToEntity(nearest))) {
				nearest = (MobEntity) entity;
			}
		}
		return nearest;
	}

	/**
	 * AimBot's target: the loaded player named by its user, else the nearest entity of its mode.
	 */
	private MobEntity findAimBotTarget() {
		String user = Module.AimBot.getString(0);
		for (Entity entity : Client.getMinecraft().world.loadedEntities) {
			if (user != null && entity instanceof PlayerBase && ((PlayerBase) entity).username.equalsIgnoreCase(user) && this.isTarget(entity, 0)) {
				return (MobEntity) entity;
			}
		}
		return this.findNearest(Module.AimBot.getInt(0));
	}

	/**
	 * Hits the entity as a left click does: a swing and the controller's attack.
	 */
	private void attack(Entity entity) {
		Minecraft mc = Client.getMinecraft();
		mc.player.swingItem();
		mc.playerController.attackEntity(mc.player, entity);
	}

	/**
	 * Breaks the blocks within 5 of the point that the Nuker outline's rule marks (EspRenderer.renderNuker):
	 * survival (0) digs the first block of the target id through the controller, smasher (1) digs every block of
	 * hardness 0, creative (2) and click (3) break every block at once as the controller's creative dig does.
	 */
	private void nuke(double centerX, double centerY, double centerZ, int mode) {
		Minecraft mc = Client.getMinecraft();
		int range = 5;
		this.nuking = true;
		for (int x = -range; x < range; x++) {
			for (int y = -range; y < range; y++) {
				for (int z = -range; z < range; z++) {
					int posX = (int) (centerX + x);
					int posY = (int) (centerY + y);
					int posZ = (int) (centerZ + z);
					Blocks block = Blocks.byId[mc.world.getBlockId(posX, posY, posZ)];
					double dx = posX - centerX;
					double dy = posY - centerY;
					double dz = posZ - centerZ;
					if (block == null || mode == 0 && block.id != Module.Nuker.getInt(1) || mode == 1 && block.hardness > 0.0F
							|| Math.sqrt(dx * dx + dy * dy + dz * dz) > range) {
						continue;
					}
					if (mode == 0) {
						mc.playerController.continueDestroyBlock(posX, posY, posZ, 1);
						this.nuking = false;
						return;
					} else if (mode == 1) {
						mc.playerController.startDestroyBlock(posX, posY, posZ, 1);
					} else {
						mc.player.connection.sendPacket(new BlockDigPacket(0, posX, posY, posZ, 1));
						PlayerController.tryBreakBlock(mc, mc.playerController, posX, posY, posZ, 1);
					}
				}
			}
		}
		this.nuking = false;
	}

	/**
	 * Build's placement of one block on top of the given one, through the controller as a right click does.
	 */
	private void place(int x, int y, int z) {
		Minecraft mc = Client.getMinecraft();
		mc.playerController.useItemOn(mc.player, mc.world, mc.player.getHeldItem(), x, y, z, 1, new HitResult(x + 0.5D, y + 1.0D, z + 0.5D));
	}

	/**
	 * The yaw and pitch Derp sends instead of the player's own.
	 */
	public static class Rotation {
		private float yaw;
		private float pitch;

		public float getYaw() {
			return this.yaw;
		}

		public void setYaw(float yaw) {
			this.yaw = yaw;
		}

		public float getPitch() {
			return this.pitch;
		}

		public void setPitch(float pitch) {
			this.pitch = pitch;
		}
	}
}
