// Plain stand-in for Minecraft's other (remote) player entity (host): it stands where it is put.
package unnamed;

public class OtherPlayer extends PlayerBase
{
	public OtherPlayer(MediaContext world, String username)
	{
		super(world);
		this.username = username;
	}

	@Override
	protected void updateEntityActionState()
	{
	}
}
