// Plain stand-in for Minecraft's world-particle base class (host): a small entity that moves, ages and dies.
package unnamed;

public class Particle extends Entity
{
	/**
	 * The camera position, subtracted from the particle's position when it is drawn.
	 */
	public static double interpX;
	public static double interpY;
	public static double interpZ;

	public float red = 1.0F;
	public float green = 1.0F;
	public float blue = 1.0F;
	public float gravity;
	public float scale;
	public float jitterX;
	public float jitterY;
	public int age;
	public int maxAge;
	private int textureIndex;

	/**
	 * A 0.2-block particle at the position, moving with the given velocity plus a little random motion.
	 */
	public Particle(MediaContext world, double x, double y, double z, double velocityX, double velocityY, double velocityZ)
	{
		super(world);
		this.setSize(0.2F, 0.2F);
		this.setPosition(x, y, z);
		this.prevPosX = x;
		this.prevPosY = y;
		this.prevPosZ = z;
		// The game's particle then rescales this motion to a random speed and adds 0.1 upward;
		// this stub keeps the motion as drawn.
		this.motionX = velocityX + (this.rand.nextDouble() * 2.0D - 1.0D) * 0.4D;
		this.motionY = velocityY + (this.rand.nextDouble() * 2.0D - 1.0D) * 0.4D;
		this.motionZ = velocityZ + (this.rand.nextDouble() * 2.0D - 1.0D) * 0.4D;
		this.scale = 1.0F + this.rand.nextFloat();
		// the item-break shard is a quarter of a tile, so its offset stays below three quarters
		this.jitterX = this.rand.nextFloat() * 3.0F;
		this.jitterY = this.rand.nextFloat() * 3.0F;
		// The game draws maxAge as 4 divided by a random 0.1 to 1.0, so short lives are more
		// common there.
		this.maxAge = 4 + this.rand.nextInt(36);
	}

	public void setSize(float width, float height)
	{
		this.width = width;
		this.height = height;
		this.setPosition(this.posX, this.posY, this.posZ);
	}

	public void setTextureIndex(int textureIndex)
	{
		this.textureIndex = textureIndex;
	}

	public int getTextureIndex()
	{
		return this.textureIndex;
	}

	/**
	 * The texture sheet the particle is drawn from: 0 for the particle sheet.
	 */
	public int getFxLayer()
	{
		return 0;
	}

	/**
	 * Ages the particle (it dies after maxAge ticks), pulls it down by its gravity and moves it, with a little drag.
	 */
	@Override
	public void onUpdate()
	{
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;

		if (this.age++ >= this.maxAge)
		{
			this.setDead();
		}

		this.motionY -= 0.04D * this.gravity;
		this.move(this.motionX, this.motionY, this.motionZ);
		this.motionX *= 0.98D;
		this.motionY *= 0.98D;
		this.motionZ *= 0.98D;

		if (this.onGround)
		{
			this.motionX *= 0.7D;
			this.motionZ *= 0.7D;
		}
	}

	/**
	 * Light at the particle packed as the renderer reads it: sky light times 16 in bits 16 to 23, block light times 16 in the low byte.
	 */
	public int getBrightnessForRender(float partialTicks)
	{
		return this.world.getBlockLightValue(MathHelper.floor(this.posX), MathHelper.floor(this.posY), MathHelper.floor(this.posZ)) * 16 << 16;
	}

	public float getBrightness(float partialTicks)
	{
		return this.world.getBrightness(MathHelper.floor(this.posX), MathHelper.floor(this.posY), MathHelper.floor(this.posZ));
	}

	/**
	 * Draws the particle's tile of the 16x16 sheet as a square facing the camera; the rot values are the camera's axes.
	 */
	public void renderParticle(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY)
	{
		float minU = this.textureIndex % 16 / 16.0F;
		float maxU = minU + 1.0F / 16.0F;
		float minV = this.textureIndex / 16 / 16.0F;
		float maxV = minV + 1.0F / 16.0F;
		float size = 0.1F * this.scale;
		float x = (float)(this.prevPosX + (this.posX - this.prevPosX) * partialTicks - interpX);
		float y = (float)(this.prevPosY + (this.posY - this.prevPosY) * partialTicks - interpY);
		float z = (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks - interpZ);
		float shade = this.getBrightness(partialTicks);
		tessellator.setColor(shade * this.red, shade * this.green, shade * this.blue);
		tessellator.addVertexWithUV(x - rotX * size - rotYZ * size, y - rotXZ * size, z - rotZ * size - rotXY * size, minU, maxV);
		tessellator.addVertexWithUV(x - rotX * size + rotYZ * size, y + rotXZ * size, z - rotZ * size + rotXY * size, minU, minV);
		tessellator.addVertexWithUV(x + rotX * size + rotYZ * size, y + rotXZ * size, z + rotZ * size + rotXY * size, maxU, minV);
		tessellator.addVertexWithUV(x + rotX * size - rotYZ * size, y - rotXZ * size, z + rotZ * size - rotXY * size, maxU, maxV);
	}
}
