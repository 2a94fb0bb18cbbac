// Stand-in for a Minecraft server with one player: loads the plugin through plugin.yml and turns typed actions into its events.
package standin;

import java.util.Properties;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	
	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		// Properties splits each line at ':' or '=', so only flat key: value lines read as
		// Bukkit's YAML loader would read them.
		yml.load(Console.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		
		World world = Bukkit.getServer().world;
		PluginManager events = Bukkit.getServer().getPluginManager();
		Player p = new Player(world, new Location(0, 64, 0, 0));
		Horse h = null;
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			try {
				switch(words[0]) {
				case "tame":
					h = new Horse(world, new Location(2, 64, 0, 0));
					events.callEvent(new EntityTameEvent(h));
					break;
				case "ride":
					p.vehicle = p.vehicle == null ? h : null;
					break;
				case "open":
					InventoryOpenEvent open = new InventoryOpenEvent(p, h.inventory);
					events.callEvent(open);
					if(!open.isCancelled()) {
						p.openInventory(h.inventory);
					}
					break;
				case "wheat":
					events.callEvent(new InventoryClickEvent(p, p.open, 45, new ItemStack(Material.WHEAT, Integer.parseInt(words[1]))));
					break;
				case "click":
					events.callEvent(new InventoryClickEvent(p, p.open, Integer.parseInt(words[1]), null));
					break;
				case "close":
					events.callEvent(new InventoryCloseEvent(p, p.open));
					p.open = null;
					break;
				case "horse":
					System.out.printf("speed %.3f, jump %.2f, health %.0f of %.0f%n", h.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).getBaseValue(),
							h.getAttribute(Attribute.HORSE_JUMP_STRENGTH).getBaseValue(), h.health, h.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue());
					break;
				default:
					throw new IllegalArgumentException();
				}
			} catch(Exception e) {
				System.out.println("usage: tame | ride | open | wheat N | click SLOT | close | horse");
			}
		}
	}

}
