/*
 * Gives the Vampire kit on /vampire. While the player's name is in Array.vampire, each hit they
 * land on another player heals them by half the event's damage. Death removes the name.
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
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Handles /vampire and the kit's ability; a player keeps the ability until death.
 */
public class Vampire implements Listener, CommandExecutor {

    public Vampire(Main plugin) {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        Player p = KitAPI.podeEscolher(sender, "vampire");
        if (p != null){
            KitAPI.giveKitPvP(p);
            Array.vampire.add(p.getName());
            p.sendMessage(ChatColor.GRAY +"" + ChatColor.BOLD + "Você Escolheu o Kit " + ChatColor.RED + ChatColor.BOLD + " Vampire");
        }
        return true;
    }

    @EventHandler
    public void bater(EntityDamageByEntityEvent e){
        if (e.getEntity() instanceof Player && e.getDamager() instanceof Player){
            Player d = (Player) e.getDamager();
            if (Array.vampire.contains(d.getName())){
                // The heal is capped at max health. At 10 health a 4-damage hit gives 12, while a
                // 30-damage hit from 12 would give 27 and is held at 20.
                d.setHealth(Math.min(d.getHealth() + e.getDamage() / 2, d.getMaxHealth()));
            }
        }
    }

    @EventHandler
    public void morrer(PlayerDeathEvent e){
        Array.vampire.remove(e.getEntity().getName());
    }
}
