package unnamed;

public class BreedAI extends AiTask {
    private Animal villager;

    private Animal mate;

    private MediaContext world;

    private int matingTimer = 0;

    Path village;

    public BreedAI(Animal villager) {
        this.villager = villager;
        world = villager.world;
        setFlags(3);
    }

    @Override
    public boolean canStart() {
        if (villager.getAge() != 0) {
            return false;
        }
        if (villager.getRandom().nextInt(500) != 0) {
            return false;
        }
        village = world.pathFinder.findPath(MathHelper.floor(villager.posX), MathHelper.floor(villager.posY), MathHelper.floor(villager.posZ), 0);

        if (village == null) {
            return false;
        }
        if (!isVillageUnderCap()) {
            return false;
        }

        Entity nearest = world.findNearestEntityWithinAABB(Animal.class, villager.boundingBox.expand(8D, 3D, 8D), villager);
        if (nearest == null) {
            return false;
        } else {
            mate = (Animal) nearest;
        }
        if (mate.getAge() != 0) {
            return false;
        }
        return true;
    }

    @Override
    public void start() {
        matingTimer = 300;
        villager.setMating(true);
    }

    @Override
    public void stop() {
        village = null;
        mate = null;
        villager.setMating(false);
    }

    @Override
    public boolean shouldContinue() {
        return matingTimer >= 0 && isVillageUnderCap() && villager.getAge() == 0;
    }

    @Override
    public void tick() {
        matingTimer--;

        villager.getLookHelper().lookAt(mate, 10.0F, 30F);

        if (villager.getDistanceSq(mate) > 2.25) {
            villager.getPathNavigation().moveTo(mate, 0.25F);

        } else if (matingTimer == 0 && mate.canBreed()) {
            breed();
        }

        if (villager.getRandom().nextInt(35) == 0) {
            world.setEntityState(villager, (byte) 12);
        }
    }

    private boolean isVillageUnderCap() {
        if (!village.isValid()) {
            return false;
        }

        int maxPopulation = (int) ((float) village.getDoorCount() * 0.35);

        return village.getPopulation() < maxPopulation;
    }

    private void breed() {
        Animal child = villager.createChild(mate);

        mate.setAge(6000);
        villager.setAge(6000);
        child.setAge(-24000);
        child.setVariant(villager.getRandom().nextInt(5));
        child.setLocationAndAngles(villager.posX, villager.posY, villager.posZ, 0F, 0.0F);

        world.spawnEntity(child);
        world.setEntityState(child, (byte) 12);
    }
}
