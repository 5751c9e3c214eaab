package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;

import org.junit.Test;

/**
 * The animal (BreedableAnimal) fed wheat by a right click, in the stand-in world's pigs.
 */
public class AnimalBreedingTest
{
	@Test
	public void twoAnimalsFedWheatBreedAndAHitEndsLove() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		Pig father = TestGame.spawn(new Pig(mc.world), -12.5D, 63.0D, 14.5D);
		Pig mother = TestGame.spawn(new Pig(mc.world), -14.5D, 63.0D, 14.5D);
		for (Pig pig : new Pig[] {father, mother})
		{
			mc.player.inventory.setInventorySlotContents(mc.player.inventory.currentItem, new BlockInfo(Items.WHEAT));
			mc.playerController.interactEntity(mc.player, pig);
			assertNull(mc.player.inventory.getCurrentItem());
			assertTrue(pig.isInLove());
		}
		assertTrue(TestGame.ticksUntil(() -> mc.world.loadedEntities.stream().anyMatch(entity -> entity instanceof Pig && ((Pig)entity).getAge() < 0), 100) >= 60);
		Pig baby = (Pig)mc.world.loadedEntities.stream().filter(entity -> entity instanceof Pig && ((Pig)entity).getAge() < 0).findFirst().get();
		assertEquals(-24000, baby.getAge(), 1);
		assertEquals(6000, father.getAge(), 1);
		assertEquals(6000, mother.getAge(), 1);

		Pig hit = TestGame.spawn(new Pig(mc.world), -12.5D, 63.0D, -12.5D);
		mc.player.inventory.setInventorySlotContents(mc.player.inventory.currentItem, new BlockInfo(Items.WHEAT));
		mc.playerController.interactEntity(mc.player, hit);
		mc.playerController.attackEntity(mc.player, hit);
		assertFalse(hit.isInLove());
		TestGame.ticks(40);
		assertTrue(hit.getDistance(-12.5D, 63.0D, -12.5D) > 4.0D);
	}
}
