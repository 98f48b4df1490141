/*
 * Builds and opens three 54-slot chest menus for a player: the main hat selector, a wool submenu
 * and a banner submenu. Each method creates a new inventory with no holder, draws a frame of glass
 * items from Hats around its edges, places item stacks read from static fields of Hats, Wool or
 * Banner, and then opens it. The item classes must have filled their static fields first, or the
 * slots get null. The main menu's title comes from the plugin config, so plugin must be set by the
 * constructor before openSelectMenu is called.
 */
package me.bravivik.hubhats2.select;

import me.bravivik.hubhats2.Main;
import me.bravivik.hubhats2.items.Banner;
import me.bravivik.hubhats2.items.Hats;
import me.bravivik.hubhats2.items.Wool;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;

public class Selector implements Listener {

    /**
     * Static and public; openSelectMenu reads the config through it.
     */
    public static Main plugin;

    public Selector(Main instance) {
        plugin = instance;
    }

    /**
     * Slot indexes count row by row, with index = row * 9 + column, so slot 10 is row 1, column 1.
     */
    public static void openSelectMenu(Player p) {

        // 9*6 gives six rows of nine, 54 slots. The title is read from the config key
        // InventoryTitle, and its & colour codes are turned into Minecraft formatting codes.
        Inventory inv = Bukkit.getServer().createInventory(null, 9*6, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("InventoryTitle")));

        inv.setItem(10, Hats.Explosive);
        inv.setItem(11, Hats.enchanted);
        inv.setItem(12, Hats.Storage);
        inv.setItem(13, Hats.Fruit);
        inv.setItem(14, Hats.Halloween);
        inv.setItem(15, Hats.Diamond);
        inv.setItem(16, Hats.SeaLantern);
        // Slots 19 and 25 sit at the ends of row 2 next to the frame, so the items form a ring
        // around the centre rather than filling the grid.
        inv.setItem(19, Hats.Gold);
        inv.setItem(25, Hats.Slime);
        inv.setItem(28, Hats.Frozen);
        inv.setItem(34, Hats.Redstone);
        inv.setItem(37, Hats.Haybale);
        inv.setItem(43, Hats.Glowstone);
        inv.setItem(48, Hats.Wool);
        inv.setItem(50, Hats.Banner);
        // Slot 31 is row 3, column 4, the centre of the menu.
        inv.setItem(31, Hats.Remove);
        // Slots 46, 48, 50 and 52 fall in the bottom row, where only the corners 45 and 53 get
        // glass.
        inv.setItem(46, Hats.Jukebox);
        inv.setItem(52, Hats.Sponge);


        // Frame: the whole top row 0 to 8, the left and right edge slots of rows 1 to 4, and the
        // bottom corners 45 and 53.
        inv.setItem(0, Hats.glass1);
        inv.setItem(1, Hats.glass2);
        inv.setItem(2, Hats.glass3);
        inv.setItem(3, Hats.glass4);
        inv.setItem(4, Hats.glass5);
        inv.setItem(5, Hats.glass6);
        inv.setItem(6, Hats.glass7);
        inv.setItem(7, Hats.glass8);
        inv.setItem(8, Hats.glass9);
        inv.setItem(9, Hats.glass10);
        inv.setItem(17, Hats.glass11);
        inv.setItem(18, Hats.glass12);
        inv.setItem(26, Hats.glass13);
        inv.setItem(27, Hats.glass14);
        inv.setItem(35, Hats.glass15);
        inv.setItem(36, Hats.glass11);
        inv.setItem(44, Hats.glass17);
        inv.setItem(45, Hats.glass18);
        inv.setItem(53, Hats.glass26);
        // Opening comes last, so the player sees the finished layout.
        p.openInventory(inv);


    }

    /**
     * The title is fixed, with &c&l turning into red and bold.
     */
    public static void openwoolMenu(Player p) {

        Inventory inv = Bukkit.getServer().createInventory(null, 9*6, ChatColor.translateAlternateColorCodes('&',"&c&lWoolMenu"));

        inv.setItem(0, Hats.glass1);
        inv.setItem(1, Hats.glass2);
        inv.setItem(2, Hats.glass3);
        inv.setItem(3, Hats.glass4);
        inv.setItem(4, Hats.glass5);
        inv.setItem(5, Hats.glass6);
        inv.setItem(6, Hats.glass7);
        inv.setItem(7, Hats.glass8);
        inv.setItem(8, Hats.glass9);
        inv.setItem(9, Hats.glass10);
        inv.setItem(17, Hats.glass11);
        inv.setItem(18, Hats.glass12);
        inv.setItem(26, Hats.glass13);
        inv.setItem(27, Hats.glass14);
        inv.setItem(35, Hats.glass15);
        inv.setItem(36, Hats.glass11);
        inv.setItem(44, Hats.glass17);
        inv.setItem(45, Hats.glass18);
        inv.setItem(53, Hats.glass26);
        // wool0 to wool13 fill columns 1 to 7 of rows 1 and 2 (slots 10 to 16, then 19 to 25).
        // wool14 and wool15 sit at slots 30 and 32, either side of the centre of row 3.
        inv.setItem(10, Wool.wool0);
        inv.setItem(11, Wool.wool1);
        inv.setItem(12, Wool.wool2);
        inv.setItem(13, Wool.wool3);
        inv.setItem(14, Wool.wool4);
        inv.setItem(15, Wool.wool5);
        inv.setItem(16, Wool.wool6);
        inv.setItem(19, Wool.wool7);
        inv.setItem(20, Wool.wool8);
        inv.setItem(21, Wool.wool9);
        inv.setItem(22, Wool.wool10);
        inv.setItem(23, Wool.wool11);
        inv.setItem(24, Wool.wool12);
        inv.setItem(25, Wool.wool13);
        inv.setItem(30, Wool.wool14);
        inv.setItem(32, Wool.wool15);

        // Slot 40 is row 4, column 4, below the centre.
        inv.setItem(40,Wool.back);

        p.openInventory(inv);


    }

    /**
     * Uses the same frame and slot layout as the wool menu, with Banner items in place of Wool
     * items.
     */
    public static void openbannerMenu(Player p) {

        Inventory inv = Bukkit.getServer().createInventory(null, 9*6, ChatColor.translateAlternateColorCodes('&',"&c&lBannerMenu"));

        inv.setItem(0, Hats.glass1);
        inv.setItem(1, Hats.glass2);
        inv.setItem(2, Hats.glass3);
        inv.setItem(3, Hats.glass4);
        inv.setItem(4, Hats.glass5);
        inv.setItem(5, Hats.glass6);
        inv.setItem(6, Hats.glass7);
        inv.setItem(7, Hats.glass8);
        inv.setItem(8, Hats.glass9);
        inv.setItem(9, Hats.glass10);
        inv.setItem(17, Hats.glass11);
        inv.setItem(18, Hats.glass12);
        inv.setItem(26, Hats.glass13);
        inv.setItem(27, Hats.glass14);
        inv.setItem(35, Hats.glass15);
        inv.setItem(36, Hats.glass11);
        inv.setItem(44, Hats.glass17);
        inv.setItem(45, Hats.glass18);
        inv.setItem(53, Hats.glass26);

        inv.setItem(10, Banner.banner0);
        inv.setItem(11, Banner.banner1);
        inv.setItem(12, Banner.banner2);
        inv.setItem(13, Banner.banner3);
        inv.setItem(14, Banner.banner4);
        inv.setItem(15, Banner.banner5);
        inv.setItem(16, Banner.banner6);
        inv.setItem(19, Banner.banner7);
        inv.setItem(20, Banner.banner8);
        inv.setItem(21, Banner.banner9);
        inv.setItem(22, Banner.banner10);
        inv.setItem(23, Banner.banner11);
        inv.setItem(24, Banner.banner12);
        inv.setItem(25, Banner.banner13);
        inv.setItem(30, Banner.banner14);
        inv.setItem(32, Banner.banner15);

        // The back item goes in slot 40, the same place as in the wool menu.
        inv.setItem(40,Banner.back);


        p.openInventory(inv);



    }




}
