/*
 * Tests that loading the mod fills every registry it uses, and how the three blocks behave once
 * placed in a ServerLevel. JUnit builds a new instance for each test method, so each test gets a
 * fresh level; pad is the launch pad position at y 65. assertStandsOnlyOnAPad runs the same
 * placement checks for both missile blocks, and the two tests that call it then check what
 * differs: the render shape and, for the heavy missile, the height of its shape.
 */
package com.example.ballisticmissile;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.example.ballisticmissile.block.HeavyMissileBlockEntity;
import com.example.ballisticmissile.entity.MissileBlockEntity;
import com.example.ballisticmissile.init.BlockInit;
import com.example.ballisticmissile.init.CreativeTabInit;
import com.example.ballisticmissile.init.EntityInit;
import com.example.ballisticmissile.init.ItemInit;
import com.example.ballisticmissile.networking.packet.OpenTerminalS2CPacket;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class RegistryAndBlocksTest extends ModTest {
    private final ServerLevel level = new ServerLevel(64);
    private final BlockPos pad = new BlockPos(0, 65, 0);

    /**
     * Looks a name up in the mod's namespace in the registry ModLoader filled; the callers compare
     * the result with assertSame, so it must be the very instance behind the RegistryObject, not
     * an equal copy.
     */
    private static Object registered(ResourceKey<?> registry, String name) {
        return ModLoader.registries.get(registry).get(new ResourceLocation(BallisticMissileMod.MODID, name));
    }

    @Test
    void loadingFillsEveryRegistryTheTabAndTheChannel() {
        for (String name : List.of("launch_pad", "missile", "heavy_missile")) {
            // Each block item must point at the block registered under its own name, the pairing
            // ItemInit sets up.
            assertSame(registered(ForgeRegistries.BLOCKS, name), ((BlockItem) registered(ForgeRegistries.ITEMS, name)).getBlock());
        }
        assertSame(EntityInit.MISSILE.get(), registered(ForgeRegistries.ENTITY_TYPES, "missile"));
        assertSame(EntityInit.HEAVY_MISSILE.get(), registered(ForgeRegistries.ENTITY_TYPES, "heavy_missile"));
        assertSame(BlockInit.MISSILE_BE.get(), registered(ForgeRegistries.BLOCK_ENTITY_TYPES, "missile_be"));
        assertSame(BlockInit.HEAVY_MISSILE_BE.get(), registered(ForgeRegistries.BLOCK_ENTITY_TYPES, "heavy_missile_be"));
        // The tab's items must come in exactly this order, not just be present.
        assertEquals(List.of(ItemInit.LAUNCH_PAD.get(), ItemInit.MISSILE.get(), ItemInit.HEAVY_MISSILE.get()), CreativeTabInit.BALLISTIC_MISSILE_TAB.get().displayItems());
        // The channel id is the one ModMessages.register() builds, and finding the packet class in
        // it shows that registerMessage ran during loading.
        assertTrue(NetworkRegistry.channels.get(new ResourceLocation(BallisticMissileMod.MODID, "messages")).messages.containsKey(OpenTerminalS2CPacket.class));
    }

    @Test
    void launchPadPlacesAnywhereAndSpansThreeByThreeHalfABlockHigh() {
        Block block = BlockInit.LAUNCH_PAD.get();
        // A pad is accepted at a far position in an otherwise empty level, so it needs no support
        // below.
        assertTrue(level.place(new BlockPos(9, 80, 9), block.m_49966_()));
        // The shape reaches one block past the pad on each horizontal side, three by three, and
        // half a block up from its position.
        assertEquals(new AABB(-1, 0, -1, 2, 0.5, 2), block.m_5940_(block.m_49966_(), level, pad, null).box());
    }

    /** Refused on the ground; on a pad it gets its block entity; taking the pad away breaks it. */
    private void assertStandsOnlyOnAPad(Block missile, BlockEntityType<?> type, Class<?> entityClass) {
        // above is the position directly on top of pad, one higher in Y.
        BlockPos above = new BlockPos(0, 66, 0);
        // With no pad yet, placing the missile on the bare position is refused.
        assertFalse(level.place(above, missile.m_49966_()));
        assertTrue(level.place(pad, BlockInit.LAUNCH_PAD.get().m_49966_()));
        assertTrue(level.place(above, missile.m_49966_()));
        assertInstanceOf(entityClass, level.blockEntity(above));
        assertSame(type, level.blockEntity(above).getType());
        // After the pad is taken away, the missile block above it must be gone as well.
        level.m_46961_(pad, true);
        assertTrue(level.m_46859_(above));
    }

    @Test
    void missileBlockStandsOnlyOnAPadAndIsDrawnByItsBlockEntity() {
        Block missile = BlockInit.MISSILE.get();
        assertStandsOnlyOnAPad(missile, BlockInit.MISSILE_BE.get(), MissileBlockEntity.class);
        // ENTITYBLOCK_ANIMATED leaves the drawing of this block to its block entity renderer.
        assertEquals(RenderShape.ENTITYBLOCK_ANIMATED, missile.m_7514_(missile.m_49966_()));
    }

    @Test
    void heavyMissileBlockStandsOnlyOnAPadIsThreeBlocksTallAndInvisible() {
        Block heavy = BlockInit.HEAVY_MISSILE.get();
        assertStandsOnlyOnAPad(heavy, BlockInit.HEAVY_MISSILE_BE.get(), HeavyMissileBlockEntity.class);
        // A shape top of 3.0 makes the heavy missile three blocks tall above its position.
        assertEquals(3.0, heavy.m_5940_(heavy.m_49966_(), level, pad, null).box().maxY());
        // Nothing of the heavy missile is drawn as a block model; ClientTest checks that its block
        // entity renderer draws it standing on the block instead.
        assertEquals(RenderShape.INVISIBLE, heavy.m_7514_(heavy.m_49966_()));
    }
}
