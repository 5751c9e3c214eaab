/*
 * Starts a loader thread in its constructor; image stays null until that thread assigns the
 * fetched, optionally filtered result.
 */
package unnamed;

import java.awt.image.BufferedImage;

public class RemoteImage {
    public BufferedImage image;
    public int widthOverride = 1;
    public int heightOverride = -1;
    public boolean loaded = false;

    public RemoteImage(String link, ImageFilter filter) {
        new RemoteImageLoader(this, link, filter).start();
    }
}
