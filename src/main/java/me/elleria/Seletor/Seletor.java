/*
 * Builds and opens the kit menu, either from /kits and /buy or from a right-click while holding a
 * chest. A fresh inventory is made on each opening and filled with one icon per kit, in
 * KitManager's list order. Its title "Kits" is what the menu's click handler matches on.
 */
package me.elleria.Seletor;

import me.elleria.Main;
import me.elleria.Eventos.Kit;
import me.elleria.Eventos.KitManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

/**
 * Opens the kit menu on /kits, /buy, or a right-click with the chest in hand.
 */
public class Seletor implements Listener, CommandExecutor {

    public Seletor(Main plugin) {
    }

    private void abrirMenu(Player p){
        // addItem fills from slot 0 in list order, so 28 kits take slots 0 to 27. Icons that no
        // longer fit in the 36 slots are returned by addItem and ignored here.
        Inventory menu = Bukkit.createInventory(null, 36, "Kits");
        for (Kit k : KitManager.getKitManager().getKitList()){
            menu.addItem(k.newItemMenu());
        }
        p.openInventory(menu);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if (!(sender instanceof Player)){
            sender.sendMessage("§cApenas Jogadores Podem Usar Este Comando");
            return true;
        }
        abrirMenu((Player) sender);
        return true;
    }

    @EventHandler
    public void clicarBau(PlayerInteractEvent e){
        if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK){
            return;
        }
        // Cancelling keeps the chest from being placed when the right-click hits a block.
        if (e.getItem() != null && e.getItem().getType() == Material.CHEST){
            e.setCancelled(true);
            abrirMenu(e.getPlayer());
        }
    }
}
