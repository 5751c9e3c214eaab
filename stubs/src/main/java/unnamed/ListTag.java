// Plain stand-in for Minecraft's NBT list tag (host).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListTag
{
	private final List<Object> items = new ArrayList<Object>();
	private String name;

	public ListTag()
	{
	}

	/**
	 * A list saved under the name.
	 */
	public ListTag(String name)
	{
		this.name = name;
	}

	public void add(Object tag)
	{
		// This takes any object, with no check that all entries are tags of one type.
		this.items.add(tag);
	}

	public Object get(int index)
	{
		return this.items.get(index);
	}

	public int size()
	{
		return this.items.size();
	}
}
