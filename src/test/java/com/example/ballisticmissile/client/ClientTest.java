/*
 * Checks the client side: the entity renderers turn flying missiles along their motion, the block
 * entity renderers stand placed missiles on their blocks, and right-clicking a launch pad opens
 * the terminal screen. Every draw goes into the single VertexConsumer drawn, whose recorded
 * vertices extent() reduces to a bounding box and then clears, so each draw is measured on its
 * own. Renderers are looked up in ModLoader's maps by entity type or block entity type, after
 * ModTest has loaded the mod as a client.
 */
package com.example.ballisticmissile.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.example.ballisticmissile.ModTest;
import com.example.ballisticmissile.init.BlockInit;
import com.example.ballisticmissile.init.EntityInit;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ClientTest extends ModTest {
    /**
     * Shared by every draw of a test instance; only the clear in extent() keeps one draw's
     * vertices out of the next box.
     */
    private final VertexConsumer drawn = new VertexConsumer();

    /** The lowest and the highest corner of what was drawn since the last call. */
    private Vector3f[] extent() {
        // Starting min at the largest float and max at its negation lets the first vertex set
        // both; with no vertices drawn the box stays inverted, min above max.
        Vector3f min = new Vector3f(Float.MAX_VALUE), max = new Vector3f(-Float.MAX_VALUE);
        drawn.vertices.forEach(v -> {
            min.min(v);
            max.max(v);
        });
        // Clearing here is what isolates the next draw.
        drawn.vertices.clear();
        return new Vector3f[] {min, max};
    }

    @SuppressWarnings("unchecked")
    private Vector3f[] drawFlying(EntityType<?> type, double mx, double my) {
        // The missile sits in a client-side Level, the same kind FlightTest ticks as a client, but
        // this one is never ticked.
        Entity missile = type.m_20615_(new Level(true, 64));
        // Only the motion is set, so the turn the renderer applies comes from mx and my alone.
        missile.m_20334_(mx, my, 0);
        ((EntityRenderer<Entity>) ModLoader.entityRenderers.get(type)).m_7392_(missile, 0, 0, new PoseStack(), t -> drawn, 0);
        return extent();
    }

    @Test
    void flyingMissilesAreDrawnTurnedAlongTheirMotion() {
        for (EntityType<?> type : List.of(EntityInit.MISSILE.get(), EntityInit.HEAVY_MISSILE.get())) {
            // Upright means everything drawn lies above the entity's origin and the height is more
            // than twice the width across X.
            Vector3f[] up = drawFlying(type, 0, 1);
            assertTrue(up[0].y > 0 && up[1].y - up[0].y > 2 * (up[1].x - up[0].x), "upright");
            // With the motion along +X the roles of X and Y swap: the drawing must lie on the
            // positive X side and be more than twice as long in X as it is tall.
            Vector3f[] alongX = drawFlying(type, 1, 0);
            assertTrue(alongX[0].x > 0 && alongX[1].x - alongX[0].x > 2 * (alongX[1].y - alongX[0].y), "lying along +X");
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    void placedMissilesAreDrawnStandingOnTheirBlocks() {
        ServerLevel level = new ServerLevel(64);
        level.place(new BlockPos(0, 65, 0), BlockInit.LAUNCH_PAD.get().m_49966_());
        for (Block block : List.of(BlockInit.MISSILE.get(), BlockInit.HEAVY_MISSILE.get())) {
            level.place(new BlockPos(0, 66, 0), block.m_49966_());
            BlockEntity placed = level.blockEntity(new BlockPos(0, 66, 0));
            ((BlockEntityRenderer<BlockEntity>) ModLoader.blockEntityRenderers.get(placed.getType())).m_6922_(placed, 0, new PoseStack(), t -> drawn, 0, 0);
            Vector3f[] e = extent();
            // The foot must sit within 0.05 of the block's bottom, and the top must match the
            // shape's maxY, which RegistryAndBlocksTest fixes at 3.0 for the heavy missile.
            assertEquals(0, e[0].y, 0.05, "foot on the block");
            // The shape is asked for with nulls for state, level and position, so it must not
            // depend on any of them.
            assertEquals(block.m_5940_(null, level, null, null).box().maxY(), e[1].y, 0.05, "as tall as the block's shape");
        }
    }

    @Test
    void rightClickingALaunchPadOpensTheTerminalOnThatPlayersClient() {
        ServerLevel level = new ServerLevel(64);
        BlockPos pos = new BlockPos(0, 65, 0);
        Block pad = BlockInit.LAUNCH_PAD.get();
        level.place(pos, pad.m_49966_());
        // CONSUME is the result expected of the click on the server; the screen it leads to is
        // then read from the f_91080_ field of the Minecraft instance.
        assertEquals(InteractionResult.CONSUME, pad.m_6227_(pad.m_49966_(), level, pos, new ServerPlayer(level), InteractionHand.MAIN_HAND, new BlockHitResult(pos)));
        MissileTerminalScreen screen = (MissileTerminalScreen) Minecraft.m_91087_().f_91080_;
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        int x = screen.f_96543_ / 2, y = screen.f_96544_ / 2;
        assertEquals(List.of(
                new GuiGraphics.Text("Missile Targeting Computer", x, y - 40, 0xFFFFFF),
                new GuiGraphics.Text("SYSTEM OVERRIDE: MANUAL TARGETING DISABLED", x, y - 10, 0xFF5555),
                new GuiGraphics.Text("AWAITING LASER REMOTE CONTROL LINK...", x, y + 10, 0xFFFF55)), graphics.texts);
        assertFalse(screen.m_7043_());
    }
}
