// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.Inventory;

public class Bukkit {
	
	public static Server server = new Server();
	
	public static Server getServer() {
		return server;
	}
	
	/**
	 * The holder is ignored here, whereas a Bukkit inventory reports it as its holder.
	 */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
	
	public static Entity getEntity(UUID uuid) {
		return server.world.entities.get(uuid);
	}

}
