/*
 * A Bukkit plugin that lets permitted senders toggle a staff-chat mode with the sc command. While
 * a sender is toggled on, their chat is cancelled from public chat and relayed, formatted from
 * config strings, to online players who hold a permission. The toggled list is shared by the
 * command handler and the chat listener. It lives only in memory, so it starts empty on each
 * enable.
 */
package me.IxveLor.MineCrystal.StaffChats;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Holds sender names rather than player objects, and the chat listener matches on these names.
	 * The contains check before add keeps each name in the list at most once.
	 */
	private ArrayList<String> toggled = new ArrayList<>();
	
	public void onEnable() {
		System.out.println("INFO: MineCrystal Staff Chats Enabling!");
		createConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	/**
	 * Returns true on every path, so Bukkit never prints the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("sc")) {
			if (sender.hasPermission("minecrystal.staffchat")) {
				// With no arguments, the command flips the sender between the two chat modes.
				if (args.length == 0) {
					if (!(toggled.contains(sender.getName()))) {
						toggled.add(sender.getName());
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("staffchat-toggled")));
						return true;
					} else {
						toggled.remove(sender.getName());
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("staffchat-untoggled")));
						return true;
					}
				
				} else if ((args[0].equalsIgnoreCase("reload"))) {
					Bukkit.getServer().getPluginManager().getPlugin("MineCrystalStaffChat").reloadConfig();
					sender.sendMessage("Successfully reloaded configuration for custom staff chat!");
					return true;
					
				} else {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("unhandled-error")));
					return true;
				}
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("error-permission")));
				return true;
			}
			
		
		}
		return true;
	}
	/**
	 * Writes the bundled config.yml only when it is missing. Exceptions are printed, not rethrown,
	 * so enabling still finishes.
	 */
	private void createConfig() {
		try {
			if (!getDataFolder().exists()) {
                getDataFolder().mkdirs();
            }

            File file = new File(getDataFolder(), "config.yml");
            if (!file.exists()) {
                getLogger().info("Config.yml not found, creating!");
                saveDefaultConfig();
            } else {
                getLogger().info("Config.yml found, loading!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	/**
	 * HIGHEST priority makes this run after lower-priority listeners.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onStaffChat(PlayerChatEvent e) {
		if (toggled.contains(e.getPlayer().getName())) {
			String prefix = getConfig().getString("staffchat-prefix");
			String seperator = getConfig().getString("seperator");
			
			// Color codes are prepended so the translation on the relay line colors the name and
			// message.
			String player = getConfig().getString("player-color") + e.getPlayer().getName();
			String message = getConfig().getString("message-color") + e.getMessage();
			for(Player staff : Bukkit.getServer().getOnlinePlayers()) {
				if (staff.hasPermission("minecrystal.staffchats")) {
					// For example, prefix "&c[SC] ", player "&aSteve", separator "&7: " and
					// message "&fhi" are each translated and then joined.
					staff.sendMessage(ChatColor.translateAlternateColorCodes('&',prefix) + ChatColor.translateAlternateColorCodes('&', player) + ChatColor.translateAlternateColorCodes('&', seperator) + ChatColor.translateAlternateColorCodes('&',message));
				}
			}
			// Cancelling keeps the message out of public chat, so the sender sees it only when
			// holding the permission.
			e.setCancelled(true);
		}
	}
	
	
	

}
