/*
 * Handles clicks inside the banner hat menu. Every click in an inventory with that title is
 * cancelled. A click on one of the sixteen banner stacks equips that stack as the player's helmet
 * if the player holds the matching color permission. Matching uses equality against the static
 * stacks built by the banner setup, which Main runs at enable before registering this listener. A
 * successful pick plays a sound, shows the configured prefix and select message in the action bar
 * and closes the menu; the back stack instead reopens the selector menu.
 */
package me.bravivik.hubhats2.click;

import me.bravivik.hubhats2.Main;
import me.bravivik.hubhats2.Title;
import me.bravivik.hubhats2.items.Banner;
import me.bravivik.hubhats2.select.Selector;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Main creates one instance, registers it with the plugin manager and passes itself in.
 */
public class BannerMenuClick implements Listener {
	/**
	 * Plugin reference, used only to read the Prefix and SelectMessage strings from the live
	 * config, so a reload changes later messages without re-registering.
	 */
	Main plugin;
	public BannerMenuClick(Main instance) {
		plugin = instance;	
	}
	/**
	 * Runs for every inventory click on the server, so the title check below is the only thing
	 * that scopes it to the banner menu.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		
		
		// The & codes are translated so the comparison uses the color-coded form of the title
		// rather than the raw & text. Any other inventory returns before the event is touched.
		if (!e.getInventory().getName().equals(ChatColor.translateAlternateColorCodes('&', "&c&lBannerMenu"))) {
			return;
		}
		// The cast assumes the clicker is a Player.
		Player p = (Player) e.getWhoClicked();
		
		// Cancelling before any item checks means clicks on empty slots, unmatched items or denied
		// items still cannot move anything out of the menu.
		e.setCancelled(true);
		// Empty slots give null or AIR, and stacks without meta are skipped; all three end the
		// handler with the click already cancelled.
		if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || e.getCurrentItem().hasItemMeta() == false) {
			return;
		}
		// ItemStack.equals compares type, amount, durability and meta, so the clicked stack must
		// be identical to the static banner0, not just the same material. The chain is checked in
		// order and the first equal stack wins.
		if(e.getCurrentItem().equals(Banner.banner0)) {
			// Without the permission nothing further happens: no message is sent and the menu
			// stays open, with the click already cancelled.
			if (e.getWhoClicked().hasPermission("HubHats.WhiteBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			// The helmet is set from the static stack rather than from the clicked one.
			e.getWhoClicked().getInventory().setHelmet(Banner.banner0);
			// Prefix and SelectMessage are translated separately and joined, then this branch's
			// color and the fixed text Banner Head are appended.
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.WHITE + "Banner Head");
			// Closing after equipping ends the selection. Each banner branch repeats these steps
			// and differs only in the stack, the permission node and the text color.
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner1)) {
			if (e.getWhoClicked().hasPermission("HubHats.OrangeBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner1);
			// The text color is GOLD here and again for banner12, and banner2 and banner6 both use
			// LIGHT_PURPLE, so the action bar text alone does not tell those pairs apart.
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.GOLD + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		
		else if(e.getCurrentItem().equals(Banner.banner2)) {
			if (e.getWhoClicked().hasPermission("HubHats.MagentaBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner2);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.LIGHT_PURPLE + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner3)) {
			if (e.getWhoClicked().hasPermission("HubHats.LightBlueBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner3);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.AQUA + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner4)) {
			if (e.getWhoClicked().hasPermission("HubHats.YellowBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner4);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.YELLOW + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner5)) {
			if (e.getWhoClicked().hasPermission("HubHats.LimeBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner5);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.GREEN + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner6)) {
			if (e.getWhoClicked().hasPermission("HubHats.PinkBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner6);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.LIGHT_PURPLE + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner7)) {
			if (e.getWhoClicked().hasPermission("HubHats.GrayBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner7);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.DARK_GRAY + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner8)) {
			if (e.getWhoClicked().hasPermission("HubHats.LightGrayBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner8);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.GRAY + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner9)) {
			if (e.getWhoClicked().hasPermission("HubHats.CyanBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner9);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.BLUE + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner10)) {
			if (e.getWhoClicked().hasPermission("HubHats.PurpleBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner10);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.DARK_PURPLE + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner11)) {
			if (e.getWhoClicked().hasPermission("HubHats.BlueBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner11);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.DARK_BLUE + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner12)) {
			if (e.getWhoClicked().hasPermission("HubHats.BrownBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner12);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.GOLD + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner13)) {
			if (e.getWhoClicked().hasPermission("HubHats.GreenBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner13);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.DARK_GREEN + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner14)) {
			if (e.getWhoClicked().hasPermission("HubHats.RedBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner14);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.RED + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.banner15)) {
			// banner15 is the last banner branch; a stack that equals none of the sixteen banners
			// and is not back is ignored.
			if (e.getWhoClicked().hasPermission("HubHats.BlackBannerHead")) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().getInventory().setHelmet(Banner.banner15);
			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.BLACK + "Banner Head");
			e.getWhoClicked().closeInventory();
			}
		}
		else if(e.getCurrentItem().equals(Banner.back)) {
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10); 
			e.getWhoClicked().closeInventory();
			// The banner menu is closed first. The selector menu is then opened for the same
			// player through the static Selector.openSelectMenu, the same call the bare hubhats
			// command uses.
			Selector.openSelectMenu(p);
		}
	}

}
