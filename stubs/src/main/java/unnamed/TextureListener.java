// Plain stand-in for Minecraft's texture pack (host): the source the textures read their images from.
package unnamed;

import java.io.InputStream;

public class TextureListener
{
	/**
	 * The pack's file at the path (e.g. "/gui/items.png"); this plain pack is the default one, read from the class path.
	 */
	public InputStream openResource(String path)
	{
		return TextureListener.class.getResourceAsStream(path);
	}
}
