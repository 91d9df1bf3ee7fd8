package me.elleria.Eventos;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Single shared registry of all kits, reached through getKitManager().
 */
public class KitManager
{
  private static KitManager instance = new KitManager();
  
  private ArrayList<Kit> kits = new ArrayList<>();
  
  public static KitManager getKitManager() {
    return instance;
  }
  
  /**
   * Appends to the list on every call, so it should run once. A second call would leave two kits
   * per name, and lookups would return the first one. Kits without setItems keep the empty list
   * from their constructor.
   */
  public void setupKits(Player p) {
    Kit pvp = new Kit("PvP");
    pvp.setMaterial(Material.STONE_SWORD);
    this.kits.add(pvp);
    Kit archer = new Kit("Aercher");
    archer.setMaterial(Material.BOW);
    this.kits.add(archer);
    ArrayList<ItemStack> d = new ArrayList<>();
    ItemStack arco = new ItemStack(Material.BOW);
    arco.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
    d.add(arco);
    d.add(new ItemStack(Material.ARROW));
    archer.setItems(d);
    Kit kangaroo = new Kit("kangaroo");
    kangaroo.setMaterial(Material.FIREWORK);
    this.kits.add(kangaroo);
    ArrayList<ItemStack> e = new ArrayList<>();
    e.add(new ItemStack(Material.FIREWORK));
    kangaroo.setItems(e);
    Kit spectre = new Kit("Spectre");
    spectre.setMaterial(Material.REDSTONE);
    this.kits.add(spectre);
    ArrayList<ItemStack> u = new ArrayList<>();
    u.add(new ItemStack(Material.REDSTONE));
    spectre.setItems(u);
    Kit grandpa = new Kit("Grandpa");
    grandpa.setMaterial(Material.STICK);
    this.kits.add(grandpa);
    ArrayList<ItemStack> q = new ArrayList<>();
    q.add(new ItemStack(Material.STICK));
    grandpa.setItems(q);
    Kit camel = new Kit("Camel");
    camel.setMaterial(Material.SAND);
    this.kits.add(camel);
    Kit frosty = new Kit("Frosty");
    frosty.setMaterial(Material.SNOW_BLOCK);
    this.kits.add(frosty);
    Kit specialist = new Kit("Specialist");
    specialist.setMaterial(Material.EXP_BOTTLE);
    this.kits.add(specialist);
    ArrayList<ItemStack> s = new ArrayList<>();
    s.add(new ItemStack(Material.WRITTEN_BOOK));
    specialist.setItems(s);
    Kit gladiator = new Kit("Gladiator");
    gladiator.setMaterial(Material.IRON_FENCE);
    this.kits.add(gladiator);
    ArrayList<ItemStack> g = new ArrayList<>();
    g.add(new ItemStack(Material.IRON_FENCE));
    gladiator.setItems(g);
    Kit stomper = new Kit("Stomper");
    stomper.setMaterial(Material.IRON_BOOTS);
    this.kits.add(stomper);
    Kit berserker = new Kit("Berserker");
    berserker.setMaterial(Material.FIREBALL);
    this.kits.add(berserker);
    Kit switcher = new Kit("Switcher");
    switcher.setMaterial(Material.SNOW_BALL);
    this.kits.add(switcher);
    ArrayList<ItemStack> b = new ArrayList<>();
    // Switcher starts with a stack of 16 snowballs, not a single one.
    b.add(new ItemStack(Material.SNOW_BALL, 16));
    switcher.setItems(b);
    Kit rider = new Kit("Rider");
    rider.setMaterial(Material.SADDLE);
    this.kits.add(rider);
    ArrayList<ItemStack> v = new ArrayList<>();
    v.add(new ItemStack(Material.SADDLE));
    rider.setItems(v);
    Kit hulk = new Kit("Hulk");
    hulk.setMaterial(Material.SLIME_BALL);
    this.kits.add(hulk);
    ArrayList<ItemStack> w = new ArrayList<>();
    w.add(new ItemStack(Material.SLIME_BALL));
    hulk.setItems(w);
    // Lookups go by the name string "teleporter", not by this variable's name.
    Kit enderarcher = new Kit("teleporter");
    enderarcher.setMaterial(Material.ENDER_PEARL);
    this.kits.add(enderarcher);
    ArrayList<ItemStack> m = new ArrayList<>();
    m.add(new ItemStack(Material.BOW));
    m.add(new ItemStack(Material.ARROW));
    enderarcher.setItems(m);
    Kit timelord = new Kit("TimeLord");
    timelord.setMaterial(Material.WATCH);
    this.kits.add(timelord);
    ArrayList<ItemStack> t = new ArrayList<>();
    t.add(new ItemStack(Material.WATCH));
    timelord.setItems(t);
    Kit viper = new Kit("Viper");
    viper.setMaterial(Material.SPIDER_EYE);
    this.kits.add(viper);
    Kit snail = new Kit("Snail");
    snail.setMaterial(Material.WEB);
    this.kits.add(snail);
    Kit turtle = new Kit("Turtle");
    turtle.setMaterial(Material.IRON_CHESTPLATE);
    this.kits.add(turtle);
    Kit tank = new Kit("Tank");
    tank.setMaterial(Material.TNT);
    this.kits.add(tank);
    Kit grappler = new Kit("Grappler");
    grappler.setMaterial(Material.LEASH);
    this.kits.add(grappler);
    ArrayList<ItemStack> i = new ArrayList<>();
    i.add(new ItemStack(Material.LEASH));
    grappler.setItems(i);
    Kit checkpoint = new Kit("Checkpoint");
    checkpoint.setMaterial(Material.FLOWER_POT_ITEM);
    this.kits.add(checkpoint);
    ArrayList<ItemStack> j = new ArrayList<>();
    ItemStack no = InvManager.getInvManager().toFill(Material.NETHER_FENCE, ChatColor.GREEN + "CheckPoint");
    ItemStack pointer = InvManager.getInvManager().toFill(Material.FLOWER_POT_ITEM, ChatColor.GREEN + "Teleporte");
    j.add(no);
    j.add(pointer);
    checkpoint.setItems(j);
    Kit endermage = new Kit("Endermage");
    endermage.setMaterial(Material.ENDER_PORTAL_FRAME);
    this.kits.add(endermage);
    ArrayList<ItemStack> k = new ArrayList<>();
    k.add(new ItemStack(Material.ENDER_PORTAL_FRAME));
    endermage.setItems(k);
    Kit fisherman = new Kit("Fisherman");
    fisherman.setMaterial(Material.FISHING_ROD);
    this.kits.add(fisherman);
    ArrayList<ItemStack> l = new ArrayList<>();
    l.add(new ItemStack(Material.FISHING_ROD));
    fisherman.setItems(l);
    Kit dwarf = new Kit("Dwarf");
    dwarf.setMaterial(Material.BRICK);
    this.kits.add(dwarf);
    Kit thor = new Kit("Thor");
    thor.setMaterial(Material.GOLD_AXE);
    this.kits.add(thor);
    ArrayList<ItemStack> o = new ArrayList<>();
    o.add(new ItemStack(Material.GOLD_AXE));
    thor.setItems(o);
    Kit fireman = new Kit("Fireman");
    fireman.setMaterial(Material.LAVA_BUCKET);
    this.kits.add(fireman);
    Kit poseidon = new Kit("Poseidon");
    poseidon.setMaterial(Material.WATER_BUCKET);
    this.kits.add(poseidon);
  }
  
  /**
   * getPlayerKit never returns null, so a player without a kit is shown "Nenhum".
   */
  public void sendPlayerKitMessage(Player p) {
    p.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + " KITPVP " + ChatColor.RED + "] Voce escolheu o kit : " + ChatColor.GREEN + getPlayerKit(p).getName());
  }
  
  public ArrayList<Kit> getKitList() {
    return this.kits;
  }
  
  /**
   * The name is lower-cased and then its first letter is upper-cased, so "tHOR" becomes "Thor".
   * Matching is case-insensitive anyway. An empty name throws at c[0], and a null name throws
   * before that.
   */
  public boolean hasKit(String kitname) {
    kitname = kitname.toLowerCase();
    char[] c = kitname.toCharArray();
    c[0] = Character.toUpperCase(c[0]);
    kitname = new String(c);
    for (Kit k : this.kits) {
      if (k.getName().equalsIgnoreCase(kitname))
        return true; 
    }  return false;
  }
  
  /**
   * True only when a kit with this name exists and the player is in that kit's set.
   */
  public boolean hasAbility(Player p, String kitname) {
    kitname = kitname.toLowerCase();
    char[] c = kitname.toCharArray();
    c[0] = Character.toUpperCase(c[0]);
    kitname = new String(c);
    for (Kit s : this.kits) {
      if (s.getName().equalsIgnoreCase(kitname) && s.getPlayers().contains(p))
        return true; 
    }  return false;
  }
  
  /**
   * True if the player is in any kit's set, whichever kit it is.
   */
  public boolean hasOneKit(Player p) {
    for (Kit s : this.kits) {
      if (s.getPlayers().contains(p))
        return true; 
    }  return false;
  }
  
  /**
   * Returns the first kit whose name matches, ignoring case. Otherwise it logs the normalised name
   * to the console and returns null, so callers must check for null. Empty or null names throw, as
   * in hasKit.
   */
  public Kit getKit(String kitname) {
    kitname = kitname.toLowerCase();
    char[] c = kitname.toCharArray();
    c[0] = Character.toUpperCase(c[0]);
    kitname = new String(c);
    for (Kit s : this.kits) {
      if (s.getName().equalsIgnoreCase(kitname))
        return s; 
    } 
    Bukkit.getServer().getConsoleSender().sendMessage("§cKit " + kitname + " nao existe !");
    return null;
  }
  
  /**
   * Returns the first kit that holds the player. The "Nenhum" fallback is a fresh kit each call
   * and is never added to the list, so it has no material, and anything added to it is lost.
   */
  public Kit getPlayerKit(Player p) {
    for (Kit k : this.kits) {
      if (k.getPlayers().contains(p))
        return k; 
    } 
    return new Kit("Nenhum");
  }
}
