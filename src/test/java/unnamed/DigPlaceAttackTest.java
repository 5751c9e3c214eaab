/*
 * Drives left and right clicks through the player controller: an attack on the entity beside the
 * player, a block placed below, a block dug until it breaks, then a start on its neighbour, and an
 * item released. A CheatFeatures subclass, put in by reflection, records each controller hook it
 * receives. The test then checks both the packets sent and the exact order and count of those
 * hooks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DigPlaceAttackTest
{
	/**
	 * Filled by the anonymous CheatFeatures in the order the controller calls it, and read by the
	 * assertions at the end.
	 */
	private final List<String> hooks = new ArrayList<String>();

	@Test
	public void clicksGoThroughTheControllerAndItsHooks() throws Exception
	{
		TestGame.enterWorld();
		this.recordCheatFeaturesHooks();
		ClientPlayer player = TestGame.mc.player;
		PlayerController controller = TestGame.mc.playerController;
		TestGame.ticks(20);
		TestGame.printed();
		// Turning to yaw -90 puts entity 1 of the loaded list under the crosshair, so the left
		// click sends one attack packet for it.
		player.yaw = -90.0F;
		TestGame.mc.clickMouse(0);
		assertEquals(1, TestGame.packets("UseEntityPacket playerId=" + player.entityId + " targetId=" + TestGame.mc.world.loadedEntities.get(1).entityId + " mode=1").size());

		// Looking straight down, the right click places onto the top side of the block at 0, 62,
		// 0.
		player.pitch = 90.0F;
		TestGame.mc.clickMouse(1);
		assertEquals(1, TestGame.packets("BlockPlacePacket x=0 y=62 z=0 side=1").size());

		// With block 1 under the player, the next left click starts digging (status 0) instead of
		// placing or attacking.
		TestGame.mc.world.setBlock(0, 62, 0, 1);
		TestGame.mc.clickMouse(0);
		assertEquals(1, TestGame.packets("BlockDigPacket status=0 x=0 y=62 z=0 side=1").size());
		// The expected tick count is how many steps of the per-tick progress are needed to reach
		// 1. For example, progress 0.25 runs the loop at 0, 0.25, 0.5 and 0.75, giving 4.
		int expected = 0;
		float progress = Blocks.byId[1].getBreakProgress(player, player.world, 0, 62, 0);
		for (float damage = 0.0F; damage < 1.0F; damage += progress)
			expected++;
		int ticks = 0;
		// The 1000-tick cap makes a block that never breaks fail the assertion below instead of
		// hanging the test.
		for (; TestGame.mc.world.getBlockId(0, 62, 0) != 0 && ticks < 1000; ticks++)
		{
			controller.continueDestroyBlock(0, 62, 0, 1);
			TestGame.mc.runTick();
		}
		assertEquals(expected, ticks);
		assertEquals(1, TestGame.packets("BlockDigPacket status=2 x=0 y=62 z=0 side=1").size());
		// On the next block, the first five continue calls send no start packet; only the sixth
		// does.
		for (int tick = 0; tick < 5; tick++)
			controller.continueDestroyBlock(1, 62, 0, 1);
		assertEquals(0, TestGame.packets("BlockDigPacket status=0").size());
		controller.continueDestroyBlock(1, 62, 0, 1);
		assertEquals(1, TestGame.packets("BlockDigPacket status=0 x=1 y=62 z=0").size());

		controller.stopUsingItem(player);
		assertEquals(1, TestGame.packets("BlockDigPacket status=5").size());
		// The right click's use hook comes first, then the dig start. The continue hook fires on
		// every call: the dig ticks plus the six calls on the neighbour.
		assertEquals(Arrays.asList("use 0 62 0 1", "start 0 62 0"), this.hooks.subList(0, 2));
		assertEquals(expected + 6, Collections.frequency(this.hooks, "continue"));
		assertEquals("start 1 62 0", this.hooks.get(this.hooks.size() - 2));
		assertEquals("release", this.hooks.get(this.hooks.size() - 1));
	}

	/** Puts a CheatFeatures in the client that notes each controller hook it gets. */
	private void recordCheatFeaturesHooks() throws Exception
	{
		// Passing null to set means cheatFeatures is a static field. Each override calls super, so
		// the normal hook behaviour still runs after it is recorded.
		Field cheatFeatures = Client.class.getDeclaredField("cheatFeatures");
		cheatFeatures.setAccessible(true);
		cheatFeatures.set(null, new CheatFeatures()
		{
			@Override
			public void onStartDestroyBlock(int x, int y, int z)
			{
				DigPlaceAttackTest.this.hooks.add("start " + x + " " + y + " " + z);
				super.onStartDestroyBlock(x, y, z);
			}

			@Override
			public void onContinueDestroyBlock(int x, int y, int z, int side)
			{
				DigPlaceAttackTest.this.hooks.add("continue");
				super.onContinueDestroyBlock(x, y, z, side);
			}

			@Override
			public void onUseItemOn(int x, int y, int z, int side)
			{
				DigPlaceAttackTest.this.hooks.add("use " + x + " " + y + " " + z + " " + side);
				super.onUseItemOn(x, y, z, side);
			}

			@Override
			public void onStopUsingItem()
			{
				DigPlaceAttackTest.this.hooks.add("release");
				super.onStopUsingItem();
			}
		});
	}
}
