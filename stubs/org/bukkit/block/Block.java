// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.block;

import java.util.List;
import java.util.Map;

import org.bukkit.Material;

public class Block {
    private final Map<List<Integer>, Material> world;
    private final List<Integer> position;

    public Block(Map<List<Integer>, Material> world, List<Integer> position) {
        this.world = world;
        this.position = position;
    }

    public Material getType() { return world.getOrDefault(position, Material.AIR); }
    /**
     * Stores the type only, while Bukkit's setType also applies physics.
     */
    public void setType(Material type) { world.put(position, type); }
}
