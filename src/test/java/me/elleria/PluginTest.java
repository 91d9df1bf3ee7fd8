package me.elleria;

import java.util.stream.IntStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;

/** Each test class runs in its own JVM: the server loads the plugin from plugin.yml once. */
abstract class PluginTest {
    static Server server;

    @BeforeAll
    static void enable() throws Exception {
        server = Server.start();
    }

    /** Plays console lines, then gives the named player. */
    static Player run(String name, String... lines) {
        for (String line : lines) server.handle(line);
        return Bukkit.getPlayer(name);
    }

    static String last(Player p) {
        return p.messages.get(p.messages.size() - 1);
    }

    static String lastOfConsole() {
        return server.getConsoleSender().messages.get(server.getConsoleSender().messages.size() - 1);
    }

    static long count(Player p, Material m) {
        return IntStream.range(0, 36).mapToObj(p.getInventory()::getItem).filter(i -> i != null && i.getType() == m).count();
    }

    static String menuTitle(Player p) {
        return p.getOpenInventory().getTopInventory().getName();
    }
}
