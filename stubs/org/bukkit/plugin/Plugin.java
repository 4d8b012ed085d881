// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import org.bukkit.Server;

/**
 * Bukkit's Plugin is an interface, but here it is a class whose package-private fields are filled
 * in by PluginManager.enablePlugin.
 */
public class Plugin {
	Server server;
	PluginDescriptionFile description;
	boolean enabled;

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
