// Plain stand-in for Minecraft's game renderer (host): knows the game it draws for.
package unnamed;

import net.minecraft.client.Minecraft;

public class GameRenderer
{
	private final Minecraft mc;

	public GameRenderer(Minecraft mc)
	{
		this.mc = mc;
	}

	public static Minecraft getClient(GameRenderer renderer)
	{
		return renderer.mc;
	}
}
