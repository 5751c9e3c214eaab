// Plain stand-in for Minecraft's chunk-update sink (host): where a chunk build on the update thread may wait.
package unnamed;

public interface ChunkUpdateSink
{
	void schedule(Pausable pausable);
}
