/*
 * Animates a lava tile by running a small cellular simulation on four float grids and writing the
 * result as RGBA bytes into imageData on each onReset. previous holds the current field and next
 * receives the new one, while heat and velocity create random bright spots that fade.
 * onSlotChanged resizes every buffer to a new tile width capped by the source. Once the source is
 * not running, onReset nulls imageData and produces no output until onSlotChanged allocates it
 * again.
 */
package unnamed;

public class FluidTexture extends DynamicTexture implements Tickable2
{
    private TextureListener listener;
    private int tileWidth = 0;
    protected float[] previous;
    protected float[] next;
    protected float[] heat;
    protected float[] velocity;

    public FluidTexture()
    {
        super(Blocks.LAVA.textureIndex);
        this.tileWidth = 16;
        // Four bytes per pixel, in red, green, blue, alpha order.
        this.imageData = new byte[this.tileWidth * this.tileWidth * 4];
        this.previous = new float[this.tileWidth * this.tileWidth];
        this.next = new float[this.tileWidth * this.tileWidth];
        this.heat = new float[this.tileWidth * this.tileWidth];
        this.velocity = new float[this.tileWidth * this.tileWidth];
    }

    /**
     * The grids wrap by masking with tileWidth - 1, which wraps correctly only when the width is a
     * power of two.
     */
    public void onSlotChanged(int tileWidth)
    {
        // Caps the width at the source's maximum. Fresh buffers replace the old ones, so the
        // simulation restarts from all zeros.
        if (tileWidth > this.source.getMaxTileWidth())
        {
            tileWidth = this.source.getMaxTileWidth();
        }

        this.tileWidth = tileWidth;
        this.imageData = new byte[this.tileWidth * this.tileWidth * 4];
        this.previous = new float[this.tileWidth * this.tileWidth];
        this.next = new float[this.tileWidth * this.tileWidth];
        this.heat = new float[this.tileWidth * this.tileWidth];
        this.velocity = new float[this.tileWidth * this.tileWidth];
    }

    public void onInput(TextureListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onReset()
    {
        if (!this.source.isRunning())
        {
            this.imageData = null;
        }

        if (this.imageData == null)
        {
            return;
        }

        // For a width of 16 the mask is 15, so index 16 wraps to 0 and -1 wraps to 15.
        int mask = this.tileWidth - 1;

        for (int x = 0; x < this.tileWidth; ++x)
        {
            for (int y = 0; y < this.tileWidth; ++y)
            {
                float sum = 0.0F;
                // Shifts the neighbourhood by a sine of the other coordinate, scaled to at most
                // 1.2, so truncation gives -1, 0 or 1. For example, y = 4 gives sin(pi/2) * 1.2 =
                // 1.2, so offsetX = 1; the period stays 16 whatever the width.
                int offsetX = (int)(MathHelper.sin((float)y * 3.141593F * 2.0F / 16.0F) * 1.2F);
                int offsetY = (int)(MathHelper.sin((float)x * 3.141593F * 2.0F / 16.0F) * 1.2F);

                // sum the 3x3 neighbourhood, shifted by the wave offset and wrapped around the tile
                for (int nx = x - 1; nx <= x + 1; ++nx)
                {
                    for (int ny = y - 1; ny <= y + 1; ++ny)
                    {
                        sum += this.previous[(nx + offsetX & mask) + (ny + offsetY & mask) * this.tileWidth];
                    }
                }

                // The new value is the 3x3 sum divided by 10, which damps it slightly, plus 0.8
                // times the mean heat of the 2x2 block starting at this cell.
                this.next[x + y * this.tileWidth] = sum / 10.0F + (this.heat[(x + 0 & mask) + (y + 0 & mask) * this.tileWidth] + this.heat[(x + 1 & mask) + (y + 0 & mask) * this.tileWidth] + this.heat[(x + 1 & mask) + (y + 1 & mask) * this.tileWidth] + this.heat[(x + 0 & mask) + (y + 1 & mask) * this.tileWidth]) / 4.0F * 0.8F;
                // Heat grows by velocity each step and is floored at zero, while velocity drops by
                // 0.06 per step. A cell kicked to 1.5, with probability 0.005 per step, therefore
                // brightens and then fades.
                this.heat[x + y * this.tileWidth] += this.velocity[x + y * this.tileWidth] * 0.01F;

                if (this.heat[x + y * this.tileWidth] < 0.0F)
                {
                    this.heat[x + y * this.tileWidth] = 0.0F;
                }

                this.velocity[x + y * this.tileWidth] -= 0.06F;

                if (Math.random() < 0.005D)
                {
                    this.velocity[x + y * this.tileWidth] = 1.5F;
                }
            }
        }

        // swap the simulation buffers
        float[] swap = this.next;
        this.next = this.previous;
        this.previous = swap;
        int pixelCount = this.tileWidth * this.tileWidth;

        // Reads previous, which after the swap holds the field just computed; each value is
        // doubled and clamped to 0..1.
        for (int index = 0; index < pixelCount; ++index)
        {
            float intensity = this.previous[index] * 2.0F;

            if (intensity > 1.0F)
            {
                intensity = 1.0F;
            }

            if (intensity < 0.0F)
            {
                intensity = 0.0F;
            }

            float level = intensity;
            // Red stays within 155..255, green follows the square and blue the fourth power, so
            // level 0 is dark red (155, 0, 0) and level 1 is (255, 255, 128).
            int red = (int)(level * 100.0F + 155.0F);
            int green = (int)(level * level * 255.0F);
            int blue = (int)(level * level * level * level * 128.0F);

            if (this.anaglyph)
            {
                // Anaglyph mode remixes the channels with fixed weights; at level 1, red becomes
                // (255*30 + 255*59 + 128*11) / 100 = 241.
                int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
                int mixedGreen = (red * 30 + green * 70) / 100;
                int mixedBlue = (red * 30 + blue * 70) / 100;
                red = mixedRed;
                green = mixedGreen;
                blue = mixedBlue;
            }

            this.imageData[index * 4 + 0] = (byte)red;
            this.imageData[index * 4 + 1] = (byte)green;
            this.imageData[index * 4 + 2] = (byte)blue;
            // The byte -1 is 0xFF, so every pixel is fully opaque.
            this.imageData[index * 4 + 3] = -1;
        }
    }
}
