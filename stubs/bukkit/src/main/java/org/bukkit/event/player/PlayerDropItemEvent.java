// Stand-in for Bukkit's PlayerDropItemEvent: a player dropping the item in hand (see the README).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerDropItemEvent extends PlayerEvent {

	public PlayerDropItemEvent(Player player) {
		super(player);
	}
}
