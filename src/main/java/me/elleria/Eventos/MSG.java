/*
 * Answers two commands in one executor by checking the command's name. /limparchat pushes every
 * online player's earlier chat out of view with blank lines, then broadcasts who cleared it. /help
 * sends the sender a fixed list of commands. Neither branch needs a player, so the console can run
 * both.
 */
package me.elleria.Eventos;

import me.elleria.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /limparchat and /help, told apart by the command's name. Both work from the console.
 */
public class MSG implements CommandExecutor {

    /**
     * The plugin argument is not kept, because this executor uses no plugin state.
     */
    public MSG(Main plugin) {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        // Names are compared ignoring case. The two checks are separate ifs, so any other name
        // falls through to return true.
        if (cmd.getName().equalsIgnoreCase("limparchat")){
            for (Player p : Bukkit.getOnlinePlayers()){
                // A hundred empty messages per player scroll the older lines off each chat window.
                // From the console the broadcast then ends in "CONSOLE".
                for (int i = 0; i < 100; i++){
                    p.sendMessage("");
                }
            }
            Bukkit.broadcastMessage(ChatColor.GRAY + "" + ChatColor.BOLD + "O Chat Foi Limpo Por " + ChatColor.RED + ChatColor.BOLD + sender.getName());
        }
        if (cmd.getName().equalsIgnoreCase("help")){
            sender.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + " KITPVP " + ChatColor.RED + "] Comandos:");
            sender.sendMessage(ChatColor.GOLD + "/kit <pvp|tank|reaper|switcher|ice>" + ChatColor.GRAY + " - Kit");
            sender.sendMessage(ChatColor.GOLD + "/kits" + ChatColor.GRAY + " ou " + ChatColor.GOLD + "/buy" + ChatColor.GRAY + " - Menu de kits");
            sender.sendMessage(ChatColor.GOLD + "/wither" + ChatColor.GRAY + " - Kit Whiter: enxada com Wither");
            sender.sendMessage(ChatColor.GOLD + "/vampire" + ChatColor.GRAY + " - Kit Vampire: golpes curam");
            sender.sendMessage(ChatColor.GOLD + "/Slamander" + ChatColor.GRAY + " - Kit Slamander: imune a fogo");
            sender.sendMessage(ChatColor.GOLD + "/Phatom" + ChatColor.GRAY + " - Kit Phatom: pena voa 5s");
            sender.sendMessage(ChatColor.GOLD + "/refil" + ChatColor.GRAY + " - Sopas no inventario");
            sender.sendMessage(ChatColor.GOLD + "/limparchat" + ChatColor.GRAY + " - Limpa o chat");
            sender.sendMessage(ChatColor.GOLD + "/help" + ChatColor.GRAY + " - Esta lista");
        }
        // Returning true in every case keeps Bukkit from printing the command's usage text.
        return true;
    }
}
