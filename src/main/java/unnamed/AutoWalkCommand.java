package unnamed;

/**
 * 
 * Toggle AutoWalk
 * 
 */
public class AutoWalkCommand extends Command
{
	/**
	 * Constructor for adding help menu content
	 */
	public AutoWalkCommand()
	{
		getHelp().add("- Toggle AutoWalk. (Automatically walks forward)");
	}
	
	/**
	 * Called when the command is run
	 */
	@Override
	public boolean run(String[] args)
	{
		//Toggle AutoWalk
		Module.AutoWalk.toggle();
		
		return true;
	}
}
