/*
 * Registers the mod's tiered blocks with the shared Createlevel.REGISTRATE builder: six tiers each
 * of shafts, small and large cogwheels, presses, millstones, engines, mixers and pumps, plus six
 * connected-texture casings. Each machine family goes through one private helper that builds an id
 * from a prefix and the lowercased tier name, applies map colour and sound, picks a blockstate
 * generator and hooks Create's stress registries to the tier's maxSpeed. All of this runs in
 * static field initializers, in declaration order, when the class is first initialized. The empty
 * register() exists only to trigger that initialization.
 */
package com.dradevik.createlevel;

import com.dradevik.createlevel.content.Tier;
import com.dradevik.createlevel.content.fluids.pump.TieredPumpBlock;
import com.dradevik.createlevel.content.kinetics.TieredCogWheelBlock;
import com.dradevik.createlevel.content.kinetics.TieredShaftBlock;
import com.dradevik.createlevel.content.kinetics.engine.TieredEngineBlock;
import com.dradevik.createlevel.content.kinetics.millstone.TieredMillstoneBlock;
import com.dradevik.createlevel.content.kinetics.mixer.TieredMechanicalMixerBlock;
import com.dradevik.createlevel.content.kinetics.press.TieredMechanicalPressBlock;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.content.decoration.encasing.CasingBlock;
import com.simibubi.create.content.kinetics.simpleRelays.BracketedKineticBlockModel;
import com.simibubi.create.content.kinetics.simpleRelays.CogwheelBlockItem;
import com.simibubi.create.foundation.block.connected.AllCTTypes;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.block.connected.CTSpriteShifter;
import com.simibubi.create.foundation.data.BlockStateGen;
import com.simibubi.create.foundation.data.BuilderTransformers;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.data.ModelGen;
import com.simibubi.create.foundation.data.SharedProperties;
import com.simibubi.create.foundation.data.TagGen;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

/**
 * Holds only static entries and is never instantiated; each BlockEntry is the handle other code
 * uses to reach its block once Registrate has registered it.
 */
public class AllBlocks {

    // shafts
    public static final BlockEntry<TieredShaftBlock> SHAFT_T1 = createShaft(Tier.T1, MapColor.COLOR_ORANGE, SoundType.COPPER);
    /**
     * Each shaft tier pairs a map colour with a sound: T1 copper, T3 and T6 the netherite block
     * sound, the others metal; the tier also sets the stress capacity through createShaft.
     */
    public static final BlockEntry<TieredShaftBlock> SHAFT_T2 = createShaft(Tier.T2, MapColor.METAL, SoundType.METAL);
    public static final BlockEntry<TieredShaftBlock> SHAFT_T3 = createShaft(Tier.T3, MapColor.COLOR_GRAY, SoundType.NETHERITE_BLOCK);
    public static final BlockEntry<TieredShaftBlock> SHAFT_T4 = createShaft(Tier.T4, MapColor.GOLD, SoundType.METAL);
    public static final BlockEntry<TieredShaftBlock> SHAFT_T5 = createShaft(Tier.T5, MapColor.DIAMOND, SoundType.METAL);
    public static final BlockEntry<TieredShaftBlock> SHAFT_T6 = createShaft(Tier.T6, MapColor.COLOR_BLACK, SoundType.NETHERITE_BLOCK);

    // cogwheels
    public static final BlockEntry<TieredCogWheelBlock> COGWHEEL_T1 = createCogwheel(Tier.T1, false, MapColor.COLOR_ORANGE, SoundType.COPPER);
    /**
     * The false flag selects the small cogwheel, so createCogwheel gives this entry the id
     * cogwheel_t2 and builds the block with large unset.
     */
    public static final BlockEntry<TieredCogWheelBlock> COGWHEEL_T2 = createCogwheel(Tier.T2, false, MapColor.METAL, SoundType.METAL);
    public static final BlockEntry<TieredCogWheelBlock> COGWHEEL_T3 = createCogwheel(Tier.T3, false, MapColor.COLOR_GRAY, SoundType.NETHERITE_BLOCK);
    public static final BlockEntry<TieredCogWheelBlock> COGWHEEL_T4 = createCogwheel(Tier.T4, false, MapColor.GOLD, SoundType.METAL);
    public static final BlockEntry<TieredCogWheelBlock> COGWHEEL_T5 = createCogwheel(Tier.T5, false, MapColor.DIAMOND, SoundType.METAL);
    public static final BlockEntry<TieredCogWheelBlock> COGWHEEL_T6 = createCogwheel(Tier.T6, false, MapColor.COLOR_BLACK, SoundType.NETHERITE_BLOCK);

    // large cogwheels
    public static final BlockEntry<TieredCogWheelBlock> LARGE_COGWHEEL_T1 = createCogwheel(Tier.T1, true, MapColor.COLOR_ORANGE, SoundType.COPPER);
    /**
     * Passing true makes createCogwheel prefix the id with large_, so this entry is
     * large_cogwheel_t2 and cannot collide with the small cogwheel of the same tier.
     */
    public static final BlockEntry<TieredCogWheelBlock> LARGE_COGWHEEL_T2 = createCogwheel(Tier.T2, true, MapColor.METAL, SoundType.METAL);
    public static final BlockEntry<TieredCogWheelBlock> LARGE_COGWHEEL_T3 = createCogwheel(Tier.T3, true, MapColor.COLOR_GRAY, SoundType.NETHERITE_BLOCK);
    public static final BlockEntry<TieredCogWheelBlock> LARGE_COGWHEEL_T4 = createCogwheel(Tier.T4, true, MapColor.GOLD, SoundType.METAL);
    public static final BlockEntry<TieredCogWheelBlock> LARGE_COGWHEEL_T5 = createCogwheel(Tier.T5, true, MapColor.DIAMOND, SoundType.METAL);
    public static final BlockEntry<TieredCogWheelBlock> LARGE_COGWHEEL_T6 = createCogwheel(Tier.T6, true, MapColor.COLOR_BLACK, SoundType.NETHERITE_BLOCK);

    // presses
    public static final BlockEntry<TieredMechanicalPressBlock> MECHANICAL_PRESS_T1 = createPress(Tier.T1, MapColor.COLOR_ORANGE, SoundType.COPPER);
    /**
     * Presses register a stress impact rather than a capacity, read from the tier passed here, so
     * a higher tier draws more from the network.
     */
    public static final BlockEntry<TieredMechanicalPressBlock> MECHANICAL_PRESS_T2 = createPress(Tier.T2, MapColor.METAL, SoundType.METAL);
    public static final BlockEntry<TieredMechanicalPressBlock> MECHANICAL_PRESS_T3 = createPress(Tier.T3, MapColor.COLOR_GRAY, SoundType.NETHERITE_BLOCK);
    public static final BlockEntry<TieredMechanicalPressBlock> MECHANICAL_PRESS_T4 = createPress(Tier.T4, MapColor.GOLD, SoundType.METAL);
    public static final BlockEntry<TieredMechanicalPressBlock> MECHANICAL_PRESS_T5 = createPress(Tier.T5, MapColor.DIAMOND, SoundType.METAL);
    public static final BlockEntry<TieredMechanicalPressBlock> MECHANICAL_PRESS_T6 = createPress(Tier.T6, MapColor.COLOR_BLACK, SoundType.NETHERITE_BLOCK);

    // millstones
    public static final BlockEntry<TieredMillstoneBlock> MILLSTONE_T1 = createMillstone(Tier.T1, MapColor.COLOR_ORANGE, SoundType.COPPER);
    /**
     * Millstones follow the same pattern as presses: tier sets the id suffix and the impact value,
     * colour and sound only change appearance.
     */
    public static final BlockEntry<TieredMillstoneBlock> MILLSTONE_T2 = createMillstone(Tier.T2, MapColor.METAL, SoundType.METAL);
    public static final BlockEntry<TieredMillstoneBlock> MILLSTONE_T3 = createMillstone(Tier.T3, MapColor.COLOR_GRAY, SoundType.NETHERITE_BLOCK);
    public static final BlockEntry<TieredMillstoneBlock> MILLSTONE_T4 = createMillstone(Tier.T4, MapColor.GOLD, SoundType.METAL);
    public static final BlockEntry<TieredMillstoneBlock> MILLSTONE_T5 = createMillstone(Tier.T5, MapColor.DIAMOND, SoundType.METAL);
    public static final BlockEntry<TieredMillstoneBlock> MILLSTONE_T6 = createMillstone(Tier.T6, MapColor.COLOR_BLACK, SoundType.NETHERITE_BLOCK);

    // engines
    public static final BlockEntry<TieredEngineBlock> ENGINE_T1 = createEngine(Tier.T1, MapColor.COLOR_ORANGE, SoundType.COPPER);
    /**
     * Every engine tier passes orange and the copper sound; only the tier differs, which changes
     * the id and the stress capacity createEngine registers.
     */
    public static final BlockEntry<TieredEngineBlock> ENGINE_T2 = createEngine(Tier.T2, MapColor.COLOR_ORANGE, SoundType.COPPER);
    public static final BlockEntry<TieredEngineBlock> ENGINE_T3 = createEngine(Tier.T3, MapColor.COLOR_ORANGE, SoundType.COPPER);
    public static final BlockEntry<TieredEngineBlock> ENGINE_T4 = createEngine(Tier.T4, MapColor.COLOR_ORANGE, SoundType.COPPER);
    public static final BlockEntry<TieredEngineBlock> ENGINE_T5 = createEngine(Tier.T5, MapColor.COLOR_ORANGE, SoundType.COPPER);
    public static final BlockEntry<TieredEngineBlock> ENGINE_T6 = createEngine(Tier.T6, MapColor.COLOR_ORANGE, SoundType.COPPER);

    // mixers
    public static final BlockEntry<TieredMechanicalMixerBlock> MECHANICAL_MIXER_T1 = createMixer(Tier.T1, MapColor.COLOR_ORANGE, SoundType.COPPER);
    /**
     * As with engines, all mixer tiers share orange and copper, so the tier alone separates the
     * entries by id and stress values.
     */
    public static final BlockEntry<TieredMechanicalMixerBlock> MECHANICAL_MIXER_T2 = createMixer(Tier.T2, MapColor.COLOR_ORANGE, SoundType.COPPER);
    public static final BlockEntry<TieredMechanicalMixerBlock> MECHANICAL_MIXER_T3 = createMixer(Tier.T3, MapColor.COLOR_ORANGE, SoundType.COPPER);
    public static final BlockEntry<TieredMechanicalMixerBlock> MECHANICAL_MIXER_T4 = createMixer(Tier.T4, MapColor.COLOR_ORANGE, SoundType.COPPER);
    public static final BlockEntry<TieredMechanicalMixerBlock> MECHANICAL_MIXER_T5 = createMixer(Tier.T5, MapColor.COLOR_ORANGE, SoundType.COPPER);
    public static final BlockEntry<TieredMechanicalMixerBlock> MECHANICAL_MIXER_T6 = createMixer(Tier.T6, MapColor.COLOR_ORANGE, SoundType.COPPER);

    // connected-texture sprite shifts for the casings
    public static final CTSpriteShiftEntry
            CASING_T1_SPRITE = CTSpriteShifter.getCT(AllCTTypes.OMNIDIRECTIONAL,
                    ResourceLocation.fromNamespaceAndPath("createlevel", "block/t1_casing"),
                    ResourceLocation.fromNamespaceAndPath("createlevel", "block/t1_casing_connected")),
            CASING_T2_SPRITE = CTSpriteShifter.getCT(AllCTTypes.OMNIDIRECTIONAL,
                    ResourceLocation.fromNamespaceAndPath("createlevel", "block/t2_casing"),
                    ResourceLocation.fromNamespaceAndPath("createlevel", "block/t2_casing_connected")),
            CASING_T3_SPRITE = CTSpriteShifter.getCT(AllCTTypes.OMNIDIRECTIONAL,
                    ResourceLocation.fromNamespaceAndPath("createlevel", "block/t3_casing"),
                    ResourceLocation.fromNamespaceAndPath("createlevel", "block/t3_casing_connected")),
            CASING_T4_SPRITE = CTSpriteShifter.getCT(AllCTTypes.OMNIDIRECTIONAL,
                    ResourceLocation.fromNamespaceAndPath("createlevel", "block/t4_casing"),
                    ResourceLocation.fromNamespaceAndPath("createlevel", "block/t4_casing_connected")),
            CASING_T5_SPRITE = CTSpriteShifter.getCT(AllCTTypes.OMNIDIRECTIONAL,
                    ResourceLocation.fromNamespaceAndPath("createlevel", "block/t5_casing"),
                    ResourceLocation.fromNamespaceAndPath("createlevel", "block/t5_casing_connected")),
            CASING_T6_SPRITE = CTSpriteShifter.getCT(AllCTTypes.OMNIDIRECTIONAL,
                    ResourceLocation.fromNamespaceAndPath("createlevel", "block/t6_casing"),
                    ResourceLocation.fromNamespaceAndPath("createlevel", "block/t6_casing_connected"));



    // T1-T6 casings
    public static final BlockEntry<CasingBlock> CASING_T1 = Createlevel.REGISTRATE
            .block("casing_t1", CasingBlock::new)
            .initialProperties(SharedProperties::stone)
            .properties(p -> p.mapColor(MapColor.COLOR_ORANGE).sound(SoundType.COPPER))
            .transform(TagGen.pickaxeOnly())
            .transform(BuilderTransformers.casing(() -> CASING_T1_SPRITE))
            .simpleItem()
            .register();
    /**
     * From T2 on the casings use the metal sound but keep the orange map colour; the sprite shift
     * is handed over as a supplier, so the CASING_T2_SPRITE field is read when the casing
     * transform asks for it, not while this line runs.
     */
    public static final BlockEntry<CasingBlock> CASING_T2 = Createlevel.REGISTRATE
            .block("casing_t2", CasingBlock::new)
            .initialProperties(SharedProperties::stone)
            .properties(p -> p.mapColor(MapColor.COLOR_ORANGE).sound(SoundType.METAL))
            .transform(TagGen.pickaxeOnly())
            .transform(BuilderTransformers.casing(() -> CASING_T2_SPRITE))
            .simpleItem()
            .register();
    /**
     * Same builder chain as the other casings; only the id and the T3 sprite shift differ.
     */
    public static final BlockEntry<CasingBlock> CASING_T3 = Createlevel.REGISTRATE
            .block("casing_t3", CasingBlock::new)
            .initialProperties(SharedProperties::stone)
            .properties(p -> p.mapColor(MapColor.COLOR_ORANGE).sound(SoundType.METAL))
            .transform(TagGen.pickaxeOnly())
            .transform(BuilderTransformers.casing(() -> CASING_T3_SPRITE))
            .simpleItem()
            .register();
    /**
     * Same builder chain as the other casings; only the id and the T4 sprite shift differ.
     */
    public static final BlockEntry<CasingBlock> CASING_T4 = Createlevel.REGISTRATE
            .block("casing_t4", CasingBlock::new)
            .initialProperties(SharedProperties::stone)
            .properties(p -> p.mapColor(MapColor.COLOR_ORANGE).sound(SoundType.METAL))
            .transform(TagGen.pickaxeOnly())
            .transform(BuilderTransformers.casing(() -> CASING_T4_SPRITE))
            .simpleItem()
            .register();
    /**
     * Same builder chain as the other casings; only the id and the T5 sprite shift differ.
     */
    public static final BlockEntry<CasingBlock> CASING_T5 = Createlevel.REGISTRATE
            .block("casing_t5", CasingBlock::new)
            .initialProperties(SharedProperties::stone)
            .properties(p -> p.mapColor(MapColor.COLOR_ORANGE).sound(SoundType.METAL))
            .transform(TagGen.pickaxeOnly())
            .transform(BuilderTransformers.casing(() -> CASING_T5_SPRITE))
            .simpleItem()
            .register();
    /**
     * Same builder chain as the other casings; only the id and the T6 sprite shift differ.
     */
    public static final BlockEntry<CasingBlock> CASING_T6 = Createlevel.REGISTRATE
            .block("casing_t6", CasingBlock::new)
            .initialProperties(SharedProperties::stone)
            .properties(p -> p.mapColor(MapColor.COLOR_ORANGE).sound(SoundType.METAL))
            .transform(TagGen.pickaxeOnly())
            .transform(BuilderTransformers.casing(() -> CASING_T6_SPRITE))
            .simpleItem()
            .register();


    // T1
    public static final BlockEntry<TieredPumpBlock> MECHANICAL_PUMP_T1 =
            createPump(Tier.T1, MapColor.COLOR_ORANGE, SoundType.COPPER);

    // T2
    public static final BlockEntry<TieredPumpBlock> MECHANICAL_PUMP_T2 =
            createPump(Tier.T2, MapColor.METAL, SoundType.METAL);

    // T3
    public static final BlockEntry<TieredPumpBlock> MECHANICAL_PUMP_T3 =
            createPump(Tier.T3, MapColor.METAL, SoundType.METAL);

    // T4
    public static final BlockEntry<TieredPumpBlock> MECHANICAL_PUMP_T4 =
            createPump(Tier.T4, MapColor.METAL, SoundType.METAL);

    // T5
    public static final BlockEntry<TieredPumpBlock> MECHANICAL_PUMP_T5 =
            createPump(Tier.T5, MapColor.METAL, SoundType.METAL);

    // T6
    public static final BlockEntry<TieredPumpBlock> MECHANICAL_PUMP_T6 =
            createPump(Tier.T6, MapColor.METAL, SoundType.METAL);


    // helpers
    private static BlockEntry<TieredShaftBlock> createShaft(Tier tier, MapColor color, SoundType sound) {
        // The id is the prefix plus the lowercased tier name, so Tier.T3 gives shaft_t3; the same
        // pattern is used by every helper below.
        String name = "shaft_" + tier.name().toLowerCase();
        // The block factory lambda captures tier, so each TieredShaftBlock instance is built
        // knowing its tier; axisBlockProvider generates blockstate variants keyed by rotation
        // axis, and the bracketed model is attached when the block is registered.
        return Createlevel.REGISTRATE
                .block(name, p -> new TieredShaftBlock(p, tier))
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.mapColor(color).sound(sound).forceSolidOff())
                .transform(TagGen.pickaxeOnly())
                .blockstate(BlockStateGen.axisBlockProvider(false))
                .onRegister(CreateRegistrate.blockModel(() -> BracketedKineticBlockModel::new))
                .onRegister(block -> {
                    // capacity follows the tier's max speed; shafts add no stress impact
                    BlockStressValues.CAPACITIES.register(block, () -> tier.maxSpeed);
                    // Zero impact means a shaft passes rotation on without drawing stress of its
                    // own.
                    BlockStressValues.IMPACTS.register(block, () -> 0.0);
                })
                .item()
                .transform(ModelGen.customItemModel())
                .register();
    }

    /**
     * Shared by small and large cogwheels; the large flag changes both the id and the block built,
     * while tier, colour and sound behave as for shafts.
     */
    private static BlockEntry<TieredCogWheelBlock> createCogwheel(Tier tier, boolean large, MapColor color, SoundType sound) {
        // With large true and Tier.T4 this yields large_cogwheel_t4, with false cogwheel_t4.
        String name = (large ? "large_" : "") + "cogwheel_" + tier.name().toLowerCase();
        // Unlike the shaft this uses noOcclusion, so neighbouring faces are not culled against the
        // cogwheel; it is also the only helper here that uses CogwheelBlockItem and names a
        // creative tab, createlevel:main.
        return Createlevel.REGISTRATE
                .block(name,
                        p -> new TieredCogWheelBlock(large, p, tier))
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.mapColor(color).sound(sound).noOcclusion())
                .transform(TagGen.pickaxeOnly())
                .blockstate(BlockStateGen.axisBlockProvider(false))
                .onRegister(CreateRegistrate.blockModel(() -> BracketedKineticBlockModel::new))
                .onRegister(block -> {
                    // The supplier reads tier.maxSpeed each time Create queries it, so the
                    // capacity follows whatever that field holds.
                    BlockStressValues.CAPACITIES.register(block, () -> tier.maxSpeed);
                    BlockStressValues.IMPACTS.register(block, () -> 0.0);
                })
                .item(CogwheelBlockItem::new)
                .tab(ResourceKey.create(
                        Registries.CREATIVE_MODE_TAB,
                        ResourceLocation.fromNamespaceAndPath("createlevel", "main")
                ))
                .transform(ModelGen.customItemModel())
                .register();
    }

    /**
     * Builds one press tier; the block reuses Create's own press model instead of generating one.
     */
    private static BlockEntry<TieredMechanicalPressBlock> createPress(Tier tier, MapColor color, SoundType sound) {
        String name = "mechanical_press_" + tier.name().toLowerCase();
        // horizontalBlock emits variants for the four horizontal facings, all pointing at
        // create:block/mechanical_press, so the block needs a horizontal facing property and that
        // model must resolve when data is generated.
        return Createlevel.REGISTRATE
                .block(name,
                        p -> new TieredMechanicalPressBlock(p, tier))
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.mapColor(color).sound(sound).forceSolidOff().noOcclusion())
                .transform(TagGen.pickaxeOnly())
                .blockstate((c, p) -> p.horizontalBlock(c.get(),
                        p.models().getExistingFile(net.minecraft.resources.ResourceLocation.parse("create:block/mechanical_press"))))
                .onRegister(block -> BlockStressValues.IMPACTS.register(block, () -> tier.maxSpeed))
                .item()
                .transform(ModelGen.customItemModel())
                .register();
    }

    /**
     * Builds one millstone tier with a single blockstate variant, since simpleBlock ignores any
     * block properties.
     */
    private static BlockEntry<TieredMillstoneBlock> createMillstone(Tier tier, MapColor color, SoundType sound) {
        String name = "millstone_" + tier.name().toLowerCase();
        // The model is fetched as an existing file from Create's namespace, so no millstone model
        // is generated under createlevel.
        return Createlevel.REGISTRATE
                .block(name,
                        p -> new TieredMillstoneBlock(p, tier))
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.mapColor(color).sound(sound).forceSolidOff())
                .transform(TagGen.pickaxeOnly())
                .blockstate((c, p) -> p.simpleBlock(c.get(),
                        p.models().getExistingFile(net.minecraft.resources.ResourceLocation.parse("create:block/millstone"))))
                .onRegister(block -> BlockStressValues.IMPACTS.register(block, () -> tier.maxSpeed))
                .item()
                .transform(ModelGen.customItemModel())
                .register();
    }

    /**
     * Builds one engine tier; it is the only helper that registers a stress capacity without any
     * impact, making engines pure sources.
     */
    private static BlockEntry<TieredEngineBlock> createEngine(Tier tier, MapColor color, SoundType sound) {
        String name = "engine_" + tier.name().toLowerCase();
        return Createlevel.REGISTRATE
                .block(name,
                        p -> new TieredEngineBlock(p, tier))
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.mapColor(color).sound(sound).noOcclusion())
                .transform(TagGen.pickaxeOnly())
                .blockstate((c, p) -> p.simpleBlock(c.get(),
                        p.models().getExistingFile(net.minecraft.resources.ResourceLocation.parse("create:block/motor"))))
                .onRegister(block -> BlockStressValues.CAPACITIES.register(block, () -> tier.maxSpeed))
                .item()
                .transform(ModelGen.customItemModel())
                .register();
    }

    /**
     * Builds one mixer tier; this chain has no blockstate step, so the block uses whatever
     * Registrate generates by default.
     */
    private static BlockEntry<TieredMechanicalMixerBlock> createMixer(Tier tier, MapColor color, SoundType sound) {
        String name = "mechanical_mixer_" + tier.name().toLowerCase();
        // The mixer gets both forceSolidOff and noOcclusion, like the press.
        return Createlevel.REGISTRATE
                .block(name,
                        p -> new TieredMechanicalMixerBlock(p, tier))
                .initialProperties(SharedProperties::stone)
                .properties(p -> p.mapColor(color).sound(sound).forceSolidOff().noOcclusion())
                .transform(TagGen.pickaxeOnly())
                .onRegister(block -> {
                    // The mixer registers both a capacity and an impact, each read from
                    // tier.maxSpeed.
                    BlockStressValues.CAPACITIES.register(block, () -> tier.maxSpeed);
                    // With equal values, for example a maxSpeed of 64, the mixer is entered as
                    // supplying 64 and consuming 64.
                    BlockStressValues.IMPACTS.register(block, () -> tier.maxSpeed);
                })
                .item()
                .transform(ModelGen.customItemModel())
                .register();
    }

    @SuppressWarnings("unchecked")
    private static BlockEntry<TieredPumpBlock> createPump(Tier tier, MapColor color, SoundType sound) {
        // For Tier.T5 this gives mechanical_pump_t5; unlike the other helpers the pump skips
        // initialProperties and sets hardness and resistance directly.
        String name = "mechanical_pump_" + tier.name().toLowerCase();
        // requiresCorrectToolForDrops together with the axe-or-pickaxe tag means the block drops
        // only when broken with one of those tools; directionalBlock emits six facing variants on
        // Create's pump model, and the loot table drops the block itself.
        return Createlevel.REGISTRATE
                .block(name,
                        p -> new TieredPumpBlock(p, tier))
                .properties(p -> p.mapColor(color).sound(sound).noOcclusion().requiresCorrectToolForDrops()
                        .destroyTime(1.5f).explosionResistance(6.0f))
                .transform(TagGen.axeOrPickaxe())
                .blockstate((c, p) -> p.directionalBlock(c.get(),
                        p.models().getExistingFile(
                                net.minecraft.resources.ResourceLocation.parse("create:block/mechanical_pump"))))
                .loot((lt, block) -> lt.dropOther(block, block))
                .onRegister(block -> BlockStressValues.IMPACTS.register(block, () -> tier.maxSpeed))
                .simpleItem()
                .register();
    }
    /**
     * Calling this makes the JVM initialize the class, which runs every field initializer above in
     * order and so queues every entry with REGISTRATE; none of these blocks exist unless it is
     * called before Registrate registers its entries.
     */
    public static void register() {}
}
