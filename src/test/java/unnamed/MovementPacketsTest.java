package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MovementPacketsTest
{
	@Test
	public void thePlayersUpdateSendsWhatChanged() throws Exception
	{
		TestGame.enterWorld();
		ClientPlayer player = TestGame.mc.player;
		// Forty ticks let the world settle first; the printed() call after them drops those lines
		// so the next 21 ticks are counted alone.
		TestGame.ticks(40);
		TestGame.printed();
		TestGame.ticks(21);
		List<String> sent = TestGame.printed();
		// One printed packet per tick, and among these 21 exactly one full PositionPacket.
		assertEquals(21, sent.size());
		assertEquals(1, sent.stream().filter(line -> line.startsWith("Packet: PositionPacket")).count());
		assertTrue(sent.contains("Packet: FlyingPacket onGround=true"));

		player.setPosition(player.posX + 0.02D, player.posY, player.posZ);
		TestGame.ticks(1);
		// A single 0.02 move yields only a FlyingPacket.
		assertEquals(1, TestGame.packets("FlyingPacket").size());
		player.setPosition(player.posX + 0.02D, player.posY, player.posZ);
		TestGame.ticks(1);
		// The two moves add up to 0.04, so the PositionPacket carries x=0.54 (0.5 + 0.04).
		assertEquals(1, TestGame.packets("PositionPacket x=0.54").size());
		player.yaw = 90.0F;
		TestGame.ticks(1);
		assertEquals(Arrays.asList("Packet: LookPacket yaw=90.0 pitch=0.0 onGround=true"), TestGame.printed());

		player.setSprinting(true);
		TestGame.ticks(1);
		// Sprinting on sends action 4; sprinting off sends action 5.
		assertEquals(1, TestGame.packets("EntityActionPacket entityId=" + player.entityId + " action=4").size());
		player.setSprinting(false);
		TestGame.ticks(1);
		assertEquals(1, TestGame.packets("EntityActionPacket entityId=" + player.entityId + " action=5").size());

		player.vehicle = TestGame.mc.world.loadedEntities.get(1);
		TestGame.ticks(1);
		// While riding, the packet carries motionX as x and -999.0 as minY.
		assertEquals(1, TestGame.packets("PositionLookPacket x=" + player.motionX + " minY=-999.0").size());
		player.vehicle = null;

		// Generic damage is refused and health stays at 20.
		assertFalse(player.damageEntity(DamageSource.GENERIC, 5));
		assertEquals(20, player.getHealth());
	}
}
