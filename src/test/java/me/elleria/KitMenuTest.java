/*
 * Checks the kit menu: its size and icons, the three ways to open it, and what picking an icon
 * does with and without the kit's permission.
 */
package me.elleria;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import me.elleria.Eventos.Kit;
import me.elleria.Eventos.KitManager;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class KitMenuTest extends PluginTest {
    @Test
    void kitsOpensA36SlotMenuWithAnIconPerKit() {
        Inventory menu = run("Ana", "join Ana", "Ana /kits").getOpenInventory().getTopInventory();
        assertEquals("Kits", menu.getName());
        assertEquals(36, menu.getSize());
        List<Kit> kits = KitManager.getKitManager().getKitList();
        assertEquals(28, kits.size());
        // Icons follow getKitList order, each named in gold with the kit's name. So 28 kits fill
        // slots 0 to 27 and slot 28 stays empty.
        for (int i = 0; i < 28; i++) assertEquals("§6" + kits.get(i).getName(), menu.getItem(i).getItemMeta().getDisplayName());
        assertNull(menu.getItem(28));
    }

    @Test
    void theChestAndBuyOpenTheMenuToo() {
        Player p = run("Bia", "join Bia", "use Bia");
        assertEquals("Kits", menuTitle(p));
        // Slot 30 of the menu is empty, so the click is ignored and the menu stays open.
        run("Bia", "click Bia 30");
        assertEquals("Kits", menuTitle(p));
        p.closeInventory();
        run("Bia", "Bia /buy");
        assertEquals("Kits", menuTitle(p));
        server.handle("/buy");
        assertEquals("§cApenas Jogadores Podem Usar Este Comando", lastOfConsole());
    }

    @Test
    void pickingAKitNeedsItsPermissionAndGivesItsItems() {
        Player p = run("Caio", "join Caio", "Caio /kits", "click Caio 11");
        assertEquals("§cVocê Não Tem Esse Kit", last(p));
        // A refused pick closes the menu. The open view's top is then the player's own inventory,
        // named "container.inventory".
        assertEquals("container.inventory", menuTitle(p));
        assertEquals(Material.CHEST, p.getInventory().getItem(0).getType());
        run("Caio", "perm Caio kit.switcher", "Caio /kits", "click Caio 11");
        assertEquals(Material.DIAMOND_SWORD, p.getInventory().getItem(0).getType());
        assertEquals(Material.SNOW_BALL, p.getInventory().getItem(1).getType());
        assertEquals(16, p.getInventory().getItem(1).getAmount());
        // giveKitPvP fills slots 1 to 34 with soup, then Switcher's single item overwrites slot 1,
        // leaving 33 soups.
        assertEquals(33, count(p, Material.MUSHROOM_SOUP));
        assertEquals("container.inventory", menuTitle(p));
        assertEquals("§c[§6 KITPVP §c] Voce escolheu o kit : §aSwitcher", last(p));
        run("Caio", "perm Caio kit.*", "Caio /kits", "click Caio 25");
        assertEquals("Thor", KitManager.getKitManager().getPlayerKit(p).getName());
        // Picking Thor takes Caio out of Switcher's player list, because the click handler removes
        // the player from the current kit before adding the new one.
        assertFalse(KitManager.getKitManager().getKit("Switcher").getPlayers().contains(p));
        run("Caio", "Caio /kits", "click Caio 22");
        assertEquals(Material.ENDER_PORTAL_FRAME, p.getInventory().getItem(1).getType());
    }
}
