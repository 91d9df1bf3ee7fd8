/*
 * Handles the kit command for players. Console senders are refused, and an empty argument list
 * does nothing. Otherwise the first argument is matched, ignoring case, against pvp, Tank, Reaper,
 * Switcher and Ice. Each match needs either its own kit.<name> permission or kit.*, then calls the
 * matching KitAPI give method and announces the choice in chat.
 */
package me.elleria.Comandos;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kit implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        // Kits change an inventory, so a non-player sender gets an error and stops here; returning
        // true keeps Bukkit from also printing the usage text.
        if (!(sender instanceof Player)){
           sender.sendMessage("§cApenas Jogadores Podem Usar Este Comando");
            return true;
        }
        Player p = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("kit")){
            // With no kit named the command ends silently, the true return suppressing the usage
            // text.
            if (args.length == 0){
                return true;
            }
            if (args[0].equalsIgnoreCase("pvp")){
                // Either the kit's own node or the wildcard kit.* grants the kit; without both the
                // player is told and nothing is given or recorded.
                if (!p.hasPermission("kit.pvp") && !p.hasPermission("kit.*")){
                p.sendMessage("§cVocê Não Tem Esse Kit");
                    return true;
                }
                KitAPI.giveKitPvP(p);
                p.sendMessage(ChatColor.GRAY +"" + ChatColor.BOLD + "Você Escolheu o Kit " + ChatColor.RED + ChatColor.BOLD + "PVP");
                return true;
            }
            if (args[0].equalsIgnoreCase("Tank")){
                if (!p.hasPermission("kit.Tank") && !p.hasPermission("kit.*")){
                    p.sendMessage("§cVocê Não Tem Esse Kit");
                    return true;
                }
                KitAPI.giveKitTank(p);
                p.sendMessage(ChatColor.GRAY +"" + ChatColor.BOLD + "Você Escolheu o Kit " + ChatColor.RED + ChatColor.BOLD + " Tank");
                return true;
            }
            if (args[0].equalsIgnoreCase("Reaper")){
                if (!p.hasPermission("kit.Reaper") && !p.hasPermission("kit.*")){
                    p.sendMessage("§cVocê Não Tem Esse Kit");
                    return true;
                }
                KitAPI.giveKitReaper(p);
                p.sendMessage(ChatColor.GRAY +"" + ChatColor.BOLD + "Você Escolheu o Kit " + ChatColor.RED + ChatColor.BOLD + " Reaper");
                return true;
            }
            if (args[0].equalsIgnoreCase("Switcher")){
                if (!p.hasPermission("kit.switcher") && !p.hasPermission("kit.*")){
                    p.sendMessage("§cVocê Não Tem Esse Kit");
                    return true;
                }
                KitAPI.giveKitSwitcher(p);
                p.sendMessage(ChatColor.GRAY +"" + ChatColor.BOLD + "Você Escolheu o Kit " + ChatColor.RED + ChatColor.BOLD + " Switcher");
                return true;
            }
        }
        // This test sits outside the kit-name check, so Ice is compared after the four kits above
        // fail to match, for any command name routed to this executor.
        if (args[0].equalsIgnoreCase("Ice")){
            if (!p.hasPermission("kit.ice") && !p.hasPermission("kit.*")){
                p.sendMessage("§cVocê Não Tem Esse Kit");
                return true;
            }
            KitAPI.giveKitIce(p);
            p.sendMessage(ChatColor.GRAY +"" + ChatColor.BOLD + "Você Escolheu o Kit " + ChatColor.RED + ChatColor.BOLD + " Ice");
            return true;
        }

        // No kit matched: a false return makes Bukkit show the command's usage text.
        return false;
    }

}
