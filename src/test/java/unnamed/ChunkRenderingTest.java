package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

/**
 * The game's world renderer draws the world through the client's chunk renderers,
 * rebuilt on the main thread (smooth) or on the update thread (threaded), their lists drawn in
 * batches; the client world keeps its chunks in the client chunk map.
 */
public class ChunkRenderingTest
{
	@BeforeClass
	public static void openWindow() throws Exception
	{
		TestGame.newDataDir();
		TestGame.openWindow();
	}

	private static ChunkRenderer rendererAt(int x, int y, int z)
	{
		for (ChunkRenderer renderer : TestGame.mc.renderGlobal.renderers)
		{
			if (renderer.minX == x && renderer.minY == y && renderer.minZ == z)
				return renderer;
		}
		return null;
	}

	@Test
	public void smoothModeRebuildsWithinTheFrameAndResumesALargeChunk() throws Exception
	{
		Minecraft mc = TestGame.enterWorld();
		mc.render(1.0F);
		int queued = 0;
		for (ChunkRenderer renderer : mc.renderGlobal.renderers)
		{
			assertTrue(renderer instanceof DisplayListChunk);
			if (renderer.queued)
				queued++;
		}
		assertTrue(queued > 0 && queued < mc.renderGlobal.renderers.size());
		TestGame.drawWorld();
		DisplayListChunk ground = (DisplayListChunk)rendererAt(0, 48, 0);

		// a block placed is redrawn at once near the player
		int vertices = ground.vertexCount;
		mc.world.setBlock(0, 63, 0, 1);
		assertTrue(ground.queued);
		mc.render(1.0F);
		assertFalse(ground.queued);
		assertTrue(ground.vertexCount > vertices);

		// with no work left the budget is spent: a large chunk stops on its deadline and goes on next frame
		mc.render(1.0F);
		mc.renderGlobal.loadRenderers();
		DisplayListChunk pending = null;
		for (int frame = 0; frame < 100 && pending == null; frame++)
		{
			mc.render(1.0F);
			for (ChunkRenderer renderer : mc.renderGlobal.renderers)
			{
				if (renderer.updating)
					pending = (DisplayListChunk)renderer;
			}
		}
		assertNotNull(pending);
		int buffer = pending.bufferIndex;
		TestGame.drawWorld();
		assertNotEquals(buffer, pending.bufferIndex);
	}

	@Test
	public void threadedModeBuildsOnTheUpdateThread() throws Exception
	{
		System.setProperty("chunk.updates.threaded", "true");
		Minecraft mc = TestGame.enterWorld();
		System.clearProperty("chunk.updates.threaded");
		TestGame.drawWorld();
		ChunkUpdateThread thread = mc.renderGlobal.updateThread;
		assertTrue(thread.isAlive() && thread.takeFinishedCount() > 0);
		ChunkRenderer ground = rendererAt(0, 48, 0);
		assertTrue(ground instanceof SimpleChunkRenderer && ground.getListId(0) >= 0);

		// the queue as the renderer fills it (on a thread not started, so nothing is taken from it)
		ChunkUpdateThread queue = new ChunkUpdateThread(null);
		for (ChunkRenderer renderer : mc.renderGlobal.renderers)
		{
			if (queue.remainingCapacity() > 0)
				queue.enqueue(renderer, false);
		}
		assertEquals(10, queue.pendingCount());
		try
		{
			queue.enqueue(mc.renderGlobal.renderers.get(0), false);
			fail();
		}
		catch (IllegalArgumentException e)
		{
			assertEquals("Renderer already updating", e.getMessage());
		}
		// The chunks dropped from the queue can be queued again
		queue.clearQueue();
		queue.enqueue(mc.renderGlobal.renderers.get(0), false);

		// a chunk that fails while the main thread waits in pause for the worker lets it go on
		CountDownLatch building = new CountDownLatch(1), failing = new CountDownLatch(1);
		ChunkUpdateThread worker = new ChunkUpdateThread(null);
		worker.setDaemon(true);
		worker.start();
		worker.enqueue(new SimpleChunkRenderer(mc.world, new ArrayList<GoEvent>(), 0, 0, 0, 0)
		{
			@Override
			public void compileChunk(ChunkUpdateSink sink)
			{
				building.countDown();
				try
				{
					failing.await();
				}
				catch (InterruptedException e)
				{
				}
				throw new IllegalStateException("chunk failed");
			}
		}, false);
		worker.unpause2();
		building.await();
		Thread pausing = new Thread(worker::pause);
		pausing.setDaemon(true);
		pausing.start();
		while (pausing.getState() != Thread.State.WAITING)
			Thread.sleep(10);
		failing.countDown();
		pausing.join(3000);
		assertFalse(pausing.isAlive());
		worker.terminate();

		thread.terminate();
		thread.join(2500);
		assertFalse(thread.isAlive());
	}

	@Test
	public void batchDrawsTheListsOffsetFromTheCamera()
	{
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GLU.gluPerspective(70.0F, 854.0F / 480.0F, 0.05F, 100.0F);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		int list = GL11.glGenLists(1);
		GL11.glNewList(list, GL11.GL_COMPILE);
		GL11.glColor3f(1.0F, 0.0F, 0.0F);
		GL11.glRecti(-1, -1, 1, 1);
		GL11.glEndList();
		CallListBatch batch = new CallListBatch();

		// lists whose origin is (1, 2, 3), seen from 2 blocks behind it
		batch.begin(1, 2, 3, 1.0D, 2.0D, 5.0D);
		batch.add(list);
		assertTrue(batch.isBatchedAt(1, 2, 3));
		assertEquals(255, redAtCentre(batch));
		batch.reset();
		assertFalse(batch.isBatchedAt(1, 2, 3));
		assertEquals(0, redAtCentre(batch));

		// seen from 10 blocks to the side, they are off the middle
		batch.begin(1, 2, 3, 11.0D, 2.0D, 5.0D);
		batch.add(list);
		assertEquals(0, redAtCentre(batch));
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	private static int redAtCentre(CallListBatch batch)
	{
		GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		batch.draw();
		ByteBuffer pixel = BufferUtils.createByteBuffer(4);
		GL11.glReadPixels(427, 240, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
		return pixel.get(0) & 0xFF;
	}

	@Test
	public void clientChunkMapServesLoadsAndUnloadsChunks() throws Exception
	{
		ClientWorld world = TestGame.enterWorld().world;
		MultiplayerChunkCache chunks = world.chunkProvider;
		Chunk empty = chunks.getChunk(100, 100);
		assertTrue(empty.isEmpty());
		assertSame(empty, chunks.getChunk(-7, 42));
		assertEquals("MultiplayerChunkCache: 16", chunks.getDebugInfo());

		Chunk chunk = chunks.loadChunk(5, 5);
		assertSame(chunk, chunks.getChunk(5, 5));
		assertSame(chunk, world.getChunkAt(80, 95));
		assertEquals("MultiplayerChunkCache: 17", chunks.getDebugInfo());
		chunks.unloadChunk(5, 5);
		assertFalse(chunk.isLoaded);
		assertSame(empty, chunks.getChunk(5, 5));
		assertEquals("MultiplayerChunkCache: 16", chunks.getDebugInfo());
	}
}
