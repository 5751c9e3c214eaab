// Plain stand-in for Minecraft's jump helper (host).
package unnamed;

public class JumpHelper
{
	private final MobEntity mob;

	public JumpHelper(MobEntity mob)
	{
		this.mob = mob;
	}

	public void doJump()
	{
	}
}
