// Plain stand-in for Minecraft's jump helper (host).
package unnamed;

/**
 * Makes the mob jump on the tick after setJumping (the mob's jump input for that tick).
 */
public class JumpHelper
{
	private final MobEntity mob;
	private boolean jumping;

	public JumpHelper(MobEntity mob)
	{
		this.mob = mob;
	}

	public void setJumping()
	{
		this.jumping = true;
	}

	public void doJump()
	{
		this.mob.isJumping = this.jumping;
		this.jumping = false;
	}
}
