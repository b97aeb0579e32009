// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private String name = new Yaml().<Map<String, String>>load(getClass().getResourceAsStream("/plugin.yml")).get("name");
	private FileConfiguration config;

	public File getDataFolder() {
		return new File("plugins", name);
	}
	public Logger getLogger() {
		return Logger.getLogger(name);
	}
	public void saveDefaultConfig() throws IOException {
		// Throws if config.yml exists or the folder is missing, unlike Bukkit, which skips an
		// existing file.
		Files.copy(getClass().getResourceAsStream("/config.yml"), new File(getDataFolder(), "config.yml").toPath());
	}
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}
	public void reloadConfig() {
		try (Reader reader = new FileReader(new File(getDataFolder(), "config.yml"))) {
			config = new Yaml().loadAs(reader, FileConfiguration.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
