// Plain stand-in for Minecraft's move helper (host).
package unnamed;

/**
 * Walks the mob toward the point set this tick: turns its yaw toward it (at most 30 degrees a
 * tick), sets its walk speed, and jumps when it walks into a wall below a higher point. Without
 * a point the mob stands still.
 */
public class MoveHelper
{
	private final MobEntity mob;
	private double x;
	private double y;
	private double z;
	private float speed;
	private boolean moving;

	public MoveHelper(MobEntity mob)
	{
		this.mob = mob;
	}

	public void setMoveTo(double x, double y, double z, float speed)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.speed = speed;
		this.moving = true;
	}

	public void onUpdateMove()
	{
		this.mob.setMoveSpeed(0.0F);
		if (!this.moving)
			return;
		this.moving = false;
		double dx = this.x - this.mob.posX;
		double dz = this.z - this.mob.posZ;
		double dy = this.y - this.mob.boundingBox.minY;
		if (dx * dx + dz * dz < 1.0E-6D)
			return;
		float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float turn = MathHelper.wrapAngle(yaw - this.mob.yaw);
		this.mob.yaw += Math.max(-30.0F, Math.min(30.0F, turn));
		this.mob.setAiMoveSpeed(this.speed);
		if (dy > 0.0D && this.mob.isCollidedHorizontally)
			this.mob.getJumpControl().setJumping();
	}
}
