// Plain stand-in for Minecraft's potion colour helper (host).
package unnamed;

import java.util.Collection;

public class PotionHelper
{
	/** A colour made from the effect ids; 0 for none. */
	public static int getColor(Collection effects)
	{
		// Minecraft blends each potion's own liquid colour instead.
		int color = 0;
		for (Object effect : effects)
			color = color * 31 + ((Effect)effect).getId() * 0x1F3A5B;
		return color & 0xFFFFFF;
	}

	public static boolean allAmbient(Collection effects)
	{
		return false;
	}
}
