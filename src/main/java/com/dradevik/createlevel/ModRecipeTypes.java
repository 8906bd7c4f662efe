/*
 * Creates 24 tiered recipe types, six tiers each of pressing, compacting, milling and mixing, and
 * registers a serializer for each under the same name. Each helper builds a RecipeType with id
 * createlevel:<name>, queues it on TYPES and its serializer on SERIALIZERS, and returns the type
 * so it can be stored in a static field. These fields fill in when the class is initialized, which
 * the mod constructor triggers by calling register(modEventBus), so all 48 entries are queued
 * before both registers are bound to the mod bus. Every recipe a serializer decodes carries an
 * IRecipeTypeInfo from createTypeInfo, which links its id, serializer and type.
 */
package com.dradevik.createlevel;

public class ModRecipeTypes {


    /**
     * Both registers must be declared above the recipe type fields. Static fields initialize top
     * to bottom, and the helpers call register on these registers, which would throw a
     * NullPointerException if they were still null.
     */
    public static final net.neoforged.neoforge.registries.DeferredRegister<net.minecraft.world.item.crafting.RecipeSerializer<?>> SERIALIZERS =
            net.neoforged.neoforge.registries.DeferredRegister.create(net.minecraft.core.registries.BuiltInRegistries.RECIPE_SERIALIZER, Createlevel.MOD_ID);

    /**
     * Uses the same names as SERIALIZERS, so an id such as createlevel:pressing_t1 names one type
     * and one serializer, each in its own registry.
     */
    public static final net.neoforged.neoforge.registries.DeferredRegister<net.minecraft.world.item.crafting.RecipeType<?>> TYPES =
    net.neoforged.neoforge.registries.DeferredRegister.create(net.minecraft.core.registries.Registries.RECIPE_TYPE, Createlevel.MOD_ID);


    // ==========================================
    //  压机 (Pressing)
    // ==========================================
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredPressingRecipe> PRESSING_T1 = registerPressing("pressing_t1");
    /**
     * Each field name matches the tier in its string, so PRESSING_T2 holds the type whose id and
     * serializer key are both createlevel:pressing_t2.
     */
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredPressingRecipe> PRESSING_T2 = registerPressing("pressing_t2");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredPressingRecipe> PRESSING_T3 = registerPressing("pressing_t3");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredPressingRecipe> PRESSING_T4 = registerPressing("pressing_t4");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredPressingRecipe> PRESSING_T5 = registerPressing("pressing_t5");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredPressingRecipe> PRESSING_T6 = registerPressing("pressing_t6");

    /**
     * Returns the same RecipeType object that the TYPES supplier hands to the registry, so the
     * static field and the registered entry are one instance.
     */
    private static net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredPressingRecipe> registerPressing(String name) {
        net.minecraft.resources.ResourceLocation id = Createlevel.id(name);
        
        // 1. 注册类型
        net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredPressingRecipe> type = 
                net.minecraft.world.item.crafting.RecipeType.simple(id);
        // The supplier returns the instance built above instead of making a new one. A fresh
        // RecipeType.simple on each call would leave the field pointing at an object the registry
        // never saw.
        TYPES.register(name, () -> type);

        // 2. 注册序列化器 (StandardProcessingRecipe)
        SERIALIZERS.register(name, () -> new com.simibubi.create.content.processing.recipe.StandardProcessingRecipe.Serializer<com.dradevik.createlevel.content.kinetics.press.TieredPressingRecipe>(
            params -> {
                // Runs once per decoded recipe, not at registration. It captures this tier's id
                // and type, so every pressing recipe of this tier reports that type and looks up
                // its serializer by that id.
                com.simibubi.create.foundation.recipe.IRecipeTypeInfo info = createTypeInfo(id, type);
                return new com.dradevik.createlevel.content.kinetics.press.TieredPressingRecipe(info, params);
            }
        ));

        return type;
    }
    
    // ==========================================
    //  压实机 (Compacting)
    // ==========================================
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredCompactingRecipe> COMPACTING_T1 = registerCompacting("compacting_t1");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredCompactingRecipe> COMPACTING_T2 = registerCompacting("compacting_t2");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredCompactingRecipe> COMPACTING_T3 = registerCompacting("compacting_t3");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredCompactingRecipe> COMPACTING_T4 = registerCompacting("compacting_t4");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredCompactingRecipe> COMPACTING_T5 = registerCompacting("compacting_t5");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredCompactingRecipe> COMPACTING_T6 = registerCompacting("compacting_t6");

    /**
     * Follows the same steps as registerPressing, producing TieredCompactingRecipe under the
     * compacting_t<n> names.
     */
    private static net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredCompactingRecipe> registerCompacting(String name) {
        net.minecraft.resources.ResourceLocation id = Createlevel.id(name);
        
        net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.press.TieredCompactingRecipe> type = 
                net.minecraft.world.item.crafting.RecipeType.simple(id);
        TYPES.register(name, () -> type);

        SERIALIZERS.register(name, () -> new com.simibubi.create.content.processing.recipe.StandardProcessingRecipe.Serializer<com.dradevik.createlevel.content.kinetics.press.TieredCompactingRecipe>(
            params -> {
                com.simibubi.create.foundation.recipe.IRecipeTypeInfo info = createTypeInfo(id, type);
                return new com.dradevik.createlevel.content.kinetics.press.TieredCompactingRecipe(info, params);
            }
        ));

        return type;
    }

    // ==========================================
    //  磨石 (Milling)
    // ==========================================
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.millstone.TieredMillingRecipe> MILLING_T1 = registerMilling("milling_t1");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.millstone.TieredMillingRecipe> MILLING_T2 = registerMilling("milling_t2");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.millstone.TieredMillingRecipe> MILLING_T3 = registerMilling("milling_t3");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.millstone.TieredMillingRecipe> MILLING_T4 = registerMilling("milling_t4");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.millstone.TieredMillingRecipe> MILLING_T5 = registerMilling("milling_t5");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.millstone.TieredMillingRecipe> MILLING_T6 = registerMilling("milling_t6");

    /**
     * Follows the same steps as registerPressing, producing TieredMillingRecipe under the
     * milling_t<n> names.
     */
    private static net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.millstone.TieredMillingRecipe> registerMilling(String name) {
        net.minecraft.resources.ResourceLocation id = Createlevel.id(name);
        
        net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.millstone.TieredMillingRecipe> type = 
                net.minecraft.world.item.crafting.RecipeType.simple(id);
        TYPES.register(name, () -> type);

        SERIALIZERS.register(name, () -> new com.simibubi.create.content.processing.recipe.StandardProcessingRecipe.Serializer<com.dradevik.createlevel.content.kinetics.millstone.TieredMillingRecipe>(
            params -> {
                com.simibubi.create.foundation.recipe.IRecipeTypeInfo info = createTypeInfo(id, type);
                return new com.dradevik.createlevel.content.kinetics.millstone.TieredMillingRecipe(info, params);
            }
        ));

        return type;
    }

    // ==========================================
    //  混合机 (Mixing)
    // ==========================================
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe> MIXING_T1 = registerMixing("mixing_t1");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe> MIXING_T2 = registerMixing("mixing_t2");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe> MIXING_T3 = registerMixing("mixing_t3");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe> MIXING_T4 = registerMixing("mixing_t4");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe> MIXING_T5 = registerMixing("mixing_t5");
    public static final net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe> MIXING_T6 = registerMixing("mixing_t6");

    /**
     * Registers the type like the other helpers do. Its serializer, however, is an anonymous
     * RecipeSerializer built from Create's ProcessingRecipe codec helpers rather than
     * StandardProcessingRecipe.Serializer.
     */
    private static net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe> registerMixing(String name) {
        net.minecraft.resources.ResourceLocation id = Createlevel.id(name);
        
        net.minecraft.world.item.crafting.RecipeType<com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe> type = 
                net.minecraft.world.item.crafting.RecipeType.simple(id);
        TYPES.register(name, () -> type);

        SERIALIZERS.register(name, () -> new net.minecraft.world.item.crafting.RecipeSerializer<com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe>() {
             
             // Decodes ProcessingRecipeParams from recipe data and wraps them in a
             // TieredMixingRecipe whose type info names this tier. The codec is built once per
             // serializer instance.
             private final com.mojang.serialization.MapCodec<com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe> CODEC = 
                    com.simibubi.create.content.processing.recipe.ProcessingRecipe.codec(
                        (com.simibubi.create.content.processing.recipe.ProcessingRecipeParams p) -> new com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe(createTypeInfo(id, type), p), 
                        com.simibubi.create.content.processing.recipe.ProcessingRecipeParams.CODEC
                    );
             
             // This is the network counterpart of CODEC. It builds the recipe from params read off
             // a RegistryFriendlyByteBuf, using the same tier's type info, so recipes sent to
             // clients carry the same tier type.
             private final net.minecraft.network.codec.StreamCodec<net.minecraft.network.RegistryFriendlyByteBuf, com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe> STREAM_CODEC = 
                    com.simibubi.create.content.processing.recipe.ProcessingRecipe.streamCodec(
                        (com.simibubi.create.content.processing.recipe.ProcessingRecipeParams p) -> new com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe(createTypeInfo(id, type), p), 
                        com.simibubi.create.content.processing.recipe.ProcessingRecipeParams.STREAM_CODEC
                    );

             // Both getters return the codecs cached in the fields above, so every call yields the
             // same codec object.
             @Override
             public com.mojang.serialization.MapCodec<com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe> codec() {
                return CODEC;
            }

             @Override
             public net.minecraft.network.codec.StreamCodec<net.minecraft.network.RegistryFriendlyByteBuf, com.dradevik.createlevel.content.kinetics.mixer.TieredMixingRecipe> streamCodec() {
                return STREAM_CODEC;
            }
        });

        return type;
    }

    // 辅助方法：创建 TypeInfo
    private static <R extends net.minecraft.world.item.crafting.Recipe<?>> com.simibubi.create.foundation.recipe.IRecipeTypeInfo createTypeInfo(net.minecraft.resources.ResourceLocation id, net.minecraft.world.item.crafting.RecipeType<R> type) {
        // Builds an anonymous IRecipeTypeInfo over the captured id and type; nothing is looked up
        // until a getter is called.
        return new com.simibubi.create.foundation.recipe.IRecipeTypeInfo() {
            @Override
            public net.minecraft.resources.ResourceLocation getId() {
                // Returns the same id that also serves as the serializer's registry key.
                return id;
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public <T extends net.minecraft.world.item.crafting.RecipeSerializer<?>> T getSerializer() {
                // Looks up the serializer by id on every call, so the lookup resolves only once
                // SERIALIZERS has placed the entry of that name in the registry. The cast to T is
                // unchecked.
                return (T) net.minecraft.core.registries.BuiltInRegistries.RECIPE_SERIALIZER.get(id);
            }

            @SuppressWarnings("unchecked")
            @Override
            public <I extends net.minecraft.world.item.crafting.RecipeInput, Rec extends net.minecraft.world.item.crafting.Recipe<I>> net.minecraft.world.item.crafting.RecipeType<Rec> getType() {
                // Hands back the captured type, cast to whatever generic parameters the caller
                // asks for. The cast is unchecked, so a caller naming the wrong recipe or input
                // types would only hit a ClassCastException later, when the value is used.
                return (net.minecraft.world.item.crafting.RecipeType<Rec>) type;
            }
        };
    }

    /**
     * Calling this also initializes the class, which creates all 24 types and queues their entries
     * before both registers are bound to the mod bus below.
     */
    public static void register(net.neoforged.bus.api.IEventBus modEventBus) {
        SERIALIZERS.register(modEventBus);
        TYPES.register(modEventBus);
    }
}
