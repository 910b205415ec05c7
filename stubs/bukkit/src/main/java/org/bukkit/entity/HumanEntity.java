// Stand-in for Bukkit's HumanEntity: what the plugins ask of whoever looks at an inventory (see the README).
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.inventory.InventoryHolder;

public interface HumanEntity extends InventoryHolder {

	String getName();

	Server getServer();
}
