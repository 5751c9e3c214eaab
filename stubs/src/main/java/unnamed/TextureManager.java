// Plain stand-in for Minecraft's RenderEngine (host): uploads images as GL textures.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class TextureManager
{
	private final Map<String, Integer> textures = new HashMap<String, Integer>();
	/** The animated tiles (each a Tickable2), ticked each game tick. */
	public List<DynamicTexture> dynamicTextures = new ArrayList<DynamicTexture>();

	/**
	 * Uploads the image as a new texture and returns its id.
	 */
	public int allocateTexture(BufferedImage image)
	{
		int width = image.getWidth();
		int height = image.getHeight();
		ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);

		for (int argb : image.getRGB(0, 0, width, height, null, 0, width))
		{
			pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >> 24));
		}

		pixels.flip();
		int id = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		// Linear filtering here blurs the pixels. Minecraft's render engine uses nearest
		// filtering.
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		return id;
	}

	/**
	 * The texture of a PNG on the class path (e.g. "/gui/particles.png"), loaded once; a blank white texture if there is none.
	 */
	public int getTexture(String path)
	{
		Integer id = this.textures.get(path);

		if (id == null)
		{
			BufferedImage image = null;

			try (InputStream in = TextureManager.class.getResourceAsStream(path))
			{
				image = in == null ? null : ImageIO.read(in);
			}
			catch (Exception e)
			{
			}

			if (image == null)
			{
				image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
				int[] white = new int[16 * 16];
				Arrays.fill(white, 0xFFFFFFFF);
				image.setRGB(0, 0, 16, 16, white, 0, 16);
			}

			id = this.allocateTexture(image);
			this.textures.put(path, id);
		}

		return id;
	}

	/**
	 * Each animated tile draws its next frame (onReset); with a window, the pixels it wrote are
	 * copied onto its tile of the block sheet (/terrain.png) or the item sheet (/gui/items.png).
	 * A tile with no pixels (null) is left as it is.
	 */
	public void updateDynamicTextures()
	{
		for (DynamicTexture texture : this.dynamicTextures)
		{
			((Tickable2)texture).onReset();
			if (texture.imageData == null || !Display.isCreated())
				continue;
			int tileWidth = (int)Math.sqrt(texture.imageData.length / 4);
			ByteBuffer pixels = BufferUtils.createByteBuffer(texture.imageData.length);
			pixels.put(texture.imageData).flip();
			this.bindTexture(this.getTexture(texture.textureSheet == 1 ? "/gui/items.png" : "/terrain.png"));
			GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, texture.iconIndex % 16 * tileWidth, texture.iconIndex / 16 * tileWidth, tileWidth, tileWidth, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		}
	}

	public void bindTexture(int id)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}
}
