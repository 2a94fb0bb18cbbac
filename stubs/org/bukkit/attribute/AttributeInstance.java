// Stand-in for the Bukkit API.
package org.bukkit.attribute;

public class AttributeInstance {
	
	public double value;
	
	public AttributeInstance(double value) {
		this.value = value;
	}
	
	public double getBaseValue() {
		return value;
	}
	
	public void setBaseValue(double value) {
		this.value = value;
	}

}
