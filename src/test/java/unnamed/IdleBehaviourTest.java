package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;

import org.junit.Test;

/**
 * The idle goals, in the stand-in world's cow.
 */
public class IdleBehaviourTest
{
	@Test
	public void mobsLookAroundStrollFleeAndWatchPlayers() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		mc.world.loadedEntities.removeIf(entity -> entity instanceof MobEntity && entity != mc.player);
		Cow looker = TestGame.spawn(new Cow(mc.world), -16.5D, 63.0D, -16.5D);
		looker.rand = TestGame.rolling(120, 1);
		float headYaw = looker.getRotationYawHead();
		assertTrue(TestGame.ticksUntil(() -> Math.abs(MathHelper.wrapAngle(looker.getRotationYawHead() - headYaw)) > 5.0F, 400) > 0);
		assertTrue(looker.getPathNavigation().isIdle());

		Cow stroller = TestGame.spawn(new Cow(mc.world), 12.5D, 63.0D, -12.5D);
		stroller.rand = TestGame.rolling(120, 0);
		TestGame.ticks(1);
		assertFalse(stroller.getPathNavigation().isIdle());
		stroller.rand = TestGame.rolling(120, 1);
		assertTrue(TestGame.ticksUntil(() -> stroller.getPathNavigation().isIdle(), 400) > 0);
		assertTrue(stroller.getDistance(12.5D, 63.0D, -12.5D) < 14.2D + 0.6D);

		Cow hit = TestGame.spawn(new Cow(mc.world), -12.5D, 63.0D, 12.5D);
		hit.rand = TestGame.rolling(120, 1);
		mc.playerController.attackEntity(mc.player, hit);
		TestGame.ticks(1);
		assertFalse(hit.getPathNavigation().isIdle());

		Cow watcher = TestGame.spawn(new Cow(mc.world), 12.5D, 63.0D, 12.5D);
		watcher.rand = TestGame.rolling(120, 1);
		TestGame.spawn(new OtherPlayer(mc.world, "Passer"), 16.5D, 65.0D, 12.5D);
		assertTrue(TestGame.ticksUntil(() -> Math.abs(MathHelper.wrapAngle(watcher.getRotationYawHead() + 90.0F)) < 1.0F, 400) > 0);
	}
}
