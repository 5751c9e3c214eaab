// Plain stand-in for Minecraft's look helper (host).
package unnamed;

/**
 * Turns the mob's head (headYaw) and pitch toward the point set this tick, by at most the given
 * degrees a tick.
 */
public class LookHelper
{
	private final MobEntity mob;
	private double x;
	private double y;
	private double z;
	private float yawSpeed;
	private float pitchSpeed;
	private boolean looking;

	public LookHelper(MobEntity mob)
	{
		this.mob = mob;
	}

	/**
	 * Looks at the entity's eyes.
	 */
	public void lookAt(Entity entity, float yawSpeed, float pitchSpeed)
	{
		this.lookAt(entity.posX, entity.posY + (double)entity.getEyeHeight(), entity.posZ, yawSpeed, pitchSpeed);
	}

	public void lookAt(double x, double y, double z, float yawSpeed, float pitchSpeed)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.yawSpeed = yawSpeed;
		this.pitchSpeed = pitchSpeed;
		this.looking = true;
	}

	public void onUpdateLook()
	{
		// Unlike the game's helper, the head stays put instead of turning back toward the body.
		if (!this.looking)
			return;
		this.looking = false;
		double dx = this.x - this.mob.posX;
		double dy = this.y - (this.mob.posY + (double)this.mob.getEyeHeight());
		double dz = this.z - this.mob.posZ;
		float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float pitch = (float)(-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI));
		this.mob.headYaw += turn(this.mob.headYaw, yaw, this.yawSpeed);
		this.mob.pitch += turn(this.mob.pitch, pitch, this.pitchSpeed);
	}

	private static float turn(float from, float to, float max)
	{
		return Math.max(-max, Math.min(max, MathHelper.wrapAngle(to - from)));
	}
}
