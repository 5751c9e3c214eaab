package unnamed;

/**
 * 
 * Spams Mob Spawn Eggs
 * 
 */
public class AutoEggCommand extends Command
{
	/**
	 * Constructor for adding help menu content
	 */
	public AutoEggCommand()
	{
		getHelp().add("- Turns on AutoEgg. (Spams Mob Eggs)");
		getHelp().add("set [amount] - Sets the amount of eggs to be spammed.");
	}
	
	/**
	 * Called when the command is run
	 */
	@Override
	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			//Toggle egg
			Module.AutoEgg.toggle();
			
			return true;
		}
		else if (args[0].equalsIgnoreCase("set"))
		{
			//Make sure amount is specified
			if (args.length < 2)
				return false;
			
			//Set the amount
			int amount;
			try
			{
				amount = Integer.parseInt(args[1]);
			}
			catch (Exception e)
			{
				return false;
			}
			
			Module.AutoEgg.setInt(0, amount);
			
			Client.getSettingsManager().save();
			
			//Show notification
			Client.getChatManager().sendNotification("AutoEgg amount set to \"" + ChatTheme.Primary.getColor().getString() + amount + ChatTheme.Secondary.getColor().getString() + "\".");
			
			return true;
		}
		
		return false;
	}
}
