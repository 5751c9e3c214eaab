// Plain stand-in for Minecraft's chunk provider interface (host): where a world gets its chunks.
package unnamed;

import java.util.List;

public interface ChunkProvider
{
	boolean chunkExists(int x, int z);

	Chunk getChunk(int x, int z);

	Chunk loadChunk(int x, int z);

	void populate(ChunkProvider provider, int x, int z);

	boolean save(boolean all, ProgressListener progressListener);

	boolean canSave();

	boolean tick();

	String getDebugInfo();

	List getPossibleCreatures(CreatureType creatureType, int x, int y, int z);

	BlockPosition findNearestStructure(MediaContext world, String name, int x, int y, int z);

	int getLoadedChunkCount();

	void recreateStructures(int x, int z);
}
