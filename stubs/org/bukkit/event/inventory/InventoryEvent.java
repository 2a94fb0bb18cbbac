// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryEvent {
	
	public Player player;
	public Inventory inventory;
	public boolean cancelled;
	
	public InventoryEvent(Player player, Inventory inventory) {
		this.player = player;
		this.inventory = inventory;
	}
	
	public Inventory getInventory() {
		return inventory;
	}
	
	public Player getPlayer() {
		return player;
	}
	
	public Player getWhoClicked() {
		return player;
	}
	
	/**
	 * Close events can be cancelled here too, whereas Bukkit's InventoryCloseEvent cannot be.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
	
	public boolean isCancelled() {
		return cancelled;
	}

}
