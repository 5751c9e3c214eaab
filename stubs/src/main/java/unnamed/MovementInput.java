// Plain stand-in for Minecraft's movement input (host): set from the movement keys.
package unnamed;

public class MovementInput
{
	public float moveStrafe;
	public float moveForward;
	public boolean jump;
	public boolean sneak;
}
