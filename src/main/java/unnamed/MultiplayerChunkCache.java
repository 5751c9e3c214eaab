/*
 * Keeps chunks in a map keyed by ChunkCoordPair.asLong(x, z) plus a list of loaded chunks.
 * loadChunk fills both and unloadChunk removes from both. Lookups for absent coordinates return
 * one shared EmptyChunk instead of null. Saving, ticking, population, creature and structure
 * queries do nothing or return fixed values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MultiplayerChunkCache implements ChunkProvider {
    private Chunk emptyChunk;
    private LongHashMap chunkMap;
    private List loadedChunks;
    private MediaContext world;

    public MultiplayerChunkCache(final MediaContext world) {
        chunkMap = new LongHashMap();
        loadedChunks = new ArrayList();
        emptyChunk = new EmptyChunk(world, 0, 0);
        this.world = world;
    }

    /**
     * Always true because getChunk never returns null for any coordinate.
     */
    public boolean chunkExists(final int x, final int z) {
        return true;
    }

    public void unloadChunk(final int x, final int z) {
        // For an absent coordinate this gets the shared placeholder; onUnload runs only when
        // isEmpty reports false.
        final Chunk chunk = getChunk(x, z);
        if (!chunk.isEmpty()) {
            chunk.onUnload();
        }
        chunkMap.remove(ChunkCoordPair.asLong(x, z));
        loadedChunks.remove(chunk);
    }

    public Chunk loadChunk(final int x, final int z) {
        // A new chunk is built on each call, replacing any map entry under the same key, and
        // marked loaded.
        final Chunk chunk = new Chunk(world, x, z);
        chunkMap.put(ChunkCoordPair.asLong(x, z), chunk);
        loadedChunks.add(chunk);
        chunk.isLoaded = true;
        return chunk;
    }

    public Chunk getChunk(final int x, final int z) {
        final Chunk chunk = (Chunk) chunkMap.get(ChunkCoordPair.asLong(x, z));
        return (chunk == null) ? emptyChunk : chunk;
    }

    public boolean save(final boolean b, final ProgressListener progressListener) {
        return true;
    }

    public boolean canSave() {
        return false;
    }

    public boolean tick() {
        return false;
    }

    public void populate(final ChunkProvider chunkCache, final int x, final int z) {
    }

    /**
     * Reports the map size, which can differ from getLoadedChunkCount's list size.
     */
    public String getDebugInfo() {
        return "MultiplayerChunkCache: " + chunkMap.size();
    }

    public List getPossibleCreatures(final CreatureType creatureType, final int x, final int y, final int z) {
        return null;
    }

    public BlockPosition findNearestStructure(final MediaContext world, final String s, final int x, final int y, final int z) {
        return null;
    }

    @Override
    public int getLoadedChunkCount() {
        return loadedChunks.size();
    }

    @Override
    public void recreateStructures(final int x, final int z) {
    }
}
