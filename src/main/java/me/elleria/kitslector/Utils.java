package me.elleria.kitslector;

import me.elleria.Main;
import me.elleria.Comandos.KitAPI;
import me.elleria.Eventos.Kit;
import me.elleria.Eventos.KitManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Picks a kit from the menu titled "Kits": the icon's name without colours is the kit's name.
 */
public class Utils implements Listener {

    public Utils(Main plugin) {
    }

    @EventHandler
    public void escolherKit(InventoryClickEvent e){
        if (!e.getInventory().getName().equals("Kits")){
            return;
        }
        e.setCancelled(true);
        ItemStack icone = e.getCurrentItem();
        if (icone == null || !icone.hasItemMeta() || !icone.getItemMeta().hasDisplayName()){
            return;
        }
        Player p = (Player) e.getWhoClicked();
        KitManager km = KitManager.getKitManager();
        // getKit gives null for a named item that is no kit, such as a soup clicked in the player's own slots.
        Kit kit = km.getKit(ChatColor.stripColor(icone.getItemMeta().getDisplayName()));
        if (kit == null){
            return;
        }
        if (!p.hasPermission("kit." + kit.getName()) && !p.hasPermission("kit.*")){
            p.sendMessage("§cVocê Não Tem Esse Kit");
            p.closeInventory();
            return;
        }
        KitAPI.giveKitPvP(p);
        int slot = 1;
        for (ItemStack i : kit.getItems()){
            p.getInventory().setItem(slot++, i);
        }
        km.getPlayerKit(p).removePlayer(p);
        kit.addPlayer(p);
        p.closeInventory();
        km.sendPlayerKitMessage(p);
    }
}
