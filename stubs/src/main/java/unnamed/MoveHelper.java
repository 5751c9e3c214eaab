// Plain stand-in for Minecraft's move helper (host).
package unnamed;

public class MoveHelper
{
	private final MobEntity mob;

	public MoveHelper(MobEntity mob)
	{
		this.mob = mob;
	}

	public void onUpdateMove()
	{
	}
}
