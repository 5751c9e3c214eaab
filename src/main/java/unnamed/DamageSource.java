package unnamed;

public class DamageSource
  {
    /** Damage from standing in fire. */
    public static DamageSource IN_FIRE = (new DamageSource("inFire")).setFire();

    /** Damage from burning. */
    public static DamageSource ON_FIRE = (new DamageSource("onFire")).setNoHunger().setFire();
    public static DamageSource LAVA = (new DamageSource("lava")).setFire();

    /** This kind of damage is done when you're inside a block. */
    public static DamageSource IN_WALL = (new DamageSource("inWall")).setNoHunger();

    /** Damage from drowning. */
    public static DamageSource DROWN = (new DamageSource("drown")).setNoHunger();

    /** This kind of damage is done by being hungry */
    public static DamageSource STARVE = (new DamageSource("starve")).setNoHunger();
    public static DamageSource CACTUS = new DamageSource("cactus");
    public static DamageSource FALL = (new DamageSource("fall")).setNoHunger();

    /** Damage from falling into the void. */
    public static DamageSource OUT_OF_WORLD = (new DamageSource("outOfWorld")).setNoHunger().setBypassesArmor();

    /** Generic damage inflicted. */
    public static DamageSource GENERIC = (new DamageSource("generic")).setNoHunger();
    public static DamageSource EXPLOSION = (new DamageSource("explosion")).setDifficultyScaled();
    public static DamageSource EXPLOSION_SOURCE = (new DamageSource("explosion"));
    public static DamageSource MAGIC = (new DamageSource("magic")).setNoHunger().setMagic();
    
    public static DamageSource WITHER = (new DamageSource("wither")).setNoHunger();
    public static DamageSource ANVIL = new DamageSource("anvil");
    public static DamageSource FALLING_BLOCK = new DamageSource("fallingBlock");
    private boolean noHunger = false;
    private boolean bypassesArmor = false;
    private float exhaustion = 0.3F;
    private boolean fire;
    private boolean projectile;
    private boolean difficultyScaled;
    private boolean magic = false;

    /** The name of the damage type, used for the death message key. */
    public String damageType;

    public static DamageSource createMob(MobEntity entityLiving)
    {
        return new EntityDamageSource("mob", entityLiving);
    }

    public static DamageSource createPlayer(PlayerBase entityPlayer)
    {
        return new EntityDamageSource("player", entityPlayer);
    }

    public static DamageSource createArrow(ArrowEntity projectile, Entity entity)
    {
        return (new IndirectEntityDamageSource("arrow", projectile, entity)).setProjectile();
    }

    public static DamageSource createFireball(AbstractProjectile fireball, Entity entity)
    {
        return entity == null ? (new IndirectEntityDamageSource("onFire", fireball, fireball)).setFire().setProjectile() : (new IndirectEntityDamageSource("fireball", fireball, entity)).setFire().setProjectile();
    }

    public static DamageSource createThrown(Entity entity, Entity entity1)
    {
        return (new IndirectEntityDamageSource("thrown", entity, entity1)).setProjectile();
    }

    public static DamageSource createIndirectMagic(Entity entity, Entity entity1)
    {
        return (new IndirectEntityDamageSource("indirectMagic", entity, entity1)).setNoHunger().setMagic();
    }

    public boolean isProjectile()
    {
        return this.projectile;
    }

    public DamageSource setProjectile()
    {
        this.projectile = true;
        return this;
    }

    public boolean isNoHunger()
    {
        return this.noHunger;
    }

    public float getExhaustion()
    {
        return this.exhaustion;
    }

    public boolean isBypassesArmor()
    {
        return this.bypassesArmor;
    }

    protected DamageSource(String damageType)
    {
        this.damageType = damageType;
    }

    public Entity getEntity()
    {
        return this.getImmediateEntity();
    }

    /**
     * Returns the entity directly causing the damage; null by default.
     */
    public Entity getImmediateEntity()
    {
        return null;
    }

    protected DamageSource setNoHunger()
    {
        this.noHunger = true;
        this.exhaustion = 0.0F;
        return this;
    }

    protected DamageSource setBypassesArmor()
    {
        this.bypassesArmor = true;
        return this;
    }

    protected DamageSource setFire()
    {
        this.fire = true;
        return this;
    }

    public String getDeathMessage(PlayerBase player)
    {
        return Translator.format("death." + this.damageType, player.username);
    }

    public boolean isFire()
    {
        return this.fire;
    }

    public String getDamageType()
    {
        return this.damageType;
    }

    /**
     * Marks this damage as scaled by game difficulty.
     */
    public DamageSource setDifficultyScaled()
    {
        this.difficultyScaled = true;
        return this;
    }

    /**
     * Returns true if the damage is scaled based on game difficulty.
     */
    public boolean isDifficultyScaled()
    {
        return this.difficultyScaled;
    }

    public boolean isMagic()
    {
        return this.magic;
    }

    public DamageSource setMagic()
    {
        this.magic = true;
        return this;
    }
}
