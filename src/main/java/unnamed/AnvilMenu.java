/*
 * Runs the anvil screen: two input slots, a result slot and the 36 player inventory slots, with
 * the result and its level cost recomputed whenever the inputs or the chosen name change.
 * RepairInventory calls slotsChanged on every change, which leads to updateResult. updateResult
 * fills the result container and sets cost and repairItemCount. AnvilResultSlot reads both fields
 * when the result is taken, so they must be current before pickup. The cost reaches listeners as
 * data id 0 and is received through setData.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class AnvilMenu extends MoveController {
	/**
	 * Holds only the computed preview; nothing is placed here by hand.
	 */
	private AnimationEvent resultInventory = new ResultContainer();
	AnimationEvent repairInventory;
	private MediaContext world;
	private int x;
	private int y;
	private int z;
	/**
	 * Experience levels charged for the current result; 0 means there is no valid result.
	 */
	public int cost = 0;
	/**
	 * Number of addition items a material repair consumes, set by updateResult and read by
	 * AnvilResultSlot.onTake; stays 0 when two items are combined, so the whole addition is used.
	 */
	int repairItemCount = 0;
	private String itemName;
	private final PlayerBase player;

	public AnvilMenu(PlayerInventory playerInventory, MediaContext world, int x, int y, int z,
			PlayerBase player) {
		this.repairInventory = new RepairInventory(this, "Repair", 2);
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.player = player;
		// Slot order fixes the menu indices quickMoveStack depends on: 0 and 1 are the inputs, 2
		// is the result, 3 to 29 the main inventory and 30 to 38 the hotbar.
		this.addSlot(new Slot(this.repairInventory, 0, 27, 47));
		this.addSlot(new Slot(this.repairInventory, 1, 76, 47));
		this.addSlot(new AnvilResultSlot(this, this.resultInventory, 2, 134, 47, world, x, y, z));

		int i;
		for (i = 0; i < 3; ++i) {
			for (int column = 0; column < 9; ++column) {
				// Menu slots 3 to 29 map to inventory indices 9 to 35, three rows of nine spaced
				// 18 pixels apart.
				this.addSlot(new Slot(playerInventory, column + i * 9 + 9, 8 + column * 18, 84 + i * 18));
			}
		}

		for (i = 0; i < 9; ++i) {
			this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
		}

	}

	@Override
	public void slotsChanged(AnimationEvent inventory) {
		super.slotsChanged(inventory);
		// Changes to the result container or the player inventory do not trigger a recompute.
		if (inventory == this.repairInventory) {
			this.updateResult();
		}

	}

	/**
	 * Works out the result and cost in four steps: repair or combine, rename, enchantment base
	 * cost, then the limits. Each early return clears the result.
	 */
	public void updateResult() {
		BlockInfo input = this.repairInventory.getItem(0);
		this.cost = 0;
		int extraCost = 0;
		int startCost = 0;
		int renameCost = 0;
		if (input == null) {
			this.resultInventory.setItem(0, null);
			this.cost = 0;
		} else {
			BlockInfo result = input.copy();
			BlockInfo addition = this.repairInventory.getItem(1);
			Map enchantments = EnchantmentHelper.getEnchantments(result);
			// Starts from the repair cost stored on both inputs, e.g. 3 and 5 give 8.
			int baseCost = startCost + (input.getRepairCost() + (addition == null ? 0 : addition.getRepairCost()));
			this.repairItemCount = 0;
			if (addition != null) {
				if (result.isDamageable() && Items.byId[result.itemId].isRepairable(input, addition)) {
					// Each repair item restores at most a quarter of max durability. Example: max
					// 250 and damage 200 give steps of 62, 62, 62 and 14, so four items are used
					// and each adds 1 plus the enchantment count to extraCost.
					int damageRepair = Math.min(result.getDisplayDamage(), result.getMaxDamage() / 4);
					if (damageRepair <= 0) {
						this.resultInventory.setItem(0, null);
						this.cost = 0;
						return;
					}

					int itemsUsed;
					for (itemsUsed = 0; damageRepair > 0 && itemsUsed < addition.count; ++itemsUsed) {
						int newDamage = result.getDisplayDamage() - damageRepair;
						result.setDamage(newDamage);
						extraCost += Math.max(1, damageRepair / 100) + enchantments.size();
						damageRepair = Math.min(result.getDisplayDamage(), result.getMaxDamage() / 4);
					}

					this.repairItemCount = itemsUsed;
				} else {
					// Combining needs the same item id and a damageable item; anything else gives
					// no result.
					if (result.itemId != addition.itemId || !result.isDamageable()) {
						this.resultInventory.setItem(0, null);
						this.cost = 0;
						return;
					}

					if (result.isDamageable()) {
						// The merged durability is both remaining durabilities plus a 12% bonus.
						// Example: max 250, input damage 200 (50 left) and addition damage 150
						// (100 + 30) give new damage 250 - 180 = 70, costing max(1, 130/100) = 1.
						int inputDurability = input.getMaxDamage() - input.getDisplayDamage();
						int additionDurability = addition.getMaxDamage() - addition.getDisplayDamage()
								+ result.getMaxDamage() * 12 / 100;
						int newDamage = result.getMaxDamage() - (inputDurability + additionDurability);
						if (newDamage < 0) {
							newDamage = 0;
						}

						if (newDamage < result.getDamage()) {
							result.setDamage(newDamage);
							extraCost += Math.max(1, additionDurability / 100);
						}
					}

					Map additionEnchantments = EnchantmentHelper.getEnchantments(addition);
					Iterator additionIterator = additionEnchantments.keySet().iterator();

					while (additionIterator.hasNext()) {
						int enchantId = ((Integer) additionIterator.next()).intValue();
						Enchantment enchantment = Enchantment.byId[enchantId];
						int currentLevel = enchantments.containsKey(Integer.valueOf(enchantId))
								? ((Integer) enchantments.get(Integer.valueOf(enchantId))).intValue() : 0;
						int newLevel = ((Integer) additionEnchantments.get(Integer.valueOf(enchantId))).intValue();
						int mergedLevel;
						// Equal levels go up by one (II plus II gives III); otherwise the higher
						// level wins. levelGain is measured before the cap at the maximum level.
						if (currentLevel == newLevel) {
							++newLevel;
							mergedLevel = newLevel;
						} else {
							mergedLevel = Math.max(newLevel, currentLevel);
						}

						newLevel = mergedLevel;
						int levelGain = newLevel - currentLevel;
						boolean compatible = true;
						Iterator currentIterator = enchantments.keySet().iterator();

						while (currentIterator.hasNext()) {
							int otherId = ((Integer) currentIterator.next()).intValue();
							// Each conflict with another enchantment already on the result adds
							// levelGain to the cost and keeps this enchantment off the result.
							if (otherId != enchantId
									&& !enchantment.isCompatibleWith(Enchantment.byId[otherId])) {
								compatible = false;
								extraCost += levelGain;
							}
						}

						if (compatible) {
							if (newLevel > enchantment.getMaxLevel()) {
								newLevel = enchantment.getMaxLevel();
							}

							enchantments.put(Integer.valueOf(enchantId), Integer.valueOf(newLevel));
							int weightCost = 0;
							// Weights 1, 2, 5 and 10 cost 8, 4, 2 and 1 per level gained; any
							// other weight costs nothing.
							switch (enchantment.getWeight()) {
								case 1:
									weightCost = 8;
									break;
								case 2:
									weightCost = 4;
									break;
								case 5:
									weightCost = 2;
									break;
								case 10:
									weightCost = 1;
							}

							extraCost += weightCost * levelGain;
						}
					}
				}
			}

			// A rename counts only for a non-empty name that differs from the current display name
			// ignoring case.
			if (this.itemName != null && !this.itemName.equalsIgnoreCase(input.getDisplayName())
					&& this.itemName.length() > 0) {
				// Example: a stack of 3 non-damageable items costs 15; an item that already has a
				// custom name also adds half of that to baseCost.
				renameCost = input.isDamageable() ? 7 : input.count * 5;
				extraCost += renameCost;
				if (input.hasCustomName()) {
					baseCost += renameCost / 2;
				}

				result.setCustomName(this.itemName);
			}

			int enchantCount = 0;
			Iterator iterator = enchantments.keySet().iterator();

			// Every enchantment on the result adds its running position plus weight cost times
			// level. Two enchantments add 1 + w1*l1, then 2 + w2*l2.
			while (iterator.hasNext()) {
				int enchantId = ((Integer) iterator.next()).intValue();
				Enchantment enchantment = Enchantment.byId[enchantId];
				int level = ((Integer) enchantments.get(Integer.valueOf(enchantId))).intValue();
				int weightCost = 0;
				++enchantCount;
				switch (enchantment.getWeight()) {
					case 1:
						weightCost = 8;
						break;
					case 2:
						weightCost = 4;
						break;
					case 5:
						weightCost = 2;
						break;
					case 10:
						weightCost = 1;
				}

				weightCost *= level;
				baseCost += enchantCount + weightCost;
			}

			this.cost = baseCost + extraCost;
			// No extra cost means nothing was repaired, merged or renamed, so no result is
			// offered.
			if (extraCost <= 0) {
				result = null;
			}

			// A rename-only job at 40 or more is capped at 39, which stays under the limit checked
			// below.
			if (renameCost == extraCost && renameCost > 0 && this.cost >= 40) {
				System.out.println(
						"Naming an item only, cost too high; giving discount to cap cost to 39 levels");
				this.cost = 39;
			}

			// At 40 levels or more only creative players get a result.
			if (this.cost >= 40 && !this.player.abilities.creativeMode) {
				result = null;
			}

			if (result != null) {
				// The new repair cost is the higher of the two inputs' values, minus 9 for a
				// custom name, floored at 0, plus 2. Example: 3 and 5 with no name give 7.
				int repairCost = result.getRepairCost();
				if (addition != null && repairCost < addition.getRepairCost()) {
					repairCost = addition.getRepairCost();
				}

				if (result.hasCustomName()) {
					repairCost -= 9;
				}

				if (repairCost < 0) {
					repairCost = 0;
				}

				repairCost += 2;
				result.setRepairCost(repairCost);
				// Writes the merged enchantment map onto the result; this happens only when a
				// result exists.
				EnchantmentHelper.setEnchantments(enchantments, result);
			}

			this.resultInventory.setItem(0, result);
			this.broadcastChanges();
		}
	}

	@Override
	public void addSlotListener(ContainerListener listener) {
		super.addSlotListener(listener);
		// Sends the current cost to the new listener as data id 0 so it starts with the same
		// value.
		listener.setContainerData(this, 0, this.cost);
	}

	@Override
	public void setData(int id, int value) {
		if (id == 0) {
			this.cost = value;
		}

	}

	@Override
	public void removed(PlayerBase player) {
		super.removed(player);
		// Only the logical server returns the input items by dropping them to the player; the
		// result slot is not dropped because it is derived from the inputs.
		if (!this.world.isRemote) {
			for (int slot = 0; slot < this.repairInventory.getSize(); ++slot) {
				BlockInfo stack = this.repairInventory.removeItemNoUpdate(slot);
				if (stack != null) {
					player.dropItem(stack);
				}
			}

		}
	}

	@Override
	public boolean stillValid(PlayerBase player) {
		// The menu stays open only while the block is still an anvil and the player is within 8
		// blocks of its center (64 squared).
		if (this.world.getBlockId(this.x, this.y, this.z) != Blocks.anvil.id) {
			return false;
		} else if (player.distanceSq((double) this.x + 0.5D, (double) this.y + 0.5D,
				(double) this.z + 0.5D) > 64.0D) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public BlockInfo quickMoveStack(PlayerBase player, int index) {
		BlockInfo copy = null;
		Slot slot = (Slot) this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			BlockInfo stack = slot.getItem();
			copy = stack.copy();
			// The result goes into the player slots 3 to 38, filling from the end. Player slots go
			// to the inputs 0 and 1, and the inputs go back to the player slots.
			if (index == 2) {
				if (!this.moveItemStackTo(stack, 3, 39, true)) {
					return null;
				}

				// Lets the slot account for the moved amount before onTake charges the cost.
				slot.onSlotChange(stack, copy);
			} else if (index != 0 && index != 1) {
				if (index >= 3 && index < 39 && !this.moveItemStackTo(stack, 0, 2, false)) {
					return null;
				}
			} else if (!this.moveItemStackTo(stack, 3, 39, false)) {
				return null;
			}

			if (stack.count == 0) {
				slot.set(null);
			} else {
				slot.setChanged();
			}

			// Returning null when nothing moved tells the caller to stop repeating the
			// shift-click.
			if (stack.count == copy.count) {
				return null;
			}

			slot.onTake(player, stack);
		}

		return copy;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
		// Renames the current preview at once, then recomputes, because the name changes the cost.
		if (this.getSlot(2).hasItem()) {
			this.getSlot(2).getItem().setCustomName(this.itemName);
		}

		this.updateResult();
	}
}
