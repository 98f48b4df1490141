/*
 * Blocks inventory clicks on armour slots when the slot holds something other than air or a
 * standard helmet, chestplate, leggings, boots, pumpkin or skull item, so such items stay where
 * they are. The single handler reads the slot type and the current item from the event and cancels
 * the event; it keeps no state.
 */
package me.bravivik.hubhats2.events;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class ArmorSlot implements Listener {
	@EventHandler
	public void onArmorSlot(InventoryClickEvent e) {
		// The slot-type test comes first and && short-circuits, so the item checks run only for
		// armour slots. For example, a TNT block in an armour slot is neither air nor listed, so
		// the click is cancelled, while a diamond helmet or an empty slot passes through
		// untouched.
		if (e.getSlotType().equals(InventoryType.SlotType.ARMOR)
				&& !e.getCurrentItem().getType().equals(Material.AIR)
				&& !e.getCurrentItem().getType()
						.equals(Material.DIAMOND_HELMET)
				&& !e.getCurrentItem().getType().equals(Material.IRON_HELMET)
				&& !e.getCurrentItem().getType().equals(Material.GOLD_HELMET)
				&& !e.getCurrentItem().getType()
						.equals(Material.LEATHER_HELMET)
				&& !e.getCurrentItem().getType()
						.equals(Material.CHAINMAIL_HELMET)
				&& !e.getCurrentItem().getType().equals(Material.PUMPKIN)
				&& !e.getCurrentItem().getType().equals(Material.SKULL_ITEM)
				&& !(e.getCurrentItem().getType()
						.equals(Material.DIAMOND_CHESTPLATE))
				&& !(e.getCurrentItem().getType().equals(Material.DIAMOND_LEGGINGS))
				&& !(e.getCurrentItem().getType().equals(Material.DIAMOND_BOOTS))
				&& !(e.getCurrentItem().getType().equals(Material.GOLD_CHESTPLATE))
				&& !(e.getCurrentItem().getType().equals(Material.GOLD_LEGGINGS))
				&& !(e.getCurrentItem().getType().equals(Material.GOLD_BOOTS))
				&& !(e.getCurrentItem().getType()
						.equals(Material.IRON_CHESTPLATE))
				&& !(e.getCurrentItem().getType().equals(Material.IRON_LEGGINGS))
				&& !(e.getCurrentItem().getType().equals(Material.IRON_BOOTS))
				&& !(e.getCurrentItem().getType()
						.equals(Material.CHAINMAIL_CHESTPLATE))
				&& !(e.getCurrentItem().getType().equals(Material.CHAINMAIL_LEGGINGS))
				&& !(e.getCurrentItem().getType().equals(Material.CHAINMAIL_BOOTS))
				&& !(e.getCurrentItem().getType()
						.equals(Material.LEATHER_CHESTPLATE))
				&& !(e.getCurrentItem().getType().equals(Material.LEATHER_LEGGINGS))
				&& !(e.getCurrentItem().getType().equals(Material.LEATHER_BOOTS))) {
			e.setCancelled(true);
		}
	}
}
