// Plain stand-in for Minecraft's crafting table container (host): the 3x3 grid and its result above the player's inventory.
package unnamed;

import java.util.Arrays;

public class CraftingContainer extends MoveController
{
	/**
	 * The recipes the stand-in knows, in any arrangement: the result's id, then one id per
	 * ingredient in ascending order (4 planks make a crafting table; 3 wheat, 3 milk, an egg and 2
	 * sugar a cake).
	 */
	private static final int[][] RECIPES = {{58, 5, 5, 5, 5}, {354, 296, 296, 296, 335, 335, 335, 344, 353, 353}};
	/** A change to the grid recomputes the result. */
	public final BasicInventory craftMatrix = new BasicInventory("Crafting", 9)
	{
		@Override
		public void setChanged()
		{
			CraftingContainer.this.slotsChanged(this);
		}
	};
	public final ResultContainer result = new ResultContainer();

	public CraftingContainer(PlayerBase player)
	{
		this.addSlot(new CraftingResultSlot(player, this.craftMatrix, this.result, 0, 124, 35));

		for (int slot = 0; slot < 9; slot++)
			this.addSlot(new Slot(this.craftMatrix, slot, 30 + slot % 3 * 18, 17 + slot / 3 * 18));

		for (int row = 0; row < 3; row++)
		{
			for (int column = 0; column < 9; column++)
				this.addSlot(new Slot(player.inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
		}

		for (int column = 0; column < 9; column++)
			this.addSlot(new Slot(player.inventory, column, 8 + column * 18, 142));
	}

	/**
	 * The result is the recipe whose ingredients the grid holds, one of each per slot.
	 */
	@Override
	public void slotsChanged(AnimationEvent inventory)
	{
		int[] grid = new int[9];
		int count = 0;
		for (int slot = 0; slot < 9; slot++)
		{
			if (this.craftMatrix.getItem(slot) != null)
				grid[count++] = this.craftMatrix.getItem(slot).itemId;
		}
		grid = Arrays.copyOf(grid, count);
		Arrays.sort(grid);
		BlockInfo made = null;
		// Only these two shapeless lists match here. The game's crafting manager knows every
		// recipe and checks shaped ones by their layout.
		for (int[] recipe : RECIPES)
		{
			if (Arrays.equals(Arrays.copyOfRange(recipe, 1, recipe.length), grid))
				made = new BlockInfo(recipe[0], 1, 0);
		}
		this.result.setItem(0, made);
	}

	/**
	 * Closing drops what is left in the grid.
	 */
	@Override
	public void removed(PlayerBase player)
	{
		super.removed(player);
		for (int slot = 0; slot < 9; slot++)
		{
			BlockInfo stack = this.craftMatrix.removeItemNoUpdate(slot);
			if (stack != null)
				player.dropItem(stack);
		}
	}
}
