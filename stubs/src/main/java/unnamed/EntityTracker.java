// Plain stand-in for Minecraft's server entity tracker (host): no other clients watch.
package unnamed;

public class EntityTracker
{
	public void sendToTracking(Entity entity, Packet packet)
	{
	}
}
