package unnamed;

import java.util.concurrent.Callable;

class TileEntityDebug implements Callable {
	
	final ClientWorld world;

	TileEntityDebug(ClientWorld world) {
		this.world = world;
	}

	public String describeTileEntities() {
		return this.world.tileEntities.size() + " total; "
				+ this.world.tileEntities.toString();
	}

	public Object call() {
		return this.describeTileEntities();
	}
	
}
