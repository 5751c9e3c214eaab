package unnamed;

public class SpellParticle extends Particle {
    private float baseScale;
    private double startX;
    private double startY;
    private double startZ;

    public SpellParticle(MediaContext world, double x, double y, double z, double velocityX, double velocityY,
                         double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        motionX = velocityX;
        motionY = velocityY;
        motionZ = velocityZ;
        startX = posX = x;
        startY = posY = y;
        startZ = posZ = z;
        final float shade = rand.nextFloat() * 0.6F + 0.4F;
        baseScale = scale = rand.nextFloat() * 0.5F + 0.2F;
        red = 1.0F * shade;
        green = 1.0F * shade;
        blue = 1.0F * shade;
        green *= 0.9F;
        red *= 0.9F;
        maxAge = (int) (Math.random() * 10.0D) + 30;
        noClip = true;
        setTextureIndex((int) (Math.random() * 26.0D + 1.0D + 224.0D));
    }

    @Override
    public int getBrightnessForRender(final float partialTicks) {
        final int brightness = super.getBrightnessForRender(partialTicks);
        final float progress = (float) age / maxAge;
        final float progressSq = progress * progress;
        final float progressQuad = progressSq * progressSq;
        final int lowBits = brightness & 255;
        final int highBits = brightness >> 16 & 255;
        int boosted = highBits + (int) (progressQuad * 15.0F * 16.0F);

        if (boosted > 240) {
            boosted = 240;
        }

        return lowBits | boosted << 16;
    }

    @Override
    public float getBrightness(final float partialTicks) {
        final float brightness = super.getBrightness(partialTicks);
        final float progress = (float) age / maxAge;
        final float progressSq = progress * progress;
        final float progressQuad = progressSq * progressSq;
        return brightness * (1.0F - progressQuad) + progressQuad;
    }

    /**
     * Updates the entity position and velocity.
     */
    @Override
    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        final float remaining = 1.0F - (float) age / maxAge;
        final float elapsed = 1.0F - remaining;
        final float elapsedSq = elapsed * elapsed;
        final float elapsedQuad = elapsedSq * elapsedSq;
        posX = startX + motionX * remaining;
        posY = startY + motionY * remaining - elapsedQuad * 1.2F;
        posZ = startZ + motionZ * remaining;

        if (age++ >= maxAge) {
            setDead();
        }
    }
}
