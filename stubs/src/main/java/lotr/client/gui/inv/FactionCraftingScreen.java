// Stand-in for the host mod: lotr.client.gui.inv.FactionCraftingScreen.
package lotr.client.gui.inv;

import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.common.inv.FactionCraftingContainer;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/** The screen of a faction crafting table. */
public class FactionCraftingScreen extends ContainerScreen<FactionCraftingContainer> {
    public FactionCraftingScreen(FactionCraftingContainer container, PlayerInventory inventory, ITextComponent title) {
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
