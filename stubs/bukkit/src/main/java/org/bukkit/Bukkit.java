// Stand-in for Bukkit's static Bukkit class, written for this project's plugins (see the README): not Bukkit's code.
package org.bukkit;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {

	private Bukkit() {
	}

	public static Inventory createInventory(InventoryHolder owner, InventoryType type) {
		return new Inventory(type);
	}
}
