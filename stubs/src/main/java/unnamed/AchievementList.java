// Plain stand-in for Minecraft's AchievementList (host): the achievements for making things.
package unnamed;

/**
 * Each achievement is a bare Stat, without the name, icon and parent that Minecraft's take.
 */
public class AchievementList
{
	public static final Stat buildWorkbench = new Stat();
	public static final Stat buildPickaxe = new Stat();
	public static final Stat buildFurnace = new Stat();
	public static final Stat buildHoe = new Stat();
	public static final Stat makeBread = new Stat();
	public static final Stat bakeCake = new Stat();
	public static final Stat buildBetterPickaxe = new Stat();
	public static final Stat buildSword = new Stat();
	public static final Stat enchantments = new Stat();
	public static final Stat bookcase = new Stat();
}
