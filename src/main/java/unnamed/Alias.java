package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 *
 * The alias class
 *
 */
public class Alias
{
	/**
	 * The name of the alias
	 */
	private String name;
	
	/**
	 * The children of the alias
	 */
	private List children = new LinkedList();
	
	/**
	 * Constructor for setting an alias
	 */
	public Alias(String n, List c)
	{
		this(n);
		setChildren(c);
	}
	
	/**
	 * Constructor for creation
	 */
	public Alias(String n)
	{
		setName(n);
	}
	
	/**
	 * Get the name
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * Set the name
	 * 
	 * @param n The new name
	 */
	public void setName(String n)
	{
		name = n;
	}
	
	/**
	 * Get the children
	 */
	public List getChildren()
	{
		return children;
	}
	
	/**
	 * Set the children
	 * 
	 * @param c The new children
	 */
	public void setChildren(List c)
	{
		children = c;
	}
}
