// Plain stand-in for Minecraft's progress listener interface (host): told how far a save has got.
package unnamed;

/**
 * Minecraft's progress listener declares methods for the messages; this one declares none.
 */
public interface ProgressListener
{
}
