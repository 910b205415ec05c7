// Stand-in for Bukkit's Plugin (see the README).
package org.bukkit.plugin;

public interface Plugin {

	String getName();

	PluginDescriptionFile getDescription();
}
