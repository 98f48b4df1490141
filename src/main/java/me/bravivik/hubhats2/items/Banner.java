/*
 * Builds sixteen named banner items and a back arrow each time setupBannerHats is called, and
 * publishes them through public static fields that other code reads. The fields stay null until
 * that method runs, so it must be called before any of them is used. The constructor only records
 * the plugin instance in a static field, because building the items needs no instance.
 */
package me.bravivik.hubhats2.items;

import java.util.Arrays;
import java.util.List;

import me.bravivik.hubhats2.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Banner {
	/**
	 * This field is static, so the most recently constructed Banner sets its value for every
	 * caller.
	 */
	static Main plugin;

	public Banner(Main instance) {
		plugin = instance;
	}

	public static ItemStack banner0;
	public static ItemStack banner1;
	public static ItemStack banner2;
	public static ItemStack banner3;
	public static ItemStack banner4;
	public static ItemStack banner5;
	public static ItemStack banner6;
	public static ItemStack banner7;
	public static ItemStack banner8;
	public static ItemStack banner9;
	public static ItemStack banner10;
	public static ItemStack banner11;
	public static ItemStack banner12;
	public static ItemStack banner13;
	public static ItemStack banner14;
	public static ItemStack banner15;
	public static ItemStack back;

	/**
	 * Each item is made the same way: create the stack, take its meta, set the name, and write the
	 * meta back with setItemMeta, because edits to the meta alone do not reach the stack. The
	 * local variables are reused, but each step builds a new ItemStack, so every field ends up
	 * holding its own object.
	 */
	public static void setupBannerHats() {
		ItemStack gun;
		ItemMeta gunmeta;

		// The damage value counts down as the field index counts up, so bannerN uses 15 minus N.
		// Here banner0 gets 15, and banner15 gets 0 further on.
		gun = new ItemStack(Material.BANNER, 1, (short) 15);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.WHITE + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner0 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 14);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.GOLD + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner1 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 13);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner2 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 12);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.AQUA + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner3 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 11);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.YELLOW + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner4 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 10);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.GREEN + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner5 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 9);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner6 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 8);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.DARK_GRAY + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner7 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 7);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.GRAY + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner8 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 6);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.BLUE + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner9 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 5);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.DARK_PURPLE + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner10 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 4);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.DARK_BLUE + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner11 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 3);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.GOLD + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner12 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 2);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.DARK_GREEN + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner13 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 1);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.RED + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner14 = gun;

		gun = new ItemStack(Material.BANNER, 1, (short) 0);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.BLACK + "Banner Head");
		gun.setItemMeta(gunmeta);
		banner15 = gun;

		// The back arrow uses the amount-only constructor, so its damage value is the default 0,
		// and unlike the banners it also carries lore.
		gun = new ItemStack(Material.ARROW, 1);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.RED + "Back");
		// The lore has three entries, with the text in the middle and empty lines above and below
		// it. Arrays.asList gives a fixed-size list backed by the array.
		List<String> gunlore = Arrays
				.asList(new String[] { "", ChatColor.GRAY + "Back To Main Menu", "" });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		back = gun;
	}
}
