// Plain stand-in for Minecraft's client world (host). It is also the world the stand-in game
// server runs, so it is a server world as well.
package unnamed;

public class ClientWorld extends ServerWorld
{
	public final NetHandler connection;
	/** The chunks the server has sent. */
	public final MultiplayerChunkCache chunkProvider = new MultiplayerChunkCache(this);
	/** The world renderer drawing this world: told of every block change. */
	public RenderGlobal renderGlobal;

	public ClientWorld(NetHandler connection)
	{
		this.connection = connection;
	}

	/**
	 * The chunk holding the block column, from the chunks the server has sent (the shared empty
	 * chunk where none came).
	 */
	@Override
	public Chunk getChunkAt(int x, int z)
	{
		return this.chunkProvider.getChunk(x >> 4, z >> 4);
	}

	/**
	 * Also has the world renderer redraw the block.
	 */
	@Override
	public boolean setBlockAndMetadata(int x, int y, int z, int id, int data)
	{
		if (!super.setBlockAndMetadata(x, y, z, id, data))
			return false;
		if (this.renderGlobal != null)
			this.renderGlobal.markBlockForUpdate(x, y, z);
		return true;
	}

	/**
	 * The game's random display ticks round the viewer, on 1000 blocks picked near the position:
	 * water or lava on a block with no solid block under it drips now and then (dripWater,
	 * dripLava), and an enchanting table draws glyphs from the bookshelves two blocks from it
	 * (enchantmenttable).
	 */
	public void randomDisplayTicks(int centerX, int centerY, int centerZ)
	{
		// Unlike the game, where every picked block runs its own display tick (torch smoke, portal
		// sparks), only liquid drips and enchanting glyphs appear here.
		for (int index = 0; index < 1000; index++)
		{
			int x = centerX + this.rand.nextInt(16) - this.rand.nextInt(16);
			int y = centerY + this.rand.nextInt(16) - this.rand.nextInt(16);
			int z = centerZ + this.rand.nextInt(16) - this.rand.nextInt(16);
			Material material = this.getMaterial(x, y, z);
			if (material.isLiquid() && this.rand.nextInt(10) == 0 && this.isSolidAt(x, y - 1, z) && !this.isSolidAt(x, y - 2, z))
				this.spawnParticle(material == Material.WATER ? "dripWater" : "dripLava", x + this.rand.nextFloat(), y - 1.05D, z + this.rand.nextFloat(), 0.0D, 0.0D, 0.0D);
			if (this.getBlockId(x, y, z) != Blocks.enchantingTable.id)
				continue;
			for (int dx = -2; dx <= 2; dx++)
				for (int dz = -2; dz <= 2; dz++)
					for (int dy = 0; dy <= 1; dy++)
					{
						if ((dx == -2 || dx == 2 || dz == -2 || dz == 2) && this.getBlockId(x + dx, y + dy, z + dz) == Blocks.bookshelf.id && this.rand.nextInt(16) == 0)
							this.spawnParticle("enchantmenttable", x + 0.5D, y + 2.0D, z + 0.5D, dx + this.rand.nextFloat() - 0.5D, dy - this.rand.nextFloat() - 1.0D, dz + this.rand.nextFloat() - 0.5D);
					}
		}
	}

	/** Leaves the server: the quit packet is sent and the connection closed. */
	public void disconnect()
	{
		this.connection.sendPacket(new QuitPacket("Quitting"));
		this.connection.disconnect();
	}
}
