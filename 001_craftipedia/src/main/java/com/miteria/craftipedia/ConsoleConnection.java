package com.miteria.craftipedia;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

/**
 * Sends colored, plugin-prefixed messages to the console and to command senders.
 * 
 *
 */
public class ConsoleConnection{
	
	/**
	 * A reference to the server so you can access vital server things.
	 */
	private Server server;
	
	/**
	 * A reference to the plugin so we can access your plugin easily.
	 */
	private Plugin plugin;
	
	/**
	 * It just adds the whole color line to it and pushes it to the console.
	 * 
	 * @param msg - The message you want added
	 * 
	 * Colors used: DARK_AQUA for the name prefix, GRAY for the message.
	 */
	public void info(Object msg){
		// String.valueOf turns a null message into the text "null" instead of failing.
		server.getConsoleSender().sendMessage(ChatColor.DARK_AQUA + "[" + plugin.getName() + "] " + ChatColor.GRAY 
				+ String.valueOf(msg));
	}
	/**
	 * It just adds the whole color line to it and pushes it to the console.
	 * 
	 * @param msg - The message you want added
	 * 
	 * Colors used: DARK_AQUA for the name prefix, RED for the message.
	 */
	public void severe(Object msg){
		server.getConsoleSender().sendMessage(ChatColor.DARK_AQUA + "[" + plugin.getName() + "] " + ChatColor.RED
				+ String.valueOf(msg));
	}

	/**
	 * 
	 * @param plugin
	 * @param server
	 */
	public ConsoleConnection(Plugin plugin, Server server){
		this.server = server;
		this.plugin = plugin;
	}
	
	/**
	 * It just adds the whole color line to it and pushes it to the console.
	 * 
	 * @param msg - The message you want added
	 * 
	 * Colors used: DARK_AQUA for the name prefix, DARK_RED for the message.
	 */
	public void warning(Object msg) {
		server.getConsoleSender().sendMessage(ChatColor.DARK_AQUA + "[" + plugin.getName() + "] " + ChatColor.DARK_RED + String.valueOf(msg));
		
	}

	/**
	 * @param msg - The message you want sent
	 * 
	 * Sends the message to the recipient as is, without any prefix or colors.
	 */
	public void msg(CommandSender player, String msg) {
		// No prefix or color is added here, so callers build the formatting themselves.
		player.sendMessage(msg);
		
	}
	
	public void notify(CommandSender player, String msg){
		// The empty string starts String concatenation so the two ChatColor constants can be
		// joined. RESET clears bold, so the color is applied again for the name and text.
		msg(player, ChatColor.GREEN + ""+ChatColor.BOLD+"<!> "+ChatColor.RESET + ChatColor.GREEN + plugin.getName()+ ": "+ChatColor.DARK_GREEN  + msg);
	}
	public void error(CommandSender player, String msg){
		msg(player, ChatColor.RED + ""+ChatColor.BOLD+"<!> "+ChatColor.RESET + ChatColor.RED + plugin.getName()+ ": " + msg);
	}
	/**
	 * @param msg - The message you want added
	 * @param color - The color you want to use for bold/text/border
	 * @param icon - The icon you want to use
	 * Sends "<icon> PluginName: message" to the recipient in the given color.
	 */
	public void notify(CommandSender player, String msg, ChatColor color, String icon) {
		// With icon "!" the line reads "<!> PluginName: msg", bold only around the icon, all in
		// the given color.
		msg(player, color + "" + ChatColor.BOLD + "<" + icon + "> " + ChatColor.RESET + color + plugin.getName() + ": " + msg);
	}

}
