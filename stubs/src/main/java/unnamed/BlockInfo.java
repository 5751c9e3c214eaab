// Plain stand-in for Minecraft's item stack (host).
package unnamed;

public class BlockInfo
{
	public int itemId;
	public int count;
	private int damage;
	private CompoundTag tag;

	public BlockInfo(int itemId, int count, int damage)
	{
		this.itemId = itemId;
		this.count = count;
		this.damage = damage;
	}

	public BlockInfo(Items item)
	{
		this(item.id, 1, 0);
	}

	public BlockInfo(Blocks block)
	{
		this(block.id, 1, 0);
	}

	public Items getItem()
	{
		return Items.byId[this.itemId];
	}

	/**
	 * The stack's item, which for a block is the item that places it.
	 */
	public Items getBlock()
	{
		return this.getItem();
	}

	public int getIconIndex()
	{
		return this.getItem().getIconFromDamage(this.damage);
	}

	public int getDamage()
	{
		return this.damage;
	}

	public void setDamage(int damage)
	{
		this.damage = damage;
	}

	public int getItemDamage()
	{
		return this.damage;
	}

	public void setItemDamage(int damage)
	{
		this.damage = damage;
	}

	/**
	 * The damage shown on the durability bar.
	 */
	public int getDisplayDamage()
	{
		return this.damage;
	}

	public int getMaxDamage()
	{
		// Unlike Minecraft, where each item sets its own durability, this stub gives 100 to armour
		// and swords and 0 to everything else.
		return this.getItem() instanceof ArmorItem || this.getItem() instanceof SwordItem ? 100 : 0;
	}

	public boolean isDamageable()
	{
		return this.getMaxDamage() > 0;
	}

	/**
	 * Wears the stack by the amount; past its maximum damage it is used up, and its owner shows
	 * it breaking.
	 */
	public void damageItem(int amount, MobEntity owner)
	{
		this.damage += amount;
		if (this.damage > this.getMaxDamage())
		{
			owner.onItemBroken(this);
			this.count--;
		}
	}

	public boolean hasTag()
	{
		return this.tag != null;
	}

	public CompoundTag getTag()
	{
		return this.tag;
	}

	public void setTag(CompoundTag tag)
	{
		this.tag = tag;
	}

	/**
	 * The anvil's surcharge for further work on the stack, kept in its tag.
	 */
	public int getRepairCost()
	{
		return this.tag == null ? 0 : this.tag.getInt("RepairCost");
	}

	public void setRepairCost(int cost)
	{
		this.ownTag().setInt("RepairCost", cost);
	}

	public boolean hasCustomName()
	{
		return this.tag != null && this.tag.hasKey("Name");
	}

	/**
	 * The name given in an anvil, kept in the stack's tag.
	 */
	public void setCustomName(String name)
	{
		this.ownTag().setTag("Name", name);
	}

	public String getDisplayName()
	{
		return this.hasCustomName() ? (String)this.tag.values.get("Name") : this.getItem().getName();
	}

	/**
	 * A tag of the stack's own to change, since a copied stack shares its tag with the original.
	 */
	private CompoundTag ownTag()
	{
		CompoundTag tag = new CompoundTag();
		if (this.tag != null)
			tag.values.putAll(this.tag.values);
		this.tag = tag;
		return tag;
	}

	/**
	 * The stack was made (crafted, traded) by the player.
	 */
	public void onCraftedBy(MediaContext world, PlayerBase player, int amount)
	{
	}

	/**
	 * Adds the enchantment to the stack's tag, as the list "ench" of id and level.
	 */
	public void addEnchantment(Enchantment enchantment, int level)
	{
		if (this.tag == null)
			this.tag = new CompoundTag();
		if (!this.tag.hasKey("ench"))
			this.tag.setTag("ench", new ListTag());
		CompoundTag entry = new CompoundTag();
		entry.setShort("id", (short)enchantment.id);
		entry.setShort("lvl", (short)level);
		this.tag.getList("ench").add(entry);
	}

	public BlockInfo copy()
	{
		BlockInfo copy = new BlockInfo(this.itemId, this.count, this.damage);
		// Minecraft's copy gives the new stack its own copy of the tag; here both share one.
		copy.tag = this.tag;
		return copy;
	}

	public static boolean areEqual(BlockInfo first, BlockInfo second)
	{
		if (first == null || second == null)
			return first == second;
		// Unlike Minecraft, tags are not compared.
		return first.itemId == second.itemId && first.count == second.count && first.damage == second.damage;
	}

	public BlockInfo use(MediaContext world, PlayerBase player)
	{
		return this.getItem().use(this, world, player);
	}

	public boolean useOnBlock(PlayerBase player, MediaContext world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return this.getItem().useOn(this, player, world, x, y, z, side, hitX, hitY, hitZ);
	}

	public void onBlockDestroyed(MediaContext world, int blockId, int x, int y, int z, PlayerBase player)
	{
	}

	public CompoundTag writeToTag(CompoundTag tag)
	{
		tag.setShort("id", (short)this.itemId);
		tag.setByte("Count", (byte)this.count);
		tag.setShort("Damage", (short)this.damage);
		if (this.tag != null)
			tag.setTag("tag", this.tag);
		return tag;
	}

	/**
	 * The stack saved in the tag, or null for an empty tag.
	 */
	public static BlockInfo loadFromTag(CompoundTag tag)
	{
		if (!tag.hasKey("id"))
			return null;
		BlockInfo stack = new BlockInfo(tag.getShort("id"), tag.getByte("Count"), tag.getShort("Damage"));
		if (tag.hasKey("tag"))
			stack.tag = tag.getCompound("tag");
		return stack;
	}
}
