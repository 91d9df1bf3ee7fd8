/*
 * When a player joins, places a chest in the first hotbar slot, replacing only that slot's
 * contents, then passes the player to Score.setScoreBoard.
 */
package me.elleria.Eventos;

import me.elleria.Score.Score;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class PlayerJoinEvents implements Listener {
  @EventHandler
  public void quandoentrar(PlayerJoinEvent e) {
    Player p = e.getPlayer();
    PlayerInventory pi = p.getInventory();
    ItemStack bau = new ItemStack(Material.CHEST);
    pi.setItem(0, bau);
    Score.setScoreBoard(p);
  }
}
