// Plain stand-in for Minecraft's RenderGlobal (host): the world renderer. It draws each entity as a
// coloured box and counts reload requests.
package unnamed;

import org.lwjgl.opengl.GL11;

public class RenderGlobal
{
	public int reloadCount;

	public void loadRenderers()
	{
		this.reloadCount++;
	}

	/**
	 * Players blue, monsters red, other mobs green, everything else yellow; the view entity is not
	 * drawn.
	 */
	public void renderEntities(MediaContext world, Entity viewer, float partialTicks)
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		for (Entity entity : world.loadedEntities)
		{
			if (entity == viewer)
				continue;
			if (entity instanceof PlayerBase)
				GL11.glColor3f(0.2F, 0.3F, 0.9F);
			else if (entity instanceof Monster)
				GL11.glColor3f(0.8F, 0.1F, 0.1F);
			else if (entity instanceof MobEntity)
				GL11.glColor3f(0.2F, 0.7F, 0.2F);
			else
				GL11.glColor3f(0.9F, 0.8F, 0.1F);
			AxisAlignedBB box = entity.boundingBox;
			double x = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks - entity.posX - RenderManager.renderPosX;
			double y = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks - entity.posY - RenderManager.renderPosY;
			double z = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks - entity.posZ - RenderManager.renderPosZ;
			drawBox(box.minX + x, box.minY + y, box.minZ + z, box.maxX + x, box.maxY + y, box.maxZ + z);
		}
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	private static void drawBox(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex3d(x1, y1, z1); GL11.glVertex3d(x2, y1, z1); GL11.glVertex3d(x2, y1, z2); GL11.glVertex3d(x1, y1, z2);
		GL11.glVertex3d(x1, y2, z1); GL11.glVertex3d(x1, y2, z2); GL11.glVertex3d(x2, y2, z2); GL11.glVertex3d(x2, y2, z1);
		GL11.glVertex3d(x1, y1, z1); GL11.glVertex3d(x1, y2, z1); GL11.glVertex3d(x2, y2, z1); GL11.glVertex3d(x2, y1, z1);
		GL11.glVertex3d(x1, y1, z2); GL11.glVertex3d(x2, y1, z2); GL11.glVertex3d(x2, y2, z2); GL11.glVertex3d(x1, y2, z2);
		GL11.glVertex3d(x1, y1, z1); GL11.glVertex3d(x1, y1, z2); GL11.glVertex3d(x1, y2, z2); GL11.glVertex3d(x1, y2, z1);
		GL11.glVertex3d(x2, y1, z1); GL11.glVertex3d(x2, y2, z1); GL11.glVertex3d(x2, y2, z2); GL11.glVertex3d(x2, y1, z2);
		GL11.glEnd();
	}
}
