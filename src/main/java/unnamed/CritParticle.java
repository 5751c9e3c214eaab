package unnamed;

public class CritParticle extends Particle {
    private Entity entity;
    private int tickCounter = 0;
    private int maxAge = 0;
    private String particleType;

    public CritParticle(MediaContext world, Entity entity) {
        this(world, entity, "crit");
    }

    public CritParticle(MediaContext world, Entity entity, String particleType) {
        super(world, entity.posX, entity.boundingBox.minY + entity.height / 2.0F, entity.posZ, entity.motionX,
                entity.motionY, entity.motionZ);
        this.entity = entity;
        maxAge = 3;
        this.particleType = particleType;
        onUpdate();
    }

    @Override
    public void renderParticle(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ,
                               float rotXY) {
    }

    /**
     * Updates the entity position and velocity.
     */
    @Override
    public void onUpdate() {

        for (int i = 0; i < 16; ++i) {
            double offsetX = rand.nextFloat() * 2.0F - 1.0F;
            double offsetY = rand.nextFloat() * 2.0F - 1.0F;
            double offsetZ = rand.nextFloat() * 2.0F - 1.0F;

            if (offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ <= 1.0D) {
                double spawnX = entity.posX + offsetX * ((Entity) entity).width / 4.0D;
                double spawnY = ((Entity) entity).boundingBox.minY + entity.height / 2.0F + offsetY * entity.height / 4.0D;
                double spawnZ = entity.posZ + offsetZ * ((Entity) entity).width / 4.0D;
                world.spawnParticle(particleType, spawnX, spawnY, spawnZ, offsetX, offsetY + 0.2D, offsetZ);
            }
        }

        ++tickCounter;

        if (tickCounter >= maxAge) {
            setDead();
        }
    }

    @Override
    public int getFxLayer() {
        return 3;
    }
}
