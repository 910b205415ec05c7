// Stand-in for Bukkit's ConsoleCommandSender: whoever types at the stand-in server's console (see the README).
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

	@Override
	public String getName() {
		return "CONSOLE";
	}
}
