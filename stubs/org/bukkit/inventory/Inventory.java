// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds a fixed number of slots and a title; setItem and addItem store copies, never the passed
 * stack.
 */
public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() { return items.length; }
    public String getName() { return title; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item == null || noItemForm(item) ? null : item.clone(); }
    public void clear() { Arrays.fill(items, null); }
    /** Blocks such as fire, lava and the portal have no item form: they leave the slot empty. */
    static boolean noItemForm(ItemStack item) { return item.getType().name().matches("FIRE|LAVA|PORTAL"); }

    /** Tops up similar stacks, then fills empty slots; returns by argument index what did not fit. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int n = 0; n < add.length; n++) {
            if (noItemForm(add[n])) continue;
            int amount = add[n].getAmount(), max = add[n].getType().getMaxStackSize();
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < items.length && amount > 0; i++) {
                    if (pass == 0 ? items[i] == null || !items[i].isSimilar(add[n]) : items[i] != null) continue;
                    if (items[i] == null) {
                        items[i] = add[n].clone();
                        items[i].setAmount(0);
                    }
                    int put = Math.max(0, Math.min(amount, max - items[i].getAmount()));
                    items[i].setAmount(items[i].getAmount() + put);
                    amount -= put;
                }
            }
            if (amount > 0) {
                ItemStack rest = add[n].clone();
                rest.setAmount(amount);
                left.put(n, rest);
            }
        }
        return left;
    }
}
