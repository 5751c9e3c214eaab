/*
 * Holds the locals of a deadline-split DisplayListChunk build, so that compileLists can resume at
 * the saved pass and layer.
 */
package unnamed;

import java.util.HashSet;

public class RebuildState
{
    public ChunkCache chunkData = null;

    public BlockRenderer renderer = null;

    public HashSet tileEntities = null;

    public int pass = 0;

    public int yIndex = 0;

    public boolean changed = false;

    public boolean rendered = false;

    public boolean listOpen = false;
}
