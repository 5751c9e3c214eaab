// Plain stand-in for Minecraft's ranged attacker interface (host).
package unnamed;

public interface RangedAttacker
{
	void rangedAttack(MobEntity target);
}
