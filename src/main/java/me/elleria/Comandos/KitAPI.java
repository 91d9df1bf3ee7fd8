/*
 * Builds the kit inventories and keeps shared static lists of player names that mark who has taken
 * a kit. Each give method appends the player's name to all seven lists and clears the inventory.
 * It then fills the inventory with named soups, sets armour and puts a named sword in slot 0, and
 * some kits add a second item. RemoveArrays undoes one append per list. podeEscolher offers the
 * same sender and permission check the command performs, returning null when it fails.
 */
package me.elleria.Comandos;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitAPI{

    /**
     * Static and public, so every class in the plugin reads and writes the same lists; they hold
     * one entry per give call, duplicates included.
     */
    public static ArrayList<String> kit = new ArrayList<>();
    public static ArrayList<String> pvp = new ArrayList<>();
    public static ArrayList<String> Kangaroo = new ArrayList<>();
    public static ArrayList<String> Tank = new ArrayList<>();
    public static ArrayList<String> Reaper = new ArrayList<>();
    public static ArrayList<String> Switcher = new ArrayList<>();
    public static ArrayList<String> Ice = new ArrayList<>();

    /**
     * ArrayList.remove(Object) drops only the first matching name, so a player given a kit twice
     * still appears once in each list after one call; an absent name leaves a list unchanged.
     */
    public static void RemoveArrays(Player p){
        KitAPI.kit.remove(p.getName());
        KitAPI.pvp.remove(p.getName());
        KitAPI.Kangaroo.remove(p.getName());
        KitAPI.Tank.remove(p.getName());
        KitAPI.Reaper.remove(p.getName());
        KitAPI.Switcher.remove(p.getName());
        KitAPI.Ice.remove(p.getName());
    }

    /**
     * The player who may take the kit of permission kit.<name>, or null once the sender is told why not.
     */
    public static Player podeEscolher(CommandSender sender, String name){
        // Callers must test the result for null; in both failing cases the sender has already been
        // sent the reason.
        if (!(sender instanceof Player)){
            sender.sendMessage("§cApenas Jogadores Podem Usar Este Comando");
            return null;
        }
        Player p = (Player) sender;
        // The name is appended to "kit." as passed, so the caller's casing is the casing of the
        // node checked.
        if (!p.hasPermission("kit." + name) && !p.hasPermission("kit.*")){
            p.sendMessage("§cVocê Não Tem Esse Kit");
            return null;
        }
        return p;
    }

    //Kit PVP
    public static void giveKitPvP(Player p){
        // The name is recorded before the inventory is touched, so it stays in the lists even if
        // building the items throws later.
        KitAPI.kit.add(p.getName());
        KitAPI.pvp.add(p.getName());
        KitAPI.Kangaroo.add(p.getName());
        KitAPI.Tank.add(p.getName());
        KitAPI.Reaper.add(p.getName());
        KitAPI.Switcher.add(p.getName());
        KitAPI.Ice.add(p.getName());
        p.getInventory().clear();
        ItemStack sopa = new ItemStack(Material.MUSHROOM_SOUP);
        ItemMeta sopameta = sopa.getItemMeta();
        sopameta.setDisplayName(ChatColor.AQUA  + "Sopa");
        sopa.setItemMeta(sopameta);
        // i runs from 1 to 35, so there are 35 adds; soup does not stack, so each add takes one
        // slot, filling slots 0 to 34 of the 36 and leaving slot 35 empty. Any leftovers addItem
        // returns when the inventory is full are ignored.
        for (int i = 1; i < 36; i++){
            p.getInventory().addItem(sopa);
        }
        p.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
        p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
        p.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
        p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
        // addEnchantment throws IllegalArgumentException for a level above the enchantment's
        // maximum or for an item it cannot apply to; addUnsafeEnchantment skips that check.
        sword.addEnchantment(Enchantment.DAMAGE_ALL,1);
        // getItemMeta returns a copy that already holds the enchantment, so setting it back keeps
        // it; taking the meta before enchanting would drop the enchantment on setItemMeta.
        ItemMeta swordmeta = sword.getItemMeta();
        swordmeta.setDisplayName(ChatColor.RED +""+ ChatColor.BOLD + "PVP");
        sword.setItemMeta(swordmeta);
        // setItem overwrites the soup addItem placed in slot 0, leaving 34 soups.
        p.getInventory().setItem(0,sword);

    }

    //Kit Tank
    public static void giveKitTank(Player p){
        KitAPI.kit.add(p.getName());
        KitAPI.pvp.add(p.getName());
        KitAPI.Kangaroo.add(p.getName());
        KitAPI.Tank.add(p.getName());
        KitAPI.Reaper.add(p.getName());
        KitAPI.Switcher.add(p.getName());
        KitAPI.Ice.add(p.getName());
        p.getInventory().clear();
        ItemStack sopa = new ItemStack(Material.MUSHROOM_SOUP);
        ItemMeta sopameta = sopa.getItemMeta();
        sopameta.setDisplayName(ChatColor.GREEN  + "Sopa");
        sopa.setItemMeta(sopameta);
        // The bound of 37 gives 36 adds, filling all 36 main slots; the sword then replaces slot
        // 0's soup, leaving 35.
        for (int i = 1; i < 37; i++){
            p.getInventory().addItem(sopa);
        }
        p.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
        p.getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
        p.getInventory().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
        p.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
        ItemStack sword = new ItemStack(Material.WOOD_SWORD);
        sword.addEnchantment(Enchantment.DAMAGE_ALL,1);
        // Both enchantments are added before the meta copy is taken, so both survive setItemMeta.
        sword.addEnchantment(Enchantment.DURABILITY,2);
        ItemMeta swordmeta = sword.getItemMeta();
        swordmeta.setDisplayName(ChatColor.RED +""+ ChatColor.BOLD + "PVP SWORD");
        sword.setItemMeta(swordmeta);
        p.getInventory().setItem(0,sword);
    }
    //Kit Reaper
    public static void giveKitReaper(Player p){
        KitAPI.kit.add(p.getName());
        KitAPI.pvp.add(p.getName());
        KitAPI.Kangaroo.add(p.getName());
        KitAPI.Tank.add(p.getName());
        KitAPI.Reaper.add(p.getName());
        KitAPI.Switcher.add(p.getName());
        KitAPI.Ice.add(p.getName());
        p.getInventory().clear();
        ItemStack sopa = new ItemStack(Material.MUSHROOM_SOUP);
        ItemMeta sopameta = sopa.getItemMeta();
        sopameta.setDisplayName(ChatColor.AQUA  + "Sopa");
        sopa.setItemMeta(sopameta);
        for (int i = 1; i < 36; i++){
            p.getInventory().addItem(sopa);
        }
        p.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
        p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
        p.getInventory().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
        p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
        ItemStack sword = new ItemStack(Material.IRON_SWORD);
        sword.addEnchantment(Enchantment.DAMAGE_ALL,1);
        ItemMeta swordmeta = sword.getItemMeta();
        swordmeta.setDisplayName(ChatColor.RED + ""+ ChatColor.ITALIC +  "PVP");
        sword.setItemMeta(swordmeta);
        p.getInventory().setItem(0,sword);

        ItemStack Matador = new ItemStack(Material.WOOD_HOE);
        ItemMeta MatadorMeta = Matador.getItemMeta();
        MatadorMeta.setDisplayName(ChatColor.RED + ""+ ChatColor.ITALIC +  "WHITER");
        Matador.setItemMeta(MatadorMeta);
        // Slot 1 also held soup, so with the sword in slot 0 the Reaper kit keeps 33 soups.
        p.getInventory().setItem(1,Matador);
    }
    //Kit Switcher
    public static void giveKitSwitcher(Player p){
        KitAPI.kit.add(p.getName());
        KitAPI.pvp.add(p.getName());
        KitAPI.Kangaroo.add(p.getName());
        KitAPI.Tank.add(p.getName());
        KitAPI.Reaper.add(p.getName());
        KitAPI.Switcher.add(p.getName());
        KitAPI.Ice.add(p.getName());
        p.getInventory().clear();
        ItemStack sopa = new ItemStack(Material.MUSHROOM_SOUP);
        ItemMeta sopameta = sopa.getItemMeta();
        sopameta.setDisplayName(ChatColor.AQUA  + "Sopa");
        sopa.setItemMeta(sopameta);
        for (int i = 1; i < 36; i++){
            p.getInventory().addItem(sopa);
        }
        p.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
        p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
        p.getInventory().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
        p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
        ItemStack sword = new ItemStack(Material.IRON_SWORD);
        sword.addEnchantment(Enchantment.DAMAGE_ALL,1);
        ItemMeta swordmeta = sword.getItemMeta();
        swordmeta.setDisplayName(ChatColor.RED + ""+ ChatColor.ITALIC +  "PVP");
        sword.setItemMeta(swordmeta);
        p.getInventory().setItem(0,sword);

        ItemStack Matador = new ItemStack(Material.SNOW_BALL);
        ItemMeta MatadorMeta = Matador.getItemMeta();
        MatadorMeta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "Teleport");
        Matador.setItemMeta(MatadorMeta);
        // Sixteen snowballs are added one per call. Slot 35 is the only empty slot after the
        // soups, and addItem merges each later snowball into the stack there, so all 16 end up in
        // that one slot.
        for (int i = 1; i < 17; i++){
            p.getInventory().addItem(Matador);
        }
    }
    //Kit Ice
    public static void giveKitIce(Player p){
        KitAPI.kit.add(p.getName());
        KitAPI.pvp.add(p.getName());
        KitAPI.Kangaroo.add(p.getName());
        KitAPI.Tank.add(p.getName());
        KitAPI.Reaper.add(p.getName());
        KitAPI.Switcher.add(p.getName());
        KitAPI.Ice.add(p.getName());
        p.getInventory().clear();
        ItemStack sopa = new ItemStack(Material.MUSHROOM_SOUP);
        ItemMeta sopameta = sopa.getItemMeta();
        sopameta.setDisplayName(ChatColor.GREEN  + "Sopa");
        sopa.setItemMeta(sopameta);
        for (int i = 1; i < 36; i++){
            p.getInventory().addItem(sopa);
        }
        p.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
        p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
        p.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
        p.getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
        ItemStack sword = new ItemStack(Material.IRON_SWORD);
        sword.addEnchantment(Enchantment.DAMAGE_ALL,1);
        ItemMeta swordmeta = sword.getItemMeta();
        swordmeta.setDisplayName(ChatColor.RED + ""+ ChatColor.ITALIC +  "PVP");
        sword.setItemMeta(swordmeta);
        p.getInventory().setItem(0,sword);

        ItemStack Matador = new ItemStack(Material.DIAMOND_AXE);
        ItemMeta MatadorMeta = Matador.getItemMeta();
        MatadorMeta.setDisplayName(ChatColor.GREEN + "" + ChatColor.ITALIC + ChatColor.BOLD + "Congelador");
        Matador.setItemMeta(MatadorMeta);
        // Same layout as Reaper: the sword in slot 0 and this axe in slot 1 replace two soups,
        // leaving 33.
        p.getInventory().setItem(1,Matador);
    }





}
