package unnamed;

/**
 * 
 * Toggle AutoTool
 * 
 */
public class AutoToolCommand extends Command
{
	/**
	 * Constructor for adding help menu content
	 */
	public AutoToolCommand()
	{
		getHelp().add("- Toggle AutoTool. (Automatically switches to best tool)");
	}
	
	/**
	 * Called when the command is run
	 */
	@Override
	public boolean run(String[] args)
	{
		//Toggle AutoTool
		Module.AutoTool.toggle();
		
		return true;
	}
}
