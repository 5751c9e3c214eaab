// Plain stand-in for Minecraft's RenderHelper (host): saves and restores the GL state around item drawing.
package unnamed;

import org.lwjgl.opengl.GL11;

public class GlState
{
	public static void push()
	{
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
	}

	public static void pop()
	{
		GL11.glPopAttrib();
	}
}
