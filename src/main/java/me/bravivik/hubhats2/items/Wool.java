/*
 * Builds the item stacks shown in the wool hat menu and keeps them in public static fields so that
 * menu code can place them straight into inventories. The only method, setupWoolHats, fills all
 * seventeen fields: sixteen single wool blocks, each with a different data value from 0 to 15,
 * plus an arrow labelled Back. The wool items all share the name "Wool Head" and the same
 * three-line lore, and differ only in data value and name colour. The fields stay null until
 * setupWoolHats has run, so it must be called before any menu reads them.
 */
package me.bravivik.hubhats2.items;

import java.util.Arrays;
import java.util.List;

import me.bravivik.hubhats2.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Wool {

    /**
     * Static, so each new Wool instance overwrites the value seen by every reader.
     */
    static Main plugin;

    public Wool(Main instance) {
        plugin = instance;
    }

    /**
     * Each field's number equals the data value passed when its stack is built, for example wool14
     * holds the stack made with data value 14.
     */
    public static ItemStack wool0;
    public static ItemStack wool1;
    public static ItemStack wool2;
    public static ItemStack wool3;
    public static ItemStack wool4;
    public static ItemStack wool5;
    public static ItemStack wool6;
    public static ItemStack wool7;
    public static ItemStack wool8;
    public static ItemStack wool9;
    public static ItemStack wool10;
    public static ItemStack wool11;
    public static ItemStack wool12;
    public static ItemStack wool13;
    public static ItemStack wool14;
    public static ItemStack wool15;

    /**
     * Arrow item placed in the wool menu beside the wool stacks.
     */
    public static ItemStack back;

    /**
     * Each call builds new stacks and replaces every field, so menus opened afterwards show the
     * newest objects.
     */
    public static void setupWoolHats(){
        // In the legacy Material.WOOL, the short data value picks the wool colour, so data value 0
        // gives the first colour variant.
        ItemStack gun = new ItemStack(Material.WOOL,1, (short) 0);
        // Bukkit's getItemMeta hands back a copy, so changes only reach the stack once setItemMeta
        // is called below.
        ItemMeta gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.WHITE + "Wool Head");
        // The empty first and last strings add blank lines above and below the grey lore text in
        // the tooltip.
        List<String> gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        // Without this call, the name and lore set above would stay on the copied meta and the
        // stack would show its default look.
        gun.setItemMeta(gunmeta);
        wool0 = gun;

        // Each block creates a new ItemStack instead of changing the previous one, so wool0 and
        // wool1 stay separate objects even though one local variable is reused.
        gun = new ItemStack(Material.WOOL,1, (short) 1);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.GOLD + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool1 = gun;

        gun = new ItemStack(Material.WOOL,1, (short) 2);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool2 = gun;

        gun = new ItemStack(Material.WOOL,1, (short) 3);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.AQUA + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool3 = gun;

        gun = new ItemStack(Material.WOOL,1, (short) 4);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.YELLOW + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool4 = gun;

        gun = new ItemStack(Material.WOOL,1, (short) 5);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.GREEN + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool5 = gun;

        gun = new ItemStack(Material.WOOL,1, (short) 6);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool6 = gun;

        gun = new ItemStack(Material.WOOL,1, (short) 7);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.DARK_GRAY + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool7 = gun;

        gun = new ItemStack(Material.WOOL,1, (short) 8);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.GRAY + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool8 = gun;

        gun = new ItemStack(Material.WOOL,1, (short) 9);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.BLUE + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool9 = gun;

        gun = new ItemStack(Material.WOOL,1, (short) 10);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.DARK_PURPLE + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool10 = gun;

        gun = new ItemStack(Material.WOOL,1, (short) 11);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.DARK_BLUE + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool11 = gun;

        gun = new ItemStack(Material.WOOL,1, (short) 12);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.GOLD + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool12 = gun;

        gun = new ItemStack(Material.WOOL,1, (short) 13);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.DARK_GREEN + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool13 = gun;

        // Data value 14 chooses the red wool variant, and the red display name matches it.
        gun = new ItemStack(Material.WOOL,1, (short) 14);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.RED + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool14 = gun;

        gun = new ItemStack(Material.WOOL,1, (short) 15);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.BLACK + "Wool Head");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        wool15 = gun;

        // The arrow uses the two-argument constructor, so it gets no data value; only its name and
        // lore tell it apart.
        gun = new ItemStack(Material.ARROW,1);
        gunmeta = gun.getItemMeta();
        gunmeta.setDisplayName(ChatColor.RED + "Back");
        gunlore = Arrays.asList("", ChatColor.GRAY + "Back To Main Menu", "");
        gunmeta.setLore(gunlore);
        gun.setItemMeta(gunmeta);
        back = gun;

    }
}
