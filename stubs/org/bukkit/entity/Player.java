// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Player extends Entity {
	
	public Entity vehicle;
	public Inventory open;
	public ArrayList<String> messages = new ArrayList<String>();
	
	public Player(World world, Location location) {
		super(world, location);
	}
	
	public Entity getVehicle() {
		return vehicle;
	}
	
	/**
	 * This only records inv, whereas Bukkit also fires InventoryOpenEvent.
	 */
	public void openInventory(Inventory inv) {
		open = inv;
		System.out.println("[open] " + inv.title);
	}
	
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[chat] " + message);
	}

}
