// Plain stand-in for Minecraft's EntityRenderer (host): the view renderer; there is no lightmap, and the rear view draws the world's entities behind the player.
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class EntityRenderer
{
	public void setLightmap(double partialTicks)
	{
	}

	public void restoreLightmap(double partialTicks)
	{
	}

	/**
	 * Draws the view from the player's eyes turned round (the sky colour and the world's entities,
	 * as the main view draws them) into the given rectangle of the scaled screen.
	 */
	public void renderRearView(int x, int y, int width, int height)
	{
		Minecraft mc = Minecraft.b_2();
		MobEntity viewer = mc.viewEntity;
		int scale = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight).getScaleFactor();
		GL11.glPushAttrib(GL11.GL_VIEWPORT_BIT | GL11.GL_SCISSOR_BIT | GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glViewport(x * scale, mc.displayHeight - (y + height) * scale, width * scale, height * scale);
		GL11.glScissor(x * scale, mc.displayHeight - (y + height) * scale, width * scale, height * scale);
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		GL11.glClearColor(0.5F, 0.7F, 1.0F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		GLU.gluPerspective(70.0F, (float)width / height, 0.05F, 512.0F);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		GL11.glRotatef(viewer.pitch, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(viewer.yaw, 0.0F, 1.0F, 0.0F);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_BLEND);
		mc.renderGlobal.renderEntities(mc.world, viewer, mc.timer.renderPartialTicks);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glPopAttrib();
	}
}
