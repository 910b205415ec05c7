// Stand-in for Bukkit's Event: the events that the stand-in server fires, any of them cancellable (see the README).
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
