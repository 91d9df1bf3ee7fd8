/*
 * Keeps one process-wide registry of kits and answers lookups against it. setupKits fills the list
 * with every kit definition. The query methods then scan that list in insertion order, matching
 * kit names case-insensitively and checking player membership through each kit's player set. A
 * player's kit is the first kit in list order whose set contains them, and a placeholder named
 * Nenhum stands in when none does.
 */
package me.elleria.Eventos;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class KitManager
{
  /**
   * Eagerly created singleton, so all callers share this one kit list through getKitManager.
   */
  private static KitManager instance = new KitManager();
  
  /**
   * Insertion order matters because every lookup returns the first match. Earlier kits win when
   * names are duplicated or when a player sits in several kits.
   */
  private ArrayList<Kit> kits = new ArrayList<>();
  
  public static KitManager getKitManager() {
    return instance;
  }
  
  /**
   * Appends a fresh Kit object for each definition without clearing the list first. A second call
   * would register every kit twice, and lookups would keep returning the first copies. Kits that
   * never get a setItems call keep the empty item list made in the Kit constructor.
   */
  public void setupKits(Player p) {
    Kit pvp = new Kit("PvP");
    pvp.setMaterial(Material.STONE_SWORD);
    this.kits.add(pvp);
    Kit archer = new Kit("Aercher");
    archer.setMaterial(Material.BOW);
    this.kits.add(archer);
    ArrayList<ItemStack> archerItems = new ArrayList<>();
    ItemStack arco = new ItemStack(Material.BOW);
    // With Infinity, the bow needs just one arrow in the inventory to keep firing.
    arco.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
    archerItems.add(arco);
    archerItems.add(new ItemStack(Material.ARROW));
    archer.setItems(archerItems);
    Kit kangaroo = new Kit("kangaroo");
    kangaroo.setMaterial(Material.FIREWORK);
    this.kits.add(kangaroo);
    ArrayList<ItemStack> kangarooItems = new ArrayList<>();
    kangarooItems.add(new ItemStack(Material.FIREWORK));
    kangaroo.setItems(kangarooItems);
    Kit spectre = new Kit("Spectre");
    spectre.setMaterial(Material.REDSTONE);
    this.kits.add(spectre);
    ArrayList<ItemStack> spectreItems = new ArrayList<>();
    spectreItems.add(new ItemStack(Material.REDSTONE));
    spectre.setItems(spectreItems);
    Kit grandpa = new Kit("Grandpa");
    grandpa.setMaterial(Material.STICK);
    this.kits.add(grandpa);
    ArrayList<ItemStack> grandpaItems = new ArrayList<>();
    grandpaItems.add(new ItemStack(Material.STICK));
    grandpa.setItems(grandpaItems);
    Kit camel = new Kit("Camel");
    camel.setMaterial(Material.SAND);
    this.kits.add(camel);
    Kit frosty = new Kit("Frosty");
    frosty.setMaterial(Material.SNOW_BLOCK);
    this.kits.add(frosty);
    Kit specialist = new Kit("Specialist");
    specialist.setMaterial(Material.EXP_BOTTLE);
    this.kits.add(specialist);
    ArrayList<ItemStack> specialistItems = new ArrayList<>();
    specialistItems.add(new ItemStack(Material.WRITTEN_BOOK));
    specialist.setItems(specialistItems);
    Kit gladiator = new Kit("Gladiator");
    gladiator.setMaterial(Material.IRON_FENCE);
    this.kits.add(gladiator);
    ArrayList<ItemStack> gladiatorItems = new ArrayList<>();
    gladiatorItems.add(new ItemStack(Material.IRON_FENCE));
    gladiator.setItems(gladiatorItems);
    Kit stomper = new Kit("Stomper");
    stomper.setMaterial(Material.IRON_BOOTS);
    this.kits.add(stomper);
    Kit berserker = new Kit("Berserker");
    berserker.setMaterial(Material.FIREBALL);
    this.kits.add(berserker);
    Kit switcher = new Kit("Switcher");
    switcher.setMaterial(Material.SNOW_BALL);
    this.kits.add(switcher);
    ArrayList<ItemStack> switcherItems = new ArrayList<>();
    // Switcher is the only kit here given a stack larger than one, namely 16 snowballs.
    switcherItems.add(new ItemStack(Material.SNOW_BALL, 16));
    switcher.setItems(switcherItems);
    Kit rider = new Kit("Rider");
    rider.setMaterial(Material.SADDLE);
    this.kits.add(rider);
    ArrayList<ItemStack> riderItems = new ArrayList<>();
    riderItems.add(new ItemStack(Material.SADDLE));
    rider.setItems(riderItems);
    Kit hulk = new Kit("Hulk");
    hulk.setMaterial(Material.SLIME_BALL);
    this.kits.add(hulk);
    ArrayList<ItemStack> hulkItems = new ArrayList<>();
    hulkItems.add(new ItemStack(Material.SLIME_BALL));
    hulk.setItems(hulkItems);
    Kit teleporter = new Kit("teleporter");
    teleporter.setMaterial(Material.ENDER_PEARL);
    this.kits.add(teleporter);
    ArrayList<ItemStack> teleporterItems = new ArrayList<>();
    teleporterItems.add(new ItemStack(Material.BOW));
    teleporterItems.add(new ItemStack(Material.ARROW));
    teleporter.setItems(teleporterItems);
    Kit timelord = new Kit("TimeLord");
    timelord.setMaterial(Material.WATCH);
    this.kits.add(timelord);
    ArrayList<ItemStack> timelordItems = new ArrayList<>();
    timelordItems.add(new ItemStack(Material.WATCH));
    timelord.setItems(timelordItems);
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
    ArrayList<ItemStack> grapplerItems = new ArrayList<>();
    grapplerItems.add(new ItemStack(Material.LEASH));
    grappler.setItems(grapplerItems);
    Kit checkpoint = new Kit("Checkpoint");
    checkpoint.setMaterial(Material.FLOWER_POT_ITEM);
    this.kits.add(checkpoint);
    ArrayList<ItemStack> checkpointItems = new ArrayList<>();
    // Checkpoint items come from InvManager.toFill, built from a material and a green-coloured
    // name, rather than from plain stacks.
    ItemStack no = InvManager.getInvManager().toFill(Material.NETHER_FENCE, ChatColor.GREEN + "CheckPoint");
    ItemStack pointer = InvManager.getInvManager().toFill(Material.FLOWER_POT_ITEM, ChatColor.GREEN + "Teleporte");
    checkpointItems.add(no);
    checkpointItems.add(pointer);
    checkpoint.setItems(checkpointItems);
    Kit endermage = new Kit("Endermage");
    endermage.setMaterial(Material.ENDER_PORTAL_FRAME);
    this.kits.add(endermage);
    ArrayList<ItemStack> endermageItems = new ArrayList<>();
    endermageItems.add(new ItemStack(Material.ENDER_PORTAL_FRAME));
    endermage.setItems(endermageItems);
    Kit fisherman = new Kit("Fisherman");
    fisherman.setMaterial(Material.FISHING_ROD);
    this.kits.add(fisherman);
    ArrayList<ItemStack> fishermanItems = new ArrayList<>();
    fishermanItems.add(new ItemStack(Material.FISHING_ROD));
    fisherman.setItems(fishermanItems);
    Kit dwarf = new Kit("Dwarf");
    dwarf.setMaterial(Material.BRICK);
    this.kits.add(dwarf);
    Kit thor = new Kit("Thor");
    thor.setMaterial(Material.GOLD_AXE);
    this.kits.add(thor);
    ArrayList<ItemStack> thorItems = new ArrayList<>();
    thorItems.add(new ItemStack(Material.GOLD_AXE));
    thor.setItems(thorItems);
    Kit fireman = new Kit("Fireman");
    fireman.setMaterial(Material.LAVA_BUCKET);
    this.kits.add(fireman);
    Kit poseidon = new Kit("Poseidon");
    poseidon.setMaterial(Material.WATER_BUCKET);
    this.kits.add(poseidon);
  }
  
  /**
   * getPlayerKit never returns null because it falls back to the placeholder, so a player with no
   * kit is told Nenhum.
   */
  public void sendPlayerKitMessage(Player p) {
    p.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + " KITPVP " + ChatColor.RED + "] Voce escolheu o kit : " + ChatColor.GREEN + getPlayerKit(p).getName());
  }
  
  /**
   * Returns the live list, so edits made by callers change the registry itself.
   */
  public ArrayList<Kit> getKitList() {
    return this.kits;
  }
  
  /**
   * Lowercases the name and uppercases its first character, so "pVP" becomes "Pvp". It then
   * compares with equalsIgnoreCase, so any casing of an existing kit name matches. An empty string
   * throws ArrayIndexOutOfBoundsException at c[0], and null throws NullPointerException.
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
   * Uses the same name normalisation as hasKit, so the same empty-string rule holds. It returns
   * true only when the named kit exists and the player is in that kit's set.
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
   * True as soon as any kit's player set contains p, whichever kit it is.
   */
  public boolean hasOneKit(Player p) {
    for (Kit s : this.kits) {
      if (s.getPlayers().contains(p))
        return true; 
    }  return false;
  }
  
  /**
   * Returns the first kit whose name matches. On a miss it logs the normalised name to the console
   * (for example, "tNt" is reported as "Tnt") and returns null, so callers must check the result.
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
  
  public Kit getPlayerKit(Player p) {
    for (Kit k : this.kits) {
      if (k.getPlayers().contains(p))
        return k; 
    } 
    // The placeholder is a new object on every call and is not in the kit list. Players added to
    // it are therefore not tracked, and it has no material set.
    return new Kit("Nenhum");
  }
}
