// Plain stand-in for Minecraft's look helper (host).
package unnamed;

public class LookHelper
{
	private final MobEntity mob;

	public LookHelper(MobEntity mob)
	{
		this.mob = mob;
	}

	public void onUpdateLook()
	{
	}
}
