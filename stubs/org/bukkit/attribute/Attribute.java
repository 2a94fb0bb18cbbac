// Stand-in for the Bukkit API.
package org.bukkit.attribute;

public enum Attribute {
	GENERIC_MOVEMENT_SPEED, HORSE_JUMP_STRENGTH, GENERIC_MAX_HEALTH
}
