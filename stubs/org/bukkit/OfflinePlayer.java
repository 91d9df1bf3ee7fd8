// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

public class OfflinePlayer {
    private final String name;

    public OfflinePlayer(String name) { this.name = name; }
    public String getName() { return name; }
}
