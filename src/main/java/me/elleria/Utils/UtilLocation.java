/*
 * Finds where a player's line of sight first meets a non-air block, stepping one block length at a
 * time from the eyes.
 */
package me.elleria.Utils;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class UtilLocation {

    public static Location getTargetBlock(Player player, int range) {
        Location loc = player.getEyeLocation();
        Vector dir = loc.getDirection().normalize();
        Block b = null;
        // Takes range + 1 steps, so range 3 reaches 4 blocks out; if every point is air, the final
        // point is returned.
        for (int i = 0; i <= range; i++) {
            loc.add(dir);
            b = loc.getBlock();
            if (b.getType() != Material.AIR) {
                return loc;
            }
        }
        return loc;
    }
}
