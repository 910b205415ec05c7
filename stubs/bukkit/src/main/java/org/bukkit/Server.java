// Stand-in for a Bukkit server and its Server interface, written for this project's plugins (see the README): not
// Bukkit's code. Started in a server folder, it loads every plugins/*.jar from its plugin.yml through one class
// loader, enables them, then reads console lines from standard input until "stop" or the end of the input:
//   @NAME ACTION   player NAME does ACTION: /COMMAND ARGS, grant NODE, hold MATERIAL, look, click SLOT, craft,
//                  close, open TYPE, drop or quit
//   anything else  a command run by the console
// After each line, the tasks that it scheduled run (the next tick). At stop it disables every plugin, then prints
// each player's state as "look" does.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private record Entry(JavaPlugin plugin, Command command) {
	}

	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final PluginManager pluginManager = new PluginManager(plugins);
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, Entry> commands = new HashMap<String, Entry>();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		System.setOut(out);
		System.setErr(out);
		Logger root = Logger.getLogger("");
		for (Handler handler : root.getHandlers()) {
			root.removeHandler(handler);
		}
		root.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				out.println("[" + record.getLevel() + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		Server server = new Server();
		server.load(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			server.line(line.trim());
			server.scheduler.tick();
		}
		server.stop();
	}

	/** Loads every jar before it enables any. */
	private void load(File folder) throws Exception {
		File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
		jars = jars == null ? new File[0] : jars;
		Arrays.sort(jars);
		URL[] urls = new URL[jars.length];
		for (int i = 0; i < jars.length; i++) {
			urls[i] = jars[i].toURI().toURL();
		}
		ClassLoader loader = new URLClassLoader(urls, Server.class.getClassLoader());
		for (File jar : jars) {
			PluginDescriptionFile description;
			try (JarFile jarFile = new JarFile(jar)) {
				description = new PluginDescriptionFile(new Yaml().load(jarFile.getInputStream(jarFile.getEntry("plugin.yml"))));
			}
			JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
			plugin.init(this, description, jar);
			plugins.add(plugin);
			for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
				Map<String, Object> settings = command.getValue() == null ? Map.of() : command.getValue();
				Entry entry = new Entry(plugin, new Command(command.getKey(), String.valueOf(settings.getOrDefault("usage", ""))));
				commands.put(command.getKey().toLowerCase(), entry);
				Object aliases = settings.getOrDefault("aliases", List.of());
				for (Object alias : aliases instanceof List ? (List<?>) aliases : List.of(aliases)) {
					commands.put(String.valueOf(alias).toLowerCase(), entry);
				}
			}
		}
		for (JavaPlugin plugin : plugins) {
			System.out.println("Enabling " + plugin.getDescription().getFullName());
			try {
				plugin.onEnable();
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

	private void line(String line) {
		if (line.startsWith("@")) {
			String[] words = line.substring(1).split(" ", 2);
			Player player = players.computeIfAbsent(words[0], name -> new Player(name, this));
			String action = words.length > 1 ? words[1].trim() : "";
			try {
				player.act(action);
			} catch (RuntimeException e) {
				System.out.println("Could not do " + action + ": " + e);
			}
			if (action.equals("quit")) {
				players.remove(player.getName());
			}
		} else if (!line.isEmpty()) {
			dispatch(console, line);
		}
	}

	/** Runs a command line (without its "/") for the sender; a false onCommand gets the usage. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		Entry entry = commands.get(label.toLowerCase());
		if (entry == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		try {
			if (!entry.plugin().onCommand(sender, entry.command(), label, Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(entry.command().getUsage().replace("<command>", label));
			}
		} catch (Throwable t) {
			t.printStackTrace();
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	private void stop() {
		for (JavaPlugin plugin : plugins) {
			try {
				plugin.onDisable();
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
		for (Player player : players.values()) {
			player.look();
		}
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<Player>(players.values());
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}
}
