/*
 * Runs the hat menu. It only handles clicks in an inventory whose title equals the configured
 * InventoryTitle, and it cancels every click there so menu items can't be taken. The clicked stack
 * is compared with each static ItemStack in Hats, and the first match wins. If the player has that
 * entry's permission, a sound plays, then either the helmet is set and an action-bar message is
 * sent, or, for Banner and Wool, a submenu opens through Selector. The menu then closes.
 */
package me.bravivik.hubhats2.click;

import me.bravivik.hubhats2.Main;
import me.bravivik.hubhats2.Title;
import me.bravivik.hubhats2.items.Hats;
import me.bravivik.hubhats2.select.Selector;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class HubHatsMenuClick implements Listener {

	/**
	 * The plugin instance is used only to read config values. Each click calls getConfig afresh,
	 * so titles and messages are never cached in this class.
	 */
	Main plugin;
	
	/**
	 * Keeps the plugin instance so the handler can read the config for every click.
	 */
	public HubHatsMenuClick(Main instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// The menu is recognised only by its title string. InventoryTitle has its '&' codes turned
		// into section-sign colour codes first, so "&6Hats" becomes "§6Hats", and that must equal
		// the inventory name exactly. Any other inventory returns here untouched.
		if(!(e.getInventory().getName().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("InventoryTitle"))))) return;
		// The clicker is cast to Player so that playSound and the action bar can be used on it.
		Player p = (Player) e.getWhoClicked();
		// The click is cancelled before any item check, so clicks on empty slots, unknown items or
		// items the player lacks permission for still leave the menu unchanged.
		e.setCancelled(true);
		
		// Empty slots, air and stacks without item meta stop here. Only stacks with meta reach the
		// equality checks below.
		if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().hasItemMeta()) return;
		
		// ItemStack.equals compares type, durability, amount and meta. The clicked stack must
		// therefore match the Hats instance exactly, including its display name and lore. Without
		// the permission, nothing happens beyond the cancelled click, and no message is sent.
		if(e.getCurrentItem().equals(Hats.Explosive)) {
			if(e.getWhoClicked().hasPermission("HubHats.ExplosiveHead")) {
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
				e.getWhoClicked().getInventory().setHelmet(Hats.Explosive);
				// The action bar reads Prefix, then SelectMessage, then a fixed colour and hat
				// name. For example, Prefix "&7[Hats] " and SelectMessage "&aYou chose " give
				// "§7[Hats] §aYou chose §cExplosive Head".
				Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.RED + "Explosive Head");
				// The menu closes only after the helmet and message are done. A player who has the
				// permission always leaves the menu after a selection.
				e.getWhoClicked().closeInventory();
			}
			
		}else 
		
		if(e.getCurrentItem().equals(Hats.enchanted)) {
			if(e.getWhoClicked().hasPermission("HubHats.EnchantedHead")) {
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
				e.getWhoClicked().getInventory().setHelmet(Hats.enchanted);
				Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.GRAY + "EnchantmentTable Head");
				e.getWhoClicked().closeInventory();
			}
			
		}else 
			
		if(e.getCurrentItem().equals(Hats.Storage)) {
			if(e.getWhoClicked().hasPermission("HubHats.StorageHead")) {
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
				e.getWhoClicked().getInventory().setHelmet(Hats.Storage);
				Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.GOLD + "Storage Head");
				e.getWhoClicked().closeInventory();
			}
				
		}else 
				
			if(e.getCurrentItem().equals(Hats.Fruit)) {
				if(e.getWhoClicked().hasPermission("HubHats.FruitHead")) {
					e.setCancelled(true);
					p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
					e.getWhoClicked().getInventory().setHelmet(Hats.Fruit);
					Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.GREEN + "Fruit Head");
					e.getWhoClicked().closeInventory();
				}
			} else 
					
				if(e.getCurrentItem().equals(Hats.Halloween)) {
					if(e.getWhoClicked().hasPermission("HubHats.HalloweenHead")) {
						e.setCancelled(true);
						p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
						e.getWhoClicked().getInventory().setHelmet(Hats.Halloween);
						Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.GOLD +"Halloween Head");
						e.getWhoClicked().closeInventory();
					}
				}else 
						
					if(e.getCurrentItem().equals(Hats.Diamond)) {
						if(e.getWhoClicked().hasPermission("HubHats.DiamondHead")) {
							e.setCancelled(true);
							p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
							e.getWhoClicked().getInventory().setHelmet(Hats.Diamond);
							Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.AQUA +"Diamond Head");
							e.getWhoClicked().closeInventory();
						}
					}else 
							
						if(e.getCurrentItem().equals(Hats.SeaLantern)) {
							// Permission nodes don't always follow the Hats field names.
							// SeaLantern checks LanternHead, Gold checks BlingHead and Jukebox
							// checks MusicHead, so renaming a hat must not rename its node unless
							// server permissions change to match.
							if(e.getWhoClicked().hasPermission("HubHats.LanternHead")) {
								e.setCancelled(true);
								p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
								e.getWhoClicked().getInventory().setHelmet(Hats.SeaLantern);
								Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.AQUA + "SeaLantern Head");
								e.getWhoClicked().closeInventory();
							}
						}else 
								
							if(e.getCurrentItem().equals(Hats.Gold)) {
								if(e.getWhoClicked().hasPermission("HubHats.BlingHead")) {
									e.setCancelled(true);
									p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
									e.getWhoClicked().getInventory().setHelmet(Hats.Gold);
									Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage"))+ ChatColor.GOLD + "Gold Head");
									e.getWhoClicked().closeInventory();
								}
							}else 
									
								if(e.getCurrentItem().equals(Hats.Slime)) {
									if(e.getWhoClicked().hasPermission("HubHats.SlimeHead")) {
										e.setCancelled(true);
										p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
										e.getWhoClicked().getInventory().setHelmet(Hats.Slime);
										Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage")) + ChatColor.GREEN + "Slime Head");
										e.getWhoClicked().closeInventory();
									}
								}else 
										
									if(e.getCurrentItem().equals(Hats.Banner)) {
										// Banner and Wool are not hats themselves. Their nodes end
										// in Menu, and a match opens a second selector instead of
										// setting the helmet.
										if(e.getWhoClicked().hasPermission("HubHats.BannerMenu")) {
											e.setCancelled(true);
											p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
											// The current menu closes before the submenu opens, so
											// the player goes straight from this inventory to the
											// Selector one.
											e.getWhoClicked().closeInventory();
											Selector.openbannerMenu(p);
										}
									} else 
											
										if(e.getCurrentItem().equals(Hats.Wool)) {
											if(e.getWhoClicked().hasPermission("HubHats.WoolMenu")) {
												e.setCancelled(true);
												p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
												e.getWhoClicked().closeInventory();
												Selector.openwoolMenu(p);
											}
										} else	
												
											if(e.getCurrentItem().equals(Hats.Jukebox)) {
												if(e.getWhoClicked().hasPermission("HubHats.MusicHead")) {
													e.setCancelled(true);
													p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
													e.getWhoClicked().getInventory().setHelmet(Hats.Jukebox);
													Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage"))+ ChatColor.DARK_GREEN + "Music Head");
													e.getWhoClicked().closeInventory();
												}
											}else 
													
												if(e.getCurrentItem().equals(Hats.Frozen)) {
													if(e.getWhoClicked().hasPermission("HubHats.FrozenHead")) {
														e.setCancelled(true);
														p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
														e.getWhoClicked().getInventory().setHelmet(Hats.Frozen);
														Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage"))+ ChatColor.AQUA + "Frozen Head");
														e.getWhoClicked().closeInventory();
													}
												}else 
														
													if(e.getCurrentItem().equals(Hats.Haybale)) {
														if(e.getWhoClicked().hasPermission("HubHats.HayBaleHead")) {
															e.setCancelled(true);
															p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
															e.getWhoClicked().getInventory().setHelmet(Hats.Haybale);
															Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage"))+ ChatColor.GOLD + "HayBale Head");
															e.getWhoClicked().closeInventory();
														}
													}else 
															
														if(e.getCurrentItem().equals(Hats.Glowstone)) {
															if(e.getWhoClicked().hasPermission("HubHats.GlowStoneHead")) {
																e.setCancelled(true);
																p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
																e.getWhoClicked().getInventory().setHelmet(Hats.Glowstone);
																Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage"))+ ChatColor.GOLD + "GlowStone Head");
																e.getWhoClicked().closeInventory();
															}
														}else 
																
															if(e.getCurrentItem().equals(Hats.Sponge)) {
																if(e.getWhoClicked().hasPermission("HubHats.WetSpongeHead")) {
																	e.setCancelled(true);
																	p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
																	e.getWhoClicked().getInventory().setHelmet(Hats.Sponge);
																	Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage"))+ ChatColor.GOLD + "WetSponge Head");
																	e.getWhoClicked().closeInventory();
																}
															}else 
																	
																if(e.getCurrentItem().equals(Hats.Redstone)) {
																	if(e.getWhoClicked().hasPermission("HubHats.RedStoneHead")) {
																		e.setCancelled(true);
																		p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
																		e.getWhoClicked().getInventory().setHelmet(Hats.Redstone);
																		Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SelectMessage"))+ ChatColor.RED + "RedStoneBlock Head");
																		e.getWhoClicked().closeInventory();
																	}
																}else 
																	
																	if(e.getCurrentItem().equals(Hats.Remove)) {
																		// Anyone who can open the menu may clear their helmet.
																			e.setCancelled(true);						
																			p.playSound(p.getLocation(), Sound.ORB_PICKUP, 10, 10);
																			// An AIR stack clears the helmet slot, whatever the
																			// player wore there, including hats that didn't come
																			// from this menu.
																			e.getWhoClicked().getInventory().setHelmet(new ItemStack(Material.AIR));
																			// The removal message is Prefix followed by
																			// RemoveMessage, with no hat name added.
																			Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("RemoveMessage")));
																			e.getWhoClicked().closeInventory();
																	}
														}
}
