package unnamed;

import java.util.concurrent.Callable;

class LoadedEntityDebug implements Callable {
	
	final ClientWorld world;

	LoadedEntityDebug(ClientWorld world) {
		this.world = world;
	}

	public String describeLoadedEntities() {
		return this.world.loadedEntities.size() + " total; "
				+ this.world.loadedEntities.toString();
	}

	public Object call() {
		return this.describeLoadedEntities();
	}
	
}
