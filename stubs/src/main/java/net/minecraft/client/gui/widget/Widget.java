// Stand-in for the game: net.minecraft.client.gui.widget.Widget.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/** A box on a screen with a message; it takes clicks while active and visible. Nothing is drawn. */
public abstract class Widget extends AbstractGui implements IGuiEventListener {
    /** WIDGETS_LOCATION */
    public static final ResourceLocation field_230687_i_ = new ResourceLocation("textures/gui/widgets.png");
    protected int field_230688_j_;
    protected int field_230689_k_;
    public int field_230690_l_;
    public int field_230691_m_;
    /** isHovered, as of the last render */
    protected boolean field_230692_n_;
    public boolean field_230693_o_ = true;
    public boolean field_230694_p_ = true;
    protected float field_230695_q_ = 1.0F;
    private ITextComponent message;

    public Widget(int x, int y, int width, int height, ITextComponent message) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.field_230688_j_ = width;
        this.field_230689_k_ = height;
        this.message = message;
    }

    /** render: works out the hover and draws the widget when visible. */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (field_230694_p_) {
            field_230692_n_ = func_230992_c_(mouseX, mouseY);
            func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    /** renderButton */
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    /** renderBg */
    protected void func_230441_a_(MatrixStack matrixStack, net.minecraft.client.Minecraft minecraft, int mouseX, int mouseY) {
    }

    /** renderToolTip */
    public void func_230443_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
    }

    /** getYImage: 0 inactive, 1 normal, 2 hovered. */
    protected int func_230989_a_(boolean hovered) {
        return !field_230693_o_ ? 0 : hovered ? 2 : 1;
    }

    /** The loader's text colour: white, grey when inactive. */
    public int getFGColor() {
        return field_230693_o_ ? 16777215 : 10526880;
    }

    public boolean func_230449_g_() {
        return field_230692_n_;
    }

    public ITextComponent func_230458_i_() {
        return message;
    }

    public void func_238482_a_(ITextComponent message) {
        this.message = message;
    }

    /** clicked(x, y): the point is on the widget while it is active and visible. */
    protected boolean func_230992_c_(double mouseX, double mouseY) {
        return field_230693_o_ && field_230694_p_ && mouseX >= field_230690_l_ && mouseY >= field_230691_m_
                && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_;
    }

    /** mouseClicked: a left click on the widget runs onClick. */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (button == 0 && func_230992_c_(mouseX, mouseY)) {
            func_230982_a_(mouseX, mouseY);
            return true;
        }
        return false;
    }

    /** keyPressed: a plain widget takes no keys. */
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    /** onClick */
    public void func_230982_a_(double mouseX, double mouseY) {
    }
}
