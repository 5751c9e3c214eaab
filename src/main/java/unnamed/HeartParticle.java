package unnamed;

public class HeartParticle extends Particle {
    public HeartParticle(MediaContext world, double x, double y, double z, double velocityX, double velocityY,
                         double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        motionX = velocityX + (float) (Math.random() * 2.0D - 1.0D) * 0.05F;
        motionY = velocityY + (float) (Math.random() * 2.0D - 1.0D) * 0.05F;
        motionZ = velocityZ + (float) (Math.random() * 2.0D - 1.0D) * 0.05F;
        green = blue = red = rand.nextFloat() * 0.3F + 0.7F;
        scale = rand.nextFloat() * rand.nextFloat() * 6.0F + 1.0F;
        maxAge = (int) (16.0D / (rand.nextFloat() * 0.8D + 0.2D)) + 2;
    }

    /**
     * Updates the entity position and velocity.
     */
    @Override
    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;

        if (age++ >= maxAge) {
            setDead();
        }

        setTextureIndex(7 - age * 8 / maxAge);
        motionY += 0.004D;
        move(motionX, motionY, motionZ);
        motionX *= 0.8999999761581421D;
        motionY *= 0.8999999761581421D;
        motionZ *= 0.8999999761581421D;

        if (onGround) {
            motionX *= 0.699999988079071D;
            motionZ *= 0.699999988079071D;
        }
    }
}
