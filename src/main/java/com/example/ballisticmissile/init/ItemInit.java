/*
 * Registers a plain BlockItem for each of the three blocks, under the same name as its block. Each
 * supplier calls the block's get() lazily, which works because Forge fills the block registry
 * before the item registry.
 */
package com.example.ballisticmissile.init;

import com.example.ballisticmissile.BallisticMissileMod;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * One block item for each block in BlockInit, under the same name.
 */
public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, BallisticMissileMod.MODID);

    public static final RegistryObject<Item> LAUNCH_PAD = ITEMS.register("launch_pad", () -> new BlockItem(BlockInit.LAUNCH_PAD.get(), new Item.Properties()));
    public static final RegistryObject<Item> MISSILE = ITEMS.register("missile", () -> new BlockItem(BlockInit.MISSILE.get(), new Item.Properties()));
    public static final RegistryObject<Item> HEAVY_MISSILE = ITEMS.register("heavy_missile", () -> new BlockItem(BlockInit.HEAVY_MISSILE.get(), new Item.Properties()));
}
