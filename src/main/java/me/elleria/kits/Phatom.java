/*
 * Gives the Phatom kit on /Phatom and runs its feather ability. The command records the player's
 * name in Array.phantom, and a right-click with a feather then grants five seconds of flight.
 * Array.used marks a flight in progress until a scheduled task ends it. Death removes the name
 * from Array.phantom.
 */
package me.elleria.kits;

import me.elleria.Main;
import me.elleria.Comandos.KitAPI;
import me.elleria.Eventos.Array;
import me.elleria.Eventos.InvManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Handles /Phatom and the kit's ability; a player keeps the ability until death.
 */
public class Phatom implements Listener, CommandExecutor {

    private Main plugin;

    public Phatom(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        // A null player means the sender may not take this kit, and nothing is given here. The
        // refusal text players see comes from KitAPI.podeEscolher.
        Player p = KitAPI.podeEscolher(sender, "Phatom");
        if (p != null){
            KitAPI.giveKitPvP(p);
            // This runs after giveKitPvP, so the feather replaces whatever that call put in slot
            // 1.
            p.getInventory().setItem(1, InvManager.getInvManager().toFill(Material.FEATHER, ChatColor.AQUA + "Phatom"));
            Array.phantom.add(p.getName());
            p.sendMessage(ChatColor.GRAY +"" + ChatColor.BOLD + "Você Escolheu o Kit " + ChatColor.RED + ChatColor.BOLD + " Phatom");
        }
        return true;
    }

    @EventHandler
    public void voar(PlayerInteractEvent e){
        Player p = e.getPlayer();
        if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK){
            return;
        }
        if (e.getItem() == null || e.getItem().getType() != Material.FEATHER){
            return;
        }
        // Array.used holds the players in flight, so a second click gives no second flight.
        if (Array.phantom.contains(p.getName()) && !Array.used.contains(p.getName())){
            p.setAllowFlight(true);
            p.setFlying(true);
            Array.used.add(p.getName());
            // 100 ticks is five seconds. The task turns flight off and clears the used mark, after
            // which the feather works again.
            Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){

                @Override
                public void run() {
                    p.setFlying(false);
                    p.setAllowFlight(false);
                    Array.used.remove(p.getName());
                }

            }, 100L);
        }
    }

    @EventHandler
    public void morrer(PlayerDeathEvent e){
        Array.phantom.remove(e.getEntity().getName());
    }
}
