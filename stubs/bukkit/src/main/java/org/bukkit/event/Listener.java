// Stand-in for Bukkit's Listener (see the README).
package org.bukkit.event;

public interface Listener {
}
