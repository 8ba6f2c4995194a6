/*
 * Adds a coin badge to the faction crafting screen, laid out like the alloy forge badge. After the
 * labels are drawn, the player's total inventory coin value appears on a strip with a coin icon.
 * The badge is drawn only when the total is above 0.
 */
package com.github.belnetec.lotrextended.mixins.lotr.client.gui.inv;

import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedCoinExchangeScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.gui.inv.FactionCraftingScreen;
import lotr.common.inv.FactionCraftingContainer;
import lotr.common.util.CoinUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FactionCraftingScreen.class)
public abstract class MixinFactionCraftingScreen extends ContainerScreen<FactionCraftingContainer> {
    public MixinFactionCraftingScreen(FactionCraftingContainer craftingContainer, PlayerInventory inventory, ITextComponent titleIn) {
        super(craftingContainer, inventory, titleIn);
    }

    @Inject(method = "renderLabels(Lcom/mojang/blaze3d/matrix/MatrixStack;II)V", at = @At("TAIL"))
    protected void renderLabels(MatrixStack matStack, int x, int y, CallbackInfo ci) {
        Minecraft mc = Minecraft.func_71410_x();
        int amount = CoinUtils.totalValueInPlayerInventory(mc.field_71439_g.field_71071_by);
        if (amount > 0) {
            String amountStr = String.valueOf(amount);
            // The strip spans y 86 to 101 and ends 199 plus the text width, so a longer number
            // widens it to the right.
            func_238467_a_(matStack, 180, 86, 199 + mc.field_71466_p.func_78256_a(amountStr), 101, -1728053248);
            mc.field_71466_p.func_238421_b_(matStack, amountStr, 196F, 90, 16777215);
            mc.func_110434_K().func_110577_a(ExtendedCoinExchangeScreen.GUI_TEXTURE);
            // The coin texture is bound just before this blit; the strip and text above do not
            // draw from it.
            func_238474_b_(matStack, 179, 85, 176, 77, 18, 18);
        }
    }
}
