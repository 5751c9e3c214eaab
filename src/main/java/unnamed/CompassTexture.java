package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

/**
 *
 * Compass texture drawn over the item sheet of the default or current texture pack.
 *
 */
public class CompassTexture extends DynamicTexture implements Tickable2
{
	private Minecraft minecraft;
	
	private int tileWidth = 0;	//Width of the compass texture
	private TextureListener textureListener = null;	//Texture pack data source
	
	private byte[] baseColors;	//The base color/texture
	private int[] sourcePixels;	//Texture pixel data
	private double angle;	//Angle of the compass
	private double angularVelocity;	//Angular velocity of the compass
	
	public static CompassTexture instance = null;	//The last created compass instance
	
	/**
	 * Create the texture handler
	 */
	public CompassTexture(Minecraft minecraft)
	{
		super(Items.compass.getIconFromDamage(0));
		
		this.minecraft = minecraft;
		
		//Load the texture from the source
		tileWidth = 16;
		loadTexture();
		
		//Set instance
		instance = this;
	}
	
	/**
	 * Adjust the compass size
	 * 
	 * @param width The new tile width
	 */
	public void onSlotChanged(int width)
	{
		//Adjust size
		tileWidth = width;
		
		//Reload the texture
		loadTexture();
	}
	
	/**
	 * Set the texture pack source
	 * 
	 * @param listener The texture pack source
	 */
	public void onInput(TextureListener listener)
	{
		this.textureListener = listener;
	}
	
	/**
	 * Load the base compass texture from /gui/items.png (or the texture pack)
	 */
	private void loadTexture()
	{
		//Initialize data
		this.imageData = new byte[tileWidth * tileWidth * 4];
		sourcePixels = new int[tileWidth * tileWidth];
		this.textureSheet = 1;
		
		try
		{
			//Load compass image data source
			BufferedImage baseImage = ImageIO.read(Minecraft.class.getResource("/gui/items.png"));
			if (textureListener != null)	//Adjust for texture pack
				baseImage = ImageIO.read(textureListener.openResource("/gui/items.png"));
			
			//Adjust size
			tileWidth = baseImage.getWidth() / 16;
			this.imageData = new byte[tileWidth * tileWidth * 4];
			sourcePixels = new int[tileWidth * tileWidth];
			
			//Adjust pixel index and read the data
			baseImage.getRGB(iconIndex % 16 * tileWidth, iconIndex / 16 * tileWidth, tileWidth, tileWidth, sourcePixels, 0, tileWidth);
			
			//Split pixels into colour bytes
			baseColors = new byte[this.imageData.length];
			for (int pixel = 0; pixel < tileWidth * tileWidth; ++pixel)
			{
				int alpha = (sourcePixels[pixel] >> 24) & 0xFF;
				int red = (sourcePixels[pixel] >> 16) & 0xFF;
				int green = (sourcePixels[pixel] >> 8) & 0xFF;
				int blue = (sourcePixels[pixel] >> 0) & 0xFF;
				
				//Anaglyph colour mixing
				if (anaglyph)
				{
					int lum = (red * 30 + green * 59 + blue * 11) / 100;
					int lum2 = (red * 30 + green * 70) / 100;
					int lum3 = (red * 30 + blue * 70) / 100;
					
					red = lum;
					green = lum2;
					blue = lum3;
				}
				
				//Write data
				baseColors[pixel * 4 + 0] = (byte)(red);
				baseColors[pixel * 4 + 1] = (byte)(green);
				baseColors[pixel * 4 + 2] = (byte)(blue);
				baseColors[pixel * 4 + 3] = (byte)(alpha);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Draw/render the compass texture
	 */
	@Override
	public void onReset()
	{
		int pixelCount = tileWidth * tileWidth;	//Number of pixels
		
		//Centers
		double centerX = tileWidth / 2 + 0.5;
		double centerY = tileWidth / 2 - 0.5;
		double scale = 0.3 * (tileWidth / 16.0);
		
		//Draw basic texture
		System.arraycopy(baseColors, 0, this.imageData, 0, this.imageData.length);
		
		//Angle towards the spawn point
		double newAngle = 0.0D;
		
		//If there is a world and player
		if (minecraft.world != null && minecraft.player != null)
		{
			//Spawn point coordinates
			BlockPos spawnPoint = minecraft.world.getSpawnPoint();
			
			//Deltas between positions
			double changeX = spawnPoint.x - minecraft.player.posX;
			double changeZ = spawnPoint.z - minecraft.player.posZ;
			newAngle = (minecraft.player.yaw - 90.0F) * 3.141592653589793D / 180.0D - Math.atan2(changeZ, changeX);
			
			//Spin randomly outside a surface world
			if (!minecraft.world.provider.isSurfaceWorld())
				newAngle = Math.random() * 3.1415927410125732D * 2.0D;
		}
		
		//Difference between angles
		double angleDelta;
		for (angleDelta = newAngle - angle; angleDelta < -3.141592653589793D; angleDelta += 3.141592653589793D*2)
			;
		while (angleDelta >= 3.141592653589793D)
			angleDelta -= 3.141592653589793D*2;
		
		//limit range
		if (angleDelta < -1.0D)
			angleDelta = -1.0D;

		if (angleDelta > 1.0D)
			angleDelta = 1.0D;
		
		//Calculate velocity
		angularVelocity += angleDelta * 0.1D;
		angularVelocity *= 0.8D;
		angle += angularVelocity;
		
		//sin/cos values for rendering
		double sin = Math.sin(angle);
		double cos = Math.cos(angle);
		
		//Render the grey cross line
		for (int offset = -4; offset <= 4; ++offset)
		{
			//Point and color
			int pixelIndex = (int)(centerY - sin * offset * scale * 0.5D) * tileWidth + (int)(centerX + cos * offset * scale);
			int red = 100;
			int green = 100;
			int blue = 100;
			int alpha = 255;
			
			//Anaglyph colour mixing
			if (anaglyph)
			{
				int lum = (red * 30 + green * 59 + blue * 11) / 100;
				int lum2 = (red * 30 + green * 70) / 100;
				int lum3 = (red * 30 + blue * 70) / 100;
				
				red = lum;
				green = lum2;
				blue = lum3;
			}
			
			//Write the data
			this.imageData[pixelIndex * 4 + 0] = (byte)(red);
			this.imageData[pixelIndex * 4 + 1] = (byte)(green);
			this.imageData[pixelIndex * 4 + 2] = (byte)(blue);
			this.imageData[pixelIndex * 4 + 3] = (byte)(alpha);
		}
		
		//Render the needle, red on the pointing side
		for (int offset = -8; offset <= 16; ++offset)
		{
			//Point and color
			int pixelIndex = (int)(centerY + cos * offset * scale * 0.5D) * tileWidth + (int)(centerX + sin * offset * scale);
			int red = offset < 0 ? 100 : 255;
			int green = offset < 0 ? 100 : 20;
			int blue = offset < 0 ? 100 : 20;
			int alpha = 255;
			
			//Anaglyph colour mixing
			if (anaglyph)
			{
				int lum = (red * 30 + green * 59 + blue * 11) / 100;
				int lum2 = (red * 30 + green * 70) / 100;
				int lum3 = (red * 30 + blue * 70) / 100;
				
				red = lum;
				green = lum2;
				blue = lum3;
			}
			
			//Write the data
			this.imageData[pixelIndex * 4 + 0] = (byte)(red);
			this.imageData[pixelIndex * 4 + 1] = (byte)(green);
			this.imageData[pixelIndex * 4 + 2] = (byte)(blue);
			this.imageData[pixelIndex * 4 + 3] = (byte)(alpha);
		}
	}
}
