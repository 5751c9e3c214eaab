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
			Client.getCheatFeatures();
			CheatFeatures.setRemoteViewTarget(null);
			return true;
		}
		
		for(Object entity : Client.getMinecraft().world.loadedEntities) {
			if(entity instanceof PlayerBase && !((PlayerBase)entity).username.equals(Client.getMinecraft().session.username)) {
				if(((PlayerBase)entity).username.toLowerCase().contains(args[0].toLowerCase())) {
					Client.getCheatFeatures();
					CheatFeatures.setRemoteViewTarget((PlayerBase)entity);
					return true;
				}
			}
		}
		
		Client.getChatManager().sendNotification("The user \"" + ChatTheme.Primary.getColor().getString() + args[0] + ChatTheme.Secondary.getColor().getString() + "\" is not on your radar.");
		return true;
	}

}
