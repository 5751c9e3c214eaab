package unnamed;

public class BubbleParticle extends Particle {
    private Material material;
    private int fadeTimer;

    public BubbleParticle(MediaContext world, double x, double y, double z, Material material) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        motionZ = 0.0D;
        motionY = 0.0D;
        motionX = 0.0D;

        if (material == Material.WATER) {
            red = 0.0F;
            green = 0.0F;
            blue = 1.0F;
        } else {
            red = 1.0F;
            green = 0.0F;
            blue = 0.0F;
        }

        setTextureIndex(113);
        setSize(0.01F, 0.01F);
        gravity = 0.06F;
        this.material = material;
        fadeTimer = 40;
        maxAge = (int) (64.0D / (Math.random() * 0.8D + 0.2D));
        motionZ = motionY = motionX = 0.0D;
    }

    @Override
    public int getBrightnessForRender(float partialTicks) {
        return material == Material.WATER ? super.getBrightnessForRender(partialTicks) : 257;
    }

    @Override
    public float getBrightness(float partialTicks) {
        return material == Material.WATER ? super.getBrightness(partialTicks) : 1.0F;
    }

    /**
     * Updates the entity position and velocity.
     */
    @Override
    public void onUpdate() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;

        if (material == Material.WATER) {
            red = 0.2F;
            green = 0.3F;
            blue = 1.0F;
        } else {
            red = 1.0F;
            green = 16.0F / (40 - fadeTimer + 16);
            blue = 4.0F / (40 - fadeTimer + 8);
        }

        motionY -= gravity;

        if (fadeTimer-- > 0) {
            motionX *= 0.02D;
            motionY *= 0.02D;
            motionZ *= 0.02D;
            setTextureIndex(113);
        } else {
            setTextureIndex(112);
        }

        move(motionX, motionY, motionZ);
        motionX *= 0.9800000190734863D;
        motionY *= 0.9800000190734863D;
        motionZ *= 0.9800000190734863D;

        if (maxAge-- <= 0) {
            setDead();
        }

        if (onGround) {
            if (material == Material.WATER) {
                setDead();
                // spawn splash
                world.spawnParticle("splash", posX, posY, posZ, 0.0D, 0.0D, 0.0D);
            } else {
                setTextureIndex(114);
            }

            motionX *= 0.699999988079071D;
            motionZ *= 0.699999988079071D;
        }

        Material blockMaterial = world.getMaterial(MathHelper.floor(posX), MathHelper.floor(posY), MathHelper.floor(posZ));

        if (blockMaterial.isLiquid() || blockMaterial.isSolid()) {
            double surfaceY = MathHelper.floor(posY) + 1 - FluidBlock.getFluidHeight(world.getBlockMetadata(MathHelper.floor(posX), MathHelper.floor(posY), MathHelper.floor(posZ)));

            if (posY < surfaceY) {
                setDead();
            }
        }
    }
}
