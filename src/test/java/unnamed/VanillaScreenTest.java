/*
 * Opens one game window for the class and swaps in a font renderer that records every string it
 * draws. The dispenser screen's slots are checked by owner and position, and both titles must be
 * drawn. Joining a server must show the terrain screen, send a keep-alive on tick 20 and close the
 * screen by tick 40.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The game's dispenser and terrain-download screens, drawn in a real window.
 */
public class VanillaScreenTest
{
	/**
	 * Static so the anonymous font subclass can add to it; cleared after each swap so one test's
	 * text does not leak into the next.
	 */
	private static final List<String> drawn = new ArrayList<String>();

	@BeforeClass
	public static void openWindow() throws Exception
	{
		TestGame.newDataDir();
		TestGame.openWindow();
	}

	/** The game with the text its font draws recorded. */
	private static Minecraft enterWorld() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		// Every drawString and drawStringWithShadow call is recorded, then drawn normally.
		mc.fontRenderer = new FontRenderer(mc.textureManager)
		{
			@Override
			public int drawString(String text, int x, int y, int color)
			{
				drawn.add(text);
				return super.drawString(text, x, y, color);
			}

			@Override
			public int drawStringWithShadow(String text, int x, int y, int color)
			{
				drawn.add(text);
				return super.drawStringWithShadow(text, x, y, color);
			}
		};
		drawn.clear();
		return mc;
	}

	@Test
	public void dispenserShowsItsNineSlotsAboveTheInventory() throws Exception
	{
		Minecraft mc = enterWorld();
		TestGame.rightClickBlock(3, 63, -5);
		DispenserGui screen = (DispenserGui)mc.currentScreen;
		assertEquals(9 + 36, screen.container.slots.size());
		AnimationEvent dispenser = ((DispenserTileEntity)mc.world.getBlockEntity(3, 63, -5)).inventory;
		for (int index = 0; index < screen.container.slots.size(); index++)
		{
			Slot slot = screen.container.getSlot(index);
			// The first 9 slots belong to the dispenser block's inventory and the remaining 36 to
			// the player's. The dispenser's 16-pixel icons end above y 84 and the player's start
			// at 84 or below.
			assertSame(index < 9 ? dispenser : mc.player.inventory, slot.inventory);
			assertTrue(index < 9 ? slot.y + 16 < 84 : slot.y >= 84);
		}
		screen.drawScreen(0, 0, 0.0F);
		assertTrue(drawn.contains("Dispenser"));
		assertTrue(drawn.contains("Inventory"));
	}

	@Test
	public void joiningAServerShowsTheTerrainScreenWithAKeepAliveEvery20Ticks() throws Exception
	{
		Minecraft mc = enterWorld();
		mc.connect("127.0.0.1", 25565);
		assertTrue(mc.currentScreen instanceof TerrainDownloadScreen);
		mc.currentScreen.drawScreen(0, 0, 0.0F);
		assertTrue(drawn.contains("Downloading terrain"));
		TestGame.printed();
		TestGame.ticks(19);
		// No keep-alive after 19 ticks; the 20th tick sends the first.
		assertEquals(0, TestGame.packets("KeepAlivePacket").size());
		TestGame.ticks(1);
		assertEquals(1, TestGame.packets("KeepAlivePacket").size());
		TestGame.ticks(19);
		assertTrue(mc.currentScreen instanceof TerrainDownloadScreen);
		TestGame.ticks(1);
		// Still one keep-alive at tick 40, by which point the terrain screen has closed.
		assertEquals(1, TestGame.packets("KeepAlivePacket").size());
		assertNull(mc.currentScreen);
	}
}
