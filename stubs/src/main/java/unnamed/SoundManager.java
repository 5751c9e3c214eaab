// Plain stand-in for Minecraft's SoundManager (host): plays nothing.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SoundManager
{
	/** The sound library's channels: the silent library's ("No Sound"), which take no data. */
	public List<AudioChannel> channels = new ArrayList<AudioChannel>();

	/**
	 * At the game's start: the sound library opens its four channels, each logging it under its
	 * channel type's name.
	 */
	public void init()
	{
		for (int index = 0; index < 4; index++)
		{
			AudioChannel channel = new AudioChannel(index);
			this.channels.add(channel);
			channel.logMessage("opened channel " + index);
		}
	}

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
