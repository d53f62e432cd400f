/*
 * Shows a client-side terminal that only displays its title and two fixed status lines centred in
 * the window, with no widgets and no input beyond closing. open() replaces whatever screen is
 * current with a new instance.
 */
package com.example.ballisticmissile.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class MissileTerminalScreen extends Screen {
    public MissileTerminalScreen() {
        super(Component.m_237113_("Missile Targeting Computer"));
    }

    /**
     * Opens this screen on the client; the open-terminal message calls it.
     */
    public static void open() {
        Minecraft.m_91087_().m_91152_(new MissileTerminalScreen());
    }

    @Override
    protected void m_7856_() {
        // No widgets
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The background is drawn first so the text lands on top; super runs last to draw child
        // widgets, of which there are none.
        this.m_280273_(guiGraphics);

        // Display message
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, this.f_96544_ / 2 - 40, 0xFFFFFF);
        guiGraphics.m_280137_(this.f_96547_, "SYSTEM OVERRIDE: MANUAL TARGETING DISABLED", this.f_96543_ / 2, this.f_96544_ / 2 - 10, 0xFF5555);
        guiGraphics.m_280137_(this.f_96547_, "AWAITING LASER REMOTE CONTROL LINK...", this.f_96543_ / 2, this.f_96544_ / 2 + 10, 0xFFFF55);

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7043_() {
        // Returning false keeps a single-player game running while the terminal is open.
        return false;
    }
}
