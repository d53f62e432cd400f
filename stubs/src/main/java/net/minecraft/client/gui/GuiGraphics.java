// Stand-in for Minecraft's GuiGraphics: records the text drawn, with its place and colour.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public record Text(String text, int x, int y, int colour) {}

    public final List<Text> texts = new ArrayList<>();

    public void m_280653_(Font font, Component text, int x, int y, int colour) {
        m_280137_(font, text.text(), x, y, colour);
    }

    public void m_280137_(Font font, String text, int x, int y, int colour) {
        texts.add(new Text(text, x, y, colour));
    }
}
