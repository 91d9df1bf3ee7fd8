/*
 * Checks the chat commands, /refil, and what quitting does to combat and kit state, all on the
 * shared test server.
 */
package me.elleria;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import me.elleria.Comandos.KitAPI;
import me.elleria.Eventos.KitManager;
import me.elleria.Eventos.Players;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class ChatAndQuitTest extends PluginTest {

    @Test
    void limparchatSendsAHundredBlankLinesAndNamesWhoClearedIt() {
        // Run from the console, so the broadcast names CONSOLE.
        Player ana = run("Ana", "join Ana", "/limparchat");
        assertEquals(100, Collections.frequency(ana.messages, ""));
        assertEquals("§7§lO Chat Foi Limpo Por §c§lCONSOLE", last(ana));
    }

    @Test
    void helpListsEveryCommand() {
        server.handle("/help");
        String help = String.join("\n", server.getConsoleSender().messages);
        for (String c : new String[] {"kit", "kits", "buy", "wither", "vampire", "Slamander", "Phatom", "refil", "limparchat", "help"}) {
            // Each command must appear in gold right after the slash, followed by a space or the
            // next colour code.
            assertTrue(help.contains("§6/" + c + " ") || help.contains("§6/" + c + "§"), c);
        }
    }

    @Test
    void refilFillsOnlyEmptySlotsAndOnlyForPlayers() {
        // The join chest stays in slot 0 and the other 35 main slots get soup.
        Player bia = run("Bia", "join Bia", "Bia /refil");
        assertEquals(Material.CHEST, bia.getInventory().getItem(0).getType());
        assertEquals(35, count(bia, Material.MUSHROOM_SOUP));
        server.handle("/refil");
        assertEquals("§cApenas Jogadores Podem Usar Este Comando", lastOfConsole());
    }

    @Test
    void quittingInCombatKillsThePlayerAndTellsEveryone() {
        // Dan's hit puts Cid in Players.combat, so quitting kills Cid and clears his combat and
        // kit entries.
        Player cid = run("Cid", "join Cid", "join Dan", "op Cid", "Cid /kit pvp", "hit Dan Cid 1");
        server.handle("quit Cid");
        assertEquals(0, cid.getHealth());
        assertEquals("§cCid§b deslogou em combate e morreu!", last(Bukkit.getPlayer("Dan")));
        assertFalse(Players.combat.containsKey(cid));
        assertFalse(KitAPI.pvp.contains("Cid"));
    }

    @Test
    void quittingOutOfCombatHarmsNobodyAndDropsTheKit() {
        // Eva takes the kit at menu slot 0 and is never hit. Quitting leaves her health at 20, and
        // her kit falls back to "Nenhum".
        Player eva = run("Eva", "join Eva", "op Eva", "Eva /kits", "click Eva 0");
        server.handle("quit Eva");
        assertEquals(20, eva.getHealth());
        assertEquals("Nenhum", KitManager.getKitManager().getPlayerKit(eva).getName());
        assertFalse(KitAPI.kit.contains("Eva"));
    }
}
