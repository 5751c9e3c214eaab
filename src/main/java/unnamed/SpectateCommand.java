package unnamed;

public class SpectateCommand extends Command {
	
	public SpectateCommand() {
		getHelp().add("[username] - Spectate [username]. (Must be in Radar)");
		getHelp().add("clear - Reset camera.");
	}

	@Override
	public boolean run(String[] args) {
		if(args.length < 1) {
			return false;
		}
		
		if(args[0].equalsIgnoreCase("clear")) {
			Client.getWalkManager();
			WalkManager.setRemoteViewTarget(null);
			return true;
		}
		
		for(Object entities : Client.getMinecraft().world.loadedEntities) {
			if(entities instanceof Player && !((Player)entities).username.equals(Client.getMinecraft().session.username)) {
				if(((Player)entities).username.toLowerCase().contains(args[0].toLowerCase())) {
					Client.getWalkManager();
					WalkManager.setRemoteViewTarget((Player)entities);
					return true;
				}
			}
		}
		
		Client.getChatManager().addMessage("The user \"" + ChatTheme.Primary.getColor().getString() + args[0] + ChatTheme.Secondary.getColor().getString() + "\" is not on your radar.");
		return true;
	}

}
