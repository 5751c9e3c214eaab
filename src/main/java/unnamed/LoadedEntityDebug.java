package unnamed;

import java.util.concurrent.Callable;

class LoadedEntityDebug implements Callable {
	
	final ClientWorld world;

	LoadedEntityDebug(ClientWorld par1World) {
		this.world = par1World;
	}

	public String describeLoadedEntities() {
		return this.world.loadedEntities.size() + " total; "
				+ this.world.loadedEntities.toString();
	}

	public Object call() {
		return this.describeLoadedEntities();
	}
	
}
