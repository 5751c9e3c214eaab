// Plain stand-in for Minecraft's entity data watcher (host): numbered synced values.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher
{
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public void addObject(int id, Object value)
	{
		this.values.put(id, value);
	}

	public void updateObject(int id, Object value)
	{
		this.values.put(id, value);
	}

	public int getInt(int id)
	{
		return (Integer)this.values.get(id);
	}

	public byte getByte(int id)
	{
		return (Byte)this.values.get(id);
	}
}
