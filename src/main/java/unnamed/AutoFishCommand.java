package unnamed;

/**
 * 
 * Toggle AutoFish
 * 
 */
public class AutoFishCommand extends Command
{
	/**
	 * Constructor for adding help menu content
	 */
	public AutoFishCommand()
	{
		getHelp().add("- Toggle AutoFish. (Automatically pulls and re-casts rod)");
	}
	
	/**
	 * Called when the command is run
	 */
	@Override
	public boolean run(String[] args)
	{
		//Toggle AutoFish
		Module.AutoFish.toggle();
		
		return true;
	}
}
