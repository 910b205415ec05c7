/*
 * Answers a command with a crafting or smelting recipe for a named item, drawn as lines of chat
 * text. On enable it logs its version and looks up the Permissions plugin, storing its handler in
 * a static field. canDo then asks that handler, or allows everyone when no handler was found.
 * onCommand checks players against the craftipedia.use node, lets other senders through, and
 * passes the first argument to Response. Response compares that name, ignoring case, against a
 * fixed chain of item names and aliases, then sends the first matching recipe or a red not-found
 * message.
 */
package com.miteria.craftipedia;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates the instance and calls onEnable, onCommand and onDisable on it. The permission
 * handler is static, so it belongs to the class and not to the instance.
 */
public class MainClass extends JavaPlugin {

	String chattext;
	String ctext;
	public static MainClass plugin;
	/**
	 * Messages go to the logger named Minecraft, so they appear in the server's main log. Every
	 * message in this class is logged at INFO level.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Set by setupPermissions and read by canDo. It stays null when no plugin named Permissions is
	 * registered, and canDo treats null as allowing every player.
	 */
	public static PermissionHandler permissionHandler;

	/**
	 * Only logs a message; the static permission handler is not cleared here.
	 */
	@Override
	public void onDisable() {
		this.logger.info("Craftipedia has stoppped running.");
	}

	@Override
	public void onEnable() {
		// The version is read from the plugin's description file, so the start-up line shows
		// whatever version that file declares.
		PluginDescriptionFile pdfFile = this.getDescription();
		// The start message is logged before the permission lookup, so it always comes before the
		// line saying whether Permissions was found.
		logger.info("Craftipedia " + pdfFile.getVersion() + " has started running.");
		// Permissions
		setupPermissions();
	}

	/**
	 * Finds the external Permissions plugin by its registered name and keeps its handler for
	 * canDo. Nothing else in this class changes the handler.
	 */
	private void setupPermissions() {
		// The handler is static, so a later enable within the same class lifetime keeps the stored
		// handler and skips the lookup.
		if (permissionHandler != null) {
			return;
		}
		// getPlugin returns null when no plugin with exactly this name is registered, which is the
		// case handled just below.
		Plugin permissionsPlugin = this.getServer().getPluginManager().getPlugin("Permissions");
		if (permissionsPlugin == null) {
			// No handler is stored, so canDo keeps returning true and any player may use the
			// command.
			logger.info("Permission system not detected, defaulting to All Players.");
			// The field stays null, so a later call to setupPermissions runs the lookup again
			// because of the null check above.
			return;
		}
		// The lookup result is cast to the Permissions plugin class to reach its handler. From
		// this point, canDo defers to that handler's has check.
		permissionHandler = ((Permissions) permissionsPlugin).getHandler();
		// getFullName combines the plugin name with the version from its description, so the log
		// shows which Permissions version is in use.
		logger.info("Found and will use plugin " + permissionsPlugin.getDescription().getFullName());
	}
	
	/**
	 * Static, so it can be called without an instance. With a handler, it returns the handler's
	 * answer; for example, has(player, "craftipedia.use") returning false gives false. Without a
	 * handler, it returns true for any player and any node.
	 */
	public static boolean canDo(Player player, String node) {
		if (permissionHandler != null) {
            if (permissionHandler.has(player, node)) {
            return true;
            }    
            else {
            return false;
            }
		}
		else {
			return true;
		}
		
	}

	/**
	 * Handles every command Bukkit routes to this plugin. Neither cmd nor commandLabel is checked,
	 * so every command registered to the plugin behaves the same way.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		// canDo takes a Player, so only a player is asked for the permission. Any other
		// CommandSender, such as the console, may use the command.
		if (!(sender instanceof Player) || canDo((Player)sender, "craftipedia.use")) {
			// With no arguments there is nothing to look up, so the sender gets a red prompt and
			// Response is not called.
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Please enter a request.");
			} else {
				// args[0] is passed as typed, because Response does the case-insensitive matching.
				// Later words are ignored: "pick axe" arrives as two arguments, only "pick" is
				// looked up, and that still matches the pickaxe recipe.
				Response(sender, args[0]);
			}
		}
		else {
			// Reached only for a player whose permission check returned false, because non-player
			// senders pass the first condition.
			sender.sendMessage(ChatColor.RED  + "You don't have permission to use Craftipedia!");
		}
		// Returning true in every case tells Bukkit the command was handled, so Bukkit never
		// prints the usage text from the plugin description. Errors are reported by the messages
		// above instead.
		return true;
		}
		
	/**
	 * Tests cmd through a chain of if/else-if branches using equalsIgnoreCase, so case does not
	 * matter and only the first matching branch runs. A crafting branch sends an aqua divider,
	 * then three rows of a 3x3 grid from top to bottom, where O is an empty slot and each letter
	 * is an ingredient. It ends with a gold legend naming the letters and the output. Smelting
	 * branches send a two-line furnace sketch with a green legend instead.
	 */
	public void Response(CommandSender sender, String cmd) {
		// Set to 1 once a recipe has been shown
		int found = 0;
			// Three names reach the plank recipe. For example, "Wood" fails the "planks" and
			// "woodenplanks" tests, matches "wood", and prints a single X in the bottom middle
			// slot with an outcome of 4 planks.
			if(cmd.equalsIgnoreCase("planks") || cmd.equalsIgnoreCase("woodenplanks") || cmd.equalsIgnoreCase("wood")) {
				// The aqua dashed line separates each recipe from earlier chat output. Every
				// branch sends this same divider first.
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				// Each row goes out as its own message, top row first, so the chat shows the grid
				// in crafting-table order.
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("O X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is log. Outcome: 4 Planks");
				// Marking the match here stops the not-found message at the end of the method from
				// being sent.
				found = 1;
			}
			else if(cmd.equalsIgnoreCase("torch")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O X O");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where X is coal. Where V is stick. Outcome: 4 Torches");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("stick")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O X O");
				sender.sendMessage("O X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is planks. Outcome: 4 Sticks");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("workbench")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("X X O");
				sender.sendMessage("X X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is planks. Outcome: 1 Workbench");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("furnace")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X X");
				sender.sendMessage("X O X");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is cobblestone. Outcome: 1 Furnace");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("chest")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X X");
				sender.sendMessage("X O X");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is planks. Outcome: 1 Chest");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("oreblock") || cmd.equalsIgnoreCase("ironblock") || cmd.equalsIgnoreCase("diamondblock") || cmd.equalsIgnoreCase("goldblock") || cmd.equalsIgnoreCase("lapislazuliblock")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X X");
				sender.sendMessage("X X X");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is any ore (diamond, iron, gold, lapislazuli). Outcome: 1 <ore> Block");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("glowstone")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O X X");
				sender.sendMessage("O X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is glowstone dust. Outcome: 1 Glowstone");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("wool")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X X");
				sender.sendMessage("X X X");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is string. Outcome: 1 Wool");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("tnt")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X S X");
				sender.sendMessage("S X S");
				sender.sendMessage("X S X");
				sender.sendMessage(ChatColor.GOLD + "Where X is sulpher/gunpowder. Where S is sand. Outcome: 1 TNT");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("cobblestoneslab") || cmd.equalsIgnoreCase("cobbleslab") || cmd.equalsIgnoreCase("stoneslab") || cmd.equalsIgnoreCase("woodslab") || cmd.equalsIgnoreCase("slab")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is cobble. Outcome: 3 Slabs");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("stairs") || cmd.equalsIgnoreCase("stair")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X O O");
				sender.sendMessage("X X O");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is planks or cobblestone. Outcome: 4 Stairs");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("snow") || cmd.equalsIgnoreCase("snowblock")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O S S");
				sender.sendMessage("O S S");
				sender.sendMessage(ChatColor.GOLD + "Where S is snowball. Outcome: 1 Snow Block");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("clayblock")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O X X");
				sender.sendMessage("O X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is clay. Outcome: 1 Clay Block");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("bricks") || cmd.equalsIgnoreCase("brickblock")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O X X");
				sender.sendMessage("O X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is brick. Outcome: 1 Brick Block");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("bookshelf")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X X");
				sender.sendMessage("V V V");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is planks. Where V is books. Outcome: 1 Bookshelf");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("sandstone")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O X X");
				sender.sendMessage("O X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is sand. Outcome: 1 Sandstone");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("jackolantern")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O X O");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where X is pumpkin. Where V is torch. Outcome: 1 Jack-O-Lantern");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("axe")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X O");
				sender.sendMessage("X V O");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where X is wood, cobblestone, iron, diamond,or gold. Where V is stick. Outcome: 1 Axe");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("pick") || cmd.equalsIgnoreCase("pickaxe")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X X");
				sender.sendMessage("O V O");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where X is wood, cobblestone, iron, diamond,or gold. Where V is stick. Outcome: 1 Pickaxe");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("shovel")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O X O");
				sender.sendMessage("O V O");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where X is wood, cobblestone, iron, diamond,or gold. Where V is stick. Outcome: 1 Shovel");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("sword")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O X O");
				sender.sendMessage("O X O");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where X is wood, cobblestone, iron, diamond,or gold. Where V is stick. Outcome: 1 Sword");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("hoe")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X O");
				sender.sendMessage("O V O");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where X is wood, cobblestone, iron, diamond,or gold. Where V is stick. Outcome: 1 Hoe");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("flintandsteel")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("X O O");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where X is iron ingot. Where V is flint. Outcome: 1 Flint and Steel");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("bucket")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("V O V");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where V is iron ingot. Outcome: 1 Bucket");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("compass")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O X O");
				sender.sendMessage("X R X");
				sender.sendMessage("O X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is iron ingot. Where R is redstone. Outcome: 1 Compass");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("clock")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O X O");
				sender.sendMessage("X R X");
				sender.sendMessage("O X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is gold ingot. Where R is redstone. Outcome: 1 Clock");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("fishingrod")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O V");
				sender.sendMessage("O V S");
				sender.sendMessage("V O S");
				sender.sendMessage(ChatColor.GOLD + "Where V is stick. Where S is string. Outcome: 1 Fishing Rod");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("bow")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("S X O");
				sender.sendMessage("S O X");
				sender.sendMessage("S X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is stick. Where S is string. Outcome: 1 Bow");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("arrow")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O T O");
				sender.sendMessage("O X O");
				sender.sendMessage("O F O");
				sender.sendMessage(ChatColor.GOLD + "Where F is feather. Where X is stick. Where T is flint. Outcome: 4 Arrows");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("helmet")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("X X X");
				sender.sendMessage("X O X");
				sender.sendMessage(ChatColor.GOLD + "Where X is gold, iron, leather,or diamond. Outcome: 1 Helmet");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("chest") || cmd.equalsIgnoreCase("Chestplate")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X O X");
				sender.sendMessage("X X X");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is gold, iron, leather,or diamond. Outcome: 1 Chestplate");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("pants") || cmd.equalsIgnoreCase("leggings")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X X");
				sender.sendMessage("X O X");
				sender.sendMessage("X O X");
				sender.sendMessage(ChatColor.GOLD + "Where X is gold, iron, leather,or diamond. Outcome: 1 Leggings");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("boots") || cmd.equalsIgnoreCase("shoes")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("X O X");
				sender.sendMessage("X O X");
				sender.sendMessage(ChatColor.GOLD + "Where X is gold, iron, leather,or diamond. Outcome: 1 Boots");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("minecart")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("V O V");
				sender.sendMessage("V V V");
				sender.sendMessage(ChatColor.GOLD + "Where V is iron ingot. Outcome: 1 Minecart");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("poweredminecart")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O X O");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where X is furnace. Where V is minecart. Outcome: 1 Powered Minecart");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("storageminecart")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O X O");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where X is chest. Where V is minecart. Outcome: 1 Storage Minecart");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("poweredrail") || cmd.equalsIgnoreCase("boosterrail")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("T O T");
				sender.sendMessage("T X T");
				sender.sendMessage("T R T");
				sender.sendMessage(ChatColor.GOLD + "Where X is stick. Where R is redstone. Where T is gold ingot. Outcome: 4 Powered Rails");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("detectorrail")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("T O T");
				sender.sendMessage("T X T");
				sender.sendMessage("T R T");
				sender.sendMessage(ChatColor.GOLD + "Where X is stone pressure plate. Where R is redstone. Where T is iron ingot. Outcome: 4 Detector Rails");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("rail")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("T O T");
				sender.sendMessage("T X T");
				sender.sendMessage("T O T");
				sender.sendMessage(ChatColor.GOLD + "Where X is stick. Where T is iron ingot. Outcome: 4 Rails");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("boat")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("X O X");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is planks. Outcome: 1 Boat");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("trapdoor")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("X X X");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is planks. Outcome: 1 Trapdoor");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("door") || cmd.equalsIgnoreCase("wooddoor") || cmd.equalsIgnoreCase("irondoor")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X O");
				sender.sendMessage("X X O");
				sender.sendMessage("X X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is planks or iron ingot. Outcome: 1 <Iron/Wood> Door");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("pressureplate")
					|| cmd.equalsIgnoreCase("stoneplate")
					|| cmd.equalsIgnoreCase("woodplate")) {
				// The condition spans three lines for three names. All of them print two X side by
				// side in the bottom row, and the legend leaves the material choice to the reader.
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is wood or stone. Outcome: 1 <Wood/Stone> Pressure Plate");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("redstonetorch")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O R O");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where R is redstone. Where V is stick. Outcome: 1 Redstone Torches");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("lever")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O V O");
				sender.sendMessage("O X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is cobblestone. Where V is stick. Outcome: 1 Lever");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("noteblock")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X X");
				sender.sendMessage("X R X");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is planks. Where R is redstone. Outcome: 1 Note Block");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("jukebox")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X X");
				sender.sendMessage("X T X");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is planks. Where T is diamond. Outcome: 1 Jukebox");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("dispenser")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X X");
				sender.sendMessage("X T X");
				sender.sendMessage("X R X");
				sender.sendMessage(ChatColor.GOLD + "Where X is cobblestone. Where T is bow. Where R is redstone. Outcome: 1 Dispenser");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("redstonerepeater")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("T R T");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is stone. Where R is redstone. Where T is redstone torch. Outcome: 1 Redstone Repeater");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("bowl")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("V O V");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where V is planks. Outcome: 4 Bowls");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("bread")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is wheat. Outcome: 1 Bread");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("mushroomstew")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O T O");
				sender.sendMessage("O X O");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where X is mushroom. Where V is bowl. Where T is red mushroom. Outcome: 1 Mushroom Stew");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("sugar")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("O X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is sugar cane. Outcome: 1 Sugar");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("cake")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("M M M");
				sender.sendMessage("S E S");
				sender.sendMessage("T T T");
				sender.sendMessage(ChatColor.GOLD + "Where M is milk bucket. Where S is sugar. Where E is egg. Where T is wheat. Outcome: 1 Cake");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("goldenapple") || cmd.equalsIgnoreCase("goldapple")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("M M M");
				sender.sendMessage("M X M");
				sender.sendMessage("M M M");
				sender.sendMessage(ChatColor.GOLD + "Where M is gold block. Where X is apple. Outcome: 1 Golden Apple");
				found = 1;
			}
		
						else if (cmd.equalsIgnoreCase("cookie")) {
				// Two wheat with a cocoa bean between them on the bottom row yield 8 cookies, the
				// largest outcome count printed by any branch.
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X V X");
				sender.sendMessage(ChatColor.GOLD + "Where X is wheat. Where V is cocoa bean. Outcome: 8 Cookies");
				found = 1;
			}
				else if (cmd.equalsIgnoreCase("picture") || cmd.equalsIgnoreCase("painting")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("M M M");
				sender.sendMessage("M X M");
				sender.sendMessage("M M M");
				sender.sendMessage(ChatColor.GOLD + "Where M is stick. Where X is wool. Outcome: 1 Painting");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("sign")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X X");
				sender.sendMessage("X X X");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where X is planks. Where V is stick. Outcome: 1 Sign");
				found = 1;
			}
				else if (cmd.equalsIgnoreCase("ladder")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X O X");
				sender.sendMessage("X X X");
				sender.sendMessage("X O X");
				sender.sendMessage(ChatColor.GOLD + "Where X is stick. Outcome: 4 Ladders");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("paper")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is sugar cane. Outcome: 3 Paper");
				found = 1;
			}
				else if (cmd.equalsIgnoreCase("book")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O X O");
				sender.sendMessage("O X O");
				sender.sendMessage("O X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is paper. Outcome: 1 Book");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("fence")) {
				// Six sticks in the lower two rows give the outcome printed as 2 Fence.
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("X X X");
				sender.sendMessage("X X X");
				sender.sendMessage(ChatColor.GOLD + "Where X is stick. Outcome: 2 Fence");
				found = 1;
			}
				else if (cmd.equalsIgnoreCase("bed")) {
				// Wool fills the middle row over a bottom row of V, which the legend calls wood.
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("X X X");
				sender.sendMessage("V V V");
				sender.sendMessage(ChatColor.GOLD + "Where X is wool. Where V is wood. Outcome: 1 Bed");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("map")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("M M M");
				sender.sendMessage("M X M");
				sender.sendMessage("M M M");
				sender.sendMessage(ChatColor.GOLD + "Where M is paper. Where X is compass. Outcome: 1 Map");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("bonemeal")) {
				// A single bone in the bottom centre slot. The single-item branches for sugar,
				// rose red and dandelion yellow also put their X in that slot.
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("O X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is bone. Outcome: 3 Bone Meal");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("LightGrey") || cmd.equalsIgnoreCase("lightgreydye") || cmd.equalsIgnoreCase("lightgray") || cmd.equalsIgnoreCase("lightgraydye")) {
				// Four spellings reach light grey dye. It uses one ink sac and two bonemeal on the
				// bottom row, giving 3, while grey below uses one of each and gives 2.
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X V V");
				sender.sendMessage(ChatColor.GOLD + "Where X is ink sac. Where V is bonemeal. Outcome: 3 Light Grey Dye");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("grey") || cmd.equalsIgnoreCase("gray")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X O V");
				sender.sendMessage(ChatColor.GOLD + "Where X is ink sac. Where V is bonemeal. Outcome: 2 Grey Dye");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("rosereddye") || cmd.equalsIgnoreCase("rosered") || cmd.equalsIgnoreCase("red")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("O X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is rose. Outcome: 2 Rose Red Dye");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("orangedye")|| cmd.equalsIgnoreCase("orange")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X O V");
				sender.sendMessage(ChatColor.GOLD + "Where X is rose red dye. Where V is yellow dye. Outcome: 2 Orange Dye");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("yellowdye") || cmd.equalsIgnoreCase("yellow") || cmd.equalsIgnoreCase("dandelionyellow")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("O X O");
				sender.sendMessage(ChatColor.GOLD + "Where X is dandelion. Outcome: 2 Dandelion Yellow Dye");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("limedye") || cmd.equalsIgnoreCase("lime")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X O V");
				sender.sendMessage(ChatColor.GOLD + "Where X is cactus green. Where V is bonemeal. Outcome: 2 Lime Dye");
				found = 1;
			}
				else if (cmd.equalsIgnoreCase("cyandye") || cmd.equalsIgnoreCase("cyan")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X O V");
				sender.sendMessage(ChatColor.GOLD + "Where X is lapis lazuli. Where V is cactus green. Outcome: 2 Cyan Dye");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("lightbluedye") || cmd.equalsIgnoreCase("lightblue")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X O V");
				sender.sendMessage(ChatColor.GOLD + "Where X is lapis lazuli dye. Where V is bonemeal. Outcome: 2 Light Blue Dye");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("purpledye") || cmd.equalsIgnoreCase("purple")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X O V");
				sender.sendMessage(ChatColor.GOLD + "Where X is lapis lazuli dye. Where V is rose red dye. Outcome: 2 Purple Dye");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("magentadye") || cmd.equalsIgnoreCase("magenta")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X O V");
				sender.sendMessage(ChatColor.GOLD + "Where X is purple dye. Where V is pink dye. Outcome: 2 Magenta Dye");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("pinkdye") || cmd.equalsIgnoreCase("pink")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X O V");
				sender.sendMessage(ChatColor.GOLD + "Where X is red dye. Where V is bonemeal. Outcome: 2 Pink Dye");
				found = 1;
			}
				else if (cmd.equalsIgnoreCase("graywool") || cmd.equalsIgnoreCase("lightgreywool") || cmd.equalsIgnoreCase("lightgraywool") || cmd.equalsIgnoreCase("greywool") || cmd.equalsIgnoreCase("blackwool")
				|| cmd.equalsIgnoreCase("redwool") || cmd.equalsIgnoreCase("orangewool") || cmd.equalsIgnoreCase("limewool") || cmd.equalsIgnoreCase("yellowwool")
				|| cmd.equalsIgnoreCase("greenwool") || cmd.equalsIgnoreCase("lightbluewool") || cmd.equalsIgnoreCase("cyanwool") || cmd.equalsIgnoreCase("bluewool")
				|| cmd.equalsIgnoreCase("pinkwool") || cmd.equalsIgnoreCase("magentawool") || cmd.equalsIgnoreCase("purplewool") || cmd.equalsIgnoreCase("brownwool")) {
				// Seventeen coloured-wool names, spread over four condition lines, reach this one
				// generic grid. The output says <color> instead of the colour requested.
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O O O");
				sender.sendMessage("X O V");
				sender.sendMessage(ChatColor.GOLD + "Where X is wool. Where V is <any>dye, cocoa beans, inc sac, or cactus green.. Outcome: 1 <color> wool.");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("goldingot")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X > [ ]");
				sender.sendMessage("V");
				sender.sendMessage(ChatColor.GREEN + "Where X is gold ore. Where V is coal. Outcome: 1 Gold Ingot");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("ironingot")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X > [ ]");
				sender.sendMessage("V");
				sender.sendMessage(ChatColor.GREEN + "Where X is iron ore. Where V is coal. Outcome: 1 Iron Ingot");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("stone")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X > [ ]");
				sender.sendMessage("V");
				sender.sendMessage(ChatColor.GREEN + "Where X is cobblestone. Where V is coal. Outcome: 1 Stone");
				found = 1;
			}
				else if (cmd.equalsIgnoreCase("glass")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X > [ ]");
				sender.sendMessage("V");
				sender.sendMessage(ChatColor.GREEN + "Where X is sand. Where V is coal. Outcome: 1 Glass");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("brick") || cmd.equalsIgnoreCase("claybrick")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X > [ ]");
				sender.sendMessage("V");
				sender.sendMessage(ChatColor.GREEN + "Where X is clay. Where V is coal. Outcome: 1 Clay Brick");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("porkchop") || cmd.equalsIgnoreCase("cookedporkchop") || cmd.equalsIgnoreCase("cookedpork") || cmd.equalsIgnoreCase("pork")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X > [ ]");
				sender.sendMessage("V");
				sender.sendMessage(ChatColor.GREEN + "Where X is uncooked porkchop. Where V is coal. Outcome: 1 Cooked Porkchop");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("fish") || cmd.equalsIgnoreCase("cookedfish")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X > [ ]");
				sender.sendMessage("V");
				sender.sendMessage(ChatColor.GREEN + "Where X is raw fish. Where V is coal. Outcome: 1 Cooked Fish");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("charcoal")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X > [ ]");
				sender.sendMessage("V");
				sender.sendMessage(ChatColor.GREEN + "Where X is wood log. Where V is coal. Outcome: 1 Charcoal");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("cactusgreen") || cmd.equalsIgnoreCase("cactusgreendye")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X > [ ]");
				sender.sendMessage("V");
				sender.sendMessage(ChatColor.GREEN + "Where X is cactus. Where V is coal. Outcome: 1 Cactus Green");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("shears") || cmd.equalsIgnoreCase("scissors")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O X O");
				sender.sendMessage("X O O");
				sender.sendMessage(ChatColor.GOLD + "Where X is iron ingot. Outcome: 1 Shears");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("piston")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("X X X");
				sender.sendMessage("V I V");
				sender.sendMessage("V R V");
				sender.sendMessage(ChatColor.GOLD + "Where X is wooden planks. Where V is cobblestone. Where I is iron ingot. Where R is redstone. Outcome: 1 Piston");
				found = 1;
			}
			else if (cmd.equalsIgnoreCase("stickypiston") || cmd.equalsIgnoreCase("sticky piston")) {
				sender.sendMessage(ChatColor.AQUA + "--------------------------------------------------");
				sender.sendMessage("O O O");
				sender.sendMessage("O X O");
				sender.sendMessage("O V O");
				sender.sendMessage(ChatColor.GOLD + "Where X is piston. Where V is slimeball. Outcome: 1 Sticky Piston");
				found = 1;
			}
		
			// found is still 0 only when no branch matched the name. Each recipe branch must set found to
			// 1, or this message is sent after its recipe too.
			if (found == 0) {
				// Sent only when the name matched no branch. For example, "diamondsword" fails
				// every test and gets this line.
				sender.sendMessage(ChatColor.RED + "Recipe not found. Please try again.");
			}
	}

}
