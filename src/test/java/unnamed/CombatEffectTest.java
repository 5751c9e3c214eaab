package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The combat modules turn the stand-in player's view and attack, never a friend. Steve
 * stands 4 blocks east of the player, eyes level.
 */
public class CombatEffectTest
{
	private ClientPlayer player;
	private Entity steve;

	@Before
	public void standBesideSteve() throws Exception
	{
		this.player = TestGame.enterWorld().player;
		this.player.setLocationAndAngles(0.5D, 63.0D + this.player.yOffset, 0.5D, 0.0F, 0.0F);
		TestGame.ticks(2);
		for (Entity entity : TestGame.mc.world.loadedEntities)
		{
			if (entity instanceof OtherPlayer)
				this.steve = entity;
		}
		TestGame.printed();
	}

	@After
	public void modulesOff()
	{
		Client.getCheatFeatures().disableMods(false);
		Client.getPlayerManager().removeFriend("Steve");
	}

	private List<String> attacksOnSteve()
	{
		List<String> attacks = TestGame.packets("UseEntityPacket");
		attacks.retainAll(java.util.Collections.singleton("Packet: UseEntityPacket playerId=" + this.player.entityId + " targetId=" + this.steve.entityId + " mode=1"));
		return attacks;
	}

	@Test
	public void aimBotTurnsToSteveAndHitsHimButNotAFriend()
	{
		TestGame.console("aimbot user Steve");
		TestGame.console("aimbot attack");
		TestGame.console("aimbot");
		TestGame.printed();
		TestGame.ticks(1);
		assertEquals(-90.0F, this.player.yaw, 0.01F);
		assertEquals(0.0F, this.player.pitch, 0.01F);
		assertEquals(1, this.attacksOnSteve().size());
		TestGame.console("friend add Steve");
		this.player.yaw = 0.0F;
		TestGame.ticks(1);
		assertEquals(0.0F, this.player.yaw, 0.0F);
		assertTrue(this.attacksOnSteve().isEmpty());
	}

	@Test
	public void bowAimbotLeadsSteveWhileTheBowIsDrawn()
	{
		this.player.inventory.items[0] = new BlockInfo(Items.bow);
		this.player.pitch = -90.0F;
		TestGame.console("bowaimbot mode player");
		TestGame.console("bowaimbot");
		TestGame.mc.clickMouse(1);
		TestGame.ticks(1);
		assertTrue(this.player.isUsingItem());
		assertEquals(-90.0F, this.player.yaw, 0.01F);
		assertTrue(this.player.pitch < -0.5F && this.player.pitch > -1.0F);
	}

	@Test
	public void clickAimbotTurnsALeftClickOntoSteve()
	{
		this.player.yaw = -60.0F;
		TestGame.console("clickaimbot");
		TestGame.mc.clickMouse(0);
		assertEquals(-90.0F, this.player.yaw, 0.01F);
		assertEquals(1, this.attacksOnSteve().size());
	}

	@Test
	public void forceFieldHitsSteveButNotAFriend()
	{
		TestGame.console("forcefield mode player");
		TestGame.console("forcefield");
		TestGame.printed();
		TestGame.ticks(1);
		assertEquals(1, this.attacksOnSteve().size());
		TestGame.console("friend add Steve");
		TestGame.ticks(1);
		assertTrue(this.attacksOnSteve().isEmpty());
	}
}
