// Plain stand-in for Minecraft's GuiNewChat (host): the chat lines, newest first.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChatGui
{
	public List h = new ArrayList();
	private final List sentMessages = new ArrayList();

	/**
	 * Adds a chat line; it is printed to standard output too.
	 */
	public void e(String text)
	{
		System.out.println(text);
		// Never trimmed; the game keeps at most 100 lines.
		this.h.add(0, new ChatLine(text));
	}

	public List getSentMessages()
	{
		return this.sentMessages;
	}
}
