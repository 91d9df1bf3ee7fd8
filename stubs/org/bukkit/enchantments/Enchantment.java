// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

public enum Enchantment {
    DAMAGE_ALL(5, ".*_(SWORD|AXE)"),
    /**
     * Unlike the game, DURABILITY here refuses pickaxes, spades and shears.
     */
    DURABILITY(3, "BOW|FISHING_ROD|.*_(SWORD|AXE|HOE|HELMET|CHESTPLATE|LEGGINGS|BOOTS)"),
    ARROW_INFINITE(1, "BOW");

    private final int maxLevel;
    private final String fits;

    Enchantment(int maxLevel, String fits) {
        this.maxLevel = maxLevel;
        this.fits = fits;
    }

    public int getStartLevel() { return 1; }
    public int getMaxLevel() { return maxLevel; }
    public boolean canEnchantItem(ItemStack item) { return item.getType().name().matches(fits); }
}
