// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

/**
 * Keeps only onCommand, which returns false as in Bukkit, and lacks Bukkit's getDataFolder and
 * getCommand.
 */
public class JavaPlugin extends Plugin {
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLine, String[] args) {
		return false;
	}
}
