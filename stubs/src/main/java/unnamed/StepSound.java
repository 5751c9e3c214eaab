// Plain stand-in for Minecraft's block step sound (host).
package unnamed;

public class StepSound
{
	public static final StepSound STONE = new StepSound("stone");
	public static final StepSound GRAVEL = new StepSound("gravel");
	public static final StepSound WOOD = new StepSound("wood");
	public static final StepSound GRASS = new StepSound("grass");

	private final String name;

	public StepSound(String name)
	{
		this.name = name;
	}

	public String getStepSound()
	{
		return "step." + this.name;
	}

	public float getVolume()
	{
		return 1.0F;
	}

	public float getPitch()
	{
		return 1.0F;
	}
}
