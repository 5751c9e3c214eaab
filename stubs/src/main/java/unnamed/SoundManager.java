// Plain stand-in for Minecraft's SoundManager (host): plays nothing.
package unnamed;

public class SoundManager
{
	public void playSound(String name, float volume, float pitch)
	{
	}

	public void playSound(String name, float x, float y, float z, float volume, float pitch)
	{
	}

	public void update()
	{
	}
}
