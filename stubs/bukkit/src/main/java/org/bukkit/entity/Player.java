// Stand-in for Bukkit's Player: a player typed at the stand-in server's console as "@NAME ACTION", who joins on
// first mention and holds only the permission nodes granted there (see the README).
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player implements HumanEntity, CommandSender {

	private final String name;
	private final Server server;
	private final Set<String> permissions = new HashSet<String>();
	private final Inventory inventory = new Inventory(InventoryType.PLAYER);
	private ItemStack hand = new ItemStack(Material.AIR);
	private InventoryView view;
	private boolean clicking;

	public Player(String name, Server server) {
		this.name = name;
		this.server = server;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Server getServer() {
		return server;
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node.toLowerCase());
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public InventoryView openWorkbench(Location location, boolean force) {
		return openInventory(new Inventory(InventoryType.WORKBENCH));
	}

	/** Null when a listener cancels the opening; otherwise the view still open is closed first. */
	public InventoryView openInventory(Inventory top) {
		InventoryView opening = new InventoryView(this, top);
		if (fire(new InventoryOpenEvent(opening))) {
			return null;
		}
		closeInventory();
		view = opening;
		return view;
	}

	/** As in the game, what is left in a workbench's grid goes back to the player. Not while a click is handled. */
	public void closeInventory() {
		if (clicking) {
			throw new IllegalStateException("a view cannot close while its click is handled; schedule it for the next tick");
		}
		InventoryView closing = view;
		if (closing == null) {
			return;
		}
		view = null;
		fire(new InventoryCloseEvent(closing));
		if (closing.getTopInventory().getType() == InventoryType.WORKBENCH) {
			for (int slot = 1; slot < 10; slot++) {
				take(closing, slot);
			}
		}
	}

	/** As in a server, the same player after rejoining. */
	@Override
	public boolean equals(Object other) {
		return other instanceof Player && ((Player) other).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	/** Does what the console line "@NAME ACTION" asks. */
	public void act(String action) {
		String[] words = action.split(" ", 2);
		String arg = words.length > 1 ? words[1].trim() : "";
		if (action.startsWith("/")) {
			server.dispatch(this, action.substring(1));
		} else if (words[0].equals("grant")) {
			permissions.add(arg.toLowerCase());
		} else if (words[0].equals("hold") && Material.getMaterial(arg.toUpperCase()) != null) {
			hand = new ItemStack(Material.getMaterial(arg.toUpperCase()));
		} else if (words[0].equals("look")) {
			look();
		} else if (words[0].equals("click") && view != null) {
			InventoryView clicked = view;
			clicking = true;
			boolean cancelled = fire(new InventoryClickEvent(clicked));
			clicking = false;
			if (!cancelled) {
				take(clicked, Integer.parseInt(arg));
			}
		} else if (words[0].equals("craft") && view != null && view.getTopInventory().getType() == InventoryType.WORKBENCH) {
			InventoryView crafting = view;
			if (!fire(new CraftItemEvent(crafting))) {
				take(crafting, 0);
			}
		} else if (words[0].equals("close")) {
			closeInventory();
		} else if (words[0].equals("open")) {
			openInventory(new Inventory(InventoryType.valueOf(arg.toUpperCase())));
		} else if (words[0].equals("drop")) {
			if (!fire(new PlayerDropItemEvent(this))) {
				hand = new ItemStack(Material.AIR);
			}
		} else if (words[0].equals("quit")) {
			fire(new PlayerQuitEvent(this));
		} else {
			System.out.println("Unknown action: " + action);
		}
	}

	/** Prints the open view's type and slots, the item in hand and the player's own inventory. */
	public void look() {
		System.out.println(name + " view: " + (view == null ? "none" : view.getTopInventory()));
		System.out.println(name + " hand: " + hand);
		System.out.println(name + " inventory: " + inventory);
	}

	private boolean fire(Event event) {
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	private void take(InventoryView from, int slot) {
		ItemStack item = from.getItem(slot);
		if (item != null) {
			from.setItem(slot, null);
			inventory.addItem(item);
		}
	}
}
