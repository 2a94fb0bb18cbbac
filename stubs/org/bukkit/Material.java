// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, BLACK_STAINED_GLASS_PANE, LIME_WOOL, RED_WOOL, WHEAT
}
