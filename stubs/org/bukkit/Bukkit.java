// Stand-in for a Bukkit server and its plugin manager, started by stubs/server.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Map<String, Player> players = new LinkedHashMap<>();
	private static Listener listener;
	private static Plugin plugin;
	private static String name;

	public static Bukkit getServer() {
		return new Bukkit();
	}
	public Bukkit getPluginManager() {
		return this;
	}
	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}
	/**
	 * Keeps only the last listener and ignores the plugin, unlike Bukkit, which keeps every
	 * registered listener.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		Bukkit.listener = listener;
	}
	public Plugin getPlugin(String name) {
		return name.equals(Bukkit.name) ? plugin : null;
	}

	public static void main(String[] args) throws Exception {
		for (String arg : args) {
			Player player = new Player(arg);
			players.put(player.getName(), player);
		}
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		name = description.get("name");
		plugin = (Plugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;) {
			String[] said = line.split(": ", 2);
			Player player = players.get(said[0]);
			if (player == null || said.length < 2) {
				continue;
			}
			if (said[1].startsWith("/")) {
				String[] words = said[1].substring(1).split(" ");
				plugin.onCommand(player, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
				continue;
			}
			PlayerChatEvent event = new PlayerChatEvent(player, said[1]);
			// Calls each @EventHandler method, ignoring priority and event type, unlike Bukkit,
			// which dispatches in priority order.
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, event);
				}
			}
			if (!event.isCancelled()) {
				System.out.println("<" + said[0] + "> " + said[1]);
			}
		}
	}
}
