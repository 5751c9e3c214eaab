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
			String line_msg = line.b();
			boolean stacked = line_msg.contains(" [x");
			if(stacked)
			{
				line_msg = line.b().substring(0, line.b().lastIndexOf(" [x"));
			}
			if(line_msg.equals(message))
			{
				if(stacked)
				{
					String line_parts[] = new String[2];
					int line_num = 0;
					try
					{
						line_num = Integer.parseInt(line.b().substring(line.b().lastIndexOf(" [x") + 3, line.b().lastIndexOf("]")));
					}
					catch(Exception ex){Client.getMinecraft().ingameGui.getChat().e(message); return;}
					
					line_parts[0] = line.b().substring(0, line.b().lastIndexOf(" [x"));
					line_parts[1] = line.b().substring(line.b().lastIndexOf(" [x") + 3 + String.valueOf(line_num).length());
					
					line_num += 1;
					line.m = line_parts[0] + " [x" + line_num + line_parts[1];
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
