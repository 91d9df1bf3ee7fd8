// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Holds a fixed location, handed out as copies.
 */
public class Entity {
    private final Location location;

    public Entity(Location location) { this.location = location; }
    public Location getLocation() { return location.clone(); }
    public World getWorld() { return location.getWorld(); }
}
