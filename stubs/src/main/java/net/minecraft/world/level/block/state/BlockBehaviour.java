// Stand-in for Minecraft's BlockBehaviour: its Properties builder.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    public static class Properties {
        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * Both setters only return this; Minecraft's record the values.
         */
        public Properties m_60913_(float hardness, float resistance) {
            return this;
        }

        public Properties m_60955_() {
            return this;
        }
    }
}
