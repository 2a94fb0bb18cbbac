// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent {
	
	public int slot;
	public ItemStack cursor;
	
	public InventoryClickEvent(Player player, Inventory inventory, int slot, ItemStack cursor) {
		super(player, inventory);
		this.slot = slot;
		this.cursor = cursor;
	}
	
	public int getRawSlot() {
		return slot;
	}
	
	/**
	 * This equals the raw slot here, whereas in Bukkit the two differ for clicks in the player's
	 * own inventory.
	 */
	public int getSlot() {
		return slot;
	}
	
	public ItemStack getCurrentItem() {
		if(slot < inventory.getSize()) {
			return inventory.getItem(slot);
		}
		return null;
	}
	
	public ItemStack getCursor() {
		if(cursor == null) {
			return new ItemStack(Material.AIR);
		}
		return cursor;
	}
	
	public void setCursor(ItemStack cursor) {
		this.cursor = cursor;
	}

}
