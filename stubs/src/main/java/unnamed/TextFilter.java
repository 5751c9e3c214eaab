// Plain stand-in for Minecraft's ChatAllowedCharacters (host): which typed characters a text may hold.
package unnamed;

public class TextFilter
{
	/**
	 * Printable characters, except the colour-code sign.
	 */
	public static boolean isAllowedCharacter(char c)
	{
		return c >= ' ' && c != 127 && c != '\u00a7';
	}

	public static String filterAllowedCharacters(String text)
	{
		StringBuilder allowed = new StringBuilder();

		for (char c : text.toCharArray())
		{
			if (isAllowedCharacter(c))
			{
				allowed.append(c);
			}
		}

		return allowed.toString();
	}
}
