// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.World;

public class Entity {
	public World world;

	/**
	 * Removes the entity from its world's list at once, where Bukkit only marks it for removal.
	 */
	public void remove() {
		world.remove(this);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
