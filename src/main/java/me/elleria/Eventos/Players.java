/*
 * Tracks player-versus-player combat tags. When one player damages another, both are recorded in
 * the shared combat map as fighting each other and receive a chat warning not to log out. Each new
 * or changed tag schedules a task nine seconds later that drops the entry and tells the player
 * they may relog, but only if the recorded opponent is still the same.
 */
package me.elleria.Eventos;

import java.util.HashMap;

import me.elleria.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Players implements Listener {

  /**
   * Owner plugin handed to the scheduler for the expiry tasks.
   */
  private Main plugin;

   public Players(Main plugin) {
        this.plugin = plugin;
    }

    /**
     * Maps each tagged player to their latest opponent. It is static, so every instance shares it.
     */
    public static HashMap<Player, Player> combat = new HashMap<Player, Player>();

@EventHandler
  public void EntityDamg(EntityDamageByEntityEvent e) {
    if (e.getEntity() instanceof Player) {
      if (e.getDamager() instanceof Player) {
        Player p = (Player)e.getEntity();
        Player d = (Player)e.getDamager();
        // A repeat hit from the same opponent schedules nothing, so the tag is not extended. If A
        // hits B at 0s and again at 5s, both tags end at 9s. If C hits B at 5s, B's entry becomes
        // C with a new timer ending at 14s, and the 9s task skips B because B's opponent is no
        // longer A.
        if (!combat.containsKey(p)) {
          combat.put(p, d);
          p.sendMessage(ChatColor.BLUE + "Voce esta em combate com " + ChatColor.RED + d.getName() + "\n" + ChatColor.AQUA + "Não deslogue em combat");
          // A delay of 20 ticks per second times 9 gives 180 ticks.
          Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
        
        @Override
        public void run() {
          // Comparing by identity against the opponent captured when the task was scheduled stops
          // an old timer from clearing a newer tag.
          if (combat.containsKey(p) && combat.get(p)==d) {
            combat.remove(p);
            p.sendMessage(ChatColor.RED + "Voce nao esta mais em combate. Agora pode relogar !");        
          }        
        }     
        
        }, 20 * 9L);
      }else{
        Player k = combat.get(p);
        if (d!=k) {
          combat.remove(p);
          combat.put(p, d); 
          p.sendMessage(ChatColor.BLUE + "Voce esta em combate com " + ChatColor.RED + d.getName() + "\n" + ChatColor.AQUA + "Não deslogue em combat"); 
          Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
              
              @Override
              public void run() {
                if (combat.containsKey(p) && combat.get(p)==d) {
                  combat.remove(p);
                  p.sendMessage(ChatColor.RED + "Voce nao esta mais em combate. Agora pode relogar !");           
                }
              }         
              
            }, 20 * 9L);       
        }
      }
      
      // The damager is tagged by the same rules, mirrored, with the victim as the opponent.
      if (!combat.containsKey(d)) {
        combat.put(d, p);
        d.sendMessage(ChatColor.AQUA + "Voce esta em combate com " + ChatColor.RED + p.getName() + "\n" + ChatColor.AQUA + "Não deslogue em combat");
        Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){

          @Override
          public void run() {
             if (combat.containsKey(d) && combat.get(d)==p) {
            combat.remove(d);
            d.sendMessage(ChatColor.RED + "Voce nao esta mais em combate. Agora pode relogar !");
          
          }
          
          }
          
         }, 20 * 9L);  
      }else{
        Player k = combat.get(d);
        if (p!=k) {
          combat.remove(d);
          combat.put(d, p);
          d.sendMessage(ChatColor.AQUA + "Voce esta em combate com " + ChatColor.YELLOW + p.getName() + "\n" + ChatColor.AQUA + "Nao saia em combate");
          Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
              
              @Override
              public void run() {
                if (combat.containsKey(d) && combat.get(d)==p) {
                  combat.remove(d);
                  d.sendMessage(ChatColor.RED + "Voce nao esta mais em combate. Agora pode relogar !");                
                }
              }
              
            }, 20 * 9L);         
        } 
      }
    }
  } 
}
}
