// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends HumanEntity implements CommandSender {
    /** Permission nodes given on the console, lower case. */
    public final Set<String> permissions = new HashSet<>();
    /**
     * A record of sent messages, which Bukkit's Player lacks.
     */
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private boolean op, allowFlight, flying;
    private double health = 20;
    private Scoreboard scoreboard;
    private Inventory menu;

    public Player(String name, Location location) {
        super(location);
        this.name = name;
    }

    public String getName() { return name; }
    public void setOp(boolean op) { this.op = op; }
    public boolean hasPermission(String node) { return op || permissions.contains(node.toLowerCase()); }
    public PlayerInventory getInventory() { return inventory; }
    public ItemStack getItemInHand() { return inventory.getItemInHand(); }
    public Location getEyeLocation() { return getLocation().add(0, 1.62, 0); }
    public double getHealth() { return health; }
    public double getMaxHealth() { return 20; }
    /**
     * Only lowers health; unlike CraftBukkit, no damage event is fired.
     */
    public void damage(double amount) { setHealth(Math.max(0, health - amount)); }
    public boolean getAllowFlight() { return allowFlight; }
    public boolean isFlying() { return flying; }
    public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }
    public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }
    public Scoreboard getScoreboard() { return scoreboard; }
    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
    /**
     * Drops the menu silently, while CraftBukkit fires an InventoryCloseEvent.
     */
    public void closeInventory() { menu = null; }

    /** With no menu open, the top inventory is the player's own. */
    public InventoryView getOpenInventory() { return new InventoryView(menu != null ? menu : inventory, this); }

    public InventoryView openInventory(Inventory inventory) {
        menu = inventory;
        return getOpenInventory();
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    /** Reaching 0 is death: the death event, then the inventory is dropped. */
    public void setHealth(double health) {
        if (health < 0 || health > getMaxHealth()) throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth());
        boolean dies = this.health > 0 && health == 0;
        this.health = health;
        if (dies) {
            Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(this));
            // Items are cleared here, not dropped into the world as in the game.
            inventory.clear();
        }
    }

    public void setAllowFlight(boolean allow) {
        allowFlight = allow;
        flying &= allow;
    }

    public void setFlying(boolean fly) {
        if (fly && !allowFlight) throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
        flying = fly;
    }

    /** The effect wears off once its duration in ticks has passed. */
    public boolean addPotionEffect(PotionEffect effect) {
        // Replaces an active effect of the same type and still returns true, while Bukkit refuses
        // it and returns false.
        effects.put(effect.getType(), effect);
        Bukkit.getScheduler().scheduleSyncDelayedTask(null, () -> effects.remove(effect.getType(), effect), effect.getDuration());
        return true;
    }
}
