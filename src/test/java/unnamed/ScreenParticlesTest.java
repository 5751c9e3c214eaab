package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

/**
 * The title screen's particles. Nothing in the code adds a ScreenParticle to a
 * ParticleManager (its list is private, with no add method), so the test puts one in its list.
 */
public class ScreenParticlesTest
{
	@Test
	public void titleScreenParticleFallsFasterFadesAndDies() throws Exception
	{
		TestGame.newDataDir();
		TestGame.openWindow();
		// A new game with no world, showing the title screen.
		Minecraft mc = new Minecraft();
		Client.setMinecraft(mc);
		MainMenuScreen title = new MainMenuScreen();
		mc.displayGuiScreen(title);
		// The list is private, so reflection is the only way in.
		Field field = ParticleManager.class.getDeclaredField("particles");
		field.setAccessible(true);
		List particles = (List)field.get(title.particleManager);
		ScreenParticle particle = new ScreenParticle();
		// A friction of 1 leaves motion undamped, so only the particle's own fall changes it.
		particle.friction = 1.0D;
		particle.maxAge = 10;
		particles.add(particle);

		mc.runTick();
		mc.runTick();
		mc.runTick();
		// With friction 1 and a max age of 10, three ticks leave exactly these values.
		assertEquals(0.3D, particle.motionY, 1.0E-9D);
		assertEquals(0.3D, particle.posY, 1.0E-9D);
		assertEquals(0.5D, particle.alpha, 1.0E-9D);
		mc.render(0.0F);
		// Drawing the screen binds the particles texture.
		assertEquals(mc.textureManager.getTexture("/gui/particles.png"), GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));

		for (int tick = 4; tick <= 8; tick++)
			mc.runTick();
		// By tick 8 the particle has almost faded but is still alive.
		assertTrue(particle.alpha < 0.1D);
		assertFalse(particle.dead);
		mc.runTick();
		mc.runTick();
		mc.runTick();
		// By tick 11 it is dead and gone from the list.
		assertTrue(particle.dead);
		assertTrue(particles.isEmpty());
	}
}
