// Stand-in for Bukkit's JavaPlugin: a plugin that the stand-in server loads from its jar's plugin.yml, with its
// data folder at plugins/NAME and its config.yml (see the README).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.jar.JarFile;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements Plugin {

	private Server server;
	private PluginDescriptionFile description;
	private File jar;
	private FileConfiguration config;

	/** Called by the stand-in server once it has made the plugin. */
	public final void init(Server server, PluginDescriptionFile description, File jar) {
		this.server = server;
		this.description = description;
		this.jar = jar;
	}

	public Server getServer() {
		return server;
	}

	@Override
	public String getName() {
		return description.getName();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return new File("plugins", getName());
	}

	/** Copies the jar's own config.yml to the data folder when none is there. */
	public void saveDefaultConfig() {
		File file = new File(getDataFolder(), "config.yml");
		if (file.exists()) {
			return;
		}
		getDataFolder().mkdirs();
		try (JarFile jarFile = new JarFile(jar)) {
			Files.copy(jarFile.getInputStream(jarFile.getEntry("config.yml")), file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Read once, and kept until reloadConfig. */
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(getDataFolder(), "config.yml"));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
