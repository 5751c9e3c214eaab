/*
 * Holds three coordinates and, when called, returns them as text formatted by CoordinateFormatter.
 */
package unnamed;

import java.util.concurrent.Callable;

final class PositionCallable implements Callable {
	final int posX;
	final int posY;
	final int posZ;

	PositionCallable(int x, int y, int z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public String formatPosition() {
		return CoordinateFormatter.format(this.posX, this.posY, this.posZ);
	}

	public Object call() {
		return this.formatPosition();
	}
}
