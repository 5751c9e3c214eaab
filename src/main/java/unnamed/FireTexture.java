/*
 * Animates a fire tile by simulating a heat field a quarter taller than the tile. Each onReset
 * pass averages every cell with its neighbours below, refills the bottom rows with random heat,
 * swaps the two float buffers and maps the top tileWidth rows to RGBA bytes. onSlotChanged resizes
 * every buffer for a new tile width, capped at the source's maximum.
 */
package unnamed;

import java.util.Random;

public class FireTexture extends DynamicTexture implements Tickable2 {
	private int tileWidth = 0;
	private int paddedHeight = 0;
	protected float[] current;
	protected float[] buffer;
	private Random random = new Random();

	public FireTexture(int index) {
		super(Blocks.fire.textureIndex + index * 16);
		this.tileWidth = 16;
		// The extra tileWidth/4 rows lie below the visible tile, e.g. 20 rows for a 16-wide tile,
		// and are where new heat is seeded.
		this.paddedHeight = this.tileWidth + this.tileWidth / 4;
		this.imageData = new byte[this.tileWidth * this.tileWidth * 4];
		this.current = new float[this.tileWidth * this.paddedHeight];
		this.buffer = new float[this.tileWidth * this.paddedHeight];
	}

	public void onSlotChanged(int tileWidth) {
		if (tileWidth > this.source.getMaxTileWidth()) {
			tileWidth = this.source.getMaxTileWidth();
		}
		this.tileWidth = tileWidth;
		this.paddedHeight = tileWidth + tileWidth / 4;
		this.imageData = new byte[tileWidth * tileWidth * 4];
		this.current = new float[tileWidth * this.paddedHeight];
		this.buffer = new float[tileWidth * this.paddedHeight];
	}

	public void onInput(TextureListener listener) {
	}

	@Override
	public void onReset() {
		if (!this.source.isAnimationEnabled()) {
			this.imageData = null;
		}
		if (this.imageData == null) {
			return;
		}
		// Dividing by weightSum * scale makes heat fade as it rises; at width 16, scale is 1.06
		// and boost is 4.0.
		float scale = 1.01f + 0.8f / this.tileWidth;
		float boost = 3.0f + this.tileWidth / 16.0f;
		// average each cell with the cells below it so the heat rises
		for (int x = 0; x < this.tileWidth; ++x) {
			for (int y = 0; y < this.paddedHeight; ++y) {
				// The wrapped cell directly below carries a fixed weight (20 - 2 = 18 at width
				// 16), and each of the six cells in this row and the next adds one more;
				// out-of-range cells count in the divisor but add nothing.
				int weightSum = this.paddedHeight - this.tileWidth / 8;
				float sum = this.current[x + (y + 1) % this.paddedHeight * this.tileWidth] * weightSum;
				for (int dx = x - 1; dx <= x + 1; ++dx) {
					for (int dy = y; dy <= y + 1; ++dy) {
						int sx = dx;
						int sy = dy;
						if (sx >= 0 && sy >= 0 && sx < this.tileWidth && sy < this.paddedHeight) {
							sum += this.current[sx + sy * this.tileWidth];
						}
						++weightSum;
					}
				}
				this.buffer[x + y * this.tileWidth] = sum / (weightSum * scale);
				// the bottom rows are refilled with random heat
				if (y >= this.paddedHeight - this.tileWidth / 16) {
					this.buffer[x + y * this.tileWidth] = this.random.nextFloat() * this.random.nextFloat()
							* this.random.nextFloat() * boost + this.random.nextFloat() * 0.1f + 0.2f;
				}
			}
		}
		float[] swap = this.buffer;
		this.buffer = this.current;
		this.current = swap;
		int pixelCount = this.tileWidth * this.tileWidth;
		for (int p = 0; p < pixelCount; ++p) {
			// Heat is scaled by 1.8 and clamped to 0..1; red starts at 100 while green and blue
			// rise as the square and tenth power, so only near-full heat turns yellow-white, and
			// cells under 0.5 are transparent.
			float value = this.current[p] * 1.8f;
			if (value > 1.0f) {
				value = 1.0f;
			}
			if (value < 0.0f) {
				value = 0.0f;
			}
			float brightness = value;
			int red = (int) (brightness * 155.0f + 100.0f);
			int green = (int) (brightness * brightness * 255.0f);
			int blue = (int) (brightness * brightness * brightness * brightness * brightness * brightness * brightness
					* brightness * brightness * brightness * 255.0f);
			int alpha = 255;
			if (brightness < 0.5f) {
				alpha = 0;
			}
			float ramp = (brightness - 0.5f) * 2.0f;
			if (this.anaglyph) {
				// Anaglyph mode replaces red with a weighted grey and blends red into green and
				// blue.
				int gray = (red * 30 + green * 59 + blue * 11) / 100;
				int greenMix = (red * 30 + green * 70) / 100;
				int blueMix = (red * 30 + blue * 70) / 100;
				red = gray;
				green = greenMix;
				blue = blueMix;
			}
			int offset = p * 4;
			this.imageData[offset + 0] = (byte) red;
			this.imageData[offset + 1] = (byte) green;
			this.imageData[offset + 2] = (byte) blue;
			this.imageData[offset + 3] = (byte) alpha;
		}
	}
}
