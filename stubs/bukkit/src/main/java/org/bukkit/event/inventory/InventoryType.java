// Stand-in for Bukkit's InventoryType, with the sizes of the stand-in server's inventories (see the README).
package org.bukkit.event.inventory;

public enum InventoryType {
	WORKBENCH(10), FURNACE(3), BREWING(5), CHEST(27), DISPENSER(9), DROPPER(9), PLAYER(36);

	private final int size;

	InventoryType(int size) {
		this.size = size;
	}

	public int getDefaultSize() {
		return size;
	}
}
