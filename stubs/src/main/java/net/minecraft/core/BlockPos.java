// Stand-in for Minecraft's BlockPos: a block's coordinates, equal by value.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos m_7495_() {
        return new BlockPos(x, y - 1, z);
    }

    /** The six neighbours, for the host's block updates. */
    public BlockPos[] neighbours() {
        return new BlockPos[] {m_7495_(), new BlockPos(x, y + 1, z), new BlockPos(x - 1, y, z), new BlockPos(x + 1, y, z), new BlockPos(x, y, z - 1), new BlockPos(x, y, z + 1)};
    }
}
