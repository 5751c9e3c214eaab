// Plain stand-in for Minecraft's marker of monsters (host).
package unnamed;

public interface Monster
{
}
