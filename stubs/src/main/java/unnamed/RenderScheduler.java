// Plain stand-in for Minecraft's chunk-update scheduler interface (host): how the world renderer makes and rebuilds its chunks.
package unnamed;

import java.util.List;

public interface RenderScheduler
{
	void initialize();

	void terminate();

	ChunkRenderer create(MediaContext world, List globalTileEntities, int x, int y, int z, int listBase);

	/**
	 * Rebuilds queued chunks; true when one was finished.
	 */
	boolean update(ChunkRenderList renderList, MobEntity viewer, boolean force);

	void onStart();

	void onPause();

	void onResume();

	void prepare(ChunkRenderList renderList, MobEntity viewer);

	void onStop();
}
