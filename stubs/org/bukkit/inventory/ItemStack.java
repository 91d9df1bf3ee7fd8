// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        setItemMeta(stack.meta);
        enchantments.putAll(stack.enchantments);
    }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public boolean hasItemMeta() { return meta != null; }
    /** A copy: changes count only once set back with setItemMeta. */
    public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.clone(); }
    public void addUnsafeEnchantment(Enchantment ench, int level) { enchantments.put(ench, level); }
    public int getEnchantmentLevel(Enchantment ench) { return enchantments.getOrDefault(ench, 0); }
    @Override
    public ItemStack clone() { return new ItemStack(this); }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta == null ? null : meta.clone();
        return true;
    }

    public void addEnchantment(Enchantment ench, int level) {
        if (level < ench.getStartLevel() || level > ench.getMaxLevel()) throw new IllegalArgumentException("Enchantment level is either too low or too high");
        if (!ench.canEnchantItem(this)) throw new IllegalArgumentException("Specified enchantment cannot be applied to this itemstack");
        addUnsafeEnchantment(ench, level);
    }

    /** Same material, name, lore and enchantments; the amount does not count. */
    public boolean isSimilar(ItemStack other) {
        // Bukkit's isSimilar also requires equal durability, which these stacks do not have.
        return other != null && type == other.type && Objects.equals(meta, other.meta) && enchantments.equals(other.enchantments);
    }

    /**
     * This text form is this stub's own, not Bukkit's ItemStack{...} form.
     */
    @Override
    public String toString() {
        String name = meta != null && meta.hasDisplayName() ? " \"" + meta.getDisplayName() + "\"" : "";
        return type + " x" + amount + name + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
