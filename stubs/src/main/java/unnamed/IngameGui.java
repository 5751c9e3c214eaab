// Plain stand-in for Minecraft's GuiIngame (host): the in-game overlay, with its chat.
package unnamed;

public class IngameGui
{
	private final ChatGui chat = new ChatGui();

	public ChatGui getChat()
	{
		return this.chat;
	}
}
