// Plain stand-in for Minecraft's enchantment helper (host).
package unnamed;

import java.util.Random;

public class EnchantmentHelper
{
	public static int getRespirationLevel(MobEntity entity)
	{
		return 0;
	}

	public static int getLootingLevel(MobEntity entity)
	{
		return 0;
	}

	public static void addRandomEnchantment(Random random, BlockInfo stack, int level)
	{
	}
}
