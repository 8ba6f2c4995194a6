package com.github.belnetec.lotrrextended.client.gui.screen.inventory;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedTradeContainer;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSPacketTradeSellItems;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The trade menu: the row the trader sells (click one to buy it), the row it buys, and nine slots
 * for the items the player sells, with the coins they would fetch beside the sell button.
 */
public class ExtendedTradeScreen extends ContainerScreen<ExtendedTradeContainer> {
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("lotrextended", "textures/gui/trade.png");
    /** The menu, read by the handler that closes the screen when its trader's trades change. */
    public final ExtendedTradeContainer container;
    private Button sellButton;

    public ExtendedTradeScreen(ExtendedTradeContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, playerInventory, title);
        this.container = container;
        // The hotbar row starts at 246, so the panel is 246 + 18 + 6 tall.
        this.field_147000_g = 270;
        this.field_238745_s_ = this.field_147000_g - 94;
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        this.sellButton = this.func_230480_a_(new Button(this.field_147003_i + 116, this.field_147009_r + 114, 52, 20, new TranslationTextComponent("gui.lotrextended.trade.sell"),
                button -> ExtendedPacketHandler.sendToServer(new ExtendedSPacketTradeSellItems())));
    }

    /** Selling is offered only while the sell slots hold something the trader pays for. */
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.sellButton.field_230693_o_ = this.container.getSellValue() > 0;
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(GUI_TEXTURE);
        this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    /** The row names, each slot's price below it, and the value of what is in the sell slots. */
    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
        super.func_230451_b_(matrixStack, mouseX, mouseY);
        this.field_230712_o_.func_243248_b(matrixStack, new TranslationTextComponent("gui.lotrextended.trade.buy_from"), 8, 28, 4210752);
        this.field_230712_o_.func_243248_b(matrixStack, new TranslationTextComponent("gui.lotrextended.trade.sell_to"), 8, 80, 4210752);
        drawPrices(matrixStack, this.container.getSoldPrices(), 0, 58);
        drawPrices(matrixStack, this.container.getBoughtPrices(), 9, 110);
        this.field_230712_o_.func_243248_b(matrixStack, new TranslationTextComponent("gui.lotrextended.trade.sell_value", this.container.getSellValue()), 8, 128, 4210752);
    }

    /** Under each filled display slot of the row, its price in coins. */
    private void drawPrices(MatrixStack matrixStack, int[] prices, int firstSlot, int y) {
        for (int i = 0; i < 9; i++) {
            if (this.container.func_75139_a(firstSlot + i).func_75216_d()) {
                this.field_230712_o_.func_243248_b(matrixStack, new StringTextComponent(Integer.toString(prices[i])), 8 + i * 18, y, 4210752);
            }
        }
    }

    /** Hovering a display slot of the sell row tells how many the trader has left. */
    @Override
    protected void func_230459_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
        super.func_230459_a_(matrixStack, mouseX, mouseY);
        for (int i = 0; i < 9; i++) {
            if (this.container.func_75139_a(i).func_75216_d() && this.func_195359_a(8 + i * 18, 40, 16, 16, mouseX, mouseY)) {
                this.func_243308_b(matrixStack, java.util.Arrays.asList(this.container.func_75139_a(i).func_75211_c().func_200301_q(),
                        new TranslationTextComponent("gui.lotrextended.trade.price", this.container.getSoldPrices()[i]),
                        new TranslationTextComponent("gui.lotrextended.trade.stock", this.container.getSoldQuantities()[i])), mouseX, mouseY);
            }
        }
    }
}
