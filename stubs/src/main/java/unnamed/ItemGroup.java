// Plain stand-in for Minecraft's creative inventory tabs (host).
package unnamed;

public class ItemGroup
{
	public static final ItemGroup MISC = new ItemGroup();
	public static final ItemGroup TRANSPORT = new ItemGroup();
}
