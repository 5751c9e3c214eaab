// Plain stand-in for Minecraft's block class and block registry (host).
package unnamed;

public class Blocks
{
	public static final Blocks[] byId = new Blocks[4096];

	private static final String[] NAMES = {
		"Stone",
		"Grass",
		"Dirt",
		"Cobblestone",
		"Wooden Planks",
		"Sapling",
		"Bedrock",
		"Water",
		"Stationary Water",
		"Lava",
		"Stationary Lava",
		"Sand",
		"Gravel",
		"Gold Ore",
		"Iron Ore",
		"Coal Ore",
		"Wood",
		"Leaves",
		"Sponge",
		"Glass",
		"Lapis Lazuli Ore",
		"Lapis Lazuli Block",
		"Dispenser",
		"Sandstone",
		"Note Block",
		"Bed",
		"Powered Rail",
		"Detector Rail",
		"Sticky Piston",
		"Cobweb",
		"Tall Grass",
		"Dead Bush",
		"Piston",
		"Piston Extension",
		"Wool",
		"Moving Piston",
		"Dandelion",
		"Rose",
		"Brown Mushroom",
		"Red Mushroom",
		"Gold Block",
		"Iron Block",
		"Double Stone Slab",
		"Stone Slab",
		"Bricks",
		"TNT",
		"Bookshelf",
		"Moss Stone",
		"Obsidian",
		"Torch",
		"Fire",
		"Monster Spawner",
		"Oak Stairs",
		"Chest",
		"Redstone Wire",
		"Diamond Ore",
		"Diamond Block",
		"Crafting Table",
		"Crops",
		"Farmland",
		"Furnace",
		"Burning Furnace",
		"Sign Post",
		"Wooden Door",
		"Ladder",
		"Rail",
		"Cobblestone Stairs",
		"Wall Sign",
		"Lever",
		"Stone Pressure Plate",
		"Iron Door",
		"Wooden Pressure Plate",
		"Redstone Ore",
		"Glowing Redstone Ore",
		"Redstone Torch (off)",
		"Redstone Torch",
		"Stone Button",
		"Snow",
		"Ice",
		"Snow Block",
		"Cactus",
		"Clay",
		"Sugar Cane",
		"Jukebox",
		"Fence",
		"Pumpkin",
		"Netherrack",
		"Soul Sand",
		"Glowstone",
		"Portal",
		"Jack-o-Lantern",
		"Cake",
		"Repeater (off)",
		"Repeater",
		"Locked Chest",
		"Trapdoor",
		"Monster Egg",
		"Stone Bricks",
		"Huge Brown Mushroom",
		"Huge Red Mushroom",
		"Iron Bars",
		"Glass Pane",
		"Melon",
		"Pumpkin Stem",
		"Melon Stem",
		"Vines",
		"Fence Gate",
		"Brick Stairs",
		"Stone Brick Stairs",
		"Mycelium",
		"Lily Pad",
		"Nether Brick",
		"Nether Brick Fence",
		"Nether Brick Stairs",
		"Nether Wart",
		"Enchantment Table",
		"Brewing Stand",
		"Cauldron",
		"End Portal",
		"End Portal Frame",
		"End Stone",
		"Dragon Egg",
		"Redstone Lamp (off)",
		"Redstone Lamp",
		"Wooden Double Slab",
		"Wooden Slab",
		"Cocoa",
		"Sandstone Stairs",
		"Emerald Ore",
		"Ender Chest",
		"Tripwire Hook",
		"Tripwire",
		"Emerald Block",
		"Spruce Stairs",
		"Birch Stairs",
		"Jungle Stairs",
		"Command Block",
		"Beacon",
		"Cobblestone Wall",
		"Flower Pot",
		"Carrots",
		"Potatoes",
		"Wooden Button",
		"Head",
		"Anvil"
	};

	static
	{
		for (int id = 1; id <= NAMES.length; id++)
		{
			// Materials come from a fixed id table, and any unlisted id falls to rock, so leaves,
			// glass and wool are rock here, unlike Minecraft, which gives them their own
			// materials.
			Material material = id == 8 || id == 9 ? Material.WATER : id == 10 || id == 11 ? Material.LAVA : id == 51 ? Material.FIRE
					: isIn(id, 6, 30, 31, 32, 37, 38, 39, 40, 50, 51, 59, 75, 76, 78, 83, 104, 105, 106, 111, 115, 127, 141, 142) ? Material.PLANTS
					: isIn(id, 2, 3, 12, 13, 60, 78, 80, 82, 88, 110) ? Material.GROUND
					: isIn(id, 5, 17, 25, 47, 53, 54, 58, 63, 64, 65, 68, 72, 84, 85, 96, 107, 125, 126, 134, 135, 136, 143) ? Material.WOOD : Material.ROCK;
			// Hardness is coarse, set by material. Leaves come out 1.5, grass 0.5 and cobblestone
			// 1.5, where Minecraft uses 0.2, 0.6 and 2.0.
			float hardness = id == 7 || material == Material.WATER || material == Material.LAVA ? -1.0F : id == 49 ? 50.0F
					: material == Material.PLANTS || material == Material.FIRE ? 0.0F : isIn(id, 14, 15, 16, 21, 56, 73, 74, 129) ? 3.0F
					: isIn(id, 20, 89, 102) ? 0.3F : material == Material.GROUND ? 0.5F : material == Material.WOOD ? 2.0F : 1.5F;
			new Blocks(id, NAMES[id - 1], material, hardness);
		}
	}

	public static final Blocks GRASS = byId[2];
	public static final Blocks sapling = byId[6];
	public static final Blocks WATER = byId[8];
	public static final Blocks LAVA = byId[10];
	public static final Blocks DOOR_BLOCK = byId[26];
	public static final Blocks doubleStoneSlab = byId[43];
	public static final Blocks singleStoneSlab = byId[44];
	public static final Blocks bookshelf = byId[47];
	public static final Blocks fire = byId[51];
	public static final Blocks CHEST = byId[54];
	public static final Blocks craftingTable = byId[58];
	public static final Blocks furnace = byId[61];
	public static final Blocks WOODEN_DOOR = byId[62];
	public static final Blocks LADDER = byId[65];
	public static final Blocks snow = byId[78];
	public static final Blocks PUMPKIN = byId[86];
	public static final Blocks VINE = byId[106];
	public static final Blocks enchantingTable = byId[116];
	public static final Blocks doubleWoodSlab = byId[125];
	public static final Blocks singleWoodSlab = byId[126];
	public static final Blocks anvil = byId[145];

	// The block tiles of the x-ray editor.
	public static final Blocks c_2 = byId[1];
	public static final Blocks e_2 = byId[2];
	public static final Blocks L = byId[3];
	public static final Blocks d_2 = byId[4];
	public static final Blocks a_5 = byId[5];
	public static final Blocks n = byId[6];
	public static final Blocks m = byId[7];
	public static final Blocks h_3 = byId[12];
	public static final Blocks as = byId[13];
	public static final Blocks q = byId[14];
	public static final Blocks p = byId[15];
	public static final Blocks bj = byId[16];
	public static final Blocks o = byId[17];
	public static final Blocks S = byId[18];
	public static final Blocks u = byId[19];
	public static final Blocks aj = byId[20];
	public static final Blocks H = byId[21];
	public static final Blocks G = byId[22];
	public static final Blocks T = byId[23];
	public static final Blocks bm = byId[24];
	public static final Blocks v = byId[25];
	public static final Blocks M = byId[27];
	public static final Blocks K = byId[28];
	public static final Blocks I = byId[29];
	public static final Blocks an = byId[30];
	public static final Blocks ar = byId[31];
	public static final Blocks Q = byId[32];
	public static final Blocks F = byId[33];
	public static final Blocks bh = byId[35];
	public static final Blocks w = byId[37];
	public static final Blocks a_8 = byId[38];
	public static final Blocks aY = byId[39];
	public static final Blocks bk = byId[40];
	public static final Blocks bc = byId[41];
	public static final Blocks av = byId[42];
	public static final Blocks aQ = byId[43];
	public static final Blocks aK = byId[44];
	public static final Blocks a_13 = byId[45];
	public static final Blocks t = byId[46];
	public static final Blocks az = byId[47];
	public static final Blocks ap = byId[48];
	public static final Blocks au = byId[49];
	public static final Blocks ab = byId[50];
	public static final Blocks k_2 = byId[10];
	public static final Blocks i_3 = byId[8];
	public static final Blocks af = byId[51];
	public static final Blocks a_6 = byId[52];
	public static final Blocks aM = byId[53];
	public static final Blocks O = byId[54];
	public static final Blocks aI = byId[56];
	public static final Blocks aJ = byId[57];
	public static final Blocks y = byId[58];
	public static final Blocks c_3 = byId[60];
	public static final Blocks d_3 = byId[65];
	public static final Blocks a_15 = byId[66];
	public static final Blocks aU = byId[67];
	public static final Blocks aV = byId[69];
	public static final Blocks ax = byId[70];
	public static final Blocks aX = byId[72];
	public static final Blocks E = byId[77];
	public static final Blocks C_2 = byId[78];
	public static final Blocks f_3 = byId[79];
	public static final Blocks ai = byId[80];
	public static final Blocks ag = byId[81];
	public static final Blocks aw = byId[73];
	public static final Blocks b_2 = byId[82];
	public static final Blocks a_11 = byId[84];
	public static final Blocks ac = byId[85];
	public static final Blocks B_2 = byId[86];
	public static final Blocks A = byId[87];
	public static final Blocks bg = byId[123];
	public static final Blocks at = byId[88];
	public static final Blocks x = byId[89];
	public static final Blocks g_3 = byId[91];
	public static final Blocks aG = byId[95];
	public static final Blocks ay = byId[96];
	public static final Blocks ao = byId[97];
	public static final Blocks s = byId[98];
	public static final Blocks ad = byId[99];
	public static final Blocks P = byId[100];
	public static final Blocks aR = byId[101];
	public static final Blocks aW = byId[102];
	public static final Blocks bi = byId[103];
	public static final Blocks aS = byId[106];
	public static final Blocks bo = byId[107];
	public static final Blocks bp = byId[108];
	public static final Blocks bn = byId[109];
	public static final Blocks Y = byId[61];
	public static final Blocks a_12 = byId[110];
	public static final Blocks b_3 = byId[111];
	public static final Blocks aL = byId[112];
	public static final Blocks W = byId[113];
	public static final Blocks J = byId[114];
	public static final Blocks am = byId[76];
	public static final Blocks N = byId[116];
	public static final Blocks aF = byId[120];
	public static final Blocks bl = byId[121];
	public static final Blocks a_7 = byId[122];
	public static final Blocks a_16 = byId[125];
	public static final Blocks aP = byId[126];
	public static final Blocks aT = byId[128];
	public static final Blocks D = byId[129];
	public static final Blocks bd = byId[130];
	public static final Blocks r = byId[131];
	public static final Blocks U = byId[133];
	public static final Blocks c_4 = byId[134];
	public static final Blocks d_4 = byId[135];
	public static final Blocks X = byId[62];
	public static final Blocks aA = byId[74];
	public static final Blocks al = byId[75];
	public static final Blocks bf = byId[124];
	public static final Blocks j_3 = byId[9];
	public static final Blocks l_2 = byId[11];
	public final int id;
	public final Material material;
	public float hardness;
	/**
	 * Every block keeps 0.6 in this stub, while Minecraft gives ice 0.98.
	 */
	public float slipperiness = 0.6F;
	public float particleGravity = 1.0F;
	public int textureIndex;
	public StepSound stepSound;
	private final String name;

	public Blocks(int id, String name, Material material, float hardness)
	{
		this.id = id;
		this.name = name;
		this.material = material;
		this.hardness = hardness;
		// Apart from the liquids, the tile index is just the id, whereas Minecraft picks each
		// block's tile itself: dirt, id 3, uses tile 2.
		this.textureIndex = id == 8 || id == 9 ? 205 : id == 10 || id == 11 ? 237 : id;
		// Only four sounds are used here, while Minecraft also gives blocks sand, glass, cloth and
		// snow step sounds.
		this.stepSound = material == Material.WOOD ? StepSound.WOOD : material == Material.GROUND ? StepSound.GRAVEL : material == Material.PLANTS ? StepSound.GRASS : StepSound.STONE;
		byId[id] = this;
		new BlockItem(this);
	}

	public String getName()
	{
		return this.name;
	}

	/**
	 * 0 for a cube, 4 for a liquid.
	 */
	public int getRenderType()
	{
		// Every other block is a plain cube here, while Minecraft gives torches, plants, stairs,
		// fences and others their own render types.
		return this.material == Material.WATER || this.material == Material.LAVA ? 4 : 0;
	}

	/**
	 * Water, and blocks the client has drawn see-through (XRay, CaveFinder), are drawn in the
	 * second (translucent) pass.
	 */
	public int getRenderPass()
	{
		// Ice stays in pass 0 here unless the client makes it see-through, unlike Minecraft, which
		// draws ice in the translucent pass.
		return this.material == Material.WATER || Client.getXRayManager().getBlockOpacity(this) < 1.0F ? 1 : 0;
	}

	public boolean hasTileEntity()
	{
		// Only five ids have a block entity here, while in Minecraft signs, spawners, note blocks,
		// jukeboxes and brewing stands have one too.
		return this.id == 23 || this.id == 54 || this.id == 61 || this.id == 62 || this.id == 130;
	}

	/**
	 * The share of the block broken per tick by this player: 1 for instant blocks, 0 for
	 * unbreakable ones.
	 */
	public float getBreakProgress(PlayerBase player, MediaContext world, int x, int y, int z)
	{
		if (this.hardness < 0.0F)
			return 0.0F;
		if (this.hardness == 0.0F)
			return 1.0F;
		// There is no harvest check here, while Minecraft uses 1 / hardness / 100 when the player
		// cannot harvest the block.
		return player.getCurrentPlayerStrVsBlock(this) / this.hardness / 30.0F;
	}

	public void onFallenUpon(MediaContext world, int x, int y, int z, Entity entity, float distance)
	{
	}

	public void onClicked(MediaContext world, int x, int y, int z, PlayerBase player)
	{
	}

	/**
	 * A chest, dispenser, crafting table, enchanting table, ender chest or anvil opens its screen
	 * for the player; other blocks do nothing.
	 */
	public boolean onActivated(MediaContext world, int x, int y, int z, PlayerBase player, int side, float hitX, float hitY, float hitZ)
	{
		GoEvent entity = world.getBlockEntity(x, y, z);
		if (entity instanceof DoorEntity && player instanceof LocalPlayer)
		{
			ChestGui screen = new ChestGui(player.inventory, ((DoorEntity)entity).inventory);
			player.openContainer = screen.container;
			((LocalPlayer)player).mc.displayGuiScreen(screen);
			return true;
		}
		if (!(player instanceof LocalPlayer) || !isIn(this.id, 23, 58, 116, 130, 145))
			return false;
		LocalPlayer local = (LocalPlayer)player;
		if (this.id == 23)
			local.showContainer(new DispenserGui(player.inventory, (DispenserTileEntity)entity));
		else if (this.id == 58)
			local.showContainer(new ContainerScreen(new CraftingContainer(player), "Crafting"));
		else if (this.id == 116)
			local.showContainer(new EnchantingGui(new EnchantingMenu(player.inventory, world, x, y, z)));
		else if (this.id == 130)
		{
			player.enderChest.setActiveChest((EnderChestBlockEntity)entity);
			local.showContainer(new ChestGui(player.inventory, player.enderChest));
		}
		else
			local.showContainer(new AnvilScreen(new AnvilMenu(player.inventory, world, x, y, z, player)));
		return true;
	}

	public void onDestroyedByPlayer(MediaContext world, int x, int y, int z, int metadata)
	{
	}

	private static boolean isIn(int id, int... ids)
	{
		for (int value : ids)
		{
			if (value == id)
				return true;
		}
		return false;
	}
}
