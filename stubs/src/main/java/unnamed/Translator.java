// Plain stand-in for Minecraft's string translator (host): a key's text is I18n's; format joins the key and its arguments.
package unnamed;

public class Translator
{
	public static String translate(String key)
	{
		return I18n.getInstance().translate(key);
	}

	public static String format(String key, Object... args)
	{
		// The key is not translated or formatted here. Minecraft fills the translated pattern with
		// String.format.
		StringBuilder text = new StringBuilder(key);
		for (Object arg : args)
			text.append(' ').append(arg);
		return text.toString();
	}
}
