package com.miteria.craftipedia;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class Craftipedia extends JavaPlugin {

	private final String projectID = "35081"; //BukkitDev project id used by the update check

	public HashMap<String, String[]> recipes = new HashMap<String, String[]>();
	public HashMap<Player, InventoryView> invView = new HashMap<Player, InventoryView>();
	public List<Player> inUse = new ArrayList<Player>();

	protected Configuration config;
	public ConsoleConnection console;


	public void onEnable() {
		console = new ConsoleConnection(this, this.getServer());    //connection to console

		config = new Configuration(this);

		getServer().getPluginManager().registerEvents(new InventoryListener(this), this);

		getDataFolder().mkdirs();
		createRecipeFile();

		if(config.canUpdate()){ //update stuff
			this.checkForUpdate();
		}
	}

	public void onDisable() {
		// Players without an entry make invView.get return null. The resulting exception is
		// swallowed so the loop continues with the other players.
		for(Player player : this.getServer().getOnlinePlayers()){
			try {
				invView.get(player).getTopInventory().clear();
				invView.get(player).close();
			}catch(Exception e){} //nothing
		}
	}

	private boolean checkForUpdate(){
		try {
			URL url = new URL(config.getString(ConfigValue.updateURL)+projectID);
			URLConnection conn = url.openConnection();
			conn.addRequestProperty("User-Agent", "Craftipedia Update Checker");

			BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			JSONArray array = (JSONArray) JSONValue.parse(reader.readLine());
			reader.close(); //the answer is one line
			if (array.size() > 0) {
				// Pull the last version from the JSON
				JSONObject latest = (JSONObject) array.get(array.size() - 1);
				// Example: "Craftipedia v1.5" becomes "1.5".
				String version = ((String) latest.get("name")).replaceAll("[a-zA-Z ]", ""); //keep only the numbers and dots of the file name
				// Only exact equality counts as up to date. Any other string is reported as an
				// update.
				if (this.getDescription().getVersion().equals(version)) {
					return false;
				} 
				console.info(ChatColor.GREEN + "An update is available from BukkitDev: " + ChatColor.DARK_GREEN + version);
				return true;
			}
		} catch (IOException e) {
			console.warning("An error occured while checking for updates.");
		}
		return false;
	}

	private void createRecipeFile(){
		// default.txt is only written when it is missing, so edits made to it survive restarts and
		// reloads.
		if (!new File(getDataFolder() + File.separator + "recipes" + File.separator + "default.txt").exists()){
			InputStream inStream = null;
			OutputStream outStream = null;	    	
			try {

				new File(getDataFolder() + File.separator + "recipes").mkdir();

				// open a connection to file to write to
				(new File(getDataFolder() + File.separator + "recipes" + File.separator + "default.txt")).createNewFile();

				inStream = this.getClass().getResourceAsStream("recipes.txt"); //copies recipes.txt from the jar
				outStream = new FileOutputStream(new File(getDataFolder() + File.separator + "recipes" + File.separator + "default.txt")); 

				byte[] buffer = new byte[1024];

				int length;
				//copy the file content in bytes 
				while ((length = inStream.read(buffer)) > 0){

					outStream.write(buffer, 0, length);

				}
				if (inStream != null){
					inStream.close();
				}
				if (outStream != null){
					outStream.flush();
					outStream.close();
				}

			} catch (IOException e) {
				e.printStackTrace();
				console.severe(config.getString(ConfigValue.language_generationError)+"default.txt");
			} 
		}

		// read all recipes from all files in recipe folder
		File recipeDir = new File(getDataFolder() + File.separator + "recipes");
		// The load order sets priority because later puts replace earlier ones. The jar copy loads
		// first, then default.txt, then every other file in the folder, so user files override the
		// built-in recipes.
		loadRecipeFile(new InputStreamReader(this.getClass().getResourceAsStream("recipes.txt")), "Internal File, Alert Developers!"); //load default recipes to memory
		loadRecipeFile(getDataFolder() + File.separator + "recipes" + File.separator + "default.txt");
		for (File file : recipeDir.listFiles()){ //load other custom files to memory
			if(!file.getName().equals("default.txt")){ //default.txt is already loaded
				loadRecipeFile(file.getAbsolutePath());
			}
		}
	}

	//load a recipe file to memory
	private void loadRecipeFile(String path){
		try {
			loadRecipeFile(new InputStreamReader(new FileInputStream(path)), new File(path).getName());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			console.severe(config.getString(ConfigValue.language_loadError)+(new File(path).getName()));
		}
	}

	//note: fileName is only used in error messages
	private void loadRecipeFile(InputStreamReader reader, String fileName){
		try {
			//read file
			BufferedReader br = new BufferedReader(reader);

			String nxtline;
			while((nxtline = br.readLine()) != null){

				List<String> info = new ArrayList<String>();
				String[] names = nxtline.split(",");
				while(true){
					nxtline = br.readLine();
					if(nxtline == null){
						break;
					}
					if(nxtline.equals("-")){
						break;
					}
					info.add(nxtline);
				}
				if(info.size() == 4){
					// Names are split on commas only and are neither trimmed nor lowercased.
					// Because lookups use the lowercased command text, a name must be written in
					// lowercase in the file to be found. A name that is already present is
					// overwritten.
					for(String name : names){
						String[] row1, row2, row3;
						if ((row1 = info.get(0).split(",")).length == 3 && (row2 = info.get(1).split(",")).length == 3 && (row3 = info.get(2).split(",")).length == 3){
							//if all 3 rows in the recipe are correct (the info is there and is separated by only 2 commas properly)
							this.recipes.put(name, new String[]{row1[0], row1[1], row1[2], row2[0], row2[1], row2[2], row3[0], row3[1], row3[2], info.get(3)});
						}else {
							console.warning(name + (config.getString(ConfigValue.language_recipeWrittenIncorrectly)) + fileName);
						}
					}
				}else if (info.size() == 2){
					for(String name : names){
						this.recipes.put(name, new String[]{info.get(0), info.get(1)});
					}
				}else if (info.size() == 3) {
					for(String name : names){
						String[] potionRow;
						// The potion row must have exactly three comma-separated cells. Otherwise
						// that name is skipped with a warning.
						if((potionRow = info.get(1).split(",")).length == 3){
							this.recipes.put(name, new String[]{info.get(0), potionRow[0], potionRow[1], potionRow[2]});
						}else{
							console.warning(name + (config.getString(ConfigValue.language_recipeWrittenIncorrectly)) + fileName);
						}
					}
				}
			}
			br.close();
		} catch (Exception e) { 
			e.printStackTrace();
			console.severe(config.getString(ConfigValue.language_loadError)+ fileName);
		}
	}

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args){
		// Only a Player is cast below; the console, a command block or any other sender is refused.
		if(!(s instanceof Player)) {
			console.warning(config.getString(ConfigValue.language_consoleNoUse)); //can't be used by console
			return false;
		}else{

			Player player = (Player) s;
			if(cmd.getName().equalsIgnoreCase("Craftipedia")){
				if(!player.hasPermission("Craftipedia.ver")){ // check for .ver permission to show version
					console.error(s, (config.getString(ConfigValue.language_noPermission))); //do u have permission?
					return true;
				}
				if(args.length == 1 && args[0].equalsIgnoreCase("reload")){ //reload command
					console.notify(s, config.getString(ConfigValue.language_pleaseWait)); //reloading...
					config.reload(); //config reload
					// Recipes are emptied before reloading, so keys that were removed from the
					// files do not linger.
					recipes.clear(); //clear recipes temporarily
					createRecipeFile(); //reload recipes
					console.notify(s, config.getString(ConfigValue.language_reloaded)); //reloaded
				}else {
					console.notify(s, (config.getString(ConfigValue.language_enabled))+this.getDescription().getVersion()); //version msg
				}
				return true;
			} 
			else if(cmd.getName().equalsIgnoreCase("recipe") || cmd.getName().equalsIgnoreCase("rc")){
				// A player who already has a recipe view registered gets no reply until
				// removePlayer or clearPlayer drops them from both lists.
				if(inUse.contains(player) || invView.containsKey(player)){ //one at a time only please
					return true;
				}else{
					if(!player.hasPermission("craftipedia.use")){ // check for craftipedia.use
						console.error(s, (config.getString(ConfigValue.language_noPermission))); // no permission
						return true;
					}else{
						if(args.length == 0){
							console.error(s, config.getString(ConfigValue.language_noItemError)); //no item
							console.error(s, config.getString(ConfigValue.language_requestExample)); //example
							return true;
						}else{  //(args.length != 0)
							// Joins the words with no separator, so "flint and steel" becomes
							// "flintandsteel". args[0] is modified in place.
							if(args.length > 1){ //joins strings for names such as Flint And Steel
								for(int i = 1; i != args.length; i++){
									args[0] = args[0] + args[i];
								}
							}
							// All four keywords need the portablecrafting permission. Without it they
							// are looked up as recipe names.
							if(player.hasPermission("craftipedia.portablecrafting") && (args[0].equalsIgnoreCase("crafting") || args[0].equalsIgnoreCase("grid") || args[0].equalsIgnoreCase("c") || args[0].equalsIgnoreCase("g"))){
								player.openWorkbench(null, true); //crafting table
								return true;
							}
							else {
								sendRecipe(s, cmd, new String[]{args[0]});
								return true;
							}
						}
					}
				}  
			}
			else if(cmd.getName().equalsIgnoreCase("recipehand") || cmd.getName().equalsIgnoreCase("rh") || cmd.getName().equalsIgnoreCase("rhand")){
				if(!player.hasPermission("craftipedia.hand")){
					console.error(s, (config.getString(ConfigValue.language_noPermission))); // no permission
					return true;
				}else {
					if(player.getItemInHand() == null){
						console.msg(s, ChatColor.GREEN + config.getString(ConfigValue.language_toCraft) + ChatColor.AQUA + "null" + ChatColor.GREEN +  config.getString(ConfigValue.language_willNeed));
						console.msg(s, ChatColor.GOLD + "     0 / 0");
						return true;
					}
					else if (player.getItemInHand().getType() == Material.AIR){
						console.msg(s, ChatColor.GREEN + config.getString(ConfigValue.language_toCraft) + ChatColor.AQUA + "AIR" + ChatColor.GREEN + config.getString(ConfigValue.language_willNeed));
						console.msg(s, ChatColor.GOLD + config.getString(ConfigValue.language_airRecipe));
						return true;
					}
					sendRecipe(s, cmd, new String[]{player.getItemInHand().getType().name()});
					return true;
				}
			}else {
				return false;
			}
		}
	}

	private void sendYouNeedMessage(String result, String[] rec, Player player){
		console.msg(player, ChatColor.GREEN + config.getString(ConfigValue.language_toCraft) + ChatColor.AQUA + result.replaceAll("_", " ") + ChatColor.GREEN + config.getString(ConfigValue.language_willNeed));
		Map<String, Integer> num = new HashMap<String, Integer>();
		Map<Integer, String> ing = new HashMap<Integer, String>();

		int tempLength = 0;
		for(String recStr : rec){
			// Skips every entry whose text equals the last element, which is the result name. An
			// ingredient written exactly like the result is therefore not counted either.
			if(!rec[rec.length - 1].equals(recStr)){ //do not check the item to craft name
				recStr = getItemName(recStr);
				if(!recStr.equalsIgnoreCase("AIR")) { //do not check for AIR
					if(isMaterial(recStr))
					{
						if(num.get(recStr) != null){
							num.put(recStr, num.get(recStr)+1);
						}else{
							tempLength++;
							ing.put(tempLength, recStr);
							num.put(recStr, 1);
						}
					}
				}
			}
		}
		int length = ing.size();
		StringBuilder strBuild = new StringBuilder("     "); //5 spaces only

		//builds the strings to be sent to the player
		for(int i = 1; i <= length; i++){  
			if(i == length && length != 1){
				strBuild.append("and " + num.get(ing.get(i)) + " " + ing.get(i));
			}else if (length == 1){
				strBuild.append(num.get(ing.get(i)) + " " + ing.get(i));
			}else{
				strBuild.append(num.get(ing.get(i)) + " " + ing.get(i) + ", ");
			}
		}

		console.msg(player, ChatColor.GOLD + strBuild.toString());
	}

	/**
	 * Turns a recipe cell, by name or numeric id, into the Material enum name so that different
	 * spellings of the same item are counted together. Text that is not a material comes back
	 * unchanged.
	 */
	private String getItemName(String s){
		if(!isMaterial(s.split(":")[0].replace(' ', '_').toUpperCase())){ //not a known material, keep the text as written
			return s;
		}
		ItemStack response;
		String[] sRecipe = s.split(":");
		if(sRecipe.length > 1 && isInteger(sRecipe[1])){
			if(isInteger(sRecipe[0].replace(' ', '_'))) {
				response = new ItemStack(Material.getMaterial(Integer.parseInt(sRecipe[0].replaceAll(" ", "").toUpperCase())), 1, Short.parseShort(sRecipe[1]));
			}else{
				response = new ItemStack(Material.getMaterial(sRecipe[0].replace(' ', '_').toUpperCase()), 1, Short.parseShort(sRecipe[1]));
			}
		}else{
			if(isInteger(s.replace(' ', '_'))) {
				response = new ItemStack(Material.getMaterial(Integer.parseInt(s.replaceAll(" ", "").toUpperCase())));
			}else{
				response = new ItemStack(Material.getMaterial(s.replace(' ', '_').toUpperCase()));
			}
		}
		return response.getType().toString();
	}

	//sets up the Inventory (GUI)
	private void setUpGUI(InventoryView v, String[] recipe){ //View, because recipes use different GUI elements - Craftipedia tries to mimic what they look like when u use them
		try{
			// Registered before any slot is filled so that the error paths below can find and
			// remove the view.
			invView.put((Player)v.getPlayer(), v);
			int i = 0; //index into recipe, shared by the crafting and potion layouts
			// Grid cells 0-8 go to view slots 1-9. Slot 0 is the result slot of a workbench, and
			// recipe[9] is not placed.
			if(recipe.length == 10){//if a workbench/crafting recipe
				for(; i != 9; i++){
					String[] sRecipe = recipe[i].split(":"); 
					if(sRecipe.length > 1 && isInteger(sRecipe[1])){ //item with a data value, e.g. 35:14
						if(isInteger(sRecipe[0].replace(' ', '_'))){
							if(Material.getMaterial(Integer.parseInt(sRecipe[0].replace(' ', '_').toUpperCase())) == null) {
								console.error(this.getServer().getPlayer(v.getPlayer().getName()), config.getString(ConfigValue.language_invalidMaterial) + ChatColor.GOLD + recipe[i].replace(' ', '_')); //replace space with _. ex. Stone Pickaxe just becomes STONE_PICKAXE
								clearPlayer(this.getServer().getPlayer(v.getPlayer().getName()), v);
								return;
							}
							v.setItem(i+1, new ItemStack(Material.getMaterial(Integer.parseInt(sRecipe[0].replace(' ', '_').toUpperCase())), 1, Short.parseShort(sRecipe[1])));
						}else{
							if(Material.getMaterial(sRecipe[0].replace(' ', '_').toUpperCase()) == null) {
								console.error(this.getServer().getPlayer(v.getPlayer().getName()), config.getString(ConfigValue.language_invalidMaterial) + ChatColor.GOLD + recipe[i].replace(' ', '_')); //replace space with _. ex. Stone Pickaxe just becomes STONE_PICKAXE
								clearPlayer(this.getServer().getPlayer(v.getPlayer().getName()), v);
								return;
							}
							v.setItem(i+1, new ItemStack(Material.getMaterial(sRecipe[0].replace(' ', '_').toUpperCase()), 1, Short.parseShort(sRecipe[1])));
						}
					}else{
						if(Material.getMaterial(sRecipe[0].replace(' ', '_').toUpperCase()) == null && !isIntMaterial(recipe[i].replace(' ', '_'))){
							console.error(this.getServer().getPlayer(v.getPlayer().getName()), config.getString(ConfigValue.language_invalidMaterial) + ChatColor.GOLD + recipe[i].replace(' ', '_')); //replace space with _. ex. Stone Pickaxe just becomes STONE_PICKAXE
							clearPlayer(this.getServer().getPlayer(v.getPlayer().getName()), v);
							return;
						}
						if(isInteger(recipe[i].replace(' ', '_'))) {
							v.setItem(i+1, new ItemStack(Material.getMaterial(Integer.parseInt(recipe[i].replace(' ', '_').toUpperCase()))));
						}else{
							v.setItem(i+1, new ItemStack(Material.getMaterial(recipe[i].replace(' ', '_').toUpperCase())));
						}
					}
				} 
			}
			else if(recipe.length == 2){ //if a furnace recipe
				// Index 0 is the furnace input (slot 0) and index 1 is the output (slot 2). Both
				// are shown as stacks of 8.
				for(int j = 0; j < 2; j++){
					String[] sRecipe = recipe[j].split(":"); 
					if(sRecipe.length > 1 && isInteger(sRecipe[1])){
						if(isInteger(sRecipe[0].replace(' ', '_'))){
							v.setItem(j==0?0:2, new ItemStack(Material.getMaterial(Integer.parseInt(sRecipe[0].replace(' ', '_').toUpperCase())), 8, Short.parseShort(sRecipe[1])));
						}else{
							v.setItem(j==0?0:2, new ItemStack(Material.getMaterial(sRecipe[0].replace(' ', '_').toUpperCase()), 8, Short.parseShort(sRecipe[1])));
						}
					}else{
						if(isInteger(sRecipe[0].replace(' ', '_'))){
							v.setItem(j==0?0:2, new ItemStack(Material.getMaterial(Integer.parseInt(sRecipe[0].replace(' ', '_').toUpperCase())), 8));
						}else{
							v.setItem(j==0?0:2, new ItemStack(Material.getMaterial(sRecipe[0].replace(' ', '_').toUpperCase()), 8));
						}
					}
				}
				//fuel slot shows coal
				v.setItem(1, new ItemStack(Material.COAL));
			}
			else if(recipe.length == 4){//if a potion recipe
				int slot = 3; //ingredient slot of a brewing stand, the bottles are 0-2
				// Each entry goes to the current slot, and the slot then wraps from 4 back to 0.
				// With i starting at 0 this places recipe[0] in slot 3 and recipe[1..3] in bottle
				// slots 0, 1 and 2, so the loop must run exactly four times for the four-entry
				// potion layout.
				for(int j = 1; j != 5; j++){
					String[] sRecipe = recipe[i].split(":"); 
					if(sRecipe.length > 1 && isInteger(sRecipe[1])){
						if(isInteger(sRecipe[0].replace(' ', '_'))){
							v.setItem(slot, new ItemStack(Material.getMaterial(Integer.parseInt(sRecipe[0].replace(' ', '_').toUpperCase())), 1, Short.parseShort(sRecipe[1])));
						}else{
							v.setItem(slot, new ItemStack(Material.getMaterial(sRecipe[0].replace(' ', '_').toUpperCase()), 1, Short.parseShort(sRecipe[1])));
						}
					}else{
						if(isInteger(sRecipe[0].replace(' ', '_'))){
							v.setItem(slot, new ItemStack(Material.getMaterial(Integer.parseInt(sRecipe[0].replace(' ', '_').toUpperCase()))));
						}else{
							v.setItem(slot, new ItemStack(Material.getMaterial(sRecipe[0].replace(' ', '_').toUpperCase())));
						}
					}
					slot++; i++; //next slot and next recipe entry
					if(slot >= 3){ slot = 0; } //after the ingredient slot, continue with bottle slot 0
				}
			}
			//if it's set to true and it's a workbench
			if(config.getBool(ConfigValue.youWillNeed) && recipe.length == 10){
				// Slot 0 is the workbench result slot.
				sendYouNeedMessage(v.getItem(0).getType().toString(), recipe, (Player)v.getPlayer());
			}
		}catch(Exception e){
			e.printStackTrace();
			console.error(this.getServer().getPlayer(v.getPlayer().getName()), config.getString(ConfigValue.language_recipeCorrupted));
			// Empties the top inventory before closing so the displayed items cannot be taken out.
			v.getTopInventory().clear();
			v.close();
			removePlayer(this.getServer().getPlayer(v.getPlayer().getName()), false);
		}
	}

	/**
	 * Closes the view and removes the player from both inUse and invView.
	 */
	private void clearPlayer(Player p, InventoryView v){
		v.getTopInventory().clear();
		v.close();
		removePlayer(this.getServer().getPlayer(v.getPlayer().getName()), false);
		inUse.remove(this.getServer().getPlayer(v.getPlayer().getName()));
		invView.remove(this.getServer().getPlayer(v.getPlayer().getName()));
	}

	//gets and sends the recipe
	private void sendRecipe(CommandSender cmdSender, Command cmd, String[] args){
		try {
			if (args.length == 0) {
				return;
			}

			Player player = (Player)cmdSender;

			if (this.recipes.containsKey(args[0].toLowerCase())) {
				String[] got = this.recipes.get(args[0].toLowerCase());

				if (got.length == 10) {
					// The returned view is passed on so its slots can be filled.
					InventoryView wb = player.openWorkbench(null, true); //no location: opens a workbench view without a real block
					setUpGUI(wb, got);
				}
				else if (got.length == 2) {
					// A furnace-type inventory gives the input, fuel and output slot layout that
					// setUpGUI fills.
					Inventory inv = Bukkit.createInventory(player, InventoryType.FURNACE);

					InventoryView iv = player.openInventory(inv);

					setUpGUI(iv, got);
				}
				else if (got.length == 4){ //if it's a potion
					Inventory inv = Bukkit.createInventory(player, InventoryType.BREWING);

					InventoryView iv = player.openInventory(inv);

					setUpGUI(iv, got);
				}
				// Only a player whose GUI was built, and so is still in invView, is put in inUse.
				if(invView.containsKey(player)){
					inUse.add(player);
				}
			} else {
				console.error(cmdSender, config.getString(ConfigValue.language_recipeNotFound) + ChatColor.GOLD + "\"" + args[0] + "\""); //recipe does not exist
			}
		}
		catch (Exception e) {
			// Releases the player so a failed lookup does not block later /recipe commands.
			inUse.remove(cmdSender);
			e.printStackTrace();
			console.error(cmdSender, config.getString(ConfigValue.language_recipeGetError) + ChatColor.GOLD + args[0]);
		}
	}

	private boolean isInteger(String s) {
		try{
			Integer.parseInt(s); 
		}catch(NumberFormatException e){ 
			return false;
		}
		return true; //parseInt throws if it isn't an integer
	}

	/**
	 * True only for a numeric id that maps to a Material. Names always give false here.
	 */
	private boolean isIntMaterial(String s){
		try{
			Integer.parseInt(s.replaceAll(" ", ""));
			if(Material.getMaterial(Integer.parseInt(s)) == null){
				return false;
			}
		}catch(NumberFormatException e){ 
			return false;
		}
		return true; //parseInt throws if it isn't an integer
	}

	/**
	 * Accepts either an enum name or a numeric id.
	 */
	private boolean isMaterial(String s){
		if(Material.getMaterial(s) == null && !isIntMaterial(s)){
			return false;
		}else {
			return true;
		}
	}

	/**
	 * Without force, the lists are only cleared when the player's own inventory reports type
	 * PLAYER.
	 */
	public void removePlayer(Player p, boolean force){
		if(force){
			inUse.remove(p);
			invView.remove(p);
		}else if(p.getInventory().getType()==InventoryType.PLAYER){
			inUse.remove(p);
			invView.remove(p);
		}

	}

	public Configuration getConfiguration() {
		return config;
	}

	public ConsoleConnection getConsoleConnection() {
		return console;
	}

	public boolean checkInUse(HumanEntity humanEntity) {
		return inUse.contains(humanEntity);
	}
}
