package unnamed;

import java.util.concurrent.Callable;

class TileEntityDebug implements Callable {
	
	final ClientWorld world;

	TileEntityDebug(ClientWorld par1World) {
		this.world = par1World;
	}

	public String describeTileEntities() {
		return this.world.tileEntities.size() + " total; "
				+ this.world.tileEntities.toString();
	}

	public Object call() {
		return this.describeTileEntities();
	}
	
}
