package unnamed;

/**
 * 
 * Toggle AutoMine
 * 
 */
public class AutoMineCommand extends Command
{
	/**
	 * Constructor for adding help menu content
	 */
	public AutoMineCommand()
	{
		getHelp().add("- Toggles AutoMine. (Automatically hits blocks)");
	}
	
	/**
	 * Called when the command is run
	 */
	@Override
	public boolean run(String[] args)
	{
		//Toggle AutoMine
		Module.AutoMine.toggle();
		
		return true;
	}
}
