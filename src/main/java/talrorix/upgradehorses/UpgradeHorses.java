/*
 * Plugin entry point that listens for horse taming and inventory events and ties each tamed horse
 * to its own upgrade menu. Taming adds a container keyed by the horse's unique id to an in-memory
 * list. Opening that horse's inventory while not riding it shows the upgrade menu instead. Clicks
 * in a menu go to its container, and closing a menu drops any item left in the wheat slot near the
 * player.
 */
package talrorix.upgradehorses;

import java.util.ArrayList;

import org.bukkit.entity.Horse;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.HorseInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class UpgradeHorses extends JavaPlugin implements Listener {
	
	/**
	 * Gets one container per tame event and lives only in memory. Horses tamed while the plugin
	 * was not enabled have no entry and open their normal inventory.
	 */
	public ArrayList<HorseUpgradeDataContainer> upgrades;
	
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		
		this.upgrades = new ArrayList<HorseUpgradeDataContainer>();
	}
	
	@EventHandler
	public void onOpen(InventoryOpenEvent event) {
		if(event.getInventory() instanceof HorseInventory) {
			if(event.getPlayer() instanceof Player) {
				Player p = (Player) event.getPlayer();
				
				HorseInventory hinv = (HorseInventory) event.getInventory();
				if(hinv.getHolder() instanceof Horse) {
					Horse h = (Horse) hinv.getHolder();
					
					for(HorseUpgradeDataContainer hudc : upgrades) {
						if(h.getUniqueId().equals(hudc.uuid)) {
							// A player riding the horse keeps its normal inventory. Anyone else,
							// owner or not, gets the upgrade menu.
							if(p.getVehicle() != h) {
								event.setCancelled(true);
								hudc.openUpgradeInventory(p);
								break;
							}
						}
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onTame(EntityTameEvent event) {
		if(event.getEntity() instanceof Horse) {
			Horse h = (Horse) event.getEntity();
			upgrades.add(new HorseUpgradeDataContainer(h.getUniqueId()));
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent event) {
		if(event.getWhoClicked() instanceof Player) {
			for(HorseUpgradeDataContainer hudc : upgrades) {
				// Menus are matched by identity because each container's inventory has no holder.
				if(hudc.horseUpgradeInventory == event.getInventory()) {
					hudc.handleClick(event);
					break;
				}
			}
			
		}
	}
	
	@EventHandler
	public void onClose(InventoryCloseEvent event) {
		for(HorseUpgradeDataContainer hudc : upgrades) {
			if(hudc.horseUpgradeInventory == event.getInventory()) {
				// Slot 45 (9*5) is the wheat slot. Its contents are cleared from the shared menu
				// and thrown at 0.3 times the player's facing direction, so leftover wheat goes
				// back to the player.
				if(hudc.horseUpgradeInventory.getItem(9*5) != null) {
					ItemStack stack = hudc.horseUpgradeInventory.getItem(9*5);
					hudc.horseUpgradeInventory.setItem(9*5, null);
					
					// Drop
					Item item = event.getPlayer().getWorld().dropItemNaturally(event.getPlayer().getLocation().add(0.5, 0, 0.5), stack);
					Vector v = event.getPlayer().getLocation().add(0.5, 1, 0.5).getDirection();
					item.setVelocity(v.multiply(0.3));
					break;
				}
			}
		}
	}

}
