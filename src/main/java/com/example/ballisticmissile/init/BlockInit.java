/*
 * Registers the launch pad and the two missile blocks in Forge's deferred block register, plus one
 * block entity type for each missile block, all under the mod's namespace. The suppliers run only
 * when Forge fills the registries, and blocks are filled before block entity types, which is why
 * each block entity type can call MISSILE.get() or HEAVY_MISSILE.get() inside its lambda. BLOCKS
 * and BLOCK_ENTITIES add nothing until each is registered on the mod's event bus.
 */
package com.example.ballisticmissile.init;

import com.example.ballisticmissile.BallisticMissileMod;
import com.example.ballisticmissile.block.HeavyMissileBlock;
import com.example.ballisticmissile.block.HeavyMissileBlockEntity;
import com.example.ballisticmissile.block.LaunchPadBlock;
import com.example.ballisticmissile.block.MissileBlock;
import com.example.ballisticmissile.entity.MissileBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The three blocks and the block entity types of the two missile blocks.
 */
public class BlockInit {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, BallisticMissileMod.MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, BallisticMissileMod.MODID);

    public static final RegistryObject<Block> LAUNCH_PAD = BLOCKS.register("launch_pad",
            () -> new LaunchPadBlock(BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 6.0F)));
    /**
     * Only the two missile blocks get m_60955_ in their properties; the pad does not.
     */
    public static final RegistryObject<Block> MISSILE = BLOCKS.register("missile",
            () -> new MissileBlock(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 6.0F).m_60955_()));
    public static final RegistryObject<Block> HEAVY_MISSILE = BLOCKS.register("heavy_missile",
            () -> new HeavyMissileBlock(BlockBehaviour.Properties.m_284310_().m_60913_(3.0F, 6.0F).m_60955_()));

    /**
     * Each block entity type is valid only on its own block; RegistryAndBlocksTest checks that a
     * missile placed on a pad gets exactly this type and class.
     */
    public static final RegistryObject<BlockEntityType<MissileBlockEntity>> MISSILE_BE = BLOCK_ENTITIES.register("missile_be",
            () -> BlockEntityType.Builder.m_155273_(MissileBlockEntity::new, MISSILE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<HeavyMissileBlockEntity>> HEAVY_MISSILE_BE = BLOCK_ENTITIES.register("heavy_missile_be",
            () -> BlockEntityType.Builder.m_155273_(HeavyMissileBlockEntity::new, HEAVY_MISSILE.get()).m_58966_(null));
}
