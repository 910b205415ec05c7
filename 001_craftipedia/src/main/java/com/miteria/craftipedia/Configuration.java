package com.miteria.craftipedia;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * An extremely versitile Configuration class - please note that I support backwards compatability. If a new version is released,
 * it'll take the old ConfigVersion, append it to the name in the `plugins` folder, and it'll create a new config for this version.
 * 
 *
 */
public class Configuration {

	/**
	 * Must equal configVersion in the default config.yml, or every load treats the file as
	 * outdated and backs it up.
	 */
	private final String configVersion = "3.3";
	private final Craftipedia plugin;
	private FileConfiguration config;


	/**
	 * @param craftipedia
	 */
	public Configuration(Craftipedia craftipedia) {
		plugin = craftipedia;
		load();

	}

	/**
	 * This runs when you 1. Load the plugin 2. Reload the plugin.
	 * Saves the default config file, reloads the config file.
	 */
	private void load(){
		// Writes the default config only when no config.yml exists yet, so user edits survive a
		// reload.
		plugin.saveDefaultConfig();
		// getConfig keeps the file as first read, so read it again for a reload.
		plugin.reloadConfig();
		config = plugin.getConfig();
		// If it's not the latest version, back it up.
		if(getString(ConfigValue.configVersion) == null || !getString(ConfigValue.configVersion).equals(configVersion)){
			// A missing version key counts as outdated too.
			backup();
		}
	}

	/**
	 * 
	 * This method checks to see the backed up file doesn't exist. If it does, it appends _\<integer\> to the file name until it doesn't overwrite anything.
	 */
	private void backup(){
		File defaultFile= new File("plugins" + File.separator + plugin.getDescription().getName() + File.separator + "config.yml");
		File backUp = null;
		// For version 3.2 the names tried are "[OLD] 3.2-config.yml", then "[OLD]
		// 3.2-config_1.yml", "_2" and so on, so no earlier backup is overwritten.
		int backupNumber = 0;
		// Try `[OLD] -config.yml
		backUp = new File("plugins" + File.separator + plugin.getDescription().getName() + File.separator + "[OLD] "+ config.getString("configVersion") + "-config.yml" );
		// While it alreay exists
		while(backUp.exists()){
			backupNumber += 1;
			// Try `[OLD] -config_i.yml`
			backUp = new File("plugins" + File.separator + plugin.getDescription().getName() + File.separator + "[OLD] "+ config.getString("configVersion") + "-config_" + backupNumber + ".yml" );
		}
		// Rename the config to the `[OLD]`
		defaultFile.renameTo(backUp);
		// Save the default config (even though it's the same thing, we have to since we changed the name, yup)
		plugin.saveDefaultConfig();
		// and read the new config, so its values are the ones in use from now on
		plugin.reloadConfig();
		config = plugin.getConfig();

	}

	/**
	 * Gets a string from the config.
	 * @param {@link ConfigValue} - This is the enum class that deals with entering language and config values.
	 * 
	 * @return string value of the config
	 * 
	 *  @see ConfigValue
	 */
	public String getString(ConfigValue s){
		// Bukkit returns null for an absent key.
		return config.getString(s.toString());
	}

	/**
	 * Gets an integer from the config (checks for incorrect formatting and informs user in console).
	 * @param {@link ConfigValue} - This is the enum class that deals with entering language and config values.
	 * 
	 * @return integer value of the config
	 * 
	 *  @see ConfigValue
	 */
	public int getInt(ConfigValue s){
		try{
			// A missing key or non-numeric text throws here, and the caller then gets 0 after the
			// console error.
			return Integer.valueOf(config.getString(s.toString()));
		} catch(Exception e) {
			plugin.getConsoleConnection().severe("Config: " + s + " should be a number!");
			return 0;
		}
	}
	/**
	 * Gets a boolean from the config (checks for incorrect formatting and informs user in console).
	 * @param {@link ConfigValue} - This is the enum class that deals with entering language and config values.
	 * 
	 * @return boolean value of the config
	 * 
	 *  @see ConfigValue
	 */
	public boolean getBool(ConfigValue s){
		try{
			// Boolean.valueOf gives true only for "true" in any letter case, and anything else,
			// including a missing key, gives false.
			return Boolean.valueOf(config.getString(s.toString()));
		} catch(Exception e) {
			plugin.getConsoleConnection().severe("Config: " + s + " should be true/false!");
			return false;
		}
	}
	/**
	 * Just a quick reload method (sounds more logical to reload then to just call load()
	 * 
	 */
	public void reload(){
		load();
	}

	/**
	 * A convience method to determine whether the update check setting is true/false.
	 * @return
	 */
	public boolean canUpdate() {
		return getBool(ConfigValue.updateCheck);
	}

}
