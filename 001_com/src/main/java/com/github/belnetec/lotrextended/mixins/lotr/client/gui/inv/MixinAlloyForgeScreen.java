/*
 * Adds a coin badge to the alloy forge screen. After the screen draws its labels, the total coin
 * value in the player's inventory is drawn on a strip with a coin icon. Nothing is drawn when the
 * total is 0.
 */
package com.github.belnetec.lotrextended.mixins.lotr.client.gui.inv;

import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedCoinExchangeScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.gui.inv.AlloyForgeScreen;
import lotr.common.inv.AbstractAlloyForgeContainer;
import lotr.common.util.CoinUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AlloyForgeScreen.class)
public abstract class MixinAlloyForgeScreen extends ContainerScreen<AbstractAlloyForgeContainer> {

    public MixinAlloyForgeScreen(AbstractAlloyForgeContainer alloyContainter, PlayerInventory inventory, ITextComponent titleIn) {
        super(alloyContainter, inventory, titleIn);
    }

    @Inject(method = "renderLabels(Lcom/mojang/blaze3d/matrix/MatrixStack;II)V", at = @At("TAIL"))
    protected void renderLabels(MatrixStack matStack, int x, int y, CallbackInfo ci) {
        Minecraft mc = Minecraft.func_71410_x();
        // The assert is checked only when assertions are enabled; otherwise a null player still
        // reaches the next line.
        assert mc.field_71439_g != null;
        int amount = CoinUtils.totalValueInPlayerInventory(mc.field_71439_g.field_71071_by);
        if (amount > 0) {
            String amountStr = String.valueOf(amount);
            // The strip runs from x 180 to 199 plus the text width and from y 149 to 164, so it
            // widens with the number and covers the text drawn from x 196.
            func_238467_a_(matStack, 180, 149, 199 + mc.field_71466_p.func_78256_a(amountStr), 164, -1728053248);
            mc.field_71466_p.func_238421_b_(matStack, amountStr, 196F, 153, 16777215);
            mc.func_110434_K().func_110577_a(ExtendedCoinExchangeScreen.GUI_TEXTURE);
            // The texture is bound first so this 18x18 icon, cut from (176, 77) of it, is drawn at
            // (179, 148) at the strip's left end.
            func_238474_b_(matStack, 179, 148, 176, 77, 18, 18);
        }
    }

}
