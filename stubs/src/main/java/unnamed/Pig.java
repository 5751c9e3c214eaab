// Plain stand-in for Minecraft's pig (host), an animal on the creature's own AI (no goals), which
// breeds through the animal's mate search.
package unnamed;

public class Pig extends BreedableAnimal
{
	public Pig(MediaContext world)
	{
		super(world);
	}

	@Override
	public int getMaxHealth()
	{
		return 10;
	}

	@Override
	public Pig createChild(Creature mate)
	{
		return new Pig(this.world);
	}
}
