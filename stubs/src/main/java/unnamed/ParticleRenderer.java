// Plain stand-in for Minecraft's EffectRenderer (host): draws the world's particles.
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ParticleRenderer
{
	/** The sheet of each particle layer (getFxLayer): particles, blocks, items. Layer 3 draws nothing. */
	private static final String[] SHEETS = {"/particles.png", "/terrain.png", "/gui/items.png"};

	/**
	 * Draws the world's particles as squares facing the viewer, seen from the camera
	 * (RenderManager's position), each layer from its sheet.
	 */
	public void renderParticles(Minecraft mc, Entity viewer, float partialTicks)
	{
		float yaw = viewer.yaw * (float)Math.PI / 180.0F;
		float pitch = viewer.pitch * (float)Math.PI / 180.0F;
		// the camera's right axis (rotX, 0, rotZ) and up axis (rotYZ, rotXZ, rotXY)
		float rotX = MathHelper.cos(yaw);
		float rotZ = MathHelper.sin(yaw);
		float rotXZ = MathHelper.cos(pitch);
		float rotYZ = -rotZ * MathHelper.sin(pitch);
		float rotXY = rotX * MathHelper.sin(pitch);
		Particle.interpX = RenderManager.renderPosX;
		Particle.interpY = RenderManager.renderPosY;
		Particle.interpZ = RenderManager.renderPosZ;
		for (int layer = 0; layer < SHEETS.length; layer++)
		{
			mc.textureManager.bindTexture(mc.textureManager.getTexture(SHEETS[layer]));
			Tessellator.instance.startDrawingQuads();
			// Particles come from the world here; Minecraft's EffectRenderer keeps its own lists
			// per layer.
			for (Particle particle : mc.world.particles)
			{
				if (particle.getFxLayer() == layer)
					particle.renderParticle(Tessellator.instance, partialTicks, rotX, rotXZ, rotZ, rotYZ, rotXY);
			}
			Tessellator.instance.draw();
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
