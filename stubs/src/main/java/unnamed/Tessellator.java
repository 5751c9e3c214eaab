// Plain stand-in for Minecraft's Tessellator (host): passes vertices straight to GL.
package unnamed;

import org.lwjgl.opengl.GL11;

public class Tessellator
{
	public static Tessellator instance = new Tessellator(2097152);
	private double xOffset;
	private double yOffset;
	private double zOffset;
	private int vertexCount;

	/**
	 * The buffer size is not used: nothing is buffered.
	 */
	public Tessellator(int bufferSize)
	{
	}

	public void startDrawingQuads()
	{
		this.startDrawing(GL11.GL_QUADS);
	}

	/**
	 * Quads, like startDrawingQuads.
	 */
	public void startDrawing()
	{
		this.startDrawing(GL11.GL_QUADS);
	}

	public void startDrawing(int mode)
	{
		this.vertexCount = 0;
		GL11.glBegin(mode);
	}

	/**
	 * Nothing is batched: vertices go to GL at once.
	 */
	public void setBatchMode(boolean batchMode)
	{
	}

	/**
	 * Added to the position of every vertex that follows.
	 */
	public void setTranslation(double x, double y, double z)
	{
		this.xOffset = x;
		this.yOffset = y;
		this.zOffset = z;
	}

	public void setColor(float red, float green, float blue)
	{
		GL11.glColor3f(red, green, blue);
	}

	public void setColor(float red, float green, float blue, float alpha)
	{
		GL11.glColor4f(red, green, blue, alpha);
	}

	public void addVertex(double x, double y, double z)
	{
		this.vertexCount++;
		GL11.glVertex3d(x + this.xOffset, y + this.yOffset, z + this.zOffset);
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v)
	{
		this.vertexCount++;
		GL11.glTexCoord2d(u, v);
		GL11.glVertex3d(x + this.xOffset, y + this.yOffset, z + this.zOffset);
	}

	/**
	 * Ends the drawing; the number of vertices it had.
	 */
	public int draw()
	{
		// There is no check that drawing began. Minecraft's tessellator throws when it is not
		// drawing.
		GL11.glEnd();
		return this.vertexCount;
	}
}
