// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

/** Every block is air until set. */
public class World {
    private final Map<List<Integer>, Material> blocks = new HashMap<>();

    public Block getBlockAt(int x, int y, int z) { return new Block(blocks, Arrays.asList(x, y, z)); }
}
