// Plain stand-in for Minecraft's player renderer (host): downloads each other player's skin and cape, and colours the player's box with its skin.
package unnamed;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class PlayerRenderer
{
	/** The downloads by player name: the skin from the game's skin address (the system property minecraft.skin.url; none without it), the cape from the client's. */
	public Map<String, RemoteImage> skins = new HashMap<String, RemoteImage>();
	public Map<String, RemoteImage> capes = new HashMap<String, RemoteImage>();

	/**
	 * Starts the player's downloads when first drawn; once the skin is there, the box takes the colour of its face.
	 */
	public void colourSkin(PlayerBase player)
	{
		if (!this.capes.containsKey(player.username))
		{
			String skinUrl = System.getProperty("minecraft.skin.url");

			if (skinUrl != null)
			{
				this.skins.put(player.username, new RemoteImage(skinUrl + player.username + ".png", new SkinTextureFixer()));
			}

			this.capes.put(player.username, new RemoteImage(Client.getCapeUrl() + player.username + ".png", null));
		}

		RemoteImage skin = this.skins.get(player.username);
		BufferedImage image = skin == null ? null : skin.image;

		if (image != null)
		{
			int face = image.getRGB(image.getWidth() * 12 / 64, image.getHeight() * 12 / 32);
			GL11.glColor3ub((byte)(face >> 16), (byte)(face >> 8), (byte)face);
		}
	}
}
