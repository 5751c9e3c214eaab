package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The console words of the combat modules reach their settings, files and notices;
 * NoFlinch and Health act through the stand-in world and player.
 */
public class CombatCommandTest
{
	@BeforeClass
	public static void enterWorld() throws Exception
	{
		TestGame.newDataDir();
		TestGame.enterWorld();
	}

	@Test
	public void aimbotModeUserAttackClearAndCycle() throws Exception
	{
		TestGame.console("aimbot mode mob");
		assertEquals(1, Module.AimBot.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("aimbot-mode\u00b61"));
		TestGame.printed();
		TestGame.console("aimbot user Steve");
		assertEquals(Arrays.asList("[N] Aimbot user set to Steve."), TestGame.chat());
		assertEquals("Steve", Module.AimBot.getString(0));
		TestGame.console("aimbot attack");
		assertTrue(Module.AimBot.getBoolean(0));
		TestGame.console("aimbot");
		assertTrue(Module.AimBot.getState());
		TestGame.console("aimbot clear");
		assertNull(Module.AimBot.getString(0));
		TestGame.console("aimbot cycle");
		assertTrue(TestGame.file("config.nodus").contains("aimbot-mode\u00b62"));
		TestGame.console("aimbot cycle");
		assertEquals(0, Module.AimBot.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("aimbot-mode\u00b60"));
	}

	@Test
	public void bowAimbotModeBoth() throws Exception
	{
		TestGame.console("bowaimbot mode both");
		assertEquals(2, Module.BowAimbot.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("bowaimbot-mode\u00b62"));
		TestGame.console("bowaimbot");
		assertTrue(Module.BowAimbot.getState());
	}

	@Test
	public void clickAimbotTurnsOn()
	{
		TestGame.console("clickaimbot");
		assertTrue(Module.ClickAimbot.getState());
	}

	@Test
	public void forceFieldModeMob() throws Exception
	{
		TestGame.console("forcefield mode mob");
		assertEquals(1, Module.ForceField.getInt(0));
		assertTrue(TestGame.file("config.nodus").contains("forcefield-mode\u00b61"));
		TestGame.console("forcefield");
		assertTrue(Module.ForceField.getState());
	}

	/** Steve stands for a player in the world the stand-in server runs: the client player's own hits come from the server. */
	@Test
	public void noFlinchKeepsAHitPlayerFromBeingKnockedBack()
	{
		MediaContext world = TestGame.mc.world;
		PlayerBase steve = null;
		MobEntity monster = null;
		for (Entity entity : world.loadedEntities)
		{
			if (entity instanceof OtherPlayer)
				steve = (PlayerBase)entity;
			else if (entity instanceof Monster)
				monster = (MobEntity)entity;
		}
		steve.motionX = steve.motionZ = 0.0D;
		TestGame.console("noflinch");
		assertTrue(steve.damageEntity(DamageSource.createMob(monster), 1));
		assertEquals(0.0D, steve.motionX, 0.0D);
		assertEquals(0.0D, steve.motionZ, 0.0D);
		TestGame.console("noflinch");
		steve.hurtResistantTime = 0;
		assertTrue(steve.damageEntity(DamageSource.createMob(monster), 1));
		assertTrue(steve.motionX != 0.0D || steve.motionZ != 0.0D);
	}

	@Test
	public void healthRunsItsCommandOnceAtTheLevel() throws Exception
	{
		TestGame.printed();
		TestGame.console("health set 5");
		assertEquals(Arrays.asList("[N] The health level has been set to \"5\"."), TestGame.chat());
		assertTrue(TestGame.file("config.nodus").contains("health-level\u00b65"));
		TestGame.console("health");
		TestGame.mc.player.handleHealthUpdate(4);
		assertEquals(Arrays.asList("Packet: ChatPacket message=/spawn"), TestGame.packets("ChatPacket"));
		TestGame.console("health command fly");
		assertTrue(TestGame.file("config.nodus").contains("health-command\u00b6fly"));
		TestGame.mc.player.handleHealthUpdate(6);
		TestGame.mc.player.handleHealthUpdate(4);
		assertTrue(Module.Fly.getState());
		TestGame.mc.player.handleHealthUpdate(3);
		assertTrue(Module.Fly.getState());
		TestGame.mc.player.handleHealthUpdate(6);
		TestGame.mc.player.handleHealthUpdate(5);
		assertFalse(Module.Fly.getState());
	}
}
