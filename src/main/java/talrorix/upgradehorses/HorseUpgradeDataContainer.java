/*
 * Keeps per-horse upgrade levels and a 54-slot chest menu where a player spends wheat to raise a
 * tamed horse's speed, jump strength or maximum health. The constructor fills the menu with black
 * glass panes, leaves slot 45 open as the wheat slot, and puts a lime wool button at the start of
 * rows 0, 2 and 4. handleClick routes clicks on that menu. It lets wheat be placed into slot 45,
 * and for a button click it checks the wheat and the level cap before calling the matching upgrade
 * method. Each upgrade method takes 20 wheat, changes the live horse's attribute, raises the
 * level, marks it with red wool in that button's row, and plays a sound and particles.
 */
package talrorix.upgradehorses;

import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HorseUpgradeDataContainer {
	
	/**
	 * Unique id of the horse this menu belongs to. The upgrade methods look it up through
	 * Bukkit.getEntity on every call, so they change a horse only while that entity is found.
	 */
	public UUID uuid;
	/**
	 * Upgrade levels start at 0 and rise by one per purchase, up to 8. Each level also sets how
	 * many red wool markers follow that stat's button in its row.
	 */
	public Integer speed = 0;
	public Integer jump = 0;
	public Integer health = 0;
	
	/**
	 * Created once per horse and shared by every player who opens it, so item changes one player
	 * makes here are seen by the others.
	 */
	public Inventory horseUpgradeInventory;
	
	public HorseUpgradeDataContainer(UUID uuid) {
		this.uuid = uuid;
		
		// No holder is given, so the plugin's listener finds this menu by comparing inventory
		// references.
		horseUpgradeInventory = Bukkit.createInventory(null, 9*6, "Horse Upgrades");
		
		// Slot 45 stays free for the wheat used to pay for upgrades
		for(int i = 0; i < 9*6; i++) {
			if(i != 45) {
				ItemStack pane = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
				ItemMeta panemeta = pane.getItemMeta();
				panemeta.setDisplayName("");
				pane.setItemMeta(panemeta);
				horseUpgradeInventory.setItem(i, pane);
			}
		}
		
		ItemStack speed = new ItemStack(Material.LIME_WOOL);
		ItemMeta speedmeta = speed.getItemMeta();
		speedmeta.setDisplayName("" + ChatColor.GREEN + ChatColor.BOLD + "SPEED");
		speed.setItemMeta(speedmeta);
		horseUpgradeInventory.setItem(0, speed);
		
		ItemStack jump = new ItemStack(Material.LIME_WOOL);
		ItemMeta jumpmeta = jump.getItemMeta();
		jumpmeta.setDisplayName("" + ChatColor.GREEN + ChatColor.BOLD + "JUMP");
		jump.setItemMeta(jumpmeta);
		// Buttons sit at the first slot of rows 0, 2 and 4 (slots 0, 18 and 36). The eight slots
		// to the right of each button hold that stat's level markers.
		horseUpgradeInventory.setItem(9*2, jump);
		
		ItemStack health = new ItemStack(Material.LIME_WOOL);
		ItemMeta healthmeta = health.getItemMeta();
		healthmeta.setDisplayName("" + ChatColor.GREEN + ChatColor.BOLD + "HEALTH");
		health.setItemMeta(healthmeta);
		horseUpgradeInventory.setItem(9*4, health);
	}
	
	public void openUpgradeInventory(Player p) {
		p.openInventory(horseUpgradeInventory);
	}
	
	public void handleClick(InventoryClickEvent event) {
		Player p = (Player) event.getWhoClicked();
		if(event.getRawSlot() <= horseUpgradeInventory.getSize()) {
			// Panes and red wool markers are fixed decoration, so clicking them is cancelled and
			// nothing moves.
			if(event.getCurrentItem() != null && event.getCurrentItem().getType() != null && (event.getCurrentItem().getType() == Material.BLACK_STAINED_GLASS_PANE
					|| event.getCurrentItem().getType() == Material.RED_WOOL)) {
				event.setCancelled(true);
			} else if(event.getSlot() == 45 && event.getCurrentItem() == null && event.getCursor().getType() == Material.WHEAT) {
				horseUpgradeInventory.setItem(45, event.getCursor());
				event.setCursor(null);
			} else if(event.getSlot() == 0) {
				// Button clicks are always cancelled so the wool can't be taken. An upgrade needs
				// slot 45 to hold wheat, at least 20 of it, and the level to be below 8. If slot
				// 45 holds no wheat, the click does nothing and sends no message.
				event.setCancelled(true);
				if(horseUpgradeInventory.getItem(45) != null && horseUpgradeInventory.getItem(45).getType() == Material.WHEAT) {
					if(horseUpgradeInventory.getItem(45).getAmount() >= 20) {
						if(speed < 8) {
							upgradeHorseSpeed();
							p.sendMessage(ChatColor.GREEN + "Horse speed is now level " + ChatColor.AQUA + ChatColor.BOLD + speed);
						} else {
							p.sendMessage(ChatColor.RED + "Horse speed is maxed!");
						}
					} else {
						p.sendMessage(ChatColor.RED + "Not enough wheat!");
					}
				}
			} else if(event.getSlot() == 9*2) {
				event.setCancelled(true);
				if(horseUpgradeInventory.getItem(45) != null && horseUpgradeInventory.getItem(45).getType() == Material.WHEAT) {
					if(horseUpgradeInventory.getItem(45).getAmount() >= 20) {
						if(jump < 8) {
							upgradeHorseJump();
							p.sendMessage(ChatColor.GREEN + "Horse jump power is now level " + ChatColor.AQUA + ChatColor.BOLD + jump);
						} else {
							p.sendMessage(ChatColor.RED + "Horse jump power is maxed!");
						}
					} else {
						p.sendMessage(ChatColor.RED + "Not enough wheat!");
					}
				}
			} else if(event.getSlot() == 9*4) {
				event.setCancelled(true);
				if(horseUpgradeInventory.getItem(45) != null && horseUpgradeInventory.getItem(45).getType() == Material.WHEAT) {
					if(horseUpgradeInventory.getItem(45).getAmount() >= 20) {
						if(health < 8) {
							upgradeHorseHealth();
							p.sendMessage(ChatColor.GREEN + "Horse health is now level " + ChatColor.AQUA + ChatColor.BOLD + health);
						} else {
							p.sendMessage(ChatColor.RED + "Horse health is maxed!");
						}
					} else {
						p.sendMessage(ChatColor.RED + "Not enough wheat!");
					}
				}
			}
		}
	}
	
	public void upgradeHorseSpeed() {
		if(horseUpgradeInventory.getItem(45) != null) {
			// Each purchase costs 20 wheat. For example, 45 wheat in the slot leaves 25, which is
			// enough for one more upgrade.
			horseUpgradeInventory.getItem(45).setAmount(horseUpgradeInventory.getItem(45).getAmount() - 20);
			if(Bukkit.getEntity(uuid) != null && Bukkit.getEntity(uuid) instanceof Horse) {
				Horse h = (Horse) Bukkit.getEntity(uuid);
				Double speed = h.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).getBaseValue();
				// Adds 0.1 to the base movement speed per level, so eight upgrades add 0.8 in
				// total.
				h.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speed + 0.1);
				this.speed++;

				// Redraws the markers from slot 1 up to slot speed. For example, level 3 fills
				// slots 1, 2 and 3, and level 8 reaches slot 8, the last slot of the row.
				for(int i = 1; i < 1 + this.speed; i++) {
					horseUpgradeInventory.setItem(i, new ItemStack(Material.RED_WOOL));
				}
				
				// Plays a sound at the horse half a block above its feet. Then r.nextInt(6) == 1
				// gives each point of the loop grid a one-in-six chance of spawning a glow
				// particle.
				Random r = new Random();
				Location loc = h.getLocation();
				loc.add(0, 0.5, 0);
				h.getWorld().playSound(loc, Sound.BLOCK_BEACON_ACTIVATE, 5F, 3F);
				for(double x = 0; x < 1; x += 0.1) {
					for(double z = 0; z < 1; z += 0.1) {
						for(double y = 0; y < 1; y += 0.1) {
							if(r.nextInt(6) == 1) {
								h.getWorld().spawnParticle(Particle.GLOW, loc.add(x, y, z), 1);	
							}
						}
					}
				}
			}
		}
	}
	
	public void upgradeHorseJump() {
		if(horseUpgradeInventory.getItem(45) != null) {
			horseUpgradeInventory.getItem(45).setAmount(horseUpgradeInventory.getItem(45).getAmount() - 20);
			if(Bukkit.getEntity(uuid) != null && Bukkit.getEntity(uuid) instanceof Horse) {
				Horse h = (Horse) Bukkit.getEntity(uuid);
				Double jump = h.getAttribute(Attribute.HORSE_JUMP_STRENGTH).getBaseValue();
				// Jump strength rises by 1.5 per level.
				h.getAttribute(Attribute.HORSE_JUMP_STRENGTH).setBaseValue(jump + 1.5);
				this.jump++;
				
				// Jump markers start at slot 19, right after the button in slot 18. For example,
				// level 2 fills slots 19 and 20.
				for(int i = 19; i < 19 + this.jump; i++) {
					horseUpgradeInventory.setItem(i, new ItemStack(Material.RED_WOOL));
				}
				
				Random r = new Random();
				Location loc = h.getLocation();
				loc.add(0, 0.5, 0);
				h.getWorld().playSound(loc, Sound.BLOCK_BEACON_ACTIVATE, 5F, 3F);
				for(double x = 0; x < 1; x += 0.1) {
					for(double z = 0; z < 1; z += 0.1) {
						for(double y = 0; y < 1; y += 0.1) {
							if(r.nextInt(6) == 1) {
								h.getWorld().spawnParticle(Particle.GLOW, loc.add(x, y, z), 1);	
							}
						}
					}
				}
			}
		}
	}
	
	public void upgradeHorseHealth() {
		if(horseUpgradeInventory.getItem(45) != null) {
			horseUpgradeInventory.getItem(45).setAmount(horseUpgradeInventory.getItem(45).getAmount() - 20);
			if(Bukkit.getEntity(uuid) != null && Bukkit.getEntity(uuid) instanceof Horse) {
				Horse h = (Horse) Bukkit.getEntity(uuid);
				Double health = h.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue();
				// Max health rises by 4 (two hearts) per level, and current health is set to the
				// new maximum. For example, a base of 20 becomes 24 and the horse is healed to 24.
				h.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health + 4);
				h.setHealth(health + 4);
				this.health++;
				
				// Health markers start at slot 37, right after the button in slot 36.
				for(int i = 37; i < 37 + this.health; i++) {
					horseUpgradeInventory.setItem(i, new ItemStack(Material.RED_WOOL));
				}
				
				Random r = new Random();
				Location loc = h.getLocation();
				loc.add(0, 0.5, 0);
				h.getWorld().playSound(loc, Sound.BLOCK_BEACON_ACTIVATE, 5F, 3F);
				for(double x = 0; x < 1; x += 0.1) {
					for(double z = 0; z < 1; z += 0.1) {
						for(double y = 0; y < 1; y += 0.1) {
							if(r.nextInt(6) == 1) {
								h.getWorld().spawnParticle(Particle.GLOW, loc.add(x, y, z), 1);	
							}
						}
					}
				}
			}
		}
	}

}
