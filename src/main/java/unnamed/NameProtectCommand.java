package unnamed;

import java.util.Set;

public class NameProtectCommand extends Command {
	
	public NameProtectCommand() {
		getHelp().add("add [username] [protection] - Mask [username] as [protection] (Client-Side)");
		getHelp().add("del [protection] - Remove mask [protection].");
		getHelp().add("get [protection] - Get [username] of [protection].");
		getHelp().add("list - View Name Protect list.");
		getHelp().add("clear - Clear Name Protect list.");
	}

	@Override
	public boolean run(String[] args) {
		if(args.length < 1) {
			return false;
		}
		
		if(args[0].equalsIgnoreCase("add")) {
			if(args.length < 3) {
				return false;
			}
			
			String username = Client.getPlayerManager().getDisplayName(args[1]);
			
			if(Client.getPlayerManager().addAlias(username, args[2])) {
				Client.getChatManager().sendNotification("The user \"" + ChatTheme.Primary.getColor().getString() + (username != null ? username : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" has been added as \"" + ChatTheme.Primary.getColor().getString() + args[2] + ChatTheme.Secondary.getColor().getString() + "\".");
			}else{
				Client.getChatManager().sendNotification("The user \"" + ChatTheme.Primary.getColor().getString() + (username != null ? username : args[1]) + ChatTheme.Secondary.getColor().getString() + "\" is already being protected.");
			}
			
			return true;
		}else if(args[0].equalsIgnoreCase("del")) {
			if(args.length < 2) {
				return false;
			}
			
			String primaryName = null;
			
			for(String masks : (Set<String>)Client.getPlayerManager().getAliases().keySet()) {
				if(((String)Client.getPlayerManager().getAliases().get(masks)).equalsIgnoreCase(args[1])) {
					primaryName = masks;
				}
			}
			
			if(Client.getPlayerManager().removeAlias(primaryName)) {
				Client.getChatManager().sendNotification("The protection \"" + ChatTheme.Primary.getColor().getString() + args[1] + ChatTheme.Secondary.getColor().getString() + "\" has been removed.");
			}else{
				Client.getChatManager().sendNotification("The protection \"" + ChatTheme.Primary.getColor().getString() + args[1] + ChatTheme.Secondary.getColor().getString() + "\" doesn't exist.");
			}
			
			return true;
		}else if(args[0].equalsIgnoreCase("get")) {
			if(args.length < 2) {
				return false;
			}
			
			String primaryName = null;
			
			for(String masks : (Set<String>)Client.getPlayerManager().getAliases().keySet()) {
				if(((String)Client.getPlayerManager().getAliases().get(masks)).equalsIgnoreCase(args[1])) {
					primaryName = masks;
				}
			}
			
			if(primaryName == null) {
				Client.getChatManager().sendNotification("The protection \"" + ChatTheme.Primary.getColor().getString() + args[1] + ChatTheme.Secondary.getColor().getString() + "\" doesn't exist.");
			}else{
				Client.getChatManager().sendNotification("The user with protection \"" + ChatTheme.Primary.getColor().getString() + args[1] + ChatTheme.Secondary.getColor().getString() + "\" is \"" + ChatTheme.Primary.getColor().getString() + primaryName + ChatTheme.Secondary.getColor().getString() + "\".");
			}
			
			return true;
		}else if(args[0].equalsIgnoreCase("list")) {
			Client.getChatManager().sendNotification(ChatTheme.Primary.getColor().getString() + "Protection List (" + Client.getPlayerManager().getAliases().size() + "):");
			
			if(Client.getPlayerManager().getAliases().size() < 1) {
				Client.getChatManager().sendNotification("Your protect list is empty.");
				return true;
			}
			
			String list = "";
			
			for(String masks : (Set<String>)Client.getPlayerManager().getAliases().keySet()) {
				list += (String)Client.getPlayerManager().getAliases().get(masks) + " [" + masks + "]" + ", ";
			}
			
			list = list.substring(0, list.length() - 2);
			
			Client.getChatManager().sendNotification(list);
			
			return true;
		}else if(args[0].equalsIgnoreCase("clear")) {
			Client.getPlayerManager().getAliases().clear();
			Client.getPlayerManager().save();
			
			Client.getChatManager().sendNotification("Protect list has been cleared.");
			return true;
		}
		
		return false;
	}

}
