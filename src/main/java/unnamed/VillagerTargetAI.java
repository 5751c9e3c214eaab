package unnamed;

public class VillagerTargetAI extends WatchClosestAI {

    private final Animal villager;

    public VillagerTargetAI(Animal entitycreature) {
        super(entitycreature, Player.class, 8.0F);
        villager = entitycreature;
    }

    @Override
    public boolean shouldExecute() {
        if (villager.hasTarget()) {
            closest = villager.getTarget();
            return true;
        } else {
            return false;
        }
    }
}
