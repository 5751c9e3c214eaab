package unnamed;

public class WatchClosestLongAI extends WatchClosestAI {
    
    public WatchClosestLongAI(Mob mob, Class clazz, float range, float chance) {
        super(mob, clazz, range, chance);
        setMutexBits(3);
    }
}
