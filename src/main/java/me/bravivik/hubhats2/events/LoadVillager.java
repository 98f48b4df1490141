/*
 * Spawns one adult villager named Shop at a fixed spot in quake_map1, and a static flag makes
 * later calls do nothing.
 */
package me.bravivik.hubhats2.events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Villager;

public class LoadVillager {

    /**
     * Shared by every call for as long as the class stays loaded.
     */
    private static boolean spawned = false;
    public static void load() {
        if (!spawned) {
            spawned = true;
            Location loc = new Location(Bukkit.getWorld("quake_map1"), 0, 71, 1);
            loc.setPitch(0.5999652F);
            loc.setYaw(50.578888F);
            Villager villager = loc.getWorld().spawn(loc, Villager.class);
            villager.setAdult();
            // Keeps it from despawning when no player is near.
            villager.setRemoveWhenFarAway(false);
            villager.setCustomName(ChatColor.GREEN + "" + ChatColor.BOLD + "Shop");
            villager.setCustomNameVisible(true);
            villager.setAgeLock(true);
            villager.teleport(villager.getLocation());
        }
    }

}
