// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	
	public UUID uuid = UUID.randomUUID();
	public World world;
	public Location location;
	public Vector velocity;
	
	public Entity(World world, Location location) {
		this.world = world;
		this.location = location;
		world.entities.put(uuid, this);
	}
	
	public UUID getUniqueId() {
		return uuid;
	}
	
	public World getWorld() {
		return world;
	}
	
	public Location getLocation() {
		return new Location(location.x, location.y, location.z, location.yaw);
	}
	
	/**
	 * This only stores the vector, whereas Bukkit moves the entity with it.
	 */
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

}
