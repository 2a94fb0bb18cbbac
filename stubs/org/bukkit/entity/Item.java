// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
	
	public ItemStack stack;
	
	public Item(World world, Location location, ItemStack stack) {
		super(world, location);
		this.stack = stack;
	}

}
