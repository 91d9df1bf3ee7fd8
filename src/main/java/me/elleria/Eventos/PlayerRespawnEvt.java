/*
 * On respawn, wipes the player's inventory and then puts a chest in hotbar slot 0. The clear must
 * come first, or it would remove the chest too.
 */
package me.elleria.Eventos;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class PlayerRespawnEvt implements Listener {
  @EventHandler
  public void quandomorre(PlayerRespawnEvent e) {
    Player p = e.getPlayer();
    PlayerInventory pi = p.getInventory();
    ItemStack bau = new ItemStack(Material.CHEST);
    pi.clear();
    pi.setItem(0, bau);
  }
}
