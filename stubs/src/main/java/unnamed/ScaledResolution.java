// Plain stand-in for Minecraft's ScaledResolution (host): the screen size in GUI pixels.
package unnamed;

public class ScaledResolution
{
	private int scaledWidth;
	private int scaledHeight;
	private int scaleFactor = 1;

	/**
	 * The factor is the GUI scale (0: automatic), lowered while the scaled screen would be smaller than 320x240.
	 */
	public ScaledResolution(GameSettings gameSettings, int displayWidth, int displayHeight)
	{
		int limit = gameSettings.guiScale == 0 ? 1000 : gameSettings.guiScale;

		while (this.scaleFactor < limit && displayWidth / (this.scaleFactor + 1) >= 320 && displayHeight / (this.scaleFactor + 1) >= 240)
		{
			this.scaleFactor++;
		}

		// Rounds the scaled size down here; Minecraft rounds it up.
		this.scaledWidth = displayWidth / this.scaleFactor;
		this.scaledHeight = displayHeight / this.scaleFactor;
	}

	public int getScaledWidth()
	{
		return this.scaledWidth;
	}

	public int getScaledHeight()
	{
		return this.scaledHeight;
	}

	public int getScaleFactor()
	{
		return this.scaleFactor;
	}
}
