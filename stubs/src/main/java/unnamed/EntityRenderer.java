// Plain stand-in for Minecraft's EntityRenderer (host): the view renderer; there is no lightmap and no rear view yet.
package unnamed;

public class EntityRenderer
{
	public void setLightmap(double partialTicks)
	{
	}

	public void restoreLightmap(double partialTicks)
	{
	}

	public void renderRearView(int x, int y, int width, int height)
	{
	}
}
