// Plain stand-in for Minecraft's RenderGlobal (host): the world renderer; for now it only counts reload requests.
package unnamed;

public class RenderGlobal
{
	public int reloadCount;

	public void loadRenderers()
	{
		this.reloadCount++;
	}
}
