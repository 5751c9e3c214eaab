// Plain stand-in for Minecraft's creature type (host): the kinds of mob a world spawns.
package unnamed;

public enum CreatureType
{
}
