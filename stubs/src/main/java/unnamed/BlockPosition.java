// Plain stand-in for Minecraft's chunk position (host): a block position, here the place of a structure.
package unnamed;

/**
 * Holds no coordinates, unlike the game's chunk position.
 */
public class BlockPosition
{
}
