package unnamed;

import static org.lwjgl.opengl.GL11.*;

public class DrawUtil
{
	private int x;
	private int y;
	private int width;
	private int height;
	
	public int getX()
	{
		return this.x;
	}
	
	public void setX(int x)
	{
		this.x = x;
	}
	
	public int getY()
	{
		return this.y;
	}
	
	public void setY(int y)
	{
		this.y = y;
	}
	
	public int getWidth()
	{
		return this.width;
	}
	
	public void setWidth(int width)
	{
		this.width = width;
	}
	
	public int getHeight()
	{
		return this.height;
	}
	
	public void setHeight(int height)
	{
		this.height = height;
	}
	
	public boolean isInside(int mouseX, int mouseY, int x, int y, int width, int height)
	{
		return mouseX > x && mouseX < (x + width) && mouseY > y && mouseY < (y + height);
	}
	
	public static void drawColoredRect(int width, int height, int x, int y, int hex)
	{
		float red = (float) (hex >> 16 & 255) / 255.0F;
		float green = (float) (hex >> 8 & 255) / 255.0F;
		float blue = (float) (hex & 255) / 255.0F;
		float alpha = (float) (hex >> 24 & 255) / 255.0F;		
		
		// A colour without alpha is drawn opaque
		if (alpha == 0.0F)
		{
			alpha = 1.0F;
		}

		glPushMatrix();
		
		final Tessellator tessellator = Tessellator.instance;

		glEnable(GL_BLEND);
		glDisable(GL_TEXTURE_2D);
		glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);		

		glColor4f(red, green, blue, alpha);

		tessellator.startDrawingQuads();
		tessellator.addVertex(x, y + height, 0.0D);
		tessellator.addVertex(x + width, y + height, 0.0D);
		tessellator.addVertex(x + width, y, 0.0D);
		tessellator.addVertex(x, y, 0.0D);
		tessellator.draw();
		
		glEnable(GL_TEXTURE_2D);
		glDisable(GL_BLEND);
		
		glPopMatrix();
	}
	
	public static void drawString(String string, int x, int y)
	{
		Client.getMinecraft().fontRenderer.drawString(string, x, y, 0xFF_FFFF);
	}
	
	public static void drawShadowString(String string, int x, int y)
	{
		Client.getMinecraft().fontRenderer.drawStringWithShadow(string, x, y, 0xFF_FFFF);
	}
	
	public static int getStringWidth(String string)
	{
		return Client.getMinecraft().fontRenderer.getStringWidth(string);
	}
}
