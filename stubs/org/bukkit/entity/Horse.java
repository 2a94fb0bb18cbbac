// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.EnumMap;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.HorseInventory;

public class Horse extends Entity {
	
	public HorseInventory inventory = new HorseInventory(this);
	public EnumMap<Attribute, AttributeInstance> attributes = new EnumMap<Attribute, AttributeInstance>(Attribute.class);
	public double health = 20;
	
	public Horse(World world, Location location) {
		super(world, location);
		attributes.put(Attribute.GENERIC_MOVEMENT_SPEED, new AttributeInstance(0.225));
		attributes.put(Attribute.HORSE_JUMP_STRENGTH, new AttributeInstance(0.7));
		attributes.put(Attribute.GENERIC_MAX_HEALTH, new AttributeInstance(20));
	}
	
	public AttributeInstance getAttribute(Attribute attribute) {
		return attributes.get(attribute);
	}
	
	/**
	 * There is no range check here, whereas Bukkit throws IllegalArgumentException for health
	 * below 0 or above max health.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

}
