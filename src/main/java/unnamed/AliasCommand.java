package unnamed;

/**
 * 
 * Creates and removes command aliases
 * 
 */
public class AliasCommand extends Command
{
	/**
	 * Constructor for adding help menu content
	 */
	public AliasCommand()
	{	
		getHelp().add("add [alias] [command] - Adds command alias [alias] that runs command [command].");
		getHelp().add("del [alias] - Removes command alias [alias].");
	}
	
	/**
	 * Called when the command is run
	 */
	@Override
	public boolean run(String[] args)
	{
		//Check length
		if (args.length < 1)
			return false;
		
		if (args[0].equalsIgnoreCase("add"))
		{
			//Make sure command is specified
			if (args.length < 3)
				return false;
			
			//Check if the command is valid
			if (!Client.getCommandManager().hasCommand(args[2]))
			{
				Client.getChatManager().sendNotification("The command \"" + ChatTheme.Primary.getColor().getString() + args[2] + ChatTheme.Secondary.getColor().getString() + "\" is not valid.");
				return true;
			}
			
			//Check if alias does exist (create a new one if it needed to)
			if (!Client.getAliasManager().hasAlias(args[1]))
				Client.getAliasManager().addAlias(args[1]);
			
			//Make the command string
			String command = "";
			for (int i = 2; i < args.length; i++)
				command += args[i] + " ";
			command = command.substring(0, command.length() - 1);
			
			//Add the command to the aliases
			Client.getAliasManager().findAlias(args[1]).getChildren().add(command);
			
			//Save
			Client.getAliasManager().save();
			
			//Show notification
			Client.getChatManager().sendNotification("The command \"" + ChatTheme.Primary.getColor().getString() + command + ChatTheme.Secondary.getColor().getString() + "\" has been added to \"" + ChatTheme.Primary.getColor().getString() + args[1] + ChatTheme.Secondary.getColor().getString() + "\".");
			
			return true;
		}
		else if (args[0].equalsIgnoreCase("del"))
		{
			//Make sure command is specified
			if (args.length < 2)
				return false;
			
			//Remove
			if (Client.getAliasManager().removeAlias(args[1]))
				Client.getChatManager().sendNotification("The alias \"" + ChatTheme.Primary.getColor().getString() + args[1] + ChatTheme.Secondary.getColor().getString() + "\" has been removed.");
			else
				Client.getChatManager().sendNotification("The alias \"" + ChatTheme.Primary.getColor().getString() + args[1] + ChatTheme.Secondary.getColor().getString() + "\" does not exist.");
			
			//Save
			Client.getAliasManager().save();
			
			return true;
		}
		
		return false;
	}
}
