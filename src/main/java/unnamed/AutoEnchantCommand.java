package unnamed;

/**
 * 
 * Toggles AutoEnchant and sets its level
 * 
 */
public class AutoEnchantCommand extends Command
{
	/**
	 * Constructor for adding help menu content
	 */
	public AutoEnchantCommand()
	{
		getHelp().add("- Toggles AutoEnchant (Cycles through levels)");
		getHelp().add("set [int/auto] - Set what level to stop at or Auto to find your level.");
	}
	
	/**
	 * Called when the command is run
	 */
	@Override
	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			//Toggle
			Module.AutoEnchant.toggle();
			
			return true;
		}
		else if (args[0].equalsIgnoreCase("set"))
		{
			//Make sure level is specified
			if (args.length < 2)
				return false;
			
			//Try to parse a number
			int level;
			try
			{
				level = Integer.parseInt(args[1]);
			}
			catch (Exception e)
			{
				if (args[1].equalsIgnoreCase("auto"))
				{
					Module.AutoEnchant.setInt(0, 0);
					
					Client.getSettingsManager().save();
					
					return true;
				}
				
				return false;
			}
			
			//Set level
			Module.AutoEnchant.setInt(0, level);
			
			Client.getSettingsManager().save();
			
			return true;
		}
		
		return false;
	}
}
