/*
 * Gives the Whiter kit on /wither with the reaper loadout. While the name is in Array.whiter, each
 * hit on another player made with a wooden hoe in hand applies Wither to the victim. Death removes
 * the name, so a hoe from a later reaper kit adds nothing.
 */
package me.elleria.kits;

import me.elleria.Main;
import me.elleria.Comandos.KitAPI;
import me.elleria.Eventos.Array;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Handles /wither and the kit's ability; a player keeps the ability until death.
 */
public class Whiter implements Listener, CommandExecutor {

    public Whiter(Main plugin) {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        Player p = KitAPI.podeEscolher(sender, "wither");
        if (p != null){
            KitAPI.giveKitReaper(p);
            Array.whiter.add(p.getName());
            p.sendMessage(ChatColor.GRAY +"" + ChatColor.BOLD + "Você Escolheu o Kit " + ChatColor.RED + ChatColor.BOLD + " Whiter");
        }
        return true;
    }

    @EventHandler
    public void bater(EntityDamageByEntityEvent e){
        if (e.getEntity() instanceof Player && e.getDamager() instanceof Player){
            Player d = (Player) e.getDamager();
            // Hits with a bare hand or another item do nothing. The effect lasts 100 ticks, five
            // seconds, at amplifier 1, which is Wither level II.
            if (Array.whiter.contains(d.getName()) && d.getItemInHand() != null && d.getItemInHand().getType() == Material.WOOD_HOE){
                ((Player) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 1));
            }
        }
    }

    @EventHandler
    public void morrer(PlayerDeathEvent e){
        Array.whiter.remove(e.getEntity().getName());
    }
}
