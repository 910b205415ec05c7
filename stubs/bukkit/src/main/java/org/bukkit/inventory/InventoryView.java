// Stand-in for Bukkit's InventoryView: what a player has open, its slots those of the top inventory (see the README).
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;

public class InventoryView {

	private final Player player;
	private final Inventory top;

	public InventoryView(Player player, Inventory top) {
		this.player = player;
		this.top = top;
	}

	public HumanEntity getPlayer() {
		return player;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public ItemStack getItem(int slot) {
		return top.getItem(slot);
	}

	public void setItem(int slot, ItemStack item) {
		top.setItem(slot, item);
	}

	/** Closes it through its player, firing InventoryCloseEvent. */
	public void close() {
		player.closeInventory();
	}
}
