/*
 * Defines the items of a hat menu as public static ItemStack fields. These are named blocks with
 * lore built by setupHats, two entries whose lore describes opening banner and wool menus, a
 * barrier named for removing a hat, and coloured glass panes. The glass panes are created when the
 * class is initialised, while the other items stay null until setupHats has run, so callers must
 * invoke it first. Every reader of a field gets the same ItemStack object. The constructor only
 * stores the plugin instance in a static field, which the static setup method does not need.
 */
package me.bravivik.hubhats2.items;

import java.util.Arrays;
import java.util.List;

import me.bravivik.hubhats2.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Hats {
	/**
	 * This field is shared by all instances, and each construction overwrites it.
	 */
	static Main plugin;

	public Hats(Main instance) {
		plugin = instance;
	}

	// Items

	public static ItemStack Explosive;
	/**
	 * These fields, together with Explosive above, are assigned in setupHats in declaration order
	 * from Explosive to Remove. Unlike the glass panes below, they carry display names and lore.
	 */
	public static ItemStack enchanted;
	public static ItemStack Storage;
	public static ItemStack Fruit;
	public static ItemStack Halloween;
	public static ItemStack Diamond;
	public static ItemStack Gold;
	public static ItemStack SeaLantern;
	public static ItemStack Slime;
	public static ItemStack Banner;
	public static ItemStack Wool;
	public static ItemStack Jukebox;
	public static ItemStack Frozen;
	public static ItemStack Haybale;
	public static ItemStack Sponge;
	public static ItemStack Glowstone;
	public static ItemStack Redstone;
	public static ItemStack Remove;



	/**
	 * Stained glass panes whose damage value sets their colour. glass1 to glass15 use 1 to 15,
	 * glass16 and glass17 use 0, and glass18 to glass26 repeat 2 to 10, so glass18 matches glass2
	 * and glass26 matches glass10.
	 */
	public static ItemStack glass1 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 1);
	public static ItemStack glass2 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 2);
	public static ItemStack glass3 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 3);
	public static ItemStack glass4 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 4);
	public static ItemStack glass5 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 5);
	public static ItemStack glass6 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 6);
	public static ItemStack glass7 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 7);
	public static ItemStack glass8 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 8);
	public static ItemStack glass9 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 9);
	public static ItemStack glass10 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 10);
	public static ItemStack glass11 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 11);
	public static ItemStack glass12 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 12);
	public static ItemStack glass13 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 13);
	public static ItemStack glass14 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 14);
	public static ItemStack glass15 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 15);
	/**
	 * glass16 and glass17 are separate objects, even though both are built from the same material,
	 * amount and damage value.
	 */
	public static ItemStack glass16 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 0);
	public static ItemStack glass17 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 0);
	public static ItemStack glass18 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 2);
	public static ItemStack glass19 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 3);
	public static ItemStack glass20 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 4);
	public static ItemStack glass21 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 5);
	public static ItemStack glass22 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 6);
	public static ItemStack glass23 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 7);
	public static ItemStack glass24 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 8);
	public static ItemStack glass25 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 9);
	public static ItemStack glass26 = new ItemStack(
			Material.STAINED_GLASS_PANE, 1, (short) 10);

	/**
	 * Each block follows one pattern: create the stack, get its meta, set the name and lore, then
	 * write the meta back with setItemMeta, because the stack does not see changes to the meta
	 * until then. gun, gunmeta and gunlore are reused, but every step creates a fresh stack and a
	 * fresh list, so no two fields share an object.
	 */
	public static void setupHats() {
		ItemStack gun;
		ItemMeta gunmeta;

		// The one-argument constructor gives amount 1 and damage value 0. In this method, only the
		// sponge below passes a damage value.
		gun = new ItemStack(Material.TNT);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.RED + "Explosive Head");
		// Every lore list here has three entries: an empty first line, then one or two lines of
		// text, with an empty string filling the third slot when there is only one line of text.
		List<String> gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "Look Out Or It Will",
				(ChatColor.RED + "EXPLODE!") });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Explosive = gun;

		gun = new ItemStack(Material.ENCHANTMENT_TABLE);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "EnchantmentTable Head");
		gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "Maybe Your Head",
				(ChatColor.GRAY + "Will Be Enchanted!") });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		enchanted = gun;

		gun = new ItemStack(Material.CHEST);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.GOLD + "Storage Head");
		gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "Maybe You Can Put",
				(ChatColor.GRAY + "YourSelf In It!") });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Storage = gun;

		gun = new ItemStack(Material.MELON_BLOCK);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.GREEN + "Fruit Head");
		gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "Dont Eat Your Head!",
				"" });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Fruit = gun;

		gun = new ItemStack(Material.JACK_O_LANTERN);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.GOLD + "Halloween Head");
		// Traced through: MAGIC turns the first !!! into scrambled characters, and GRAY then
		// clears that format so Spooky! shows as plain grey. DARK_PURPLE is placed before MAGIC
		// because a colour code clears earlier format codes, so the reverse order would lose the
		// effect.
		gunlore = Arrays.asList(new String[] { "",
				(ChatColor.MAGIC + "!!!") + ChatColor.GRAY + " Spooky! " +ChatColor.DARK_PURPLE+ChatColor.MAGIC+ "!!!",
				"" });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Halloween = gun;

		gun = new ItemStack(Material.DIAMOND_BLOCK);
		gunmeta = gun.getItemMeta();
		// Several names share a colour; for example, Diamond, SeaLantern and Frozen all use AQUA.
		// A check on colour alone therefore cannot tell these items apart.
		gunmeta.setDisplayName(ChatColor.AQUA + "Diamond Head");
		gunlore = Arrays.asList(new String[] { "", ChatColor.GRAY + "Shiny!",
				"" });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Diamond = gun;

		gun = new ItemStack(Material.SEA_LANTERN);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.AQUA + "SeaLantern Head");
		gunlore = Arrays.asList(new String[]{
				"",
				ChatColor.GRAY + "U Need Some Light?", "" });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		SeaLantern = gun;

		gun = new ItemStack(Material.GOLD_BLOCK);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.GOLD + "Gold Head");
		gunlore = Arrays
				.asList(new String[] { "", ChatColor.GRAY + "Bling Bling!", "" });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Gold = gun;

		gun = new ItemStack(Material.SLIME_BLOCK);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.GREEN + "Slime Head");
		gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "Give The Slime's There",
				(ChatColor.GRAY + "Slime Back!") });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Slime = gun;

		// Inside this class, the simple name Banner resolves to this field rather than to the
		// Banner class of the same package, because Java prefers a variable over a type. That
		// class must therefore be named in full here.
		gun = new ItemStack(Material.BANNER);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.RED + "Banner Menu");
		gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "Click To Open Banner Menu!", "" });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Banner = gun;

		// Nothing in this class reacts to clicks; the item only carries a name and lore describing
		// a menu.
		gun = new ItemStack(Material.WOOL);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.RED + "Wool Menu");
		gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "Click To Open Wool Menu!", "" });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Wool = gun;

		gun = new ItemStack(Material.JUKEBOX);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.GOLD + "Music Head");
		gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "Dont Blow Up Your Ears!",
				"" });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Jukebox = gun;

		gun = new ItemStack(Material.PACKED_ICE);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.AQUA + "Frozen Head");
		gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "Let It Go! Let It Go!", "" });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Frozen = gun;

		gun = new ItemStack(Material.HAY_BLOCK);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.GOLD + "HayBale Head");
		gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "Dont Put It On",
				(ChatColor.GRAY + "Its For The Horse!") });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Haybale = gun;

		// The three-argument constructor sets amount 1 and damage value 1, so this stack differs
		// from a plain sponge, which has damage value 0.
		gun = new ItemStack(Material.SPONGE, 1, (short) 1);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.GOLD + "WetSponge Head");
		gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "U Sure U Want It On Your Head?",
				"" });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Sponge = gun;

		gun = new ItemStack(Material.GLOWSTONE);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.YELLOW + "GlowStone Head");
		gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "Let It Glow! Let It Glow!",
				(ChatColor.GRAY + "Oops Wrong One :)") });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Glowstone = gun;

		gun = new ItemStack(Material.REDSTONE_BLOCK);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.RED + "RedStone Head");
		gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "Put Some Redstone On It",
				(ChatColor.GRAY + "Im 100% Sure It Will Work") });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Redstone = gun;


		// The barrier is built the same way as the hats and is stored in Remove. Nothing here ties
		// it to taking a hat off beyond its name and lore.
		gun = new ItemStack(Material.BARRIER);
		gunmeta = gun.getItemMeta();
		gunmeta.setDisplayName(ChatColor.RED + "Remove Head");
		gunlore = Arrays.asList(new String[] { "",
				ChatColor.GRAY + "U 100% Sure?",
				"" });
		gunmeta.setLore(gunlore);
		gun.setItemMeta(gunmeta);
		Remove = gun;
	}
}
