/*
 * Declares the block entity types for the tiered shafts, cogwheels, presses, millstones, engines,
 * mixers and pumps, each built on the shared registrate held by Createlevel. Every static field
 * chains the same steps: a block entity constructor, a visual factory, the six tier blocks the
 * type may belong to, for five of the seven a block entity renderer, and finally register(). The
 * entries are created when the class is first initialized, which the mod constructor forces
 * through the empty register() right after AllBlocks.register(). Apart from the cogwheel visual,
 * the visuals and renderers are Create's own classes, reused unchanged for every tier.
 */
package com.dradevik.createlevel;

import com.dradevik.createlevel.content.fluids.pump.TieredPumpBlockEntity;
import com.dradevik.createlevel.content.kinetics.TieredBracketedKineticBlockEntity;
import com.dradevik.createlevel.content.kinetics.TieredCogWheelBlockEntity;
import com.dradevik.createlevel.content.kinetics.TieredCogwheelVisual;
import com.dradevik.createlevel.content.kinetics.engine.TieredEngineBlockEntity;
import com.dradevik.createlevel.content.kinetics.millstone.TieredMillstoneBlockEntity;
import com.dradevik.createlevel.content.kinetics.mixer.TieredMechanicalMixerBlockEntity;
import com.dradevik.createlevel.content.kinetics.press.TieredMechanicalPressBlockEntity;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.fluids.pump.PumpRenderer;
import com.simibubi.create.content.kinetics.base.ShaftRenderer;
import com.simibubi.create.content.kinetics.base.SingleAxisRotatingVisual;
import com.simibubi.create.content.kinetics.millstone.MillstoneRenderer;
import com.simibubi.create.content.kinetics.mixer.MechanicalMixerRenderer;
import com.simibubi.create.content.kinetics.mixer.MixerVisual;
import com.simibubi.create.content.kinetics.press.MechanicalPressRenderer;
import com.simibubi.create.content.kinetics.press.PressVisual;
import com.tterrag.registrate.util.entry.BlockEntityEntry;

/**
 * Where a visual is passed together with false, as for the shaft, cogwheel, millstone, engine and
 * pump, the block entity renderer is skipped while that visual is active. The press and mixer use
 * the one-argument form, so their renderers keep drawing alongside PressVisual and MixerVisual.
 * validBlocks ties each type to the blocks listed, so only those blocks can carry it. The cogwheel
 * entry serves both small and large cogwheels, twelve blocks in all. The cogwheel and engine
 * entries register no renderer.
 */
public class AllBlockEntityTypes {

    // 传动轴
    public static final BlockEntityEntry<TieredBracketedKineticBlockEntity> TIERED_SHAFT = Createlevel.REGISTRATE
            .blockEntity("tiered_shaft", TieredBracketedKineticBlockEntity::new)
            .visual(() -> (context, blockEntity, partialTick) ->
                    SingleAxisRotatingVisual.shaft(context, blockEntity, partialTick), false)
            .validBlocks(AllBlocks.SHAFT_T1, AllBlocks.SHAFT_T2, AllBlocks.SHAFT_T3, AllBlocks.SHAFT_T4, AllBlocks.SHAFT_T5, AllBlocks.SHAFT_T6)
            .renderer(() -> context -> new ShaftRenderer(context))
            .register();

    // 齿轮
    public static final BlockEntityEntry<TieredCogWheelBlockEntity> TIERED_COGWHEEL = Createlevel.REGISTRATE
            .blockEntity("tiered_cogwheel", TieredCogWheelBlockEntity::new)
            .visual(() -> TieredCogwheelVisual::new, false)
            .validBlocks(
                    AllBlocks.COGWHEEL_T1, AllBlocks.COGWHEEL_T2, AllBlocks.COGWHEEL_T3, AllBlocks.COGWHEEL_T4, AllBlocks.COGWHEEL_T5, AllBlocks.COGWHEEL_T6,
                    AllBlocks.LARGE_COGWHEEL_T1, AllBlocks.LARGE_COGWHEEL_T2, AllBlocks.LARGE_COGWHEEL_T3, AllBlocks.LARGE_COGWHEEL_T4, AllBlocks.LARGE_COGWHEEL_T5, AllBlocks.LARGE_COGWHEEL_T6
            )
            .register();

    // 机械压机
    public static final BlockEntityEntry<TieredMechanicalPressBlockEntity> TIERED_MECHANICAL_PRESS = Createlevel.REGISTRATE
            .blockEntity("tiered_mechanical_press", TieredMechanicalPressBlockEntity::new)
            .visual(() -> (context, blockEntity, partialTick) ->
                    new PressVisual(context, blockEntity, partialTick))
            .validBlocks(
                    AllBlocks.MECHANICAL_PRESS_T1, AllBlocks.MECHANICAL_PRESS_T2, AllBlocks.MECHANICAL_PRESS_T3,
                    AllBlocks.MECHANICAL_PRESS_T4, AllBlocks.MECHANICAL_PRESS_T5, AllBlocks.MECHANICAL_PRESS_T6
            )
            .renderer(() -> context -> new MechanicalPressRenderer(context))
            .register();

    // 机械石磨
    public static final BlockEntityEntry<TieredMillstoneBlockEntity> TIERED_MILLSTONE = Createlevel.REGISTRATE
            .blockEntity("tiered_millstone", TieredMillstoneBlockEntity::new)
            .visual(() -> SingleAxisRotatingVisual.of(AllPartialModels.MILLSTONE_COG), false)
            .validBlocks(
                    AllBlocks.MILLSTONE_T1, AllBlocks.MILLSTONE_T2, AllBlocks.MILLSTONE_T3,
                    AllBlocks.MILLSTONE_T4, AllBlocks.MILLSTONE_T5, AllBlocks.MILLSTONE_T6
            )
            .renderer(() -> context -> new MillstoneRenderer(context))
            .register();

    // 发动机
    public static final BlockEntityEntry<TieredEngineBlockEntity> TIERED_ENGINE = Createlevel.REGISTRATE
            .blockEntity("tiered_engine", TieredEngineBlockEntity::new)
            .visual(() -> (context, blockEntity, partialTick) ->
                    SingleAxisRotatingVisual.shaft(context, blockEntity, partialTick), false)
            .validBlocks(
                    AllBlocks.ENGINE_T1, AllBlocks.ENGINE_T2, AllBlocks.ENGINE_T3,
                    AllBlocks.ENGINE_T4, AllBlocks.ENGINE_T5, AllBlocks.ENGINE_T6
            )
            .register();

    // 搅拌机
    public static final BlockEntityEntry<TieredMechanicalMixerBlockEntity> TIERED_MECHANICAL_MIXER = Createlevel.REGISTRATE
            .blockEntity("tiered_mechanical_mixer", TieredMechanicalMixerBlockEntity::new)
            .visual(() -> (context, blockEntity, partialTick) ->
                    new MixerVisual(context, blockEntity, partialTick))
            .validBlocks(
                    AllBlocks.MECHANICAL_MIXER_T1, AllBlocks.MECHANICAL_MIXER_T2, AllBlocks.MECHANICAL_MIXER_T3,
                    AllBlocks.MECHANICAL_MIXER_T4, AllBlocks.MECHANICAL_MIXER_T5, AllBlocks.MECHANICAL_MIXER_T6
            )
            .renderer(() -> context -> new MechanicalMixerRenderer(context))
            .register();

    // 机械水泵
    public static final BlockEntityEntry<TieredPumpBlockEntity> TIERED_MECHANICAL_PUMP = Createlevel.REGISTRATE
            .blockEntity("tiered_mechanical_pump", TieredPumpBlockEntity::new)
            .visual(() -> SingleAxisRotatingVisual.ofZ(AllPartialModels.MECHANICAL_PUMP_COG), false)
            .validBlocks(
                    AllBlocks.MECHANICAL_PUMP_T1, AllBlocks.MECHANICAL_PUMP_T2, AllBlocks.MECHANICAL_PUMP_T3,
                    AllBlocks.MECHANICAL_PUMP_T4, AllBlocks.MECHANICAL_PUMP_T5, AllBlocks.MECHANICAL_PUMP_T6
            )
            .renderer(() -> context -> new PumpRenderer(context))
            .register();


    /**
     * Has no body; calling it forces this class to initialize, which runs each static entry above
     * while the registrate still accepts entries, before the registry events fire.
     */
    public static void register() {}
}
