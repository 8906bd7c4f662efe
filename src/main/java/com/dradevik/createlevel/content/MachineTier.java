package com.dradevik.createlevel.content;

/**
 * Six material tiers, each pairing a maximum speed with a maximum durability. They aren't sorted
 * by speed: GOLD (12) follows STEEL (16).
 */
public enum MachineTier {
    COPPER(4, 150),
    IRON(8, 300),
    STEEL(16, 500),
    GOLD(12, 200),
    DIAMOND(32, 1000),
    NETHERITE(256, 2000);

    public final int maxSpeed;
    public final int maxDurability;

    MachineTier(int maxSpeed, int maxDurability) {
        this.maxSpeed = maxSpeed;
        this.maxDurability = maxDurability;
    }
}
