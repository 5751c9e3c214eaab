// Plain stand-in for Minecraft's LongHashMap (host): a map from long keys to values.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LongHashMap
{
	private final Map<Long, Object> map = new HashMap<Long, Object>();

	public void put(long key, Object value)
	{
		this.map.put(key, value);
	}

	public Object get(long key)
	{
		return this.map.get(key);
	}

	public Object remove(long key)
	{
		return this.map.remove(key);
	}

	public int size()
	{
		return this.map.size();
	}
}
