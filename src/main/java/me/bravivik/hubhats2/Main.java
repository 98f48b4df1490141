/*
 * Bootstraps the hat plugin. On enable it builds the static hat item sets, registers the menu,
 * interaction and armor listeners along with itself, and writes default config values to disk. As
 * a listener it gives each joining or respawning player a feather that opens the menu. As the
 * command handler it opens the selector menu or reloads the config. The click listeners read the
 * config keys seeded here through the plugin reference they are given.
 */
package me.bravivik.hubhats2;

import java.util.Arrays;
import java.util.List;

import me.bravivik.hubhats2.click.BannerMenuClick;
import me.bravivik.hubhats2.click.HubHatsMenuClick;
import me.bravivik.hubhats2.click.ItemInteract;
import me.bravivik.hubhats2.click.WoolMenuClick;
import me.bravivik.hubhats2.events.ArmorSlot;
import me.bravivik.hubhats2.items.Banner;
import me.bravivik.hubhats2.items.Hats;
import me.bravivik.hubhats2.items.Wool;
import me.bravivik.hubhats2.select.Selector;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		// The item sets are built before any listener is registered, so the static stacks the
		// click handlers compare against already exist when the first event arrives.
		Hats.setupHats();
		Wool.setupWoolHats();
		Banner.setupBannerHats();
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new ArmorSlot(), this);
		pm.registerEvents(new HubHatsMenuClick(this), this);
		pm.registerEvents(new WoolMenuClick(this), this);
		pm.registerEvents(new BannerMenuClick(this), this);
		pm.registerEvents(new ItemInteract(this), this);
		pm.registerEvents(new Selector(this), this);
		// Registers this class too, so the join and respawn handlers below receive events.
		pm.registerEvents(this, this);		
		
		FileConfiguration config = getConfig();
		config.addDefault("InventoryTitle", "&a&lHubHats");
		config.addDefault("Prefix","&a&lHubHats &8&l>> ");
		config.addDefault("SelectMessage","&6Your New Head: ");
		config.addDefault("JoinItemTitle", "&3&lHats");
		config.addDefault("UseJoinItem", true);
		config.addDefault("JoinItemSlot", 0);
		config.addDefault("PermissionMessage", "&cNo Permission");
		config.addDefault("RemoveMessage", "&cYou removed your head!");
		// copyDefaults writes any missing key into the loaded config and keeps values already set;
		// saveConfig then persists the result to the plugin's config file.
		config.options().copyDefaults(true);
		saveConfig();
	}
	@Override
	public void onDisable() {
		
	}
	
	@EventHandler
	public void PlayerJoin(PlayerJoinEvent e) {
			// UseJoinItem defaults to true through the defaults added in onEnable.
			if(getConfig().getBoolean("UseJoinItem") == true) {
				ItemStack joinitem = new ItemStack(Material.FEATHER);
				ItemMeta joinmeta = joinitem.getItemMeta();
				joinmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("JoinItemTitle")));
				List<String> lore = Arrays.asList("",ChatColor.GRAY + "Click To Open Menu!","");
				joinmeta.setLore(lore);
				joinitem.setItemMeta(joinmeta);
		
				// If an equal stack is anywhere in the inventory, placement is skipped, so a
				// returning player keeps a single feather. Equality also covers name and lore, so
				// a feather carrying an older title is not matched.
				if(e.getPlayer().getInventory().contains(joinitem)) return;
				e.getPlayer().getInventory().setItem(getConfig().getInt("JoinItemSlot"), joinitem);
		}
	}
	
	@EventHandler
	public void PlayerRespawn(PlayerRespawnEvent e) {
		if(getConfig().getBoolean("UseJoinItem") == true) {
			ItemStack joinitem = new ItemStack(Material.FEATHER);
			ItemMeta joinmeta = joinitem.getItemMeta();
			joinmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("JoinItemTitle")));
			List<String> lore = Arrays.asList("",ChatColor.GRAY + "Click To Open Menu!","");
			joinmeta.setLore(lore);
			joinitem.setItemMeta(joinmeta);
	
			// Unlike the join handler there is no contains check here, so the configured slot is
			// overwritten on every respawn, whatever it held.
			e.getPlayer().getInventory().setItem(getConfig().getInt("JoinItemSlot"), joinitem);
		}
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The menu and the action bar need a player, so any other sender such as the console gets
		// the usage text.
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		// A sender without HubHats.use, or a different label, reaches the final return false.
		if (label.equalsIgnoreCase("hubhats") && sender.hasPermission("HubHats.use")) {
			if (args.length == 0) {
				Selector.openSelectMenu(p);
				return true;
			}
			if (args[0].equalsIgnoreCase("reload")) {
                if (sender.hasPermission("HubHats.reload")) {
                    if (args.length != 1) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("PermissionMessage")));
                    }
                    else {
                    	// The action bar is sent before reloadConfig, so its prefix is taken from
                    	// the config as it was before the reload.
                    	Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix") + ChatColor.RED + " Config Reloaded!"));
                    	reloadConfig();
                    	return true;
                    }
                }
            }
		}
		// Other paths fall through to false; the bare command and a bare reload return true.
		return false;
	
	}



}
