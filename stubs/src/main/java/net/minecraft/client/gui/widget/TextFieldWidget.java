// Stand-in for the game: net.minecraft.client.gui.widget.TextFieldWidget.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

/** A one-line text box: its text (cut to the maximum length), focus and look. */
public class TextFieldWidget extends Widget {
    private final FontRenderer font;
    private String value = "";
    private int maxLength = 32;
    private boolean bordered = true;
    private boolean canLoseFocus = true;
    private boolean editable = true;
    private boolean focused;
    private int textColor = 14737632;
    private int textColorUneditable = 7368816;
    private java.util.function.Consumer<String> responder;

    public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    /** setValue: the responder hears the new text. */
    public void func_146180_a(String text) {
        this.value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (responder != null) {
            responder.accept(this.value);
        }
    }

    /** setResponder */
    public void func_212954_a(java.util.function.Consumer<String> responder) {
        this.responder = responder;
    }

    /** canConsumeInput: visible, focused and editable. */
    public boolean func_212955_f() {
        return field_230694_p_ && focused && editable;
    }

    /** setTextColorUneditable */
    public void func_146204_h(int color) {
        this.textColorUneditable = color;
    }

    /** getValue */
    public String func_146179_b() {
        return value;
    }

    /** setMaxLength */
    public void func_146203_f(int length) {
        this.maxLength = length;
        if (value.length() > length) {
            value = value.substring(0, length);
        }
    }

    /** setBordered */
    public void func_146185_a(boolean bordered) {
        this.bordered = bordered;
    }

    /** setCanLoseFocus */
    public void func_146205_d(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    /** setEditable */
    public void func_146184_c(boolean editable) {
        this.editable = editable;
    }

    /** setFocus */
    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    /** isFocused */
    public boolean func_230999_j_() {
        return focused;
    }

    /** setTextColor */
    public void func_146193_g(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** tick: the cursor blinks; nothing to do here. */
    public void func_146178_a() {
    }

    /** A click on the field focuses it; elsewhere it loses focus if it may. */
    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        boolean inside = func_230992_c_(mouseX, mouseY);
        if (inside || canLoseFocus) {
            func_146195_b(inside);
        }
        return inside;
    }
}
