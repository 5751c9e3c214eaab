/*
 * filter builds a power-of-two-scaled ARGB canvas and copies the input to its top-left. It then
 * edits the canvas's pixel array through region helpers that read the pixels and textureWidth
 * fields set earlier in the same call. A null input returns null.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

/**
 * Copies a skin into a texture of 64x32 scaled by a power of two and adjusts the alpha of its regions.
 */
public class SkinTextureFixer implements ImageFilter {
    private int[] pixels;
    private int textureWidth;
    private int textureHeight;

    @Override
    public BufferedImage filter(BufferedImage texture) {
        if (texture == null)
            return null;

        this.textureWidth = 64;
        this.textureHeight = 32;

        // Doubles both sides together until the image fits: a 64x64 input fails on height, giving
        // 128x64, which then fits.
        while ((this.textureWidth < texture.getWidth() || this.textureHeight < texture.getHeight())) {
            this.textureWidth *= 2;
            this.textureHeight *= 2;
        }

        // TYPE_INT_ARGB makes the raster's buffer a DataBufferInt, which the cast below relies on.
        BufferedImage textureFixed = new BufferedImage(this.textureWidth, this.textureHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics graphics = textureFixed.getGraphics();
        // Pixels outside the copied image keep the zero value of a new ARGB image.
        graphics.drawImage(texture, 0, 0, null);
        graphics.dispose();
        this.pixels = ((DataBufferInt) textureFixed.getRaster().getDataBuffer()).getData();
        int skinWidth1 = this.textureWidth;
        int skinHeight1 = this.textureHeight;
        // Order matters: the right-half check in clearAlphaRegion sees the bottom-right's original
        // alpha, because the bottom half is made opaque only afterwards; the bottom-right then
        // ends opaque either way.
        this.makeOpaqueRegion(0, 0, skinWidth1 / 2, skinHeight1 / 2);
        this.clearAlphaRegion(skinWidth1 / 2, 0, skinWidth1, skinHeight1);
        this.makeOpaqueRegion(0, skinHeight1 / 2, skinWidth1, skinHeight1);
        boolean foundTransparent = false;

        for (int x = skinWidth1 / 2; x < skinWidth1; ++x) {
            for (int y = 0; y < skinHeight1 / 2; ++y) {
                int color = this.pixels[x + y * skinWidth1];
                boolean transparent = (color >> 24 & 255) < 128;
                if (transparent) {
                    foundTransparent = true;
                }
            }
        }

        if (!foundTransparent) {
            for (int x = skinWidth1 / 2; x < skinWidth1; ++x) {
                for (int y = 0; y < skinHeight1 / 2; ++y) {
                    int color = this.pixels[x + y * skinWidth1];
                    boolean transparent = (color >> 24 & 255) < 128;
                    if (transparent) {
                        foundTransparent = true;
                    }
                }
            }
        }
        return textureFixed;
    }

    private void clearAlphaRegion(int x1, int y1, int x2, int y2) {
        // The whole region is cleared only when none of its pixels is already below alpha 128; one
        // such pixel leaves it untouched.
        if (!this.hasTransparentPixels(x1, y1, x2, y2)) {
            for (int x = x1; x < x2; ++x) {
                for (int y = y1; y < y2; ++y) {
                    // The mask keeps the low 24 bits and zeroes the top byte that
                    // hasTransparentPixels reads as alpha.
                    this.pixels[x + y * this.textureWidth] &= 16777215;
                }
            }
        }
    }

    private void makeOpaqueRegion(int x1, int y1, int x2, int y2) {
        for (int x = x1; x < x2; ++x) {
            for (int y = y1; y < y2; ++y){
                // ORing sets the top byte to all ones, giving full alpha.
                this.pixels[x + y * this.textureWidth] |= -16777216;
            }
        }
    }

    private boolean hasTransparentPixels(int x1, int y1, int x2, int y2) {
        for (int x = x1; x < x2; ++x) {
            for (int y = y1; y < y2; ++y) {
                int color = this.pixels[x + y * this.textureWidth];
                // Alpha below 128 counts as transparent, e.g. 0x7F yes, 0x80 no.
                boolean transparent = (color >> 24 & 255) < 128;

                if (transparent) {
                    return true;
                }
            }
        }

        return false;
    }
}
