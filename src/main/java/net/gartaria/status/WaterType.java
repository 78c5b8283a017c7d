package net.gartaria.status;

/**
 * The kinds of drink. Both give addStats(4, 0.5); plain water may poison, purified water never does.
 */
public enum WaterType implements IDrink {

    NORMAL(4, 0.5F, 0.5F),
    PURIFIED(4, 0.5F, 0.0F);

    private final int thirst;
    private final float hydration;
    private final float poisonChance;

    WaterType(int thirst, float hydration, float poisonChance) {
        this.thirst = thirst;
        this.hydration = hydration;
        this.poisonChance = poisonChance;
    }

    @Override
    public int getThirst() {
        return thirst;
    }

    @Override
    public float getHydration() {
        return hydration;
    }

    @Override
    public float getPoisonChance() {
        return poisonChance;
    }

}
