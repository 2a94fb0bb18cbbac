// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.entity.Horse;

public class HorseInventory extends Inventory {
	
	public Horse holder;
	
	public HorseInventory(Horse holder) {
		super(2, "Horse");
		this.holder = holder;
	}
	
	public Horse getHolder() {
		return holder;
	}

}
