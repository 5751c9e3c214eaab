// Plain stand-in for Minecraft's creature attribute (host).
package unnamed;

public enum MonsterType
{
	/**
	 * The game also has ARTHROPOD.
	 */
	UNDEFINED, UNDEAD
}
