/*
 * Builds an empty common config spec, which the mod constructor registers under
 * ModConfig.Type.COMMON.
 */
package com.dradevik.createlevel;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    // common 配置（当前为空）
    public static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();
}
