// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

import java.util.Arrays;

/** 36 main slots (0 to 8 the hotbar) and four armour slots. */
public class PlayerInventory extends Inventory {
    private final ItemStack[] armor = new ItemStack[4];
    private int held;

    public PlayerInventory() { super(36, "container.inventory"); }
    /** Boots, leggings, chestplate, helmet. */
    public ItemStack[] getArmorContents() { return armor.clone(); }
    /**
     * Keeps the caller's stack itself rather than a copy as CraftBukkit does.
     */
    public void setBoots(ItemStack item) { armor[0] = item; }
    public void setLeggings(ItemStack item) { armor[1] = item; }
    public void setChestplate(ItemStack item) { armor[2] = item; }
    public void setHelmet(ItemStack item) { armor[3] = item; }
    /**
     * An empty hand gives null here, while CraftBukkit gives an AIR stack.
     */
    public ItemStack getItemInHand() { return getItem(held); }

    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
        held = slot;
    }

    @Override
    public void clear() {
        super.clear();
        Arrays.fill(armor, null);
    }
}
