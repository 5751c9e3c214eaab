package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 * A key code and the command lines it runs, in order.
 */
public class Bind
{
	private int key;
	private List<String> commands;
	
	public Bind(int key)
	{
		this(key, new LinkedList<String>());
	}
	
	public Bind(int key, List<String> commands)
	{
		this.key = key;
		this.commands = commands;
	}
	
	public int getKey()
	{
		return key;
	}
	
	public void setKeyCode(int key)
	{
		this.key = key;
	}
	
	public List<String> getCommands()
	{
		return commands;
	}
}
