// Stand-in for the game: net.minecraft.client.gui.widget.button.Button.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

/** A button that runs its action when pressed, and shows its tooltip when asked. */
public class Button extends AbstractButton {
    /** NO_TOOLTIP */
    public static final ITooltip field_238486_s_ = (button, matrixStack, mouseX, mouseY) -> {
    };
    protected final IPressable field_230697_t_;
    protected final ITooltip field_238487_u_;

    public Button(int x, int y, int width, int height, ITextComponent message, IPressable onPress) {
        this(x, y, width, height, message, onPress, field_238486_s_);
    }

    public Button(int x, int y, int width, int height, ITextComponent message, IPressable onPress, ITooltip onTooltip) {
        super(x, y, width, height, message);
        this.field_230697_t_ = onPress;
        this.field_238487_u_ = onTooltip;
    }

    @Override
    public void func_230930_b_() {
        field_230697_t_.onPress(this);
    }

    /** renderToolTip */
    @Override
    public void func_230443_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
        // In this stub the tooltip runs only when this is called directly, whereas the game's
        // Button also calls it from renderButton while the button is hovered.
        field_238487_u_.onTooltip(this, matrixStack, mouseX, mouseY);
    }

    public interface IPressable {
        void onPress(Button button);
    }

    public interface ITooltip {
        void onTooltip(Button button, MatrixStack matrixStack, int mouseX, int mouseY);
    }
}
