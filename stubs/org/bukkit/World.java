// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
	
	public HashMap<UUID, Entity> entities = new HashMap<UUID, Entity>();
	
	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		System.out.println("[sound] " + sound);
	}
	
	/**
	 * Nothing is shown here, whereas Bukkit spawns the particles at loc.
	 */
	public void spawnParticle(Particle particle, Location loc, int count) {
	}
	
	public Item dropItemNaturally(Location loc, ItemStack stack) {
		System.out.println("[drop] " + stack.getAmount() + " " + stack.getType());
		return new Item(this, loc, stack);
	}

}
