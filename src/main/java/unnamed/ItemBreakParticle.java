package unnamed;

public class ItemBreakParticle extends Particle {

    public ItemBreakParticle(final MediaContext world, final double x, final double y, final double z,
                             final Items item) {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        setTextureIndex(item.getIconFromDamage(0));
        blue = green = red = 1.0F;
        gravity = Blocks.snow.particleGravity;
        scale /= 2.0F;
    }

    public ItemBreakParticle(final MediaContext world, final double x, final double y, final double z,
                             final double velocityX, final double velocityY, final double velocityZ, final Items item) {
        this(world, x, y, z, item);
        motionX *= 0.10000000149011612D;
        motionY *= 0.10000000149011612D;
        motionZ *= 0.10000000149011612D;
        motionX += velocityX;
        motionY += velocityY;
        motionZ += velocityZ;
    }

    @Override
    public int getFxLayer() {
        return 2;
    }

    @Override
    public void renderParticle(final Tessellator tessellator, final float partialTicks, final float rotX, final float rotXZ,
                               final float rotZ, final float rotYZ, final float rotXY) {
        final float minU = (getTextureIndex() % 16 + jitterX / 4.0F) / 16.0F;
        final float maxU = minU + 0.015609375F;
        final float minV = (getTextureIndex() / 16 + jitterY / 4.0F) / 16.0F;
        final float maxV = minV + 0.015609375F;
        final float size = 0.1F * scale;
        final float renderX = (float) (prevPosX + (posX - prevPosX) * partialTicks - interpX);
        final float renderY = (float) (prevPosY + (posY - prevPosY) * partialTicks - interpY);
        final float renderZ = (float) (prevPosZ + (posZ - prevPosZ) * partialTicks - interpZ);
        final float shade = 1.0F;
        tessellator.setColor(shade * red, shade * green, shade * blue);
        tessellator.addVertexWithUV(renderX - rotX * size - rotYZ * size, renderY - rotXZ * size, renderZ - rotZ * size - rotXY
                * size, minU, maxV);
        tessellator.addVertexWithUV(renderX - rotX * size + rotYZ * size, renderY + rotXZ * size, renderZ - rotZ * size + rotXY
                * size, minU, minV);
        tessellator.addVertexWithUV(renderX + rotX * size + rotYZ * size, renderY + rotXZ * size, renderZ + rotZ * size + rotXY
                * size, maxU, minV);
        tessellator.addVertexWithUV(renderX + rotX * size - rotYZ * size, renderY - rotXZ * size, renderZ + rotZ * size - rotXY
                * size, maxU, maxV);
    }
}
