// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

public enum ChatColor {
    BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), GOLD('6'), GRAY('7'), YELLOW('e'), BOLD('l'), ITALIC('o');

    private final char code;

    ChatColor(char code) { this.code = code; }

    /**
     * Unlike Bukkit, this removes § with any following character.
     */
    public static String stripColor(String text) { return text == null ? null : text.replaceAll("\u00a7.", ""); }

    @Override
    public String toString() { return "\u00a7" + code; }
}
