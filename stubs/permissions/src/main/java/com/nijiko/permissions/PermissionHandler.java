// Stand-in for the Permissions plugin's handler (see the README): has() answers from the nodes that the player was
// granted at the stand-in server's console.
package com.nijiko.permissions;

import org.bukkit.entity.Player;

public class PermissionHandler {

	public boolean has(Player player, String node) {
		return player.hasPermission(node);
	}
}
