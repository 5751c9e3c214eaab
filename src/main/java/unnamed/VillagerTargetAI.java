package unnamed;

public class VillagerTargetAI extends WatchClosestAI {

    private final Animal villager;

    public VillagerTargetAI(Animal entitycreature) {
        super(entitycreature, PlayerBase.class, 8.0F);
        villager = entitycreature;
    }

    @Override
    public boolean canStart() {
        if (villager.hasTarget()) {
            closest = villager.getTarget();
            return true;
        } else {
            return false;
        }
    }
}
