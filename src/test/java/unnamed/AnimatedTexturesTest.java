package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;

import org.junit.Test;

/**
 * The animated tiles as the game's texture manager ticks them.
 */
public class AnimatedTexturesTest
{
	private static <T> T texture(Minecraft mc, Class<T> type)
	{
		for (DynamicTexture texture : mc.textureManager.dynamicTextures)
		{
			if (type.isInstance(texture))
				return type.cast(texture);
		}
		return null;
	}

	/** The compass tile's red needle pixels, as "x,y". */
	private static Set<String> needle(CompassTexture compass)
	{
		Set<String> pixels = new HashSet<String>();
		for (int pixel = 0; pixel < 256; pixel++)
		{
			if ((compass.imageData[pixel * 4] & 0xFF) == 255 && compass.imageData[pixel * 4 + 1] == 20)
				pixels.add(pixel % 16 + "," + pixel / 16);
		}
		return pixels;
	}

	@Test
	public void compassTurnsDampedTowardSpawnAndUpWithoutWorld() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		CompassTexture compass = texture(mc, CompassTexture.class);
		Set<String> up = new HashSet<String>(Arrays.asList("8,7", "8,8", "8,9"));
		// spawn (0, 64, 0) lies on the player's right
		mc.player.setLocationAndAngles(-9.5D, 64.62D, 0.0D, 180.0F, 0.0F);
		TestGame.ticks(1);
		assertEquals(up, needle(compass));
		TestGame.ticks(100);
		assertEquals(new HashSet<String>(Arrays.asList("8,7", "9,7", "10,7", "11,7", "12,7", "13,7")), needle(compass));

		mc.a(null);
		TestGame.ticks(100);
		assertEquals(up, needle(compass));
	}

	@Test
	public void fireAnimatesUnlessAnimationIsOff() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		FireTexture fire = texture(mc, FireTexture.class);
		assertEquals(Blocks.fire.textureIndex, fire.iconIndex);
		TestGame.ticks(20);
		int opaque = 0;
		for (int pixel = 0; pixel < 256; pixel++)
		{
			if (fire.imageData[pixel * 4 + 3] == -1)
			{
				opaque++;
				assertTrue((fire.imageData[pixel * 4] & 0xFF) >= 100);
			}
		}
		assertTrue(opaque > 0);
		byte[] frame = fire.imageData.clone();
		TestGame.ticks(1);
		assertFalse(Arrays.equals(frame, fire.imageData));

		fire.source.animationEnabled = false;
		TestGame.ticks(1);
		assertNull(fire.imageData);
	}

	@Test
	public void lavaAnimatesOnTheLavaTile() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		FluidTexture lava = texture(mc, FluidTexture.class);
		assertEquals(237, lava.iconIndex);
		assertEquals(Blocks.LAVA.textureIndex, lava.iconIndex);
		TestGame.ticks(20);
		byte[] frame = lava.imageData.clone();
		TestGame.ticks(1);
		assertFalse(Arrays.equals(frame, lava.imageData));
		for (int pixel = 0; pixel < 256; pixel++)
		{
			assertEquals(-1, lava.imageData[pixel * 4 + 3]);
			assertTrue((lava.imageData[pixel * 4] & 0xFF) >= 155);
		}
	}
}
