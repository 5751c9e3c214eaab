package unnamed;

public class SmokeParticle extends Particle {
    float initialScale;

    public SmokeParticle(MediaContext world, double x, double y, double z, double velocityX, double velocityY,
                         double velocityZ) {
        this(world, x, y, z, velocityX, velocityY, velocityZ, 1.0F);
    }

    public SmokeParticle(MediaContext world, double x, double y, double z, double velocityX, double velocityY,
                         double velocityZ, float sizeFactor) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        motionX *= 0.10000000149011612D;
        motionY *= 0.10000000149011612D;
        motionZ *= 0.10000000149011612D;
        motionX += velocityX * 0.4D;
        motionY += velocityY * 0.4D;
        motionZ += velocityZ * 0.4D;
        green = blue = red = (float) (Math.random() * 0.30000001192092896D + 0.6000000238418579D);
        scale *= 0.75F;
        scale *= sizeFactor;
        initialScale = scale;
        maxAge = (int) (6.0D / (Math.random() * 0.8D + 0.6D));
        maxAge = (int) (maxAge * sizeFactor);
        noClip = false;
        setTextureIndex(65);
        onUpdate();
    }

    @Override
    public void renderParticle(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ,
                               float rotXY) {
        float progress = (age + partialTicks) / maxAge * 32.0F;

        if (progress < 0.0F) {
            progress = 0.0F;
        }

        if (progress > 1.0F) {
            progress = 1.0F;
        }

        scale = initialScale * progress;
        super.renderParticle(tessellator, partialTicks, rotX, rotXZ, rotZ, rotYZ, rotXY);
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

        move(motionX, motionY, motionZ);
        green = (float) (green * 0.96D);
        blue = (float) (blue * 0.9D);
        motionX *= 0.699999988079071D;
        motionY *= 0.699999988079071D;
        motionZ *= 0.699999988079071D;
        motionY -= 0.019999999552965164D;

        if (onGround) {
            motionX *= 0.699999988079071D;
            motionZ *= 0.699999988079071D;
        }
    }
}
