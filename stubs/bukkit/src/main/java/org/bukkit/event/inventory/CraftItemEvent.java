// Stand-in for Bukkit's CraftItemEvent: crafting in a workbench (see the README).
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class CraftItemEvent extends InventoryEvent {

	public CraftItemEvent(InventoryView view) {
		super(view);
	}
}
