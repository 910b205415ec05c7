// Stand-in for Bukkit's InventoryHolder (see the README).
package org.bukkit.inventory;

public interface InventoryHolder {
}
