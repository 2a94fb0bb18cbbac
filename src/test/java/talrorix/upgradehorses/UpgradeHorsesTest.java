/*
 * Drives the plugin's event handlers through the stub server to check the horse upgrade menu.
 * Opening a tamed horse on foot is cancelled and shows a menu titled "Horse Upgrades", wheat put
 * into slot 45 pays for upgrades bought at slots 0, 18 and 36, and closing the menu drops the
 * wheat left over. start builds a fresh server, plugin, player and horse before every test. The
 * helpers wrap events and pass them to the plugin manager, and click needs tameAndOpen first
 * because it acts on the player's open menu.
 */
package talrorix.upgradehorses;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class UpgradeHorsesTest {
	
	Server server;
	Player p;
	Horse h;
	
	@Before
	public void start() {
		// Bukkit.server is replaced before onEnable, so the plugin and both entities use this
		// test's world and plugin manager and not those of an earlier test.
		server = Bukkit.server = new Server();
		new UpgradeHorses().onEnable();
		p = new Player(server.world, new Location(0, 64, 0, 0));
		h = new Horse(server.world, new Location(2, 64, 0, 0));
	}
	
	InventoryOpenEvent open() throws Exception {
		InventoryOpenEvent event = new InventoryOpenEvent(p, h.inventory);
		server.pluginManager.callEvent(event);
		return event;
	}
	
	/**
	 * The horse is tamed first because an untamed horse gets no menu; this returns the menu the
	 * plugin opened, not the horse's own inventory.
	 */
	Inventory tameAndOpen() throws Exception {
		server.pluginManager.callEvent(new EntityTameEvent(h));
		open();
		return p.open;
	}
	
	/**
	 * A null cursor reads back as AIR through the stub's getCursor.
	 */
	InventoryClickEvent click(int slot, ItemStack cursor) throws Exception {
		InventoryClickEvent event = new InventoryClickEvent(p, p.open, slot, cursor);
		server.pluginManager.callEvent(event);
		return event;
	}
	
	double value(Attribute attribute) {
		return h.getAttribute(attribute).getBaseValue();
	}
	
	@Test
	public void tamedHorseOpensMenuOnlyOnFoot() throws Exception {
		assertFalse(open().isCancelled());
		server.pluginManager.callEvent(new EntityTameEvent(h));
		assertTrue(open().isCancelled());
		assertEquals("Horse Upgrades", p.open.title);
		// A mounted player gets the normal horse inventory.
		p.vehicle = h;
		assertFalse(open().isCancelled());
	}
	
	@Test
	public void wheatBuysOneLevelOfEachUpgrade() throws Exception {
		Inventory menu = tameAndOpen();
		// Putting 64 wheat on slot 45 moves the whole stack into the menu and leaves an empty
		// cursor.
		assertEquals(Material.AIR, click(45, new ItemStack(Material.WHEAT, 64)).getCursor().getType());
		assertEquals(64, menu.getItem(45).getAmount());
		click(0, null);
		click(18, null);
		click(36, null);
		// From the stub defaults, one level gives speed 0.225 to 0.325, jump 0.7 to 2.2 and max
		// health 20 to 24.
		assertEquals(0.325, value(Attribute.GENERIC_MOVEMENT_SPEED), 1e-9);
		assertEquals(2.2, value(Attribute.HORSE_JUMP_STRENGTH), 1e-9);
		assertEquals(24, value(Attribute.GENERIC_MAX_HEALTH), 0);
		assertEquals(24, h.health, 0);
		for(int i : new int[] {1, 19, 37}) {
			assertEquals(Material.RED_WOOL, menu.getItem(i).getType());
		}
		String level = " is now level " + ChatColor.AQUA + ChatColor.BOLD + 1;
		assertEquals(Arrays.asList(ChatColor.GREEN + "Horse speed" + level, ChatColor.GREEN + "Horse jump power" + level,
				ChatColor.GREEN + "Horse health" + level), p.messages);
		// Three levels cost 60 of the 64 wheat, 20 each.
		assertEquals(4, menu.getItem(45).getAmount());
	}
	
	@Test
	public void refusedClicksChangeNothing() throws Exception {
		Inventory menu = tameAndOpen();
		// Slot 9 buys nothing, but the click is still cancelled.
		assertTrue(click(9, null).isCancelled());
		click(45, null);
		assertNull(menu.getItem(45));
		// 19 wheat is one short of the 20 a level costs, so the purchase is refused and no wheat
		// is taken.
		click(45, new ItemStack(Material.WHEAT, 19));
		click(0, null);
		assertEquals(Arrays.asList(ChatColor.RED + "Not enough wheat!"), p.messages);
		assertEquals(19, menu.getItem(45).getAmount());
		assertEquals(0.225, value(Attribute.GENERIC_MOVEMENT_SPEED), 1e-9);
		menu.getItem(45).setAmount(180);
		for(int i = 0; i < 9; i++) {
			click(0, null);
		}
		// messages[0] is the earlier refusal, so messages[9] comes from the ninth click: eight
		// levels were bought (180 - 8 × 20 = 20 left) and the ninth hit the cap.
		assertEquals(ChatColor.RED + "Horse speed is maxed!", p.messages.get(9));
		assertEquals(20, menu.getItem(45).getAmount());
		assertTrue(click(8, null).isCancelled());
	}
	
	@Test
	public void closingDropsWheatLeft() throws Exception {
		Inventory menu = tameAndOpen();
		click(45, new ItemStack(Material.WHEAT, 4));
		server.pluginManager.callEvent(new InventoryCloseEvent(p, menu));
		assertNull(menu.getItem(45));
		// The dropped wheat is the only Item in the world, alongside the player and the horse.
		Item item = (Item) server.world.entities.values().stream().filter(e -> e instanceof Item).findFirst().get();
		assertEquals(4, item.stack.getAmount());
	}

}
