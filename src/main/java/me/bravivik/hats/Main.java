/*
 * Builds one shared 54-slot hat menu when the plugin is enabled and lets players wear blocks as
 * hats by clicking its entries. onEnable copies the bundled config.yml into the data folder if it
 * is absent. It then creates the static item stacks and places them, with a border of stained
 * glass panes, into the menu. Players open the menu with the hubhats command, or by right-clicking
 * air with the join feather, which the join and respawn handlers put in hotbar slot 0 when
 * UseJoinItem is set. Handlers recognise entries by ItemStack equality with those same static
 * stacks, so onEnable must run before any event is handled.
 */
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
    /**
     * Menu entries are built once in onEnable and compared later with equals. In Bukkit that
     * compares type, durability, amount and meta, including the display name. Editing a name or
     * colour in createItem therefore also changes which stacks the click handler matches.
     */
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
    /**
     * The join feather is named from JoinItemTitle at enable time. onPlayerInteract accepts only a
     * stack equal to this one, so a renamed feather or a stack of two does not open the menu.
     */
    private static ItemStack join;

    public FileConfiguration config;




    Server sv = Bukkit.getServer();
    /**
     * A single static inventory is shared by everyone who opens it. onInventoryClick recognises it
     * only by equals against this reference, so any slot change shows for all viewers at once.
     */
    public static Inventory menu = null;

    /**
     * The short is the durability value, which for stained glass panes selects the colour. These
     * stacks carry no custom name and match no menu entry, so clicking one falls to the last else
     * branch of onInventoryClick.
     */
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

    /**
     * The order matters. Listeners are registered first, and the config file is copied before the
     * first getConfig() call reads the title keys. The menu is created before any setItem call,
     * and the static stacks exist before they are placed.
     */
    public void onEnable()
    {
        Bukkit.getServer().getPluginManager().registerEvents(this, this);

        // Copies only when the file is missing, so an edited config already in the data folder is
        // never overwritten.
        if (!new File(getDataFolder(), "config.yml").exists())
        {
            // Creates the data folder on first run. Without it, FileOutputStream in copy cannot
            // open the file, the exception is printed and no file is written.
            new File(getDataFolder(), "config.yml").getParentFile().mkdirs();
            // getResource reads the config.yml bundled inside the plugin jar. copy streams it out
            // and closes it.
            copy(getResource("config.yml"), new File(getDataFolder(), "config.yml"));
        }

        config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));



        // 54 slots give six rows of nine, numbered 0 to 53 from the top left. The '&' codes in
        // InventoryTitle are turned into colour codes, so "&6Hats" shows as a gold "Hats".
        menu = sv.createInventory(null, 54, ChatColor.translateAlternateColorCodes('&', getConfig().getString("InventoryTitle")));

        // These fields are static, so every reference shares one set of stacks. They are null
        // until onEnable has run.
        ex = createItem(Material.TNT, (short)0, ChatColor.RED + "Explosive Head");
        ent = createItem(Material.ENCHANTMENT_TABLE, (short)0, ChatColor.GRAY + "EnchantmentTable Head");
        sto = createItem(Material.CHEST, (short)0, ChatColor.GOLD + "Storage Head");
        fru = createItem(Material.MELON_BLOCK, (short)0, ChatColor.GREEN + "Fruit Head");
        hal = createItem(Material.JACK_O_LANTERN, (short)0, ChatColor.GOLD + "Halloween Head");
        dia = createItem(Material.DIAMOND_BLOCK, (short)0, ChatColor.AQUA + "DiamondBlock Head");
        lan = createItem(Material.SEA_LANTERN, (short)0, ChatColor.WHITE + "SeaLantern Head");
        bli = createItem(Material.GOLD_BLOCK, (short)0, ChatColor.GOLD + "Bling Head");
        sli = createItem(Material.SLIME_BLOCK, (short)0, ChatColor.GREEN + "Slime Head");
        ban = createItem(Material.BANNER, (short)15, ChatColor.RED + "Banner Menu");
        wool = createItem(Material.WOOL, (short)14, ChatColor.RED + "Wool Menu");
        mus = createItem(Material.JUKEBOX, (short)0, ChatColor.BLUE + "Music Head");
        fro = createItem(Material.ICE, (short)0, ChatColor.AQUA + "Frozen Head");
        hay = createItem(Material.HAY_BLOCK, (short)0, ChatColor.GOLD + "HayBale Head");
        glo = createItem(Material.GLOWSTONE, (short)0, ChatColor.GOLD + "GlowStone Head");
        red = createItem(Material.REDSTONE_BLOCK, (short)0, ChatColor.RED + "RedStoneBlock Head");
        // The remove entry. Its click branch clears the head slot and, unlike the hat branches,
        // checks no permission.
        rem = createItem(Material.LAVA_BUCKET, (short)0, ChatColor.RED + "Remove Your Head");
        // The name is fixed here at enable time. A later reload of JoinItemTitle does not rename
        // this stack, so feathers already handed out keep matching.
        join = createItem(Material.FEATHER, (short)0, ChatColor.translateAlternateColorCodes('&', getConfig().getString("JoinItemTitle")));

        // Hats fill the inner slots of rows 1 to 4 (10–16, 19, 25, 28, 34, 37, 40, 43). Slot 22
        // gets the remove item, and 39 and 41 get the two menu entries. Slot numbers must stay within
        // 0–53 for this inventory.
        menu.setItem(10, ex);
        menu.setItem(11, ent);
        menu.setItem(12, sto);
        menu.setItem(13, fru);
        menu.setItem(14, hal);
        menu.setItem(15, dia);
        menu.setItem(16, lan);
        menu.setItem(19, bli);
        menu.setItem(25, sli);
        menu.setItem(28, fro);
        menu.setItem(34, red);
        menu.setItem(37, hay);
        menu.setItem(43, glo);
        menu.setItem(40, mus);
        menu.setItem(39, wool);
        menu.setItem(41, ban);
        menu.setItem(22, rem);


        // 26 panes fill the border: the top row (0 to 8), the bottom row (45 to 53), and the two
        // edge columns of rows 1 to 4 (9, 17, 18, 26, 27, 35, 36, 44). They leave no gap around
        // the hat slots.
        menu.setItem(0, glass1);
        menu.setItem(1, glass2);
        menu.setItem(2, glass3);
        menu.setItem(3, glass4);
        menu.setItem(4, glass5);
        menu.setItem(5, glass6);
        menu.setItem(6, glass7);
        menu.setItem(7, glass8);
        menu.setItem(8, glass9);
        menu.setItem(9, glass10);
        menu.setItem(17, glass11);
        menu.setItem(18, glass12);
        menu.setItem(26, glass13);
        menu.setItem(27, glass14);
        menu.setItem(35, glass15);
        menu.setItem(36, glass11);
        menu.setItem(44, glass17);
        menu.setItem(45, glass18);
        menu.setItem(46, glass19);
        menu.setItem(47, glass20);
        menu.setItem(48, glass21);
        menu.setItem(49, glass22);
        menu.setItem(50, glass23);
        menu.setItem(51, glass24);
        menu.setItem(52, glass25);
        menu.setItem(53, glass26);
    }


    /**
     * Builds a one-item stack with the given durability and display name. The amount of 1 is part
     * of what equals compares when the handlers match clicks against these stacks.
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
     * Sets the name only on the returned meta. As createItem shows, the meta has to be passed back
     * through setItemMeta before the stack displays the name.
     */
    public static ItemMeta nameMeta(String name, ItemStack item)
    {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        return meta;
    }


    /**
     * Handles clicks while the menu is open. The clicked stack is compared with each entry in
     * turn. A hat branch needs its own permission node; it then plays a sound, puts the hat on,
     * and sends Prefix, SelectMessage and the coloured name to the action bar before closing the
     * menu. For example, clicking slot 13 with HubHats.FruitHead makes the melon block the helmet
     * and shows "Fruit Head".
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e)
    {
        Player player = (Player)e.getWhoClicked();
        // getInventory returns the top inventory of the open view. Clicks in the player's own
        // inventory below the menu therefore also pass this check and are cancelled.
        if (e.getInventory().equals(menu))
        {
            // Cancelling before any check keeps the menu items in place even when the player lacks
            // permission or clicks a pane. The later setCancelled calls repeat this.
            e.setCancelled(true);
            // Clicking an empty slot gives a null current item, so nothing is matched and no
            // message is sent.
            if (e.getCurrentItem() == null) return;
            if (e.getCurrentItem().equals(ex)) {
                if (e.getWhoClicked().hasPermission("HubHats.ExplosiveHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    // setHelmet writes straight into the head slot, so whatever was worn there is
                    // replaced by the hat stack.
                    e.getWhoClicked().getInventory().setHelmet(ex);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"))  + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.RED + "Explosive Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(ent)) {
                if (e.getWhoClicked().hasPermission("HubHats.EnchantedHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(ent);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GRAY + "EnchantmentTable Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(sto))
            {
                if (e.getWhoClicked().hasPermission("HubHats.StorageHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(sto);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GOLD + "Storage Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(fru))
            {
                if (e.getWhoClicked().hasPermission("HubHats.FruitHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(fru);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GREEN + "Fruit Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(hal))
            {
                if (e.getWhoClicked().hasPermission("HubHats.HalloweenHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(hal);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GOLD + "Halloween Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(dia))
            {
                if (e.getWhoClicked().hasPermission("HubHats.DiamondHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(dia);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.AQUA + "DiamondBlock Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(lan))
            {
                if (e.getWhoClicked().hasPermission("HubHats.LanternHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(lan);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.WHITE + "SeaLantern Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(bli))
            {
                if (e.getWhoClicked().hasPermission("HubHats.BlingHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(bli);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GOLD + "Bling Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(sli))
            {
                if (e.getWhoClicked().hasPermission("HubHats.SlimeHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(sli);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GREEN + "Slime Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(ban))
            {
                // Banner and wool entries set no helmet; with permission, they only show a message
                // and close the menu.
                if (e.getWhoClicked().hasPermission("HubHats.BannerMenu"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.RED + " Banner Menu Is Comming Soon!");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(wool))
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
            if (e.getCurrentItem().equals(mus))
            {
                if (e.getWhoClicked().hasPermission("HubHats.MusicHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(mus);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.DARK_GREEN + "Music Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(fro))
            {
                if (e.getWhoClicked().hasPermission("HubHats.FrozenHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(fro);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.AQUA + "Frozen Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(hay))
            {
                if (e.getWhoClicked().hasPermission("HubHats.HayBaleHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(hay);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GOLD + "HayBale Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(glo))
            {
                if (e.getWhoClicked().hasPermission("HubHats.GlowStoneHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(glo);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.GOLD + "GlowStone Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(red))
            {
                if (e.getWhoClicked().hasPermission("HubHats.RedStoneHead"))
                {
                    e.setCancelled(true);
                    player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                    e.getWhoClicked().getInventory().setHelmet(red);
                    Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("SelectMessage")) + ChatColor.RED + "RedStoneBlock Head");
                    e.getWhoClicked().closeInventory();
                }
            }
            else
            if (e.getCurrentItem().equals(rem))
            {
                // The remove path needs no permission, so anyone who can open the menu can clear
                // the head slot this way.
                e.setCancelled(true);
                player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10.0F, 10.0F);
                // An AIR stack empties the head slot. That clears a real helmet as well as a hat
                // chosen from this menu.
                e.getWhoClicked().getInventory().setHelmet(new ItemStack(Material.AIR));
                Title.sendActionBar(player, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("RemoveMessage")));
                e.getWhoClicked().closeInventory();
            }
            else
            {
                // Reached when the clicked stack matches no entry, such as a border pane or an
                // item from the player's own inventory. A hat clicked without its permission
                // matches its own branch instead, so no message is sent for it.
                e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("PermissionMessage")));
            }
        }
    }


    /**
     * Example: with the diamond block hat worn, a click on the head slot finds type DIAMOND_BLOCK.
     * That is neither AIR nor any listed type, so every negated test is true and the click is
     * cancelled. With an IRON_HELMET there, one test is false and the click goes ahead.
     */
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

    /**
     * Runs on every join while UseJoinItem is true and overwrites hotbar slot 0, whatever it held.
     * The flag is read through getConfig() each time, so a reload changes it for later joins.
     */
    @EventHandler
    public void PlayerJoin(PlayerJoinEvent e)
    {
        if (getConfig().getBoolean("UseJoinItem")) {
            e.getPlayer().getInventory().setItem(0, join);
        }
    }

    /**
     * Gives the feather again after respawn under the same flag, so a player who lost it on death
     * gets it back in slot 0.
     */
    @EventHandler
    public void PlayerRespawn(PlayerRespawnEvent e)
    {
        if (getConfig().getBoolean("UseJoinItem")) {
            e.getPlayer().getInventory().setItem(0, join);
        }
    }

    /**
     * Only RIGHT_CLICK_AIR counts. A right-click on a block, or any left-click, with the feather
     * does nothing here. The two branches differ only in the HubHats.Use check: one opens the
     * shared menu, the other sends PermissionMessage.
     */
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e)
    {
        if ((e.getItem() != null) && (e.getItem().equals(join)) && (e.getPlayer().hasPermission("HubHats.Use")) && (e.getAction() == Action.RIGHT_CLICK_AIR))
        {
            e.getPlayer().openInventory(menu);
        }
        else if ((e.getItem() != null) && (e.getItem().equals(join)) && (!e.getPlayer().hasPermission("HubHats.Use")) && (e.getAction() == Action.RIGHT_CLICK_AIR))
        {
            e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("PermissionMessage")));
        }
    }

    /**
     * With no arguments, a permitted player gets the menu. "reload" with exactly one argument and
     * HubHats.reload reloads the config. A longer reload, such as "/hubhats reload now", sends
     * PermissionMessage and then returns false.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        // The menu and the action bar need a player, so any other sender gets the usage text.
        if (!(sender instanceof Player)) return false;
        Player p = (Player)sender;
        if ((label.equalsIgnoreCase("hubhats")) && (sender.hasPermission("HubHats.use")))
        {
            if (args.length == 0)
            {
                // Opens the same static inventory the click handler compares against, so entries
                // clicked from here are recognised.
                p.openInventory(menu);

                return true;
            }
            if ((args[0].equalsIgnoreCase("reload")) && (sender.hasPermission("HubHats.reload")))
            {
                if (args.length == 1)
                {
                    // The message is built before reloadConfig runs, so its Prefix comes from the
                    // values loaded before the reload. Colour codes are translated over the whole
                    // joined string.
                    Title.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix") + ChatColor.RED + " Config Reloaded!"));
                    // Values read later through getConfig() change, such as the messages and
                    // UseJoinItem. The menu title and join item name were fixed in onEnable and
                    // stay as they were.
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
     * Copies the stream to the file in chunks. Any exception is printed and swallowed, so onEnable
     * carries on whether or not the file was written.
     */
    public void copy(InputStream input, File file)
    {
        try {
            FileOutputStream stream = new FileOutputStream(file);
            // The buffer size only sets how many bytes each read may return. It has no effect on
            // the copied content.
            byte[] buffer = new byte[63];
            int length = 0;
            // read returns -1 at end of stream, which ends the loop. A read of 0 bytes would also
            // stop it.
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
