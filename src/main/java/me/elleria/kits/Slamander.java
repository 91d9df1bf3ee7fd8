/*
 * Gives the Slamander kit on /Slamander and makes its players immune to fire and lava. The command
 * records the name in Array.lavaman, and the damage handler cancels the matching causes for names
 * in that set. Death removes the name.
 */
package me.elleria.kits;

import me.elleria.Main;
import me.elleria.Comandos.KitAPI;
import me.elleria.Eventos.Array;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Handles /Slamander and the kit's ability; a player keeps the ability until death.
 */
public class Slamander implements Listener, CommandExecutor {

    public Slamander(Main plugin) {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        Player p = KitAPI.podeEscolher(sender, "Slamander");
        if (p != null){
            KitAPI.giveKitPvP(p);
            Array.lavaman.add(p.getName());
            p.sendMessage(ChatColor.GRAY +"" + ChatColor.BOLD + "Você Escolheu o Kit " + ChatColor.RED + ChatColor.BOLD + " Slamander");
        }
        return true;
    }

    @EventHandler
    public void queimar(EntityDamageEvent e){
        // Every damaged entity passes through here, so the Player check comes first. Players are
        // matched by name, not by object.
        if (e.getEntity() instanceof Player && Array.lavaman.contains(((Player) e.getEntity()).getName())){
            DamageCause c = e.getCause();
            // Only these three causes are cancelled. A 3-point fall still takes health from 20 to
            // 17.
            if (c == DamageCause.FIRE || c == DamageCause.FIRE_TICK || c == DamageCause.LAVA){
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void morrer(PlayerDeathEvent e){
        Array.lavaman.remove(e.getEntity().getName());
    }
}
