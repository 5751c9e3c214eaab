/*
 * Starting the sound manager opens four audio channels, each logged once. The channels refuse
 * data, report 1 for a write and -1 as duration. A channel's log name is "Channel" followed by the
 * simple name of its channelClass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class SoundChannelTest
{
	@Test
	public void soundManagersChannelsTakeNoDataAndLogUnderTheirTypesName()
	{
		Minecraft mc = new Minecraft();
		TestGame.captureOutput();
		mc.soundManager.init();
		// Channels 0 to 3 are opened in order.
		assertEquals(Arrays.asList("Channel: opened channel 0", "Channel: opened channel 1", "Channel: opened channel 2", "Channel: opened channel 3"), TestGame.printed());
		AudioChannel channel = mc.soundManager.channels.get(3);
		assertFalse(channel.isDataWritable(new byte[4]));
		assertEquals(1, channel.write(new byte[4]));
		assertEquals(-1.0F, channel.getDuration(), 0.0F);

		// The instance initializer sets channelClass before getClassName reads it.
		AudioChannel typed = new AudioChannel(0)
		{
			{
				this.channelClass = SoundManager.class;
			}
		};
		// "Channel" joined to the simple name "SoundManager".
		assertEquals("ChannelSoundManager", typed.getClassName());
	}
}
