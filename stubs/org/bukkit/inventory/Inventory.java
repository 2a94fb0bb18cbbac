// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class Inventory {
	
	public String title;
	public ItemStack[] items;
	
	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}
	
	public int getSize() {
		return items.length;
	}
	
	public ItemStack getItem(int slot) {
		if(items[slot] == null || items[slot].getAmount() <= 0) {
			return null;
		}
		return items[slot];
	}
	
	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

}
