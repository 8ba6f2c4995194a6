// Stand-in for the host mod: lotr.client.gui.inv.AlloyForgeScreen.
package lotr.client.gui.inv;

import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.common.inv.AbstractAlloyForgeContainer;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/** The screen of the host's forges. */
public class AlloyForgeScreen extends ContainerScreen<AbstractAlloyForgeContainer> {
    public AlloyForgeScreen(AbstractAlloyForgeContainer container, PlayerInventory inventory, ITextComponent title) {
        super(container, inventory, title);
    }

    /**
     * Draws nothing, where the host mod's screen draws its background here.
     */
    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        super.func_230451_b_(matrixStack, mouseX, mouseY);
    }
}
