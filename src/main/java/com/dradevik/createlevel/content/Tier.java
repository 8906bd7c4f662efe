package com.dradevik.createlevel.content;

/**
 * Six tiers whose max speed (4 to 256) and max durability (150 to 3000) both rise with ordinal.
 * Block entities check rotation speed against maxSpeed.
 */
public enum Tier {
    T1(4, 150),
    T2(8, 300),
    T3(32, 500),
    T4(64, 1000),
    T5(128, 2000),
    T6(256, 3000);

    public final int maxSpeed;
    public final int maxDurability;

    Tier(int maxSpeed, int maxDurability) {
        this.maxSpeed = maxSpeed;
        this.maxDurability = maxDurability;
    }
}
