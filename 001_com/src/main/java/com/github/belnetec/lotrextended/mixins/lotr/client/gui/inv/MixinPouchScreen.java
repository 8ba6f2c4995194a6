/*
 * Puts two coin badges on the pouch screen after its labels are drawn. The upper badge shows the
 * coin value held in the pouch's own inventory and the lower one the coin value in the player's
 * inventory. Each badge is a strip sized to its number, the number itself and an 18x18 coin icon
 * from the coin exchange texture. Each badge is skipped when its total is 0.
 */
package com.github.belnetec.lotrextended.mixins.lotr.client.gui.inv;

import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedCoinExchangeScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.gui.inv.PouchScreen;
import lotr.common.inv.PouchContainer;
import lotr.common.util.CoinUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PouchScreen.class)
public abstract class MixinPouchScreen extends ContainerScreen<PouchContainer> {
    @Shadow(remap = false)
    @Final
    private int pouchRows;

    public MixinPouchScreen(PouchContainer pouchContainer, PlayerInventory inventory, ITextComponent titleIn) {
        super(pouchContainer, inventory, titleIn);
    }

    @Inject(method = "renderLabels(Lcom/mojang/blaze3d/matrix/MatrixStack;II)V", at = @At("TAIL"))
    protected void renderLabels(MatrixStack matStack, int mouseX, int mouseY, CallbackInfo ci) {
        Minecraft mc = Minecraft.func_71410_x();
        // This total is read from the pouch inventory through the screen's container, not from the
        // player.
        int chestAmount = CoinUtils.totalValueInInventory(this.field_147002_h.getPouchInventory());
        if (chestAmount > 0) {
            String chestStr = String.valueOf(chestAmount);
            // The upper strip spans y 14 to 29; the lower badge repeats the same layout 81 pixels
            // further down.
            func_238467_a_(matStack, 180, 14, 199 + mc.field_71466_p.func_78256_a(chestStr), 29, -1728053248);
            mc.field_71466_p.func_238421_b_(matStack, chestStr, 196.0F, 18.0F, 16777215);
            mc.func_110434_K().func_110577_a(ExtendedCoinExchangeScreen.GUI_TEXTURE);
            func_238474_b_(matStack, 179, 13, 176, 77, 18, 18);
        }
        // This total is computed on its own, so either badge can appear without the other.
        int amount = CoinUtils.totalValueInPlayerInventory(mc.field_71439_g.field_71071_by);
        if (amount > 0) {
            String amountStr = String.valueOf(amount);
            func_238467_a_(matStack, 180, 95, 199 + mc.field_71466_p.func_78256_a(amountStr), 110, -1728053248);
            mc.field_71466_p.func_238421_b_(matStack, amountStr, 196F, 99, 16777215);
            mc.func_110434_K().func_110577_a(ExtendedCoinExchangeScreen.GUI_TEXTURE);
            func_238474_b_(matStack, 179, 94, 176, 77, 18, 18);
        }
    }
}
