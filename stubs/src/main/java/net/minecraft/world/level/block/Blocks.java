// Stand-in for Minecraft's Blocks: air, fire, and the ground of the host's world.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50083_ = new Block(BlockBehaviour.Properties.m_284310_());
}
