// Plain stand-in for Minecraft's server world (host).
package unnamed;

public class ServerWorld extends MediaContext
{
	private final EntityTracker entityTracker = new EntityTracker();

	public EntityTracker getEntityTracker()
	{
		return this.entityTracker;
	}
}
