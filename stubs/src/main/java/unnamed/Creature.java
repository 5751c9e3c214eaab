// Plain stand-in for Minecraft's ageing creature (host).
package unnamed;

public abstract class Creature extends AbstractMediaNode
{
	/**
	 * Below 0 a child growing up, above 0 an adult that cannot breed yet, 0 a ready adult. It
	 * moves one step toward 0 each living update.
	 */
	private int age;

	public Creature(MediaContext world)
	{
		super(world);
	}

	public abstract Creature createChild(Creature mate);

	public int getAge()
	{
		return this.age;
	}

	public void setAge(int age)
	{
		this.age = age;
	}

	@Override
	public void onLivingUpdate()
	{
		super.onLivingUpdate();
		if (this.age < 0)
			this.age++;
		else if (this.age > 0)
			this.age--;
	}

	public boolean interact(PlayerBase player)
	{
		return false;
	}
}
