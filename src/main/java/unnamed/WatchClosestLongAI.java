package unnamed;

public class WatchClosestLongAI extends WatchClosestAI {
    
    public WatchClosestLongAI(MobEntity mob, Class clazz, float range, float chance) {
        super(mob, clazz, range, chance);
        setFlags(3);
    }
}
