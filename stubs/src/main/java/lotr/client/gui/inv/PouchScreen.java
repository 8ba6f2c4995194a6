// Stand-in for the host mod: lotr.client.gui.inv.PouchScreen.
package lotr.client.gui.inv;

import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.common.inv.PouchContainer;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/** The screen of an open pouch: a row of 9 slots per 9 of the pouch's size. */
public class PouchScreen extends ContainerScreen<PouchContainer> {
    private final int pouchRows;

    public PouchScreen(PouchContainer container, PlayerInventory inventory, ITextComponent title) {
        super(container, inventory, title);
        this.pouchRows = container.getPouchInventory().func_70302_i_() / 9;
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        super.func_230451_b_(matrixStack, mouseX, mouseY);
    }
}
