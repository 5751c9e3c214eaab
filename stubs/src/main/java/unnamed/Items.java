// Plain stand-in for Minecraft's item class and item registry (host).
package unnamed;

public class Items
{
	public static final Items[] byId = new Items[32000];

	public static final Items woodenSword = new SwordItem(268, "Wooden Sword", 4);
	public static final Items woodenPickaxe = new Items(270, "Wooden Pickaxe").setEffectiveOn(Material.ROCK, 2.0F);
	public static final Items stonePickaxe = new Items(274, "Stone Pickaxe").setEffectiveOn(Material.ROCK, 4.0F);
	public static final Items woodenHoe = new Items(290, "Wooden Hoe");
	public static final Items WHEAT = new Items(296, "Wheat");
	public static final Items bread = new Items(297, "Bread");
	public static final Items LEATHER_HELMET = new ArmorItem(298, "Leather Cap", 0, 1);
	public static final Items LEATHER_CHESTPLATE = new ArmorItem(299, "Leather Tunic", 1, 3);
	public static final Items LEATHER_LEGGINGS = new ArmorItem(300, "Leather Pants", 2, 2);
	public static final Items LEATHER_BOOTS = new ArmorItem(301, "Leather Boots", 3, 1);
	public static final Items CHAINMAIL_HELMET = new ArmorItem(302, "Chain Helmet", 0, 2);
	public static final Items CHAINMAIL_CHESTPLATE = new ArmorItem(303, "Chain Chestplate", 1, 5);
	public static final Items CHAINMAIL_LEGGINGS = new ArmorItem(304, "Chain Leggings", 2, 4);
	public static final Items CHAINMAIL_BOOTS = new ArmorItem(305, "Chain Boots", 3, 1);
	public static final Items IRON_HELMET = new ArmorItem(306, "Iron Helmet", 0, 2);
	public static final Items IRON_CHESTPLATE = new ArmorItem(307, "Iron Chestplate", 1, 6);
	public static final Items IRON_LEGGINGS = new ArmorItem(308, "Iron Leggings", 2, 5);
	public static final Items IRON_BOOTS = new ArmorItem(309, "Iron Boots", 3, 2);
	public static final Items DIAMOND_HELMET = new ArmorItem(310, "Diamond Helmet", 0, 3);
	public static final Items DIAMOND_CHESTPLATE = new ArmorItem(311, "Diamond Chestplate", 1, 8);
	public static final Items DIAMOND_LEGGINGS = new ArmorItem(312, "Diamond Leggings", 2, 6);
	public static final Items DIAMOND_BOOTS = new ArmorItem(313, "Diamond Boots", 3, 3);
	public static final Items GOLDEN_HELMET = new ArmorItem(314, "Golden Helmet", 0, 2);
	public static final Items GOLDEN_CHESTPLATE = new ArmorItem(315, "Golden Chestplate", 1, 5);
	public static final Items GOLDEN_LEGGINGS = new ArmorItem(316, "Golden Leggings", 2, 3);
	public static final Items GOLDEN_BOOTS = new ArmorItem(317, "Golden Boots", 3, 1);
	public static final Items bucket = new Items(325, "Bucket");
	public static final Items milkBucket = new DrinkItem(335);
	public static final Items minecart = new FireChargeItem(328, 0);
	public static final Items chestMinecart = new FireChargeItem(342, 1);
	public static final Items furnaceMinecart = new FireChargeItem(343, 2);
	public static final Items ironIngot = new Items(265, "Iron Ingot");
	public static final Items ironSword = new SwordItem(267, "Iron Sword", 6);
	public static final Items emerald = new Items(388, "Emerald");
	public static final Items sugar = new Items(353, "Sugar");
	public static final Items egg = new Items(344, "Egg");

	static
	{
		milkBucket.containerItem = bucket;
	}
	public static final Items compass = new Items(345, "Compass");
	public static final Items cake = new Items(354, "Cake");
	public static final Items SKULL = new Items(397, "Head");
	public static final Items bow = new BowItem(261);
	public static final Items fishingRod = new FishingRodItem(346);
	public static final Items spawnEgg = new TrackedItem(383);

	// The item tiles of the x-ray editor.
	public static final Items aV = new Items(324, "Wooden Door");
	public static final Items bq = new Items(356, "Redstone Repeater");
	public static final Items aU = new SignItem(323);
	public static final Items br = new Items(355, "Bed");
	public static final Items aw = new Items(331, "Redstone");
	public static final Items aq = new Items(338, "Sugar Canes");
	public static final Items ax = cake;
	public static final Items aW = new Items(379, "Brewing Stand");
	public static final Items ap = new Items(380, "Cauldron");

	public final int id;
	public int maxStackSize = 64;
	private String name;
	private Material effectiveOn;
	private float efficiency = 1.0F;
	/** What is left of the item after crafting with it (a milk bucket leaves a bucket); null for nothing. */
	public Items containerItem;

	public Items(int id)
	{
		// The id is kept as given; Minecraft's Item constructor adds 256 to its argument, so there
		// the sword made with 12 gets 268.
		this.id = id;
		byId[id] = this;
	}

	public Items(int id, String name)
	{
		this(id);
		this.name = name;
	}

	private Items setEffectiveOn(Material material, float efficiency)
	{
		this.effectiveOn = material;
		this.efficiency = efficiency;
		return this;
	}

	public String getName()
	{
		return this.name;
	}

	public Items setMaxCount(int count)
	{
		this.maxStackSize = count;
		return this;
	}

	public Items setGroup(ItemGroup group)
	{
		// The group is dropped; Minecraft's setCreativeTab stores it for the creative inventory.
		return this;
	}

	/**
	 * The item's tile on the item sheet (16x16 tiles): its id, wrapped to the sheet's 256 tiles.
	 */
	public int getIconFromDamage(int damage)
	{
		// Minecraft returns the icon index each item sets for itself; here it comes from the id,
		// so 268 gives tile 12.
		return this.id % 256;
	}

	/**
	 * How many times faster than the hand this item breaks the block.
	 */
	public float getStrVsBlock(BlockInfo stack, Blocks block)
	{
		return block.material == this.effectiveOn ? this.efficiency : 1.0F;
	}

	public BlockInfo use(BlockInfo stack, MediaContext world, PlayerBase player)
	{
		return stack;
	}

	public boolean useOn(BlockInfo stack, PlayerBase player, MediaContext world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public BlockInfo finishUsingItem(BlockInfo stack, MediaContext world, PlayerBase player)
	{
		return stack;
	}

	public int getUseDuration(BlockInfo stack)
	{
		return 0;
	}

	public UseAction getUseAnimation(BlockInfo stack)
	{
		return UseAction.none;
	}

	public boolean hasContainerItem()
	{
		return this.containerItem != null;
	}

	public Items getContainerItem()
	{
		return this.containerItem;
	}

	/**
	 * Whether the container item goes to the inventory rather than staying in the crafting grid.
	 */
	public boolean leavesCraftingGrid(BlockInfo stack)
	{
		return true;
	}

	/**
	 * Whether the material mends the stack in an anvil: wooden things take planks, stone ones
	 * cobblestone, leather ones leather, chain and iron ones iron ingots, golden ones gold ingots,
	 * diamond ones diamonds.
	 */
	public boolean isRepairable(BlockInfo stack, BlockInfo material)
	{
		// Any item whose name starts with such a word matches, so Wooden Door takes planks;
		// Minecraft's base item answers false, and only tools and armor compare their material.
		String kind = this.name == null ? "" : this.name.split(" ")[0];
		int materialId = kind.equals("Wooden") ? 5 : kind.equals("Stone") ? 4 : kind.equals("Leather") ? 334
				: kind.equals("Chain") || kind.equals("Iron") ? 265 : kind.equals("Golden") ? 266 : kind.equals("Diamond") ? 264 : -1;
		return material.itemId == materialId;
	}
}
