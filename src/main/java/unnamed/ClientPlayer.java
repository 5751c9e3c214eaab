package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

public class ClientPlayer extends LocalPlayer {
    public NetHandler connection;
    private double lastX;
    private double lastBoxY;
    private double lastY;
    private double lastZ;
    private float lastYaw;
    private float lastPitch;
    private boolean lastOnGround = false;
    private boolean sneaking = false;
    private boolean sprinting = false;
    private int ticksSincePosUpdate = 0;
    private boolean hasSetHealth = false;

    public ClientPlayer(Minecraft minecraft, MediaContext world, Session session, NetHandler connection) {
        super(minecraft, world, session, 0);
        this.connection = connection;

    }

    @Override
    public boolean damageEntity(DamageSource source, int amount) {
        return false;
    }

    @Override
    public void heal(int health) {
    }

    @Override
    public void onUpdate() {
        Client.getCheatFeatures().onTick();
        if (world.blockExists(MathHelper.floor(posX), 0, MathHelper.floor(posZ))) {
            super.onUpdate();
            sendMotionUpdates();

        }
    }

    public void sendMotionUpdates() {
        if (Module.Freecam.getState()) {
            connection.sendPacket(new KeepAlivePacket());
            return;
        }
        boolean sprintingNow = isSprinting();
        if (sprintingNow != sprinting) {
            if (sprintingNow) {
                connection.sendPacket(new EntityActionPacket(this, 4));
            } else {
                connection.sendPacket(new EntityActionPacket(this, 5));
            }
            sprinting = sprintingNow;
        }
        boolean sneakingNow = isSneaking() || Module.Sneak.getState() && Module.Sneak.getInt(0) == 0;
        if (sneakingNow != sneaking) {
            if (sneakingNow) {
                connection.sendPacket(new EntityActionPacket(this, 1));
            } else {
                connection.sendPacket(new EntityActionPacket(this, 2));
            }
            sneaking = sneakingNow;
        }
        double dx = posX - lastX;
        double dy = boundingBox.minY - lastBoxY;
        double dz = posZ - lastZ;
        double dYaw = yaw - lastYaw;
        double dPitch = pitch - lastPitch;
        boolean moved = dx * dx + dy * dy + dz * dz > 9.0E-4D || ticksSincePosUpdate >= 20;
        boolean rotated = dYaw != 0.0D || dPitch != 0.0D;
        if (Client.getCheatFeatures().isSkippingMotionUpdate()) {
            Client.getCheatFeatures().setSkippingMotionUpdate(false);
            return;
        }
        if (Module.Derp.getState() && !Client.getCheatFeatures().isDerpPaused()) {
            if (Module.Derp.getInt(0) == 0) {
                Random random = new Random();
                connection.sendPacket(new PositionLookPacket(posX, boundingBox.minY, posY, posZ, random.nextInt(), random.nextInt(), onGround));
                connection.sendPacket(new AnimationPacket(this, 1));
                Client.getCheatFeatures().setDerpSent(true);

                return;
            } else if (Module.Derp.getInt(0) == 1) {
                Client.getCheatFeatures().getRotation().setYaw(Client.getCheatFeatures().getRotation().getYaw() + 40F);
                if (Client.getCheatFeatures().getRotation().getYaw() > 360F)
                    Client.getCheatFeatures().getRotation().setYaw(0F);
                connection.sendPacket(new PositionLookPacket(posX, boundingBox.minY, posY, posZ, Client.getCheatFeatures().getRotation().getYaw(), pitch, onGround));
                return;
            } else if (Module.Derp.getInt(0) == 2) {
                Client.getCheatFeatures().getRotation().setPitch(Client.getCheatFeatures().getRotation().getPitch() + 40F);
                if (Client.getCheatFeatures().getRotation().getPitch() > 360F)
                    Client.getCheatFeatures().getRotation().setPitch(0F);
                connection.sendPacket(new PositionLookPacket(posX, boundingBox.minY, posY, posZ, yaw, Client.getCheatFeatures().getRotation().getPitch(), onGround));
                return;
            } else if (Module.Derp.getInt(0) == 3) {
                if (Client.getCheatFeatures().getNextSneakTime() < System.currentTimeMillis()) {
                    connection.sendPacket(new EntityActionPacket(this, 1));
                    Client.getCheatFeatures().setNextSneakTime(System.currentTimeMillis() + 200L);
                } else {
                    connection.sendPacket(new EntityActionPacket(this, 2));
                }
            } else if (Module.Derp.getInt(0) == 4) {
                connection.sendPacket(new PositionLookPacket(posX, boundingBox.minY, posY, posZ, yaw, 180F, onGround));
                return;
            }
        }
        Client.getCheatFeatures().setDerpSent(false);
        if (vehicle != null) {
            // while riding, motion takes the place of the position
            connection.sendPacket(new PositionLookPacket(motionX, -999D, -999D, motionZ, yaw, pitch, onGround));
            moved = false;
        } else if (moved && rotated) {
            connection.sendPacket(new PositionLookPacket(posX, boundingBox.minY, posY, posZ, yaw, pitch, onGround));
        } else if (moved) {
            connection.sendPacket(new PositionPacket(posX, boundingBox.minY, posY, posZ, onGround));
        } else if (rotated) {
            connection.sendPacket(new LookPacket(yaw, pitch, onGround));
        } else {
            connection.sendPacket(new FlyingPacket(onGround));
        }
        ++ticksSincePosUpdate;
        lastOnGround = onGround;
        if (moved) {
            lastX = posX;
            lastBoxY = boundingBox.minY;
            lastY = posY;
            lastZ = posZ;
            ticksSincePosUpdate = 0;
        }
        if (rotated) {
            lastYaw = yaw;
            lastPitch = pitch;
        }

    }

    @Override
    public ItemEntity dropItem() {
        connection.sendPacket(new BlockDigPacket(4, 0, 0, 0, 0));
        return null;
    }

    @Override
    protected void onPickup(ItemEntity item) {
    }

    public void sendChatMessage(String message) {
        connection.sendPacket(new ChatPacket(message));
    }

    @Override
    public void swingItem() {
        if (Module.NoSwing.getState())
            return;
        super.swingItem();
        connection.sendPacket(new AnimationPacket(this, 1));
    }

    @Override
    public void performRespawn() {
        connection.sendPacket(new ClientCommandPacket(1));
    }

    @Override
    protected void applyDamage(DamageSource source, int amount) {
        if (!isInvulnerable())
            setHealth(getHealth() - amount);
    }

    @Override
    public void closeWindow() {
        connection.sendPacket(new CloseWindowPacket(openContainer.windowId));
        inventory.setHeldStack((BlockInfo) null);
        super.closeWindow();
    }

    @Override
    public void handleHealthUpdate(int health) {
        if (health <= 0) {
            Client.getWaypointManager().removeWaypoint("Death");
            Client.getWaypointManager().addWaypoint("Death", ChatColor.LightRed, posX, posY, posZ);

            if (Module.GUI.getState())
                Client.getChatManager().sendNotification("Added death waypoint at X:" + (int) posX + " Y:" + (int) posY + " Z:" + (int) posZ
                        + ".");
        }
        if (hasSetHealth) {
            super.handleHealthUpdate(health);
        } else {
            setHealth(health);
            hasSetHealth = true;
        }
        if (health > Module.Health.getInt(0) && Module.Health.getBoolean(0)) {
            Module.Health.setBoolean(0, false);
        }
        if (health <= Module.Health.getInt(0) && Module.Health.getState() && Module.Health.getBoolean(0) == false) {
            Client.getCommandManager().runCommand(Module.Health.getString(0));
            Module.Health.setBoolean(0, true);
        }
    }

    @Override
    public void addStatAmount(Stat stat, int amount) {
        if (stat != null && stat.m)
            super.addStatAmount(stat, amount);

    }

    public void addOtherStatAmount(Stat stat, int amount) {
        if (stat != null && !stat.m)
            super.addStatAmount(stat, amount);
    }


    @Override
    public void sendUpdatedSettings() {
        connection.sendPacket(new AbilitiesPacket(abilities));
    }

    @Override
    public boolean isClientPlayer() {
        return true;
    }

}
