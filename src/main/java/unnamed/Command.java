package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 *
 * The command class
 *
 */
public class Command 
{
	/**
	 * The contents of the command's help menu
	 */
	private List help = new LinkedList();
	
	/**
	 * Get the list of help lines
	 */
	public List getHelp()
	{
		return help;
	}
	
	/**
	 * Called when the command is run (default)
	 */
	public boolean run(String[] args)
	{
		return true;
	}
}
