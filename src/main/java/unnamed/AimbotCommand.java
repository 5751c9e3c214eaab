package unnamed;

/**
 * 
 * Toggles Aimbot
 * 
 */
public class AimbotCommand extends Command
{
	/**
	 * Constructor for adding help menu content
	 */
	public AimbotCommand()
	{
		getHelp().add("- Toggles aimbot.");
		getHelp().add("attack - Automatically attacks aimed entity.");
		getHelp().add("user [user] - Aims at a specific player.");
		getHelp().add("clear - Stops aiming at a specific player.");
		getHelp().add("mode [player/mob/both] - Changes Aimbot mode.");
		getHelp().add("cycle - Cycles through the modes.");
	}
	
	/**
	 * Called when the command is run
	 */
	@Override
	public boolean run(String args[])
	{
		if (args.length < 1)
		{
			Module.AimBot.toggle();
			return true;
		}
		else if (args[0].equalsIgnoreCase("toggle"))
		{
			Module.AimBot.toggle();
			return true;
		}
		else if (args[0].equalsIgnoreCase("mode"))
		{
			if (args.length < 2)
				return false;
			
			if (args[1].equalsIgnoreCase("player"))
			{
				Module.AimBot.setInt(0, 0);
				
				Client.getSettingsManager().save();
				
				return true;
			}
			else if (args[1].equalsIgnoreCase("mob"))
			{
				Module.AimBot.setInt(0, 1);
				
				Client.getSettingsManager().save();
				
				return true;
			}
			else if (args[1].equalsIgnoreCase("both"))
			{
				Module.AimBot.setInt(0, 2);
				
				Client.getSettingsManager().save();
				
				return true;
			}
		}
		else if (args[0].equalsIgnoreCase("cycle"))
		{
			//Toggle mode
			int mode = Module.AimBot.getInt(0) + 1;
			if (mode > 2)
				mode = 0;
			
			//Apply
			Module.AimBot.setInt(0, mode);
			
			Client.getSettingsManager().save();
			return true;
		}
		else if (args[0].equalsIgnoreCase("user"))
		{
			if (args.length < 2)
				return false;
			
			//Set the user
			Module.AimBot.setString(0, args[1]);
			
			//Show notification
			Client.getChatManager().sendNotification("Aimbot user set to " + ChatTheme.Primary.getColor().getString() + args[1] + ChatTheme.Secondary.getColor().getString() + ".");
			
			return true;
		}
		else if (args[0].equalsIgnoreCase("clear"))
		{
			//Clear the user
			Module.AimBot.setString(0, null);
			
			return true;
		}
		else if (args[0].equalsIgnoreCase("attack"))
		{
			//Toggle attacking
			Module.AimBot.setBoolean(0, !Module.AimBot.getBoolean(0));
			
			return true;
		}
		
		return false;
	}
}
