package unnamed;

public class MessageSender 
{
	public void sendChat(String chat)
	{
		Client.sendPacket(new ChatPacket(chat));
	}
	
	public void sendNotification(String notice)
	{
		Client.getMinecraft().ingameGui.getChat().e(
				ChatTheme.Primary.getColor().getString() + 
				"[N] " + 
				ChatTheme.Secondary.getColor().getString() + 
				notice);
	}
	
	public void sendStacked(String message)
	{
		message = Client.getPlayerManager().replaceAliases(message);
		if(!Module.MessageStack.getState())
		{
			Client.getMinecraft().ingameGui.getChat().e(message);
			return;
		}
		for(int i = 0; i < (Client.getMinecraft().ingameGui.getChat().h.size() < 9 ? Client.getMinecraft().ingameGui.getChat().h.size() : 9); i++)
		{
			ChatLine line = (ChatLine)Client.getMinecraft().ingameGui.getChat().h.get(i);
			String text = line.b();
			boolean stacked = text.contains(" [x");
			if(stacked)
			{
				text = line.b().substring(0, line.b().lastIndexOf(" [x"));
			}
			if(text.equals(message))
			{
				if(stacked)
				{
					String parts[] = new String[2];
					int count = 0;
					try
					{
						count = Integer.parseInt(line.b().substring(line.b().lastIndexOf(" [x") + 3, line.b().lastIndexOf("]")));
					}
					catch(Exception ex){Client.getMinecraft().ingameGui.getChat().e(message); return;}
					
					parts[0] = line.b().substring(0, line.b().lastIndexOf(" [x"));
					parts[1] = line.b().substring(line.b().lastIndexOf(" [x") + 3 + String.valueOf(count).length());
					
					count += 1;
					line.m = parts[0] + " [x" + count + parts[1];
				}
				else
				{
					line.m = line.m + " [x2]";
				}
				return;
			}
		}
		Client.getMinecraft().ingameGui.getChat().e(message);
	}
}
