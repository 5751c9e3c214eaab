// Plain stand-in for Minecraft's game rules (host): every rule is on.
package unnamed;

public class GameRules
{
	public boolean getBoolean(String name)
	{
		// Unknown names give true here; Minecraft gives false for a rule that is not defined.
		return true;
	}
}
