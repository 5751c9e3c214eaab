// Plain stand-in for Minecraft's NBT compound tag (host): named values.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag
{
	/**
	 * Holds plain Java values (boxed numbers, strings, lists, compounds), unlike Minecraft's
	 * compound, which stores every value as a tag object; setTag here accepts any object.
	 */
	final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public boolean hasKey(String key)
	{
		return this.values.containsKey(key);
	}

	private Number number(String key)
	{
		Object value = this.values.get(key);
		return value instanceof Number ? (Number)value : 0;
	}

	public void setByte(String key, byte value)
	{
		this.values.put(key, value);
	}

	public void putByte(String key, byte value)
	{
		this.values.put(key, value);
	}

	public byte getByte(String key)
	{
		return this.number(key).byteValue();
	}

	public void setShort(String key, short value)
	{
		this.values.put(key, value);
	}

	public short getShort(String key)
	{
		return this.number(key).shortValue();
	}

	public void setInt(String key, int value)
	{
		this.values.put(key, value);
	}

	public int getInt(String key)
	{
		return this.number(key).intValue();
	}

	public void setBoolean(String key, boolean value)
	{
		this.setByte(key, (byte)(value ? 1 : 0));
	}

	public boolean getBoolean(String key)
	{
		return this.getByte(key) != 0;
	}

	public void setString(String key, String value)
	{
		this.values.put(key, value);
	}

	public String getString(String key)
	{
		Object value = this.values.get(key);
		return value instanceof String ? (String)value : "";
	}

	public void setTag(String key, Object tag)
	{
		this.values.put(key, tag);
	}

	public CompoundTag getCompound(String key)
	{
		Object value = this.values.get(key);
		return value instanceof CompoundTag ? (CompoundTag)value : new CompoundTag();
	}

	public ListTag getList(String key)
	{
		Object value = this.values.get(key);
		return value instanceof ListTag ? (ListTag)value : new ListTag();
	}
}
