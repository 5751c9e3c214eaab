// Plain stand-in for Minecraft's item use animation (host).
package unnamed;

public enum UseAction
{
	none, eat, drink, block, bow
}
