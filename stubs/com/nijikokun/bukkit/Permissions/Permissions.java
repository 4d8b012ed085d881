// Stand-in for the Permissions plugin, answering from grants PLAYER=NODE.
package com.nijikokun.bukkit.Permissions;

import java.util.List;

import com.nijiko.permissions.PermissionHandler;

import org.bukkit.plugin.java.JavaPlugin;

public class Permissions extends JavaPlugin {
	private final List<String> grants;

	public Permissions(List<String> grants) {
		this.grants = grants;
	}

	public PermissionHandler getHandler() {
		// Matches display name and node exactly, without the real plugin's groups or wildcards.
		return (player, node) -> grants.contains(player.getDisplayName() + "=" + node);
	}
}
