/*
 * Turns clicks in the wool hat menu into hat choices. Every click in that menu is cancelled. The
 * clicked stack is then compared against the Wool item constants in order. On a match the player
 * needs that colour's permission; if they have it, the stack is put in their helmet slot, a sound
 * plays, an action-bar message built from the plugin config is sent, and the menu closes. The
 * Wool.back item instead closes this menu and reopens the selector menu.
 */
package me.bravivik.hubhats2.click;

import me.bravivik.hubhats2.Main;
import me.bravivik.hubhats2.Title;
import me.bravivik.hubhats2.items.Wool;
import me.bravivik.hubhats2.select.Selector;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Each colour branch follows the same five steps, differing only in the Wool constant, the
 * permission node and the chat colour of the message.
 */
public class WoolMenuClick implements Listener{
	
	/**
	 * Set once by the constructor and read on every selection to fetch the "Prefix" and
	 * "SelectMessage" config strings.
	 */
	Main plugin;
	
	public WoolMenuClick(Main instance) {
		plugin = instance;
	}

	/**
	 * Suppresses deprecation warnings for the Bukkit calls used in this handler.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
	// The menu is recognised only by its colour-coded title, so this string must match the title
	// the menu is created with exactly; any other inventory returns here.
	if (!e.getInventory().getName().equals(ChatColor.translateAlternateColorCodes('&', "&c&lWoolMenu"))) return;
	// The cast assumes the clicker is always a Player.
	Player p = (Player) e.getWhoClicked();
	// Cancelling before the remaining checks means nothing can be taken, moved or placed in this
	// menu. This holds even when the click lands on an empty slot, an unknown item or an item the
	// player lacks permission for.
	e.setCancelled(true);
	// Empty slots, air and stacks without meta stop here, and the click stays cancelled.
	if(e.getCurrentItem() == null) return;
	if(e.getCurrentItem().getType() == Material.AIR) return;
	if(!e.getCurrentItem().hasItemMeta()) return;
	// WOOL
	if(e.getCurrentItem().equals(Wool.wool0)){
		// A missing permission ends the click silently, with no message and no helmet change.
		if(!e.getWhoClicked().hasPermission("HubHats.WhiteWoolHead")) return;
		e.setCancelled(true);
		// Plays at volume 10 and pitch 10 at the player's own location, so only nearby players
		// hear it.
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		// The helmet slot is overwritten, and this code keeps no copy of whatever was there
		// before.
		e.getWhoClicked().getInventory().setHelmet(Wool.wool0);
		// Both config strings have their '&' codes translated before joining. For example, Prefix
		// "&7[Hats] " and SelectMessage "&aSelected " give "§7[Hats] §aSelected ", followed by
		// white "Wool Head".
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.WHITE + "Wool Head" );
		// The menu closes only after a successful selection; denied clicks leave it open.
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.wool1)){
		if(!e.getWhoClicked().hasPermission("HubHats.OrangeWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool1);
		// Orange wool is shown in GOLD, the same colour the brown branch uses further down.
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.GOLD + "Wool Head" );
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.wool2)){
		if(!e.getWhoClicked().hasPermission("HubHats.MagentaWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool2);
		// Magenta uses LIGHT_PURPLE, as does pink below, so those two messages look identical.
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.LIGHT_PURPLE + "Wool Head" );
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.wool3)){
		if(!e.getWhoClicked().hasPermission("HubHats.LightBlueWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool3);
		// Light blue wool is announced in AQUA.
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.AQUA + "Wool Head" );
		e.getWhoClicked().closeInventory();
		
	}
	else if(e.getCurrentItem().equals(Wool.wool4)){
		if(!e.getWhoClicked().hasPermission("HubHats.YellowWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool4);
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.YELLOW + "Wool Head" );
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.wool5)){
		if(!e.getWhoClicked().hasPermission("HubHats.LimeWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool5);
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.GREEN + "Wool Head" );
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.wool6)){
		if(!e.getWhoClicked().hasPermission("HubHats.PinkWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool6);
		// Same LIGHT_PURPLE as magenta, so the player sees the same message for either.
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.LIGHT_PURPLE + "Wool Head" );
		e.getWhoClicked().closeInventory();
		
	}
	else if(e.getCurrentItem().equals(Wool.wool7)){
		if(!e.getWhoClicked().hasPermission("HubHats.GrayWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool7);
		// Gray wool is announced in DARK_GRAY, leaving GRAY for light gray in the next branch.
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.DARK_GRAY + "Wool Head" );
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.wool8)){
		if(!e.getWhoClicked().hasPermission("HubHats.LightGrayWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool8);
		// Light gray wool takes GRAY.
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.GRAY + "Wool Head" );
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.wool9)){
		if(!e.getWhoClicked().hasPermission("HubHats.CyanWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool9);
		// Cyan wool is announced in BLUE, while the blue wool branch uses DARK_BLUE.
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.BLUE + "Wool Head" );
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.wool10)){
		if(!e.getWhoClicked().hasPermission("HubHats.PurpleWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool10);
		// Purple wool maps to DARK_PURPLE, which keeps it apart from the LIGHT_PURPLE used for
		// magenta and pink.
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.DARK_PURPLE + "Wool Head" );
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.wool11)){
		if(!e.getWhoClicked().hasPermission("HubHats.BlueWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool11);
		// Blue wool takes DARK_BLUE.
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.DARK_BLUE + "Wool Head" );
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.wool12)){
		if(!e.getWhoClicked().hasPermission("HubHats.BrownWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool12);
		// Brown shares GOLD with orange, so only the helmet itself tells them apart.
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.GOLD + "Wool Head" );
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.wool13)){
		if(!e.getWhoClicked().hasPermission("HubHats.GreenWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool13);
		// Green wool takes DARK_GREEN, leaving GREEN for lime.
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.DARK_GREEN + "Wool Head" );
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.wool14)){
		if(!e.getWhoClicked().hasPermission("HubHats.RedWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool14);
		// Red wool is announced in RED.
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.RED + "Wool Head" );
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.wool15)){
		if(!e.getWhoClicked().hasPermission("HubHats.BlackWoolHead")) return;
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		e.getWhoClicked().getInventory().setHelmet(Wool.wool15);
		// Black wool is announced in BLACK, which can be hard to read on the action bar.
		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("SelectMessage")) + ChatColor.BLACK + "Wool Head" );
		e.getWhoClicked().closeInventory();
	}
	else if(e.getCurrentItem().equals(Wool.back)){
		e.setCancelled(true);
		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
		// This menu is closed before the selector is opened, so the player moves straight from one
		// menu to the other.
		e.getWhoClicked().closeInventory();
		// Opens the selector menu for the same player through Selector.openSelectMenu.
		Selector.openSelectMenu(p);
	}
}
}
