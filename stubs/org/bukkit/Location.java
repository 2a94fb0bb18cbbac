// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	
	public double x, y, z;
	public float yaw;
	
	public Location(double x, double y, double z, float yaw) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
	}
	
	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}
	
	/**
	 * Pitch is ignored here and y is always 0, whereas Bukkit tilts the direction by the
	 * location's pitch.
	 */
	public Vector getDirection() {
		double r = Math.toRadians(yaw);
		return new Vector(-Math.sin(r), 0, Math.cos(r));
	}

}
