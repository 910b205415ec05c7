// Stand-in for Bukkit's BukkitScheduler: a task scheduled for the next tick runs once the stand-in server has
// done the console line that scheduled it (see the README).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final List<Runnable> tasks = new ArrayList<Runnable>();

	/** Runs the task on the next tick; the number it answers is never read here. */
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task) {
		tasks.add(task);
		return tasks.size();
	}

	/** The next tick: runs the tasks scheduled before it. */
	public void tick() {
		List<Runnable> due = new ArrayList<Runnable>(tasks);
		tasks.clear();
		for (Runnable task : due) {
			task.run();
		}
	}
}
