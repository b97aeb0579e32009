// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Bukkit's Plugin declares many more methods.
 */
public interface Plugin {
	void onEnable();
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
	void reloadConfig();
}
