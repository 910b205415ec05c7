// Stand-in for Bukkit's CommandSender (see the README): the stand-in server prints what a sender is sent
// as "[NAME] message" on standard output.
package org.bukkit.command;

public interface CommandSender {

	String getName();

	default void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}
}
