// Stand-in for Bukkit's Inventory: the slots of one InventoryType, an empty slot reading null; a workbench fills
// its result slot 0 from the game's shaped recipes that it knows (see the README).
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Map;
import java.util.StringJoiner;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {

	/** The game's results of the shipped workbench recipes, by the grid's used rows ("/") and cells (","). */
	private static final Map<String, ItemStack> RECIPES = Map.of(
			"COAL/STICK", new ItemStack(Material.TORCH, 4),
			"WOOD/WOOD", new ItemStack(Material.STICK, 4),
			"WOOD,WOOD/WOOD,WOOD", new ItemStack(Material.WORKBENCH),
			"COBBLESTONE,COBBLESTONE,COBBLESTONE/AIR,STICK,AIR/AIR,STICK,AIR", new ItemStack(Material.STONE_PICKAXE),
			"COBBLESTONE,COBBLESTONE,COBBLESTONE/COBBLESTONE,AIR,COBBLESTONE/COBBLESTONE,COBBLESTONE,COBBLESTONE", new ItemStack(Material.FURNACE));

	private final InventoryType type;
	private final ItemStack[] items;

	public Inventory(InventoryType type) {
		this.type = type;
		items = new ItemStack[type.getDefaultSize()];
	}

	public InventoryType getType() {
		return type;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item == null || item.getType() == Material.AIR ? null : item;
		if (type == InventoryType.WORKBENCH && slot > 0) {
			ItemStack result = RECIPES.get(grid());
			items[0] = result == null ? null : new ItemStack(result.getType(), result.getAmount());
		}
	}

	/** Removes every stack equal to this one. */
	public void remove(ItemStack item) {
		for (int slot = 0; slot < items.length; slot++) {
			if (item.equals(items[slot])) {
				setItem(slot, null);
			}
		}
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	/** Puts the stack in the first empty slot. */
	public void addItem(ItemStack item) {
		int slot = Arrays.asList(items).indexOf(null);
		if (slot >= 0) {
			items[slot] = item;
		}
	}

	/** The type and every slot ("-" where empty); the player's own inventory lists its stacks only. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(type.name());
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null || type != InventoryType.PLAYER) {
				text.append(" " + slot + ":" + (items[slot] == null ? "-" : items[slot]));
			}
		}
		return text.toString();
	}

	/** The workbench grid cut to the rows and columns that hold something, wherever it sits. */
	private String grid() {
		int top = 3, bottom = -1, left = 3, right = -1;
		for (int cell = 0; cell < 9; cell++) {
			if (items[cell + 1] != null) {
				top = Math.min(top, cell / 3);
				bottom = Math.max(bottom, cell / 3);
				left = Math.min(left, cell % 3);
				right = Math.max(right, cell % 3);
			}
		}
		StringJoiner rows = new StringJoiner("/");
		for (int row = top; row <= bottom; row++) {
			StringJoiner cells = new StringJoiner(",");
			for (int column = left; column <= right; column++) {
				ItemStack item = items[row * 3 + column + 1];
				cells.add(item == null ? "AIR" : item.getType().name());
			}
			rows.add(cells.toString());
		}
		return rows.toString();
	}
}
