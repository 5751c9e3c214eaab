// Plain stand-in for Minecraft's enchantment helper (host).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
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

	/**
	 * Adds nothing here, while the game puts random enchantments on the stack for the level.
	 */
	public static void addRandomEnchantment(Random random, BlockInfo stack, int level)
	{
	}

	/**
	 * The levels of the enchantments on the stack's tag (the list "ench" of id and lvl), by id.
	 */
	public static Map<Integer, Integer> getEnchantments(BlockInfo stack)
	{
		Map<Integer, Integer> enchantments = new LinkedHashMap<Integer, Integer>();
		ListTag list = stack.hasTag() ? stack.getTag().getList("ench") : new ListTag();
		for (int i = 0; i < list.size(); i++)
		{
			CompoundTag entry = (CompoundTag)list.get(i);
			enchantments.put((int)entry.getShort("id"), (int)entry.getShort("lvl"));
		}
		return enchantments;
	}

	/**
	 * Replaces the stack's enchantments. The stack gets a tag of its own, since a copied stack
	 * shares its tag with the original.
	 */
	public static void setEnchantments(Map<Integer, Integer> enchantments, BlockInfo stack)
	{
		ListTag list = new ListTag();
		for (Map.Entry<Integer, Integer> enchantment : enchantments.entrySet())
		{
			CompoundTag entry = new CompoundTag();
			entry.setShort("id", enchantment.getKey().shortValue());
			entry.setShort("lvl", enchantment.getValue().shortValue());
			list.add(entry);
		}
		CompoundTag tag = new CompoundTag();
		if (stack.hasTag())
			tag.values.putAll(stack.getTag().values);
		tag.setTag("ench", list);
		stack.setTag(tag);
	}
}
