package com.miteria.craftipedia;

/**
 * Constants to help you retrieve the language and config from the config file. String Value must match the key in the config - nested keys are separated by period.
 * Again, it's really just so I have constants when I'm calling these things in other classes.
 *
 * @see com.miteria.craftipedia.Configuration#getString(ConfigValue)
 * @see com.miteria.craftipedia.Configuration#getBool(ConfigValue)
 * @see com.miteria.craftipedia.Configuration#getInt(ConfigValue) 
 *
 */
public enum ConfigValue {

	

	/**
	 * Its value is compared with the version string held in Configuration, and a mismatch moves
	 * the file aside as a backup.
	 */
	configVersion("configVersion"),
	youWillNeed("youWillNeed"),
	updateCheck("updateCheck"),
	//update server address, up to the project id that the update check appends
	updateURL("updateURL"),
	//language
	language_recipeGetError("language.recipeGetError"),
	/**
	 * Dots mark nesting, so language.recipeNotFound reads recipeNotFound inside the language
	 * section.
	 */
	language_recipeNotFound("language.recipeNotFound"),
	language_recipeCorrupted("language.recipeCorrupted"),
	language_recipeWrittenIncorrectly("language.recipeWrittenIncorrectly"),
	language_invalidMaterial("language.invalidMaterial"),
	language_loadError("language.loadError"),
	language_generationError("language.generationError"),
	language_consoleNoUse("language.consoleNoUse"),
	language_pleaseWait("language.pleaseWait"),
	language_reloaded("language.reloaded"),
	language_configLoaded("language.configLoaded"),
	language_enabled("language.enabled"),
	language_noItemError("language.noItemError"),
	language_requestExample("language.requestExample"),
	language_noPermission("language.noPermission"),
	language_toCraft("language.toCraft"),
	language_willNeed("language.willNeed"),
	language_airRecipe("language.airRecipe"),
	language_waitForChest("language.waitForChest");

	private String configString;

	/**
	 * Constructor in which you set the string value to its corresponding name in the config.
	 * @param configString
	 */
	private ConfigValue(String configString) {
		this.configString = configString;
	}

	/* (non-Javadoc)
	 * @see java.lang.Enum#toString()
	 */
	@Override
	public String toString() {
		// Configuration looks keys up through toString, so this must stay the exact config path
		// rather than the constant name.
		return configString;
	}

}
