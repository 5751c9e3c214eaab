package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 * The walk manager: state the player and controller hooks share, ticked at the start of every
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
	private String[] hostnames;
	private double freecamX, freecamY, freecamZ;
	private float freecamYaw, freecamPitch;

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

	public String[] getHostnames() {
		return this.hostnames;
	}

	/**
	 * Called with the lines of a sign the player has written.
	 */
	public void setHostnames(String[] hostnames) {
		this.hostnames = hostnames;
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

	public void onTick() {
	}

	public void onStartDestroyBlock(int x, int y, int z) {
	}

	public void onContinueDestroyBlock(int x, int y, int z, int side) {
	}

	public boolean shouldBreak(float damage) {
		return damage >= 1.0F;
	}

	public void onUseItemOn(int x, int y, int z, int side) {
	}

	public void onUseTrackedItem(int x, int y, int z, int side) {
	}

	public void onStopUsingItem() {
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
