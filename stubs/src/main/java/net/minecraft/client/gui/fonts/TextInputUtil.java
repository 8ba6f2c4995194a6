// Stand-in for the game: net.minecraft.client.gui.fonts.TextInputUtil.
package net.minecraft.client.gui.fonts;

import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

/**
 * Edits one line of text held elsewhere (read and written through the given functions): typed
 * characters go in at the cursor when the result passes the check, and the editing keys move the
 * cursor or delete.
 */
public class TextInputUtil {
    private final Supplier<String> getMessage;
    private final Consumer<String> setMessage;
    private final Predicate<String> validator;
    private int cursorPos;
    private int selectionPos;

    public TextInputUtil(Supplier<String> getMessage, Consumer<String> setMessage, Supplier<String> clipboardGetter, Consumer<String> clipboardSetter, Predicate<String> validator) {
        this.getMessage = getMessage;
        this.setMessage = setMessage;
        this.validator = validator;
        func_238588_f_();
    }

    /** createClipboardGetter */
    public static Supplier<String> func_238570_a_(Minecraft minecraft) {
        return () -> minecraft.field_195559_v.func_197965_a();
    }

    /** createClipboardSetter */
    public static Consumer<String> func_238582_c_(Minecraft minecraft) {
        return text -> minecraft.field_195559_v.func_197960_a(text);
    }

    /** charTyped: inserts the character at the cursor, if the line still passes the check. */
    public boolean func_216894_a(char c) {
        if (c < ' ' || c == 127) {
            return false;
        }
        String text = getMessage.get();
        int at = Math.min(cursorPos, text.length());
        String changed = text.substring(0, at) + c + text.substring(at);
        if (validator.test(changed)) {
            setMessage.accept(changed);
            cursorPos = selectionPos = at + 1;
        }
        return true;
    }

    /** keyPressed: backspace, delete, left, right, home and end; other keys are not handled. */
    public boolean func_216897_a(int key) {
        String text = getMessage.get();
        int at = Math.min(cursorPos, text.length());
        switch (key) {
            case 259:
                if (at > 0) {
                    setMessage.accept(text.substring(0, at - 1) + text.substring(at));
                    at--;
                }
                break;
            case 261:
                if (at < text.length()) {
                    setMessage.accept(text.substring(0, at) + text.substring(at + 1));
                }
                break;
            case 263:
                at = Math.max(0, at - 1);
                break;
            case 262:
                at = Math.min(text.length(), at + 1);
                break;
            case 268:
                at = 0;
                break;
            case 269:
                at = text.length();
                break;
            default:
                return false;
        }
        cursorPos = selectionPos = at;
        return true;
    }

    /** setCursorToEnd */
    public void func_238588_f_() {
        cursorPos = selectionPos = getMessage.get().length();
    }

    /** getCursorPos */
    public int func_216896_c() {
        return cursorPos;
    }

    /** getSelectionPos */
    public int func_216898_d() {
        return selectionPos;
    }
}
