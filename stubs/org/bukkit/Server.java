// Stand-in for the Bukkit 1.8.8 server: loads plugin.yml's plugin and plays a game from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.DisplaySlot;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface that the server software implements, this class is
 * the whole test server: start loads the plugin that plugin.yml names, main reads console lines,
 * and handle turns words such as join, tick, hit or a leading slash into commands and events.
 */
public class Server {
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final World world = new World();
    private JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
        Server server = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                if (!line.trim().isEmpty()) server.handle(line);
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
        server.plugin.onDisable();
    }

    /** Becomes Bukkit's server, then loads and enables the plugin that plugin.yml names. */
    @SuppressWarnings("unchecked")
    public static Server start() throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Map.Entry<String, Map<String, Object>> c : ((Map<String, Map<String, Object>>) yml.get("commands")).entrySet()) {
            Object usage = c.getValue() == null ? null : c.getValue().get("usage");
            server.commands.put(c.getKey().toLowerCase(), new PluginCommand(c.getKey(), usage == null ? "/" + c.getKey() : usage.toString()));
        }
        server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        server.plugin.init((String) yml.get("name"));
        server.pluginManager.enablePlugin(server.plugin);
        // onEnable is called here because this stub's enablePlugin only records the plugin.
        server.plugin.onEnable();
        return server;
    }

    public PluginManager getPluginManager() { return pluginManager; }
    public BukkitScheduler getScheduler() { return scheduler; }
    public ScoreboardManager getScoreboardManager() { return scoreboardManager; }
    public ConsoleCommandSender getConsoleSender() { return console; }
    public Collection<? extends Player> getOnlinePlayers() { return players.values(); }
    /**
     * Finds exact names only, ignoring case; CraftBukkit's getPlayer also accepts a name prefix
     * when no exact match exists.
     */
    public Player getPlayer(String name) { return players.get(name.toLowerCase()); }
    public PluginCommand getPluginCommand(String name) { return commands.get(name.toLowerCase()); }

    public int broadcastMessage(String message) {
        for (Player p : players.values()) p.sendMessage(message);
        console.sendMessage(message);
        return players.size();
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void handle(String line) {
        String[] w = line.trim().split(" +");
        if (w[0].startsWith("/")) {
            dispatchCommand(console, line.trim().substring(1));
        } else if (w[0].equals("join")) {
            players.put(w[1].toLowerCase(), new Player(w[1], new Location(world, 0.5, 64, 0.5, 0, 0)));
            pluginManager.callEvent(new PlayerJoinEvent(getPlayer(w[1])));
        } else if (w[0].equals("tick")) {
            scheduler.tick(Integer.parseInt(w[1]));
        } else if (w.length > 1 && w[1].startsWith("/")) {
            // Player commands go straight to dispatch; a real server first fires a
            // PlayerCommandPreprocessEvent for them.
            dispatchCommand(online(w[0]), line.substring(line.indexOf('/') + 1));
        } else {
            act(online(w[1]), w);
        }
    }

    private Player online(String name) {
        if (getPlayer(name) == null) throw new IllegalArgumentException("no player " + name + " online");
        return getPlayer(name);
    }

    private void act(Player p, String[] w) {
        switch (w[0]) {
            case "op": p.setOp(true); break;
            case "perm": p.permissions.add(w[2].toLowerCase()); break;
            case "hold": p.getInventory().setHeldItemSlot(Integer.parseInt(w[2])); break;
            case "use": pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getItemInHand())); break;
            case "click": pluginManager.callEvent(new InventoryClickEvent(p.getOpenInventory(), Integer.parseInt(w[2]))); break;
            case "hit": damage(new EntityDamageByEntityEvent(p, online(w[2]), DamageCause.ENTITY_ATTACK, Double.parseDouble(w[3]))); break;
            case "burn": damage(new EntityDamageEvent(p, DamageCause.valueOf(w[2].toUpperCase()), Double.parseDouble(w[3]))); break;
            case "kill": p.setHealth(0); break;
            case "respawn":
                p.setHealth(p.getMaxHealth());
                pluginManager.callEvent(new PlayerRespawnEvent(p));
                break;
            case "quit":
                pluginManager.callEvent(new PlayerQuitEvent(p));
                players.remove(p.getName().toLowerCase());
                break;
            case "show": show(p); break;
            default: throw new IllegalArgumentException("unknown line: " + String.join(" ", w));
        }
    }

    private void damage(EntityDamageEvent event) {
        pluginManager.callEvent(event);
        if (!event.isCancelled()) ((Player) event.getEntity()).damage(event.getDamage());
    }

    private void show(Player p) {
        System.out.println(p.getName() + ": health " + p.getHealth() + ", flying " + p.isFlying() + " (allowed " + p.getAllowFlight() + "), effects " + p.getActivePotionEffects());
        printSlots(p.getInventory());
        System.out.println("  armour (boots to helmet): " + Arrays.toString(p.getInventory().getArmorContents()));
        Inventory menu = p.getOpenInventory().getTopInventory();
        if (menu != p.getInventory()) {
            System.out.println("  open menu \"" + menu.getName() + "\":");
            printSlots(menu);
        }
        Objective side = p.getScoreboard() == null ? null : p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        if (side != null) {
            System.out.println("  sidebar \"" + side.getDisplayName() + "\"");
            for (String entry : p.getScoreboard().getEntries()) System.out.println("    " + entry + " " + side.getScore(entry).getScore());
        }
    }

    private static void printSlots(Inventory inv) {
        for (int i = 0; i < inv.getSize(); i++) {
            if (inv.getItem(i) != null) System.out.println("  slot " + i + ": " + inv.getItem(i));
        }
    }
}
