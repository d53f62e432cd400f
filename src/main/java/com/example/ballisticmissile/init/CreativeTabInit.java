/*
 * Registers one creative tab that lists the launch pad, missile and heavy missile items, in that
 * order, and supplies a stack of the missile item to the builder. The contents and the stack come
 * from lambdas, so the items are looked up only when the tab is built or filled, after ItemInit's
 * entries exist.
 */
package com.example.ballisticmissile.init;

import com.example.ballisticmissile.BallisticMissileMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's creative tab, listing the launch pad and both missiles.
 */
public class CreativeTabInit {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, BallisticMissileMod.MODID);

    public static final RegistryObject<CreativeModeTab> BALLISTIC_MISSILE_TAB = CREATIVE_MODE_TABS.register("ballistic_missile_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Ballistic Missile"))
                    .m_257737_(() -> new ItemStack(ItemInit.MISSILE.get()))
                    .m_257501_((parameters, output) -> {
                        // RegistryAndBlocksTest compares the whole list, so this order matters as
                        // much as the contents.
                        output.m_246326_(ItemInit.LAUNCH_PAD.get());
                        output.m_246326_(ItemInit.MISSILE.get());
                        output.m_246326_(ItemInit.HEAVY_MISSILE.get());
                    })
                    .m_257652_());
}
