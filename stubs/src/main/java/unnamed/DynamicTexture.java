// Plain stand-in for Minecraft's animated texture base class (host): one tile whose pixels the subclass fills each tick.
package unnamed;

public class DynamicTexture
{
	/**
	 * RGBA bytes of the tile, 4 per pixel.
	 */
	public byte[] imageData;
	/**
	 * The tile's index on its 16x16 sheet.
	 */
	public int iconIndex;
	/**
	 * The sheet the tile is on: 0 for the block sheet, 1 for the item sheet.
	 */
	public int textureSheet;
	/**
	 * Whether the game draws in 3D anaglyph colours.
	 */
	public boolean anaglyph;
	/**
	 * The settings and texture pack the animation reads; the game may set its own.
	 */
	public TextureSource source = new TextureSource();

	public DynamicTexture(int iconIndex)
	{
		this.iconIndex = iconIndex;
	}
}
