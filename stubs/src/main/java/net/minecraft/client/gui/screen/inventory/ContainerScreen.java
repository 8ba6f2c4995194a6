// Stand-in for the game: net.minecraft.client.gui.screen.inventory.ContainerScreen.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

/** A screen over a menu: a panel centred on the screen, the menu's slots, its labels and the hovered slot. */
public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
    /** imageWidth, imageHeight */
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    /** titleLabelX/Y, inventoryLabelX/Y */
    protected int field_238742_p_ = 8;
    protected int field_238743_q_ = 6;
    protected int field_238744_r_ = 8;
    protected int field_238745_s_;
    /** menu */
    protected final T field_147002_h;
    /** playerInventory */
    protected final PlayerInventory field_213127_e;
    /** leftPos, topPos */
    protected int field_147003_i;
    protected int field_147009_r;
    /** hoveredSlot, as of the last render */
    protected Slot field_147006_u;

    public ContainerScreen(T menu, PlayerInventory inventory, ITextComponent title) {
        super(title);
        this.field_147002_h = menu;
        this.field_213127_e = inventory;
        this.field_230711_n_ = true;
        this.field_238745_s_ = this.field_147000_g - 94;
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;
    }

    /** render: background, widgets, then the labels and the slot under the mouse. */
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        field_147006_u = null;
        for (Slot slot : field_147002_h.field_75151_b) {
            if (slot.func_111238_b() && func_195359_a(slot.field_75223_e, slot.field_75221_f, 16, 16, mouseX, mouseY)) {
                field_147006_u = slot;
            }
        }
        func_230451_b_(matrixStack, mouseX, mouseY);
    }

    /** renderBg */
    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

    /** renderLabels: the title and the inventory's name. */
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        this.field_230712_o_.func_243248_b(matrixStack, this.field_230704_d_, field_238742_p_, field_238743_q_, 4210752);
        this.field_230712_o_.func_243248_b(matrixStack, this.field_213127_e.func_145748_c_(), field_238744_r_, field_238745_s_, 4210752);
    }

    /** renderTooltip(x, y): the hovered slot's item, when the cursor carries nothing. */
    protected void func_230459_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
        if (field_213127_e.func_70445_o().func_190926_b() && field_147006_u != null && field_147006_u.func_75216_d()) {
            func_230457_a_(matrixStack, field_147006_u.func_75211_c(), mouseX, mouseY);
        }
    }

    /** isHovering(x, y, width, height, mouseX, mouseY): the point is in the box, which is relative to the panel. */
    protected boolean func_195359_a(int x, int y, int width, int height, double mouseX, double mouseY) {
        double relX = mouseX - field_147003_i;
        double relY = mouseY - field_147009_r;
        return relX >= x - 1 && relX < x + width + 1 && relY >= y - 1 && relY < y + height + 1;
    }

    @Override
    public T func_212873_a_() {
        return field_147002_h;
    }

    /** isPauseScreen */
    public boolean func_231177_au__() {
        return false;
    }

    /** onClose: the player closes the menu (which the server is told), then the screen goes. */
    @Override
    public void func_231175_as__() {
        if (this.field_230706_i_.field_71439_g != null) {
            this.field_230706_i_.field_71439_g.func_71053_j();
        }
        super.func_231175_as__();
    }
}
