// Stand-in for Forge's mod loading and the game's start: the host's part of loading one mod.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    public static Dist dist = Dist.DEDICATED_SERVER;
    public static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> registries = new HashMap<>();
    public static final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new HashMap<>();
    public static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();

    /** Registration goes in the game's order, so a supplier finds what an earlier registry holds. */
    public static void load(Class<?> modClass, Dist side) throws ReflectiveOperationException {
        dist = side;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getConstructor().newInstance();
        // Only public nested classes of the mod class are scanned; Forge finds @EventBusSubscriber
        // classes anywhere in the mod's files.
        for (Class<?> c : modClass.getClasses()) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The mod's only subscribers listen on its own bus; the game bus is left out of this stand-in.
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(side)) {
                modBus.register(c);
            }
        }
        // Only these five registries get a RegisterEvent, one after another; Forge posts one for
        // every registry.
        for (ResourceKey<?> key : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES, Registries.f_279569_)) {
            RegisterEvent event = new RegisterEvent(key);
            modBus.post(event);
            registries.put(key, event.entries);
        }
        if (side == Dist.CLIENT) {
            var layers = new EntityRenderersEvent.RegisterLayerDefinitions();
            modBus.post(layers);
            var renderers = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(renderers);
            EntityModelSet models = new EntityModelSet(layers.layers);
            renderers.entities.forEach((type, provider) -> entityRenderers.put(type, provider.create(new EntityRendererProvider.Context(models))));
            renderers.blockEntities.forEach((type, provider) -> blockEntityRenderers.put(type, provider.create(new BlockEntityRendererProvider.Context(models))));
        }
    }
}
