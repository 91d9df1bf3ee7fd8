// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private String name;

    /** Called by the server with plugin.yml's name, before onEnable. */
    public final void init(String name) { this.name = name; }
    public String getName() { return name; }
    public Logger getLogger() { return Logger.getLogger(name); }
    /** The command of plugin.yml with that name, or null. */
    public PluginCommand getCommand(String name) { return Bukkit.getServer().getPluginCommand(name); }
    public void onEnable() { }
    public void onDisable() { }
}
