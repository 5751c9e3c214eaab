package unnamed;

import java.awt.image.BufferedImage;

/**
 * Post-processes a downloaded image before it is stored. The input may be null when decoding
 * failed.
 */
public interface ImageFilter {
    // Return the image to set
    public BufferedImage filter(BufferedImage in);
}
