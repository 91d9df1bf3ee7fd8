package me.elleria.Eventos;

import me.elleria.Comandos.KitAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * A player who leaves while in combat dies for it. Either way the player's kit state is dropped.
 */
public class PlayerQuitEvt implements Listener {
  @EventHandler
  public void quandosair(PlayerQuitEvent e) {
    Player p = e.getPlayer();
    if (Players.combat.containsKey(p)) {
      p.setHealth(0);
      Bukkit.broadcastMessage(ChatColor.RED + p.getName() + ChatColor.AQUA + " deslogou em combate e morreu!");
      Players.combat.remove(p);
    }
    KitAPI.RemoveArrays(p);
    KitManager.getKitManager().getPlayerKit(p).removePlayer(p);
  }
}
