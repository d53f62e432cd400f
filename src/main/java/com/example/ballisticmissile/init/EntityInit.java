/*
 * Registers the two flying missile entity types, named missile and heavy_missile, both in the MISC
 * category. The float pairs given to m_20699_, 0.5 and 1.5 against 1.0 and 3.0, make every number
 * of the heavy type twice that of the missile. Each type builds its own class through a
 * constructor reference.
 */
package com.example.ballisticmissile.init;

import com.example.ballisticmissile.BallisticMissileMod;
import com.example.ballisticmissile.entity.HeavyMissileEntity;
import com.example.ballisticmissile.entity.MissileEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The two flying missiles, each sized like its placed block.
 */
public class EntityInit {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, BallisticMissileMod.MODID);

    public static final RegistryObject<EntityType<MissileEntity>> MISSILE = ENTITY_TYPES.register("missile",
            () -> EntityType.Builder.<MissileEntity>m_20704_(MissileEntity::new, MobCategory.MISC).m_20699_(0.5F, 1.5F).m_20712_("missile"));
    public static final RegistryObject<EntityType<HeavyMissileEntity>> HEAVY_MISSILE = ENTITY_TYPES.register("heavy_missile",
            () -> EntityType.Builder.<HeavyMissileEntity>m_20704_(HeavyMissileEntity::new, MobCategory.MISC).m_20699_(1.0F, 3.0F).m_20712_("heavy_missile"));
}
