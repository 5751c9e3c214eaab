// Plain stand-in for Minecraft's string translator (host): keys stand for themselves.
package unnamed;

public class Translator
{
	public static String translate(String key)
	{
		return key;
	}

	public static String format(String key, Object... args)
	{
		StringBuilder text = new StringBuilder(key);
		for (Object arg : args)
			text.append(' ').append(arg);
		return text.toString();
	}
}
