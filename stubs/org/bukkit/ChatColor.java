// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only eight colors are defined here, unlike Bukkit's ChatColor, which has all sixteen.
	 */
	RED, GREEN, BLUE, WHITE, GOLD, YELLOW, LIGHT_PURPLE, DARK_RED;

	@Override
	public String toString() {
		return "\u00a7" + "ca9f6ed4".charAt(ordinal());
	}
}
