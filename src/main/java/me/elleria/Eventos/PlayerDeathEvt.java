/*
 * On each player respawn, puts a chest into hotbar slot 0, overwriting whatever was there but
 * leaving the rest of the inventory unchanged.
 */
package me.elleria.Eventos;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class PlayerDeathEvt implements Listener {
  @EventHandler
  public void quandomorre(PlayerRespawnEvent e) {
    Player p = e.getPlayer();
    PlayerInventory pi = p.getInventory();
    ItemStack bau = new ItemStack(Material.CHEST);
    pi.setItem(0, bau);
  }
}
