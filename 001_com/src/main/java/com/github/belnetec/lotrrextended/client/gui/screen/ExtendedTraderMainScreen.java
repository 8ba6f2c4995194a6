/*
 * Offers three stacked buttons for one NPC. Talk only sends a packet with the NPC's entity id.
 * Trade and exchange each set openedMenu and ask the helper to open their menu. When the screen
 * goes away, openedMenu decides whether a release packet is sent. The trade and exchange buttons
 * are switched off unless the NPC has the matching type, so their handlers' casts only run on an
 * NPC of that type.
 */
package com.github.belnetec.lotrrextended.client.gui.screen;

import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSPacketOpenCoinExchange;
import com.github.belnetec.lotrrextended.common.network.ExtendedSPacketTalkWithTrader;
import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.common.entity.npc.ExtendedIMerchantEntity;
import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.util.ExtendedTraderHelper;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The first screen of a trader: talk to it, trade with it (merchants only) or exchange coins.
 * Leaving it without choosing trade or exchange frees the trader for other players.
 */
public class ExtendedTraderMainScreen extends ExtendedBasicAbstractScreen {
    private final NPCEntity npc;
    private final PlayerEntity player;
    /**
     * False until trade or exchange is pressed. Talking leaves it false, so leaving after a talk
     * still releases the trader.
     */
    private boolean openedMenu;

    public ExtendedTraderMainScreen(NPCEntity npc, PlayerEntity player) {
        super(npc.func_145748_c_(), 176, 100);
        this.npc = npc;
        this.player = player;
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
        int x = this.leftPos + 38;
        // The buttons sit 24 pixels apart (20 high plus a 4-pixel gap), all centred in the
        // 176-wide panel at x offset 38.
        this.func_230480_a_(new Button(x, this.topPos + 20, 100, 20, new TranslationTextComponent("gui.lotrextended.trader.talk"),
                button -> ExtendedPacketHandler.sendToServer(new ExtendedSPacketTalkWithTrader(this.npc.func_145782_y()))));
        Button trade = this.func_230480_a_(new Button(x, this.topPos + 44, 100, 20, new TranslationTextComponent("gui.lotrextended.trader.trade"), button -> {
            // Set before the menu opens, so that when this screen is left for the trade menu, the
            // close handler sends no release while that menu still needs the trader.
            this.openedMenu = true;
            ExtendedTraderHelper.openTradeMenu(this.npc, this.player, (ExtendedIMerchantEntity) this.npc);
        }));
        // An inactive button takes no clicks, which keeps the merchant cast in the handler above
        // from being reached for a plain NPC.
        trade.field_230693_o_ = this.npc instanceof ExtendedIMerchantEntity;
        Button exchange = this.func_230480_a_(new Button(x, this.topPos + 68, 100, 20, new TranslationTextComponent("gui.lotrextended.trader.exchange"), button -> {
            this.openedMenu = true;
            ExtendedTraderHelper.openCoinExchange(this.npc, this.player, (ExtendedTraderEntity) this.npc);
        }));
        // Same guard for the trader cast in the exchange handler.
        exchange.field_230693_o_ = this.npc instanceof ExtendedTraderEntity;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        AbstractGui.func_238472_a_(matrixStack, this.field_230712_o_, this.field_230704_d_, this.field_230708_k_ / 2, this.topPos + 6, 16777215);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // The exchange packet with false is how a client lets go of the trader.
        if (!this.openedMenu) {
            ExtendedPacketHandler.sendToServer(new ExtendedSPacketOpenCoinExchange(this.npc.func_145782_y(), false));
        }
    }
}
