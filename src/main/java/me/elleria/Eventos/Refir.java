/*
 * On /refil, fills each empty main inventory slot of the player with mushroom soup and leaves
 * occupied slots alone. Console senders are turned away.
 */
package me.elleria.Eventos;

import me.elleria.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Handles /refil: every empty main slot gets a soup, and full slots are kept.
 */
public class Refir implements CommandExecutor {

    public Refir(Main plugin) {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if (!(sender instanceof Player)){
            sender.sendMessage("§cApenas Jogadores Podem Usar Este Comando");
            return true;
        }
        Player p = (Player) sender;
        // Indexes 0 to 35 are the hotbar plus main storage, so armour is untouched. Empty slots
        // read as null, so a player holding only the join chest in slot 0 gets 35 soups.
        for (int i = 0; i < 36; i++){
            if (p.getInventory().getItem(i) == null){
                p.getInventory().setItem(i, new ItemStack(Material.MUSHROOM_SOUP));
            }
        }
        p.sendMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "Seu Inventario Foi Reabastecido Com " + ChatColor.RED + ChatColor.BOLD + "Sopas");
        return true;
    }
}
