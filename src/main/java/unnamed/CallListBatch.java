package unnamed;

import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

/**
 * Queues display list ids and draws them in one glCallLists call, translated relative to the
 * camera.
 */
public class CallListBatch {
    /** The x location of the list being rendered. */
    private int listX;
    /** The y location of the list being rendered. */
    private int listY;
    /** The z location of the list being rendered. */
    private int listZ;
    /** Camera x offset subtracted when rendering. */
    private double camX;
    /** Camera y offset subtracted when rendering. */
    private double camY;
    /** Camera z offset subtracted when rendering. */
    private double camZ;
    /** The display lists which have been queued for rendering, as an IntBuffer. */
    private IntBuffer buffer = BufferAllocator.createDirectIntBuffer(65536);
    /** Indicates whether the batch has been started. */
    private boolean compiled = false;
    /**
     * Set once the buffer has been flipped for reading, so draw does not flip it again.
     */
    private boolean flipped = false;

    /**
     * Sets the offsets applied when rendering and initialise the renderer
     */
    public void begin(int listX, int listY, int listZ, double camX, double camY, double camZ) {
        this.compiled = true;
        this.buffer.clear();
        this.listX = listX;
        this.listY = listY;
        this.listZ = listZ;
        this.camX = camX;
        this.camY = camY;
        this.camZ = camZ;
    }

    /**
     * If the chunk location provided agree with the location of the current list
     */
    public boolean isBatchedAt(int x, int y, int z) {
        // False both before begin and after reset.
        if (!compiled) {
            return false;
        }
        return x == this.listX && y == this.listY && z == this.listZ;
    }

    /**
     * Adds this display list to the render queue.
     */
    public void add(int listId)
    {
        this.buffer.put(listId);
        // A full buffer (65536 ids) is drawn at once, then emptied for the next ids.
        if (this.buffer.remaining() == 0) {
            this.draw();
            this.buffer.clear();
            this.flipped = false;
        }
    }

    /**
     * Renders the display lists in the queue.
     */
    public void draw()
    {
        if (!compiled) {
            return;
        }

        if (!flipped) {
            this.buffer.flip();
            flipped = true;
        }

        if (this.buffer.remaining() > 0) {
            GL11.glPushMatrix();
            // Subtracting in double before casting keeps precision far from the origin. For
            // example, 1000000 - 999999.5 gives 0.5 exactly, which float operands could not
            // resolve.
            GL11.glTranslatef((float) ((double) this.listX - this.camX), (float) ((double) this.listY - this.camY), (float) ((double) this.listZ - this.camZ));
            GL11.glCallLists(this.buffer);
            GL11.glPopMatrix();
        }
    }

    /**
     * Resets the queue so that it can be run again.
     */
    public void reset()
    {
        // The buffer is not cleared here. The next begin clears it.
        this.compiled = false;
        this.flipped = false;
    }
}
