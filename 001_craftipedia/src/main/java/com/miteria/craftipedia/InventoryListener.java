/*
 * Restricts what players do while the plugin marks them as in use, as reported by checkInUse. A
 * click by such a player empties the open inventory, unregisters them through removePlayer and
 * closes the view on the next tick. Closing also unregisters them and clears workbench, furnace
 * and brewing inventories. While in use, crafting and dropping are cancelled, and chest-like
 * inventories can't be opened, a rule that also covers players with an invView entry.
 */
package com.miteria.craftipedia;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryListener implements Listener {

    Craftipedia plugin;

    public InventoryListener(Craftipedia craftipedia) {
        this.plugin = craftipedia;
    }

    @EventHandler
	public void onInventoryClick(InventoryClickEvent evt) {
    	// Players not in use click normally; only in-use players reach the steps below.
    	if (plugin.checkInUse(evt.getView().getPlayer()) == false) {
    		return;
    	}
    	// Each non-null stack is removed from the open inventory, so the view is empty before it
    	// closes.
    	for (ItemStack item : evt.getInventory().getContents()) {
    		if (item != null) {
    			evt.getInventory().remove(item);
    		}
    	}
    	// The view's player is looked up by name on the server to get a Player for removePlayer.
    	plugin.removePlayer(evt.getView().getPlayer().getServer().getPlayer(evt.getView().getPlayer().getName()), false);
    	// The view may not be closed while its click is handled, so it closes on the next tick.
    	final InventoryView view = evt.getView();
    	plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
    		public void run() {
    			view.close();
    		}
    	});
    	// Cancelling keeps the click itself from moving any item.
    	evt.setCancelled(true);
	}

    @EventHandler
	public void onInventoryClose(InventoryCloseEvent evt) {
    	if (plugin.checkInUse(evt.getPlayer()) == false) { return; }
    	Player p = evt.getPlayer().getServer().getPlayer(evt.getPlayer().getName());
    	plugin.removePlayer(p, false);

		// Only these three types are cleared on close; other inventory types keep their contents.
		if (evt.getInventory().getType() == InventoryType.WORKBENCH ||
			evt.getInventory().getType() == InventoryType.FURNACE ||
			evt.getInventory().getType() == InventoryType.BREWING)
		{
			evt.getInventory().clear();
		}
	}

    @EventHandler
	public void onInventoryOpen(InventoryOpenEvent evt) {
    	// Passes when the player is in use or has an invView entry; anyone else opens inventories
    	// freely.
    	if ((plugin.checkInUse(evt.getPlayer()) || plugin.invView.containsKey(evt.getPlayer())) == false) { return; }
    	if (evt.getInventory().getType() == InventoryType.CHEST ||
    			evt.getInventory().getType() == InventoryType.BREWING ||
    			evt.getInventory().getType() == InventoryType.FURNACE ||
    			evt.getInventory().getType() == InventoryType.DISPENSER ||
    			evt.getInventory().getType() == InventoryType.DROPPER)
    	{
    	// The player gets the configured waitForChest text as an error before the opening is
    	// cancelled.
    	plugin.console.error(
    			evt.getPlayer().getServer().getPlayer(evt.getPlayer().getName()),
    			plugin.getConfiguration().getString(ConfigValue.language_waitForChest)
    	);
    	evt.setCancelled(true);
    	}
	}

	@EventHandler
	public void onCraft(CraftItemEvent evt) {
        if (plugin.checkInUse(evt.getView().getPlayer())) {
            evt.setCancelled(true);
        }
    }

    @EventHandler
	public void onItemDrop(PlayerDropItemEvent evt) {
        if (plugin.checkInUse(evt.getPlayer())) {
            evt.setCancelled(true);
        }
    }

    @EventHandler
    public void onPlayerLeave(PlayerQuitEvent evt) {
    	// Runs for every quitting player, whether in use or not.
    	plugin.removePlayer(evt.getPlayer(), true);
    }


}
