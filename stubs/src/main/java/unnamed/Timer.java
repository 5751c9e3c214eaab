// Plain stand-in for Minecraft's Timer (host): the game's tick speed and the fraction of a tick at the current frame.
package unnamed;

public class Timer
{
	public float renderPartialTicks;
	public float timerSpeed = 1.0F;
}
