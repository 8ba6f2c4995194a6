// Stand-in for the game: net.minecraft.client.gui.NewChatGui.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

/** The chat box: keeps the lines printed to local chat, newest last. */
public class NewChatGui {
    private final List<ITextComponent> messages = new ArrayList<>();

    /** printChatMessage */
    public void func_146227_a(ITextComponent message) {
        messages.add(message);
    }

    /** The printed lines, oldest first. */
    public List<ITextComponent> getMessages() {
        return Collections.unmodifiableList(messages);
    }
}
