package unnamed;

/**
 * 
 * ChatColors enum
 * Enums represent Minecraft color sets, their color value, and their char code
 * 
 */
public enum ChatColor 
{
	Black('0', 0x000000), DarkBlue('1', 0x0000AA), DarkGreen('2', 0x00AA00), Teal('3', 0x00AAAA), DarkRed('4', 0xAA0000),
	Purple('5', 0xAA00AA), Orange('6', 0xFFAA00), LightGray('7', 0xAAAAAA), DarkGray('8', 0x555555), 
	LightBlue('9', 0x5555FF), LightGreen('a', 0x55FF55), BabyBlue('b', 0x55FFFF), LightRed('c', 0xFF5555),
	Pink('d', 0xFF55FF), Yellow('e', 0xFFFF55), White('f', 0xFFFFFF);
	
	/**
	 * The code for the color
	 */
	private char code;
	
	/**
	 * The rgb value for the color
	 */
	private int rgb;
	
	/**
	 * Constructor for setting the char code and rgb value of the color
	 * 
	 * @param c The code
	 * @param r THe rgb
	 */
	ChatColor(char c, int r)
	{
		code = c;
		rgb = r;
	}
	
	/**
	 * Get the code of the color
	 */
	public char getChar()
	{
		return code;
	}
	
	/**
	 * Get the rgb value of the color
	 */
	public int getRgb()
	{
		return ~0 & rgb;
	}
	
	/**
	 * Combine the given bits (such as an alpha value) with the color
	 * 
	 * @param i The bits to combine
	 */
	public int blend(int i)
	{
		return i | rgb;
	}
	
	/**
	 * Get the red value of the color
	 */
	public float getRed()
	{
		return (getRgb() >> 16 & 255) / 255.0F;
	}
	
	/**
	 * Get the green value of the color
	 */
	public float getGreen()
	{
		return (getRgb() >> 8 & 255) / 255.0F;
	}
	
	/**
	 * Get the blue value of the color
	 */
	public float getBlue()
	{
		return (getRgb() & 255) / 255.0F;
	}
	
	/**
	 * Get the color as a string (color char + code char)
	 */
	public String getString()
	{
		return String.valueOf('\u00A7') + code;
	}
	
	/**
	 * Set the color char code
	 * 
	 * @param c The new code
	 */
	public void setCode(char c)
	{
		code = c;
	}
}
