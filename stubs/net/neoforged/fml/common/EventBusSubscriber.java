// Stand-in for FancyModLoader (NeoForge 21.1).
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
	Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
	String modid() default "";
	@Deprecated(since = "1.21.1", forRemoval = true)
	Bus bus() default Bus.GAME;
	@Deprecated(since = "1.21.1", forRemoval = true)
	enum Bus { GAME, MOD }
}
