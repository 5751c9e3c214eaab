// Plain stand-in for Minecraft's NBT float tag (host).
package unnamed;

public class FloatTag
{
	public String name;
	public float value;

	public FloatTag(String name, float value)
	{
		this.name = name;
		this.value = value;
	}
}
