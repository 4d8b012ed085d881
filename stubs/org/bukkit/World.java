// Stand-in for Bukkit's World: the list of its entities.
package org.bukkit;

import java.util.ArrayList;

import org.bukkit.entity.Entity;

public class World extends ArrayList<Entity> {
	public ArrayList<Entity> getEntities() {
		return new ArrayList<>(this);
	}
}
