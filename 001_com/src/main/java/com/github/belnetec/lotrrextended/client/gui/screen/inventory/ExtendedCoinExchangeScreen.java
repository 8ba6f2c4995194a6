package com.github.belnetec.lotrrextended.client.gui.screen.inventory;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedCoinExchangeContainer;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSPacketExchangeCoins;
import com.github.belnetec.lotrrextended.common.network.ExtendedSPacketOpenCoinExchange;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * The trader's coin exchange: a coin in the middle slot, its smaller coins previewed on the left
 * and its larger ones on the right. Each arrow asks the server to make that exchange; closing the
 * screen frees the trader for other players.
 */
public class ExtendedCoinExchangeScreen extends ContainerScreen<ExtendedCoinExchangeContainer> {
    /** The panel; it also holds the coin icon (18x18 at 176, 77) the host's coin screens draw. */
    public static final ResourceLocation GUI_TEXTURE = new ResourceLocation("lotrextended", "textures/gui/coin_exchange.png");

    private Button exchangeDown;
    private Button exchangeUp;

    public ExtendedCoinExchangeScreen(ExtendedCoinExchangeContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, playerInventory, title);
        // The hotbar row starts at 164, so the panel is 164 + 18 + 6 tall.
        this.field_147000_g = 188;
        this.field_238745_s_ = this.field_147000_g - 94;
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        // Side 0 turns the coin into smaller ones (left), side 1 into larger ones (right).
        this.exchangeDown = this.func_230480_a_(new Button(this.field_147003_i + 52, this.field_147009_r + 45, 20, 18, new StringTextComponent("<"),
                button -> ExtendedPacketHandler.sendToServer(new ExtendedSPacketExchangeCoins(0))));
        this.exchangeUp = this.func_230480_a_(new Button(this.field_147003_i + 104, this.field_147009_r + 45, 20, 18, new StringTextComponent(">"),
                button -> ExtendedPacketHandler.sendToServer(new ExtendedSPacketExchangeCoins(1))));
    }

    /** An arrow is active while its side shows a preview, i.e. while that exchange can be made. */
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.exchangeDown.field_230693_o_ = this.field_147002_h.leftVisualOutputSlot.func_75216_d();
        this.exchangeUp.field_230693_o_ = this.field_147002_h.rightVisualOutputSlot.func_75216_d();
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

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        if (this.field_147002_h.trader != null) {
            ExtendedPacketHandler.sendToServer(new ExtendedSPacketOpenCoinExchange(this.field_147002_h.trader.func_145782_y(), false));
        }
    }
}
