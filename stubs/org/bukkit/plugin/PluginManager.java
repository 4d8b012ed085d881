// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;

public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * Bukkit's enablePlugin takes only the plugin, but this one also sets the server and
	 * description and registers the plugin under its description's name, replacing any earlier
	 * plugin of that name, before calling onEnable.
	 */
	public void enablePlugin(Plugin plugin, Server server, PluginDescriptionFile desc) {
		plugin.server = server;
		plugin.description = desc;
		plugins.put(desc.getName(), plugin);
		plugin.enabled = true;
		plugin.onEnable();
	}

	public void disablePlugin(Plugin plugin) {
		if (plugin.enabled) {
			plugin.enabled = false;
			plugin.onDisable();
		}
	}
}
