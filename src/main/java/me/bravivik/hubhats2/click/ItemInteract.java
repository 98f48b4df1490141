/*
 * Opens the hat menu when a player holding the join feather right-clicks into the air. Each event
 * builds a reference feather from JoinItemTitle and fixed lore, then compares the held item with
 * it by equality. Players with HubHats.Use get Selector's menu, and those without it get
 * PermissionMessage.
 */
package me.bravivik.hubhats2.click;

import java.util.Arrays;
import java.util.List;

import me.bravivik.hubhats2.Main;
import me.bravivik.hubhats2.select.Selector;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemInteract implements Listener {

	Main plugin;
	
	public ItemInteract(Main instance) {
	this.plugin = instance;
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
				// The reference feather is rebuilt on every interact, so it always reflects the
				// current JoinItemTitle.
				ItemStack joinitem = new ItemStack(Material.FEATHER);
				ItemMeta joinmeta = joinitem.getItemMeta();
				joinmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("JoinItemTitle")));
				List<String> lore = Arrays.asList("", ChatColor.GRAY + "Click To Open Menu!", "");
				joinmeta.setLore(lore);
				joinitem.setItemMeta(joinmeta);
				
				// The match needs the exact name and lore, so feathers handed out before
				// JoinItemTitle changed no longer match. Only RIGHT_CLICK_AIR counts, and
				// right-clicking a block does nothing.
				if(e.getItem() != null &&  e.getItem().equals(joinitem) && e.getPlayer().hasPermission("HubHats.Use") && e.getAction() == Action.RIGHT_CLICK_AIR) {
					Selector.openSelectMenu(e.getPlayer());
				} else if(e.getItem() != null && e.getItem().equals(joinitem) && !e.getPlayer().hasPermission("HubHats.Use") &&e.getAction()== Action.RIGHT_CLICK_AIR) {
					e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("PermissionMessage")));
				}
		}
}
