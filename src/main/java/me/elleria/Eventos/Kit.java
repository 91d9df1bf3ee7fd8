/*
 * Models one kit: a display name, an icon material, the items it grants and the set of players who
 * currently hold it. newItemMenu turns the name and material into a menu icon stack.
 */
package me.elleria.Eventos;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Kit
{
  private String name;
  private Material mat;
  
  /**
   * Membership is kept per kit, and nothing here stops one player from being added to several
   * kits.
   */
  private HashSet<Player> players = new HashSet<>();
  
  private ArrayList<ItemStack> items = new ArrayList<>();
  private String lore;
  
  public Kit(String name) {
    this.name = name;
    this.items = new ArrayList<>();
  }
  
  public String getName() {
    return this.name;
  }
  
  public Material getMaterial() {
    return this.mat;
  }
  
  public void setMaterial(Material m) {
    this.mat = m;
  }
  
  public void removePlayer(Player p) {
    this.players.remove(p);
  }
  
  public void addPlayer(Player p) {
    this.players.add(p);
  }
  
  public HashSet<Player> getPlayers() {
    return this.players;
  }
  
  /**
   * Stores the given list itself, so later changes to that list show up in the kit.
   */
  public void setItems(ArrayList<ItemStack> i) {
    this.items = i;
  }
  
  public ArrayList<ItemStack> getItems() {
    return this.items;
  }
  
  /**
   * setMaterial must be called first, because the stack is built from mat. The §6 prefix colours
   * the name gold.
   */
  public ItemStack newItemMenu() {
    ItemStack i = new ItemStack(this.mat);
    ItemMeta m = i.getItemMeta();
    m.setDisplayName("§6" + this.name);
    if (this.lore != null) {
      List<String> a = new ArrayList<>();
      a.add(this.lore);
      m.setLore(a);
    } 
    i.setItemMeta(m);
    return i;
  }
}
