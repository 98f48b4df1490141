package me.bravivik.hats;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import me.bravivik.hubhats2.Title;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
    private static ItemStack ex;
    private static ItemStack ent;
    private static ItemStack sto;
    private static ItemStack fru;
    private static ItemStack hal;
    private static ItemStack dia;
    private static ItemStack lan;
    private static ItemStack bli;
    private static ItemStack sli;
    private static ItemStack ban;
    private static ItemStack mus;
    private static ItemStack fro;
    private static ItemStack wet;
    private static ItemStack hay;
    private static ItemStack glo;
    private static ItemStack red;
    private static ItemStack rem;
    private static ItemStack wool;
    private static ItemStack rem2;
    private static ItemStack join;

    public FileConfiguration config;




    /**
     * Obtained when the plugin instance is constructed, and used only to create the menu
     * inventory.
     */
    Server sv = Bukkit.getServer();
    /**
     * One inventory instance is shared by all players. Every viewer sees the same stacks, and the
     * click handler identifies the menu by comparing against this object.
     */
    public static Inventory i = null;

    public ItemStack glass1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 1);
    public ItemStack glass2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 2);
    public ItemStack glass3 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
    public ItemStack glass4 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 4);
    public ItemStack glass5 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);
    public ItemStack glass6 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 6);
    public ItemStack glass7 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
    public ItemStack glass8 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 8);
    public ItemStack glass9 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 9);
    public ItemStack glass10 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 10);
    public ItemStack glass11 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 11);
    public ItemStack glass12 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 12);
    public ItemStack glass13 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 13);
    public ItemStack glass14 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
    public ItemStack glass15 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
    public ItemStack glass16 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 0);
    public ItemStack glass17 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 0);
    public ItemStack glass18 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 2);
    public ItemStack glass19 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
    public ItemStack glass20 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 4);
    public ItemStack glass21 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);
    public ItemStack glass22 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 6);
    public ItemStack glass23 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
    public ItemStack glass24 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 8);
    public ItemStack glass25 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 9);
    public ItemStack glass26 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 10);

    public void onEnable()
    {
        // Registering this class as the listener enables every @EventHandler method below,
        // including the two separate InventoryClickEvent handlers.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);

        // On first start the bundled config.yml is copied out of the plugin jar. An existing file
        // is never overwritten, so edits survive restarts and upgrades.
        if (!new File(getDataFolder(), "config.yml").exists())
        {
            // getParentFile of this path is the data folder itself, which must exist before the
            // FileOutputStream in copy can create the file.
            new File(getDataFolder(), "config.yml").getParentFile().mkdirs();
            copy(getResource("config.yml"), new File(getDataFolder(), "config.yml"));
        }

        config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));



        // A 54-slot chest is six rows of nine. Slot n sits in row n / 9 and column n % 9; for
        // example, slot 22 is row 2, column 4, the middle of the third row. The title is read once
        // here, so changing InventoryTitle needs a restart.
        i = sv.createInventory(null, 54, ChatColor.translateAlternateColorCodes('&', getConfig().getString("InventoryTitle")));

        // These fields are static and are assigned through this, so every reference shares one set
        // of stacks. They are null until onEnable has run.
        this.ex = createItem(Material.TNT, (short)0, ChatColor.RED + "Explosive Head");
        this.ent = createItem(Material.ENCHANTMENT_TABLE, (short)0, ChatColor.GRAY + "EnchantmentTable Head");
        this.sto = createItem(Material.CHEST, (short)0, ChatColor.GOLD + "Storage Head");
        this.fru = createItem(Material.MELON_BLOCK, (short)0, ChatColor.GREEN + "Fruit Head");
        this.hal = createItem(Material.JACK_O_LANTERN, (short)0, ChatColor.GOLD + "Halloween Head");
        this.dia = createItem(Material.DIAMOND_BLOCK, (short)0, ChatColor.AQUA + "DiamondBlock Head");
        this.lan = createItem(Material.SEA_LANTERN, (short)0, ChatColor.WHITE + "SeaLantern Head");
        this.bli = createItem(Material.GOLD_BLOCK, (short)0, ChatColor.GOLD + "Bling Head");
        this.sli = createItem(Material.SLIME_BLOCK, (short)0, ChatColor.GREEN + "Slime Head");
        this.ban = createItem(Material.BANNER, (short)15, ChatColor.RED + "Banner Menu");
        this.wool = createItem(Material.WOOL, (short)14, ChatColor.RED + "Wool Menu");
        this.mus = createItem(Material.JUKEBOX, (short)0, ChatColor.BLUE + "Music Head");
        this.fro = createItem(Material.ICE, (short)0, ChatColor.AQUA + "Frozen Head");
        this.hay = createItem(Material.HAY_BLOCK, (short)0, ChatColor.GOLD + "HayBale Head");
        this.glo = createItem(Material.GLOWSTONE, (short)0, ChatColor.GOLD + "GlowStone Head");
        this.red = createItem(Material.REDSTONE_BLOCK, (short)0, ChatColor.RED + "RedStoneBlock Head");
        this.rem = createItem(Material.LAVA_BUCKET, (short)0, ChatColor.RED + "Remove Your Head");
        // The join item's name comes from JoinItemTitle at enable time. Because onPlayerInteract
        // compares stacks with equals, players keep a working item only while this name stays the
        // same.
        this.join = createItem(Material.FEATHER, (short)0, ChatColor.translateAlternateColorCodes('&', getConfig().getString("JoinItemTitle")));

        // Hats fill the inner slots of rows 1 to 4 (10–16, 19, 25, 28, 34, 37, 40, 43). Slot 22
        // gets the remove item, and 39 and 41 get the two menu entries. Slot numbers must stay within
        // 0–53 for this inventory.
        this.i.setItem(10, this.ex);
        this.i.setItem(11, this.ent);
        this.i.setItem(12, this.sto);
        this.i.setItem(13, this.fru);
        this.i.setItem(14, this.hal);
        this.i.setItem(15, this.dia);
        this.i.setItem(16, this.lan);
        this.i.setItem(19, this.bli);
        this.i.setItem(25, this.sli);
        this.i.setItem(28, this.fro);
        this.i.setItem(34, this.red);
        this.i.setItem(37, this.hay);
        this.i.setItem(43, this.glo);
        this.i.setItem(40, this.mus);
        this.i.setItem(39, this.wool);
        this.i.setItem(41, this.ban);
        this.i.setItem(22, this.rem);


        // Panes fill the outer ring: the whole top row (0–8), the whole bottom row (45–53), and
        // the first and last column of each middle row (9/17, 18/26, 27/35, 36/44). This leaves
        // the inner 7×4 block for the items above.
        this.i.setItem(0, this.glass1);
        this.i.setItem(1, this.glass2);
        this.i.setItem(2, this.glass3);
        this.i.setItem(3, this.glass4);
        this.i.setItem(4, this.glass5);
        this.i.setItem(5, this.glass6);
        this.i.setItem(6, this.glass7);
        this.i.setItem(7, this.glass8);
        this.i.setItem(8, this.glass9);
        this.i.setItem(9, this.glass10);
        this.i.setItem(17, this.glass11);
        this.i.setItem(18, this.glass12);
        this.i.setItem(26, this.glass13);
        this.i.setItem(27, this.glass14);
        this.i.setItem(35, this.glass15);
        this.i.setItem(36, this.glass11);
        this.i.setItem(44, this.glass17);
        this.i.setItem(45, this.glass18);
        this.i.setItem(46, this.glass19);
        this.i.setItem(47, this.glass20);
        this.i.setItem(48, this.glass21);
        this.i.setItem(49, this.glass22);
        this.i.setItem(50, this.glass23);
        this.i.setItem(51, this.glass24);
        this.i.setItem(52, this.glass25);
        this.i.setItem(53, this.glass26);
    }


    /**
     * Builds a single-item stack carrying the given display name. The display name is part of what
     * the click and interact handlers compare with equals.
     */
    private static ItemStack createItem(Material material, short data, String name)
    {
        ItemStack item = new ItemStack(material, 1, data);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Returns the stack's meta with the display name set. It is not written back to Item with
     * setItemMeta here, so the caller has to apply it.
     */
    public static ItemMeta nameMeta(String name, ItemStack Item)
    {
        ItemMeta meta = Item.getItemMeta();
        meta.setDisplayName(name);
        return meta;
    }


    @EventHandler
    public void onInventoryClick(InventoryClickEvent e)
    {
        Player player = (Player)e.getWhoClicked();
        // Clicks are matched against the one shared menu built in onEnable. Any click while it is
        // open is cancelled first, so no item can be taken out or moved, whichever branch follows.
        if (e.getInventory().equals(this.i))
        {
            e.setCancelled(true);
            if (e.getCurrentItem() == null) return;
            // Matching uses ItemStack.equals, so the clicked stack must have the same material and
            // display name as the stored one. Renaming an item in onEnable without keeping these
            // comparisons in step stops its branch from ever firing.
            if (e.getCurrentItem().equals(this.ex)) {
                if (e.getWhoClicked().hasPermission("HubHats.ExplosiveHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.ex);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"))  + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.RED + "Explosive Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.ent)) {
                if (e.getWhoClicked().hasPermission("HubHats.EnchantedHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.ent);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GRAY + "EnchantmentTable Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.sto))
            {
                if (e.getWhoClicked().hasPermission("HubHats.StorageHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.sto);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GOLD + "Storage Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.fru))
            {
                if (e.getWhoClicked().hasPermission("HubHats.FruitHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.fru);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GREEN + "Fruit Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.hal))
            {
                if (e.getWhoClicked().hasPermission("HubHats.HalloweenHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.hal);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GOLD + "Halloween Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.dia))
            {
                if (e.getWhoClicked().hasPermission("HubHats.DiamondHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.dia);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.AQUA + "DiamondBlock Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.lan))
            {
                if (e.getWhoClicked().hasPermission("HubHats.LanternHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.lan);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.WHITE + "SeaLantern Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.bli))
            {
                if (e.getWhoClicked().hasPermission("HubHats.BlingHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.bli);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GOLD + "Bling Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.sli))
            {
                if (e.getWhoClicked().hasPermission("HubHats.SlimeHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.sli);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GREEN + "Slime Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.ban))
            {
                if (e.getWhoClicked().hasPermission("HubHats.BannerMenu"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.RED + " Banner Menu Is Comming Soon!");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.wool))
            {
                if (e.getWhoClicked().hasPermission("HubHats.WoolMenu"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.RED + " Wool Menu Is Comming Soon!");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.mus))
            {
                if (e.getWhoClicked().hasPermission("HubHats.MusicHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.mus);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.DARK_GREEN + "Music Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.fro))
            {
                if (e.getWhoClicked().hasPermission("HubHats.FrozenHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.fro);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.AQUA + "Frozen Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.hay))
            {
                if (e.getWhoClicked().hasPermission("HubHats.HayBaleHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.hay);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GOLD + "HayBale Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.glo))
            {
                if (e.getWhoClicked().hasPermission("HubHats.GlowStoneHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.glo);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GOLD + "GlowStone Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.red))
            {
                if (e.getWhoClicked().hasPermission("HubHats.RedStoneHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(this.red);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.RED + "RedStoneBlock Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(this.rem))
            {
                // This branch has no permission check, so anyone who can open the menu can clear
                // their helmet.
                e.setCancelled(true);
                player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                // An AIR stack empties the helmet slot. The head item is not returned to the
                // player's inventory.
                e.getWhoClicked().getInventory().setHelmet(new ItemStack(Material.AIR));
                Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("RemoveMessage")));
                e.getWhoClicked().closeInventory();
            }
            else
            {
                // Reached for any clicked item that matches none of the stored stacks, such as a
                // glass pane. A player lacking the permission for a listed hat falls through that
                // hat's inner check instead and gets no message.
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("PermissionMessage")));
            }
        }
    }


    @EventHandler
    public void onArmorSlot(InventoryClickEvent event)
    {
        // Applies to every armor slot, not only the head. A click is cancelled unless the slot is
        // empty or holds one of the listed helmets or armour pieces, a pumpkin or a skull, so a
        // block worn as a hat through setHelmet cannot be picked back out.
        if ((event.getSlotType().equals(InventoryType.SlotType.ARMOR)) && (!event.getCurrentItem().getType().equals(Material.AIR)) && (!event.getCurrentItem().getType().equals(Material.DIAMOND_HELMET)) && (!event.getCurrentItem().getType().equals(Material.IRON_HELMET)) &&
                (!event.getCurrentItem().getType().equals(Material.GOLD_HELMET)) && (!event.getCurrentItem().getType().equals(Material.LEATHER_HELMET)) && (!event.getCurrentItem().getType().equals(Material.CHAINMAIL_HELMET)) && (!event.getCurrentItem().getType().equals(Material.PUMPKIN)) &&
                (!event.getCurrentItem().getType().equals(Material.SKULL_ITEM)) &&
                (!event.getCurrentItem().getType().equals(Material.DIAMOND_CHESTPLATE)) && (!event.getCurrentItem().getType().equals(Material.DIAMOND_LEGGINGS)) && (!event.getCurrentItem().getType().equals(Material.DIAMOND_BOOTS)) &&
                (!event.getCurrentItem().getType().equals(Material.GOLD_CHESTPLATE)) && (!event.getCurrentItem().getType().equals(Material.GOLD_LEGGINGS)) && (!event.getCurrentItem().getType().equals(Material.GOLD_BOOTS)) &&
                (!event.getCurrentItem().getType().equals(Material.IRON_CHESTPLATE)) && (!event.getCurrentItem().getType().equals(Material.IRON_LEGGINGS)) && (!event.getCurrentItem().getType().equals(Material.IRON_BOOTS)) &&
                (!event.getCurrentItem().getType().equals(Material.CHAINMAIL_CHESTPLATE)) && (!event.getCurrentItem().getType().equals(Material.CHAINMAIL_LEGGINGS)) && (!event.getCurrentItem().getType().equals(Material.CHAINMAIL_BOOTS)) &&
                (!event.getCurrentItem().getType().equals(Material.LEATHER_CHESTPLATE)) && (!event.getCurrentItem().getType().equals(Material.LEATHER_LEGGINGS)) && (!event.getCurrentItem().getType().equals(Material.LEATHER_BOOTS)))
        {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void PlayerJoin(PlayerJoinEvent e)
    {
        if (getConfig().getBoolean("UseJoinItem")) {
            // Hotbar slot 0 is overwritten unconditionally, replacing whatever the player held
            // there.
            e.getPlayer().getInventory().setItem(0, join);
        }
    }

    @EventHandler
    public void PlayerDeath(PlayerRespawnEvent e)
    {
        if (getConfig().getBoolean("UseJoinItem")) {
            // Respawn restores the join item in slot 0, the same as joining does, when UseJoinItem
            // is true.
            e.getPlayer().getInventory().setItem(0, join);
        }
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e)
    {
        // Only RIGHT_CLICK_AIR opens the menu. Right-clicking a block, or left-clicking, with the
        // join item does nothing here. The item is matched by equals, so a renamed or restacked
        // copy is not recognised.
        if ((e.getItem() != null) && (e.getItem().equals(join)) && (e.getPlayer().hasPermission("HubHats.Use")) && (e.getAction() == Action.RIGHT_CLICK_AIR))
        {
            e.getPlayer().openInventory(i);
        }
        else if ((e.getItem() != null) && (e.getItem().equals(join)) && (!e.getPlayer().hasPermission("HubHats.Use")) && (e.getAction() == Action.RIGHT_CLICK_AIR))
        {
            e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("PermissionMessage")));
        }
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        // The menu and the action bar need a player, so any other sender gets the usage text.
        if (!(sender instanceof Player)) return false;
        Player p = (Player)sender;
        // Subcommands are only considered when the sender also has HubHats.use. Without it, the
        // method falls straight through to return false.
        if ((label.equalsIgnoreCase("hubhats")) && (sender.hasPermission("HubHats.use")))
        {
            // With no arguments the shared menu opens and the command counts as handled.
            if (args.length == 0)
            {
                p.openInventory(i);

                return true;
            }
            if ((args[0].equalsIgnoreCase("reload")) && (sender.hasPermission("HubHats.reload")))
            {
                // Only a bare "reload" reloads. Extra arguments after it send PermissionMessage
                // instead.
                if (args.length == 1)
                {
                    // The message is built before reloadConfig runs, so its prefix comes from the
                    // configuration as it was before the reload.
                    Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix") + ChatColor.RED + " Config Reloaded!"));
                    // Only values read through getConfig later on pick up the reload. The menu
                    // title and the join item name were fixed when onEnable ran and keep their old
                    // text.
                    reloadConfig();
                    return true;
                }
                else
                {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("PermissionMessage")));
                }
            }
        }
        // Returning false makes Bukkit treat the command as unhandled and print its usage text.
        // Every path except opening the menu and a bare reload ends here.
        return false;
    }

    /**
     * Streams the whole input into file until read returns no more bytes, then closes both
     * streams. Any exception is printed and swallowed, so the caller cannot tell whether the file
     * was written.
     */
    public void copy(InputStream input, File file)
    {
        try {
            FileOutputStream stream = new FileOutputStream(file);
            byte[] buffer = new byte['?'];
            int length = 0;
            // A read result of 0 or -1 ends the loop. Only the first length bytes of each buffer
            // are written, so a short final read copies no leftover bytes.
            while ((length = input.read(buffer)) > 0)
            {
                stream.write(buffer, 0, length);
            }
            stream.close();
            input.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


}
