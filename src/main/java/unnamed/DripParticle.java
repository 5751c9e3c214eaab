package unnamed;

public class DripParticle extends Particle {
    public DripParticle(final MediaContext world, final double x, final double y, final double z,
                        final double velocityX, final double velocityY, final double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        green = 1.0F;
        blue = 1.0F;
        red = 1.0F;
        setTextureIndex(32);
        setSize(0.02F, 0.02F);
        scale *= rand.nextFloat() * 0.6F + 0.2F;
        motionX = velocityX * 0.20000000298023224D + (float) (Math.random() * 2.0D - 1.0D) * 0.02F;
        motionY = velocityY * 0.20000000298023224D + (float) (Math.random() * 2.0D - 1.0D) * 0.02F;
        motionZ = velocityZ * 0.20000000298023224D + (float) (Math.random() * 2.0D - 1.0D) * 0.02F;
        maxAge = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
    }

    /**
     * Updates the entity position and velocity.
     */
    @Override
    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        motionY += 0.002D;
        move(motionX, motionY, motionZ);
        motionX *= 0.8500000238418579D;
        motionY *= 0.8500000238418579D;
        motionZ *= 0.8500000238418579D;

        if (world.getMaterial(MathHelper.floor(posX), MathHelper.floor(posY), MathHelper.floor(posZ)) != Material.WATER) {
            setDead();
        }

        if (maxAge-- <= 0) {
            setDead();
        }
    }
}
