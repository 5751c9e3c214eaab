// Plain stand-in for Minecraft's potion kinds (host).
package unnamed;

public class Potion
{
	public static final Potion SPEED = new Potion(1);
	public static final Potion SLOWNESS = new Potion(2);
	public static final Potion HASTE = new Potion(3);
	public static final Potion MINING_FATIGUE = new Potion(4);
	public static final Potion JUMP_BOOST = new Potion(8);
	public static final Potion REGENERATION = new Potion(10);
	public static final Potion RESISTANCE = new Potion(11);
	public static final Potion FIRE_RESISTANCE = new Potion(12);
	public static final Potion WATER_BREATHING = new Potion(13);
	public static final Potion INVISIBILITY = new Potion(14);
	public static final Potion POISON = new Potion(19);

	public final int id;

	public Potion(int id)
	{
		this.id = id;
	}
}
