package me.elleria.Eventos;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Single shared item builder, reached through getInvManager().
 */
public class InvManager
{
  private static InvManager instance = new InvManager();
  
  public static InvManager getInvManager() {
    return instance;
  }
  
  /**
   * A new item of that material carrying that display name.
   */
  public ItemStack toFill(Material m, String name) {
    ItemStack i = new ItemStack(m);
    ItemMeta meta = i.getItemMeta();
    meta.setDisplayName(name);
    i.setItemMeta(meta);
    return i;
  }
}
