// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	private final List<String> parts;

	public CommandSender(String sender) {
		parts = Arrays.asList(sender.split("[=,]"));
	}
	public String getName() {
		return parts.get(0);
	}
	public boolean hasPermission(String permission) {
		return parts.subList(1, parts.size()).contains(permission);
	}
	public void sendMessage(String message) {
		// Prints to standard output instead of messaging the sender.
		System.out.println("[" + getName() + "] " + message);
	}
}
