// Stand-in for the game: net.minecraft.client.gui.IngameGui.
package net.minecraft.client.gui;

/** The in-game overlay; the mod reaches the chat box through it. */
public class IngameGui {
    private final NewChatGui chat = new NewChatGui();

    /** getChat */
    public NewChatGui func_146158_b() {
        return chat;
    }
}
