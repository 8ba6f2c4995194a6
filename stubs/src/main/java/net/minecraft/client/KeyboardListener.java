// Stand-in for the game: net.minecraft.client.KeyboardListener.
package net.minecraft.client;

/** The keyboard: whether held keys repeat into screens, and the clipboard. */
public class KeyboardListener {
    private boolean sendRepeatsToGui;
    private String clipboard = "";

    /** setSendRepeatsToGui */
    public void func_197967_a(boolean repeat) {
        this.sendRepeatsToGui = repeat;
    }

    public boolean isSendRepeatsToGui() {
        return sendRepeatsToGui;
    }

    /** getClipboard */
    public String func_197965_a() {
        return clipboard;
    }

    /** setClipboard */
    public void func_197960_a(String text) {
        this.clipboard = text;
    }
}
