// Plain stand-in for Minecraft's marker of animal-like creatures (host).
package unnamed;

public interface Breeder
{
}
