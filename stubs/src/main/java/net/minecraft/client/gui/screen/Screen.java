// Stand-in for the game: net.minecraft.client.gui.screen.Screen.
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.ITextComponent;

/** A screen: its size, widgets and the events it passes to them. Nothing is drawn. */
public abstract class Screen extends AbstractGui {
    protected final ITextComponent field_230704_d_;
    /** buttons */
    protected final List<Widget> field_230710_m_ = new ArrayList<>();
    /** children: every part that takes input (the buttons too) */
    protected final List<IGuiEventListener> field_230705_e_ = new ArrayList<>();
    private IGuiEventListener focused;
    protected Minecraft field_230706_i_;
    protected FontRenderer field_230712_o_;
    public int field_230708_k_;
    public int field_230709_l_;
    /** itemRenderer */
    protected net.minecraft.client.renderer.ItemRenderer field_230707_j_;
    /** passEvents */
    protected boolean field_230711_n_;
    /** The lines of the last tooltip asked for (the stand-in draws none). */
    public List<String> lastTooltip = new ArrayList<>();

    protected Screen(ITextComponent title) {
        this.field_230704_d_ = title;
    }

    public ITextComponent func_231171_q_() {
        return field_230704_d_;
    }

    /** init(minecraft, width, height): sizes the screen and builds its widgets afresh. */
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft;
        this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230707_j_ = minecraft.func_175599_af();
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        this.field_230710_m_.clear();
        this.field_230705_e_.clear();
        func_231160_c_();
    }

    /** init(): builds the widgets. */
    protected void func_231160_c_() {
    }

    /** addButton */
    protected <T extends Widget> T func_230480_a_(T widget) {
        field_230710_m_.add(widget);
        field_230705_e_.add(widget);
        return widget;
    }

    public List<Widget> getWidgets() {
        return field_230710_m_;
    }

    public List<IGuiEventListener> getChildren() {
        return field_230705_e_;
    }

    /** setFocused: a text field gets the focus, the one before loses it. */
    public void func_231035_a_(IGuiEventListener listener) {
        if (focused instanceof net.minecraft.client.gui.widget.TextFieldWidget && focused != listener) {
            ((net.minecraft.client.gui.widget.TextFieldWidget) focused).func_146195_b(false);
        }
        this.focused = listener;
        if (listener instanceof net.minecraft.client.gui.widget.TextFieldWidget) {
            ((net.minecraft.client.gui.widget.TextFieldWidget) listener).func_146195_b(true);
        }
    }

    public IGuiEventListener func_241217_q_() {
        return focused;
    }

    /** setInitialFocus */
    public void func_212928_a(IGuiEventListener listener) {
        func_231035_a_(listener);
    }

    /** render: the widgets. */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget widget : field_230710_m_) {
            widget.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    /** renderDirtBackground(vOffset) */
    public void func_231165_f_(int vOffset) {
    }

    /** renderBackground */
    public void func_230446_a_(MatrixStack matrixStack) {
    }

    /** renderTooltip(lines) */
    public void func_238654_b_(MatrixStack matrixStack, List<? extends IReorderingProcessor> lines, int mouseX, int mouseY) {
        lastTooltip = new ArrayList<>();
        lines.forEach(line -> lastTooltip.add(line.toString()));
    }

    /** renderComponentTooltip */
    public void func_243308_b(MatrixStack matrixStack, List<ITextComponent> lines, int mouseX, int mouseY) {
        lastTooltip = new ArrayList<>();
        lines.forEach(line -> lastTooltip.add(line.getString()));
    }

    /** renderTooltip(stack): the item's name. */
    protected void func_230457_a_(MatrixStack matrixStack, net.minecraft.item.ItemStack stack, int mouseX, int mouseY) {
        func_243308_b(matrixStack, java.util.Collections.singletonList(stack.func_200301_q()), mouseX, mouseY);
    }

    /** tick */
    public void func_231023_e_() {
    }

    /** mouseClicked: the first widget that takes the click. */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (Widget widget : new ArrayList<>(field_230710_m_)) {
            if (widget.func_231044_a_(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    /** keyPressed: Escape closes the screen. */
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            func_231175_as__();
            return true;
        }
        return false;
    }

    /** charTyped */
    public boolean func_231042_a_(char codePoint, int modifiers) {
        return false;
    }

    /** mouseScrolled */
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        return false;
    }

    /** onClose: the screen goes. */
    public void func_231175_as__() {
        field_230706_i_.func_147108_a(null);
    }

    /** removed: called when another screen (or none) takes its place. */
    public void func_231164_f_() {
    }
}
