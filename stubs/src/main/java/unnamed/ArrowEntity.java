// Plain stand-in for Minecraft's arrow entity (host).
package unnamed;

public class ArrowEntity extends Entity
{
	public ArrowEntity(MediaContext world)
	{
		super(world);
	}
}
