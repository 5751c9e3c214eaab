// Plain stand-in for Minecraft's ChatLine (host): one line of chat.
package unnamed;

public class ChatLine
{
	public String m;

	public ChatLine(String text)
	{
		this.m = text;
	}

	public String b()
	{
		return this.m;
	}
}
