/*
 * Wires the mod into Forge at load time. The constructor sets up the network channel and attaches
 * the item, entity, creative-tab, block and block-entity registers to the mod event bus. The
 * nested client-only subscriber then binds renderers and model layers to the types those registers
 * create. The renderer bindings call get() on registry objects, so they depend on the registers
 * having been attached in the constructor before these client events fire.
 */
package com.example.ballisticmissile;

import com.example.ballisticmissile.client.HeavyMissileModel;
import com.example.ballisticmissile.client.HeavyMissileRenderer;
import com.example.ballisticmissile.client.MissileBlockEntityRenderer;
import com.example.ballisticmissile.client.MissileModel;
import com.example.ballisticmissile.client.MissileRenderer;
import com.example.ballisticmissile.client.renderer.HeavyMissileBlockEntityRenderer;
import com.example.ballisticmissile.init.BlockInit;
import com.example.ballisticmissile.init.CreativeTabInit;
import com.example.ballisticmissile.init.EntityInit;
import com.example.ballisticmissile.init.ItemInit;
import com.example.ballisticmissile.networking.ModMessages;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(BallisticMissileMod.MODID)
public class BallisticMissileMod {
    /**
     * Namespace for the mod's registry names and resource locations, such as the texture paths the
     * renderers build from it.
     */
    public static final String MODID = "ballisticmissile";

    public BallisticMissileMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Networking
        ModMessages.register();

        // Registries
        ItemInit.ITEMS.register(modEventBus);
        // The entity types must be registered here, or EntityInit.MISSILE and HEAVY_MISSILE have
        // nothing to resolve to when the client renderers are bound below.
        EntityInit.ENTITY_TYPES.register(modEventBus);
        CreativeTabInit.CREATIVE_MODE_TABS.register(modEventBus);
        BlockInit.BLOCKS.register(modEventBus);
        BlockInit.BLOCK_ENTITIES.register(modEventBus);
    }

    /**
     * Subscribed only on the physical client, so a dedicated server never loads the renderer and
     * model classes referenced in this class.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(EntityInit.MISSILE.get(), MissileRenderer::new);
            event.registerEntityRenderer(EntityInit.HEAVY_MISSILE.get(), HeavyMissileRenderer::new);

            // Register Block Entity Renderers
            event.registerBlockEntityRenderer(BlockInit.HEAVY_MISSILE_BE.get(), (ctx) ->
                new HeavyMissileBlockEntityRenderer(ctx)
            );
            event.registerBlockEntityRenderer(BlockInit.MISSILE_BE.get(), MissileBlockEntityRenderer::new);
        }

        /**
         * Each layer location registered here is baked by a renderer constructor; a renderer whose
         * model layer is missing from this list has no definition to bake.
         */
        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(MissileModel.LAYER_LOCATION, MissileModel::createBodyLayer);
            event.registerLayerDefinition(HeavyMissileModel.LAYER_LOCATION, HeavyMissileModel::createBodyLayer);
            // MissileBlock uses MissileModel too, so it needs no separate layer
        }
    }
}
