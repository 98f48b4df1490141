package me.bravivik.hubhats2;

import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Shows a line of text on a player's action bar, the line above the hotbar. Bukkit 1.8.8 has no
 * call for it, so a chat packet with position 2 goes straight to the player's connection.
 */
public class Title {

	/**
	 * Works only on a CraftBukkit v1_8_R3 server; a Player that is not a CraftPlayer makes the
	 * cast throw ClassCastException before anything is sent.
	 */
	public static void sendActionBar(Player p, String message) {
		// The component is built from the plain text, so quotes or braces in config values stay
		// text; section-sign colour codes in it are still shown as colours.
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutChat(new ChatComponentText(message), (byte) 2));
	}
}
