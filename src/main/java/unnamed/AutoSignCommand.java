package unnamed;

/**
 * 
 * Toggle AutoSign
 * 
 */
public class AutoSignCommand extends Command
{
	/**
	 * Constructor for adding help menu content
	 */
	public AutoSignCommand()
	{
		getHelp().add("- Toggle AutoSign. (Places sign with set text)");
	}
	
	/**
	 * Called when the command is run
	 */
	@Override
	public boolean run(String[] args)
	{
		//Check that the sign text is set
		if (Client.getCheatFeatures().getSignLines() == null)
		{
			Client.getChatManager().sendNotification("Place a sign to set the text first.");
			
			return true;
		}
		
		//Toggle AutoSign
		Module.AutoSign.toggle();
		
		return true;
	}
}
