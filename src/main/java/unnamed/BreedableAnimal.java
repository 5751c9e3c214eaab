package unnamed;

import java.util.List;

public abstract class BreedableAnimal extends Creature implements Breeder {

    private int loveTicks;

    private int breedTicks = 0;

    public BreedableAnimal(MediaContext world) {
        super(world);
    }

    @Override
    protected void updateAITick() {
        if (getAge() != 0) {
            this.loveTicks = 0;
        }
        super.updateAITick();
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        if (getAge() != 0) {
            loveTicks = 0;
        }

        if (loveTicks > 0) {
            loveTicks--;
            String name = "heart";

            if (loveTicks % 10 == 0) {
                double x = rand.nextGaussian() * 0.02;
                double y = rand.nextGaussian() * 0.02;
                double z = rand.nextGaussian() * 0.02;
                world.spawnParticle(name, posX + rand.nextFloat() * width * 2.0F - width, posY + 0.5 + rand.nextFloat() * height, posZ + rand.nextFloat() * width * 2.0F - width, x, y, z);
            }

        } else {
            breedTicks = 0;
        }
    }

    @Override
    protected void onNearbyEntity(Entity entity, float distance) {
        if (entity instanceof PlayerBase) {
            if (distance < 3.0F) {
                double difX = entity.posX - posX;
                double difZ = entity.posZ - posZ;
                // PI as stored in a float, widened back to double
                yaw = (float) (Math.atan2(difZ, difX) * 180.0 / 3.1415927410125732) - 90.0F;
                hasAttacked = true;
            }
            PlayerBase player = (PlayerBase) entity;

            if (player.getHeldItem() == null || !isBreedingItem(player.getHeldItem())) {
                loveCause = null;
            }

        } else if (entity instanceof BreedableAnimal) {
            BreedableAnimal animal = (BreedableAnimal) entity;
            if (getAge() > 0 && animal.getAge() < 0) {
                if (distance < 2.5) {
                    hasAttacked = true;
                }
            } else if (loveTicks > 0 && animal.loveTicks > 0) {
                if (animal.loveCause == null) {
                    animal.loveCause = this;
                }
                if (animal.loveCause == this && distance < 3.5) {
                    animal.loveTicks++;
                    this.loveTicks++;
                    breedTicks++;

                    if (breedTicks % 4 == 0) {
                        world.spawnParticle("heart", posX + rand.nextFloat() * width * 2.0F - width, posY + 0.5 + rand.nextFloat() * height, posZ + rand.nextFloat() * width * 2.0F - width, 0, 0, 0);
                    }

                    if (breedTicks == 60) {
                        giveBirth((BreedableAnimal) entity);
                    }

                } else {
                    breedTicks = 0;
                }
            } else {
                breedTicks = 0;
                loveCause = null;
            }
        }
    }

    private void giveBirth(BreedableAnimal mate) {
        Creature mobChild = createChild(mate);
        if (mobChild != null) {
            setAge(6000);
            mate.setAge(6000);
            loveTicks = 0;
            breedTicks = 0;
            loveCause = null;
            mate.loveCause = null;
            mate.breedTicks = 0;
            mate.loveTicks = 0;
            mobChild.setAge(-24000);
            mobChild.setLocationAndAngles(posX, posY, posZ, yaw, pitch);

            for (int i = 0; i < 7; i++) {
                double x = rand.nextGaussian() * 0.02;
                double y = rand.nextGaussian() * 0.02;
                double z = rand.nextGaussian() * 0.02;
                world.spawnParticle("heart", posX + rand.nextFloat() * width * 2.0F - width, posY + 0.5 + rand.nextFloat() * height, posZ + rand.nextFloat() * width * 2.0F - width, x, y, z);
            }

            world.spawnEntity(mobChild);
        }
    }

    @Override
    public boolean damageEntity(DamageSource damageSource, int amount) {
        if (isInvulnerable()) {
            return false;
        }
        hurtTimer = 60;
        loveCause = null;
        loveTicks = 0;

        return super.damageEntity(damageSource, amount);
    }

    @Override
    public float getBlockPathWeight(int x, int y, int z) {
        if (world.getBlockId(x, y - 1, z) == Blocks.GRASS.id) {
            return 10.0F;
        }

        return world.getBrightness(x, y, z) - 0.5F;
    }

    @Override
    public void writeEntityToNBT(CompoundTag tag) {
        super.writeEntityToNBT(tag);
        tag.setInt("InLove", loveTicks);
    }

    @Override
    public void readEntityFromNBT(CompoundTag tag) {
        super.readEntityFromNBT(tag);
        loveTicks = tag.getInt("InLove");
    }

    @Override
    protected Entity findMate() {
        if (hurtTimer > 0) {
            return null;
        }

        float distance = 8F;

        if (loveTicks > 0) {
            List animals = world.getEntitiesWithinAABB(this.getClass(), boundingBox.expand(distance, distance, distance));
            for (int i = 0; i < animals.size(); i++) {
                BreedableAnimal animal = (BreedableAnimal) animals.get(i);

                if (animal != this && animal.loveTicks > 0) {
                    return animal;
                }
            }

        } else if (getAge() == 0) {
            List players = world.getEntitiesWithinAABB(PlayerBase.class, boundingBox.expand(distance, distance, distance));
            for (int i = 0; i < players.size(); i++) {
                PlayerBase player = (PlayerBase) players.get(i);

                if (player.getHeldItem() != null && isBreedingItem(player.getHeldItem())) {
                    return player;
                }
            }

        } else if (getAge() > 0) {
            List animals = world.getEntitiesWithinAABB(this.getClass(), boundingBox.expand(distance, distance, distance));
            for (int i = 0; i < animals.size(); i++) {
                BreedableAnimal animal = (BreedableAnimal) animals.get(i);

                if (animal != this && animal.getAge() < 0) {
                    return animal;
                }
            }
        }

        return null;
    }

    @Override
    public boolean getCanSpawnHere() {
        int positionX = MathHelper.floor(posX);
        int positionY = MathHelper.floor(boundingBox.minY);
        int positionZ = MathHelper.floor(posZ);

        return world.getBlockId(positionX, positionY - 1, positionZ) == Blocks.GRASS.id && world.getBlockLightValue(positionX, positionY, positionZ) > 8 &&
            super.getCanSpawnHere();
    }

    @Override
    public int getTalkInterval() {
        return 120;
    }

    @Override
    protected boolean canDespawn() {
        return false;
    }

    @Override
    protected int getExperienceDropped(PlayerBase player) {
        return 1 + world.rand.nextInt(3);
    }

    public boolean isBreedingItem(BlockInfo itemStack) {
        return itemStack.itemId == Items.WHEAT.id;
    }

    @Override
    public boolean interact(PlayerBase player) {
        BlockInfo currentItem = player.inventory.getCurrentItem();
        if (currentItem != null && isBreedingItem(currentItem) && getAge() == 0) {
            if (!player.abilities.creativeMode) {
                currentItem.count--;
                if (currentItem.count <= 0) {
                    player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
                }
            }
            loveTicks = 600;
            loveCause = null;

            for (int i = 0; i < 7; i++) {
                double x = rand.nextGaussian() * 0.02;
                double y = rand.nextGaussian() * 0.02;
                double z = rand.nextGaussian() * 0.02;
                world.spawnParticle("heart", posX + rand.nextFloat() * width * 2.0F - width, posY + 0.5 + rand.nextFloat() * height, posZ + rand.nextFloat() * width * 2.0F - width, x, y, z);
            }

            return true;
        }

        return super.interact(player);
    }

    public boolean isInLove() {
        return loveTicks > 0;
    }

    public void resetLove() {
        loveTicks = 0;
    }

    public boolean canMateWith(BreedableAnimal animal) {
        if (animal == this) {
            return false;
        }
        if (animal.getClass() != getClass()) {
            return false;
        }

        return isInLove() && animal.isInLove();
    }
}
