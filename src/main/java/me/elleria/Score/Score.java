/*
 * Gives a player a fresh sidebar scoreboard, titled with their name in bold red, with kill, death
 * and kill-streak rows at zero; each call builds a new board, so calling again resets the counts.
 */
package me.elleria.Score;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class Score {

    public static void setScoreBoard(Player p){
        Scoreboard score = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective objective = score.registerNewObjective("Score", "KitPvP");
        objective.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + p.getName());
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        // Rows are keyed by offline players named after the colour-coded labels, so the label is
        // the visible row text.
        org.bukkit.scoreboard.Score kills = objective.getScore(Bukkit.getOfflinePlayer("§7Kills§b:"));
        kills.setScore(0);

        org.bukkit.scoreboard.Score deaths = objective.getScore(Bukkit.getOfflinePlayer("§7Deaths§b:"));
        deaths.setScore(0);

        org.bukkit.scoreboard.Score killStreak = objective.getScore(Bukkit.getOfflinePlayer("§7KillStreak§b:"));
        killStreak.setScore(0);
        p.setScoreboard(score);
    }
}
