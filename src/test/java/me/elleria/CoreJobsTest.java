/*
 * Covers plugin startup and shutdown, the /kit loadouts, the join and respawn inventories, combat
 * tagging, target-block lookup and KitManager's lookups. Each test drives the shared test server
 * and reads back state.
 */
package me.elleria;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import java.util.stream.IntStream;

import me.elleria.Eventos.KitManager;
import me.elleria.Eventos.Players;
import me.elleria.Utils.UtilLocation;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class CoreJobsTest extends PluginTest {

    @Test
    void enableGivesEveryCommandAnExecutorAndDisableLogsTheBanner() {
        // plugin.yml is read from the test classpath. Each of its ten commands must have an
        // executor, so the enable step must have registered every one.
        Map<?, ?> commands = (Map<?, ?>) new Yaml().<Map<?, ?>>load(getClass().getResourceAsStream("/plugin.yml")).get("commands");
        assertEquals(10, commands.size());
        for (Object c : commands.keySet()) assertNotNull(server.getPluginCommand((String) c).getExecutor(), (String) c);
        JavaPlugin plugin = (JavaPlugin) Bukkit.getPluginManager().getPlugin("YakorePVP");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // A handler on the plugin's logger captures the shutdown text. The flush is needed because
        // StreamHandler buffers what it formats.
        StreamHandler handler = new StreamHandler(log, new SimpleFormatter());
        plugin.getLogger().addHandler(handler);
        plugin.onDisable();
        handler.flush();
        assertTrue(log.toString().contains("| Yakore- PVP has successfully been disable! |"));
    }

    @Test
    void kitPvpNeedsItsPermissionAndGivesTheLoadout() {
        // Without the permission, /kit pvp is refused and the join inventory is left as it was:
        // the chest, and no soup.
        Player p = run("Ana", "join Ana", "Ana /kit pvp");
        assertEquals("§cVocê Não Tem Esse Kit", last(p));
        assertEquals(Material.CHEST, p.getInventory().getItem(0).getType());
        assertEquals(0, count(p, Material.MUSHROOM_SOUP));
        run("Ana", "perm Ana KIT.PVP", "Ana /kit pvp");
        ItemStack sword = p.getInventory().getItem(0);
        assertEquals(Material.DIAMOND_SWORD, sword.getType());
        assertEquals(1, sword.getEnchantmentLevel(Enchantment.DAMAGE_ALL));
        assertEquals(34, count(p, Material.MUSHROOM_SOUP));
        assertNull(p.getInventory().getItem(35));
        for (ItemStack armour : p.getInventory().getArmorContents()) assertTrue(armour.getType().name().startsWith("IRON_"));
        assertEquals("§7§lVocê Escolheu o Kit §c§lPVP", last(p));
        server.handle("/kit pvp");
        assertEquals("§cApenas Jogadores Podem Usar Este Comando", lastOfConsole());
    }

    @Test
    void kitSwitcherStacksSixteenSnowballsInTheLastSlot() {
        Player p = run("Bia", "join Bia", "op Bia", "Bia /kit switcher");
        // Switcher's loadout puts a stack of 16 snowballs in slot 35, the slot /kit pvp leaves
        // empty.
        assertEquals(Material.SNOW_BALL, p.getInventory().getItem(35).getType());
        assertEquals(16, p.getInventory().getItem(35).getAmount());
    }

    @Test
    void joinGivesTheChestAndTheSidebarAtZero() {
        Player p = run("Caio", "join Caio");
        assertEquals(Material.CHEST, p.getInventory().getItem(0).getType());
        Objective side = p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        // The sidebar holds three entries, kills, deaths and kill streak, and a new player starts
        // each at 0.
        assertEquals(Arrays.asList("§7Kills§b:", "§7Deaths§b:", "§7KillStreak§b:"), new ArrayList<>(p.getScoreboard().getEntries()));
        for (String entry : p.getScoreboard().getEntries()) assertEquals(0, side.getScore(entry).getScore());
    }

    @Test
    void respawnClearsTheInventoryButTheChest() {
        Player p = run("Duda", "join Duda", "op Duda", "Duda /kit tank", "respawn Duda");
        assertEquals(Material.CHEST, p.getInventory().getItem(0).getType());
        assertEquals(35, IntStream.range(1, 36).filter(i -> p.getInventory().getItem(i) == null).count());
        assertArrayEquals(new ItemStack[4], p.getInventory().getArmorContents());
    }

    @Test
    void aHitTagsBothFor180TicksAndANewOpponentReplacesTheEntry() {
        Player eva = run("Eva", "join Eva", "join Fil", "join Gil", "hit Eva Fil 1");
        Player fil = Bukkit.getPlayer("Fil"), gil = Bukkit.getPlayer("Gil");
        assertSame(eva, Players.combat.get(fil));
        assertSame(fil, Players.combat.get(eva));
        assertTrue(last(fil).contains("combate com §cEva"));
        assertTrue(last(eva).contains("combate com §cFil"));
        // The first hit is at tick 0. At tick 100 Eva hits Fil again and Gil hits Fil, which makes
        // Gil Fil's opponent. At tick 179 both tags still stand.
        run("Gil", "tick 100", "hit Eva Fil 1", "hit Gil Fil 1", "tick 79");
        assertSame(gil, Players.combat.get(fil));
        assertSame(fil, Players.combat.get(eva));
        // At tick 180 Eva's tag ends, even though she hit again at tick 100, and she is told so.
        // Fil, now tagged against Gil, stays tagged until tick 280.
        server.handle("tick 1");
        assertFalse(Players.combat.containsKey(eva));
        assertTrue(last(eva).contains("nao esta mais em combate"));
        assertSame(gil, Players.combat.get(fil));
        server.handle("tick 100");
        assertFalse(Players.combat.containsKey(fil));
    }

    @Test
    void targetBlockIsTheFirstNonAirPointElseTheLast() {
        Player p = run("Hugo", "join Hugo");
        // With nothing in the way, the result is the end of the 5-block reach at z 6.5. A stone at
        // (0, 65, 3) stops it at that block's centre, z 3.5.
        assertEquals(6.5, UtilLocation.getTargetBlock(p, 5).getZ(), 1e-9);
        p.getWorld().getBlockAt(0, 65, 3).setType(Material.STONE);
        Location target = UtilLocation.getTargetBlock(p, 5);
        assertEquals(Material.STONE, target.getBlock().getType());
        assertEquals(3.5, target.getZ(), 1e-9);
    }

    @Test
    void kitManagerLooksUpByNameIgnoringCase() {
        KitManager km = KitManager.getKitManager();
        // Kit names match ignoring case and return the same Kit object. An unknown name gives null
        // and logs a console message with the name capitalised.
        assertTrue(km.hasKit("sWITCHER"));
        assertSame(km.getKit("switcher"), km.getKit("SWITCHER"));
        assertNull(km.getKit("nada"));
        assertEquals("§cKit Nada nao existe !", lastOfConsole());
        Player p = run("Ivo", "join Ivo");
        // A player without a kit is reported under a kit named "Nenhum". hasOneKit stays false
        // until the player joins a real kit such as Thor.
        assertEquals("Nenhum", km.getPlayerKit(p).getName());
        assertFalse(km.hasOneKit(p));
        km.getKit("Thor").addPlayer(p);
        assertTrue(km.hasAbility(p, "tHOR"));
        assertFalse(km.hasAbility(p, "tank"));
        assertTrue(km.hasOneKit(p));
    }
}
