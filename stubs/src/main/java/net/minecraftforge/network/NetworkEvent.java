// Stand-in for Forge's NetworkEvent: the context a message is handled in.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        /** This stand-in delivers on the thread that sent, so the work runs at once. */
        public void enqueueWork(Runnable work) {
            work.run();
        }
    }
}
