// Stand-in for Bukkit's InventoryClickEvent: a click in a view (see the README).
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class InventoryClickEvent extends InventoryEvent {

	public InventoryClickEvent(InventoryView view) {
		super(view);
	}
}
