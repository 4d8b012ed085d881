// Stand-in for Bukkit's Minecart.
package org.bukkit.entity;

public class Minecart extends Entity {
}
