// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Objective {
    private final Scoreboard board;
    private final Map<String, Score> scores = new HashMap<>();
    private String displayName;
    private DisplaySlot slot;

    Objective(Scoreboard board) { this.board = board; }
    public String getDisplayName() { return displayName; }
    /**
     * Unlike Bukkit, this stub accepts a null display name or one over 32 characters.
     */
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public DisplaySlot getDisplaySlot() { return slot; }
    public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
    public Score getScore(OfflinePlayer player) { return getScore(player.getName()); }

    public Score getScore(String entry) {
        board.entries.add(entry);
        return scores.computeIfAbsent(entry, e -> new Score());
    }
}
