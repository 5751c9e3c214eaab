// Plain stand-in for Minecraft's body helper (host).
package unnamed;

public class BodyHelper
{
	private final MobEntity mob;

	public BodyHelper(MobEntity mob)
	{
		this.mob = mob;
	}

	/**
	 * Does nothing; the game turns the body toward the head.
	 */
	public void update()
	{
	}
}
