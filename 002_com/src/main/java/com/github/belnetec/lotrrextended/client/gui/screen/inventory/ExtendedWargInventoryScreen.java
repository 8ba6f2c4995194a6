/*
 * Client screen for a warg's inventory, which reuses the horse container texture and draws the
 * warg itself beside the slots. The optional slot backgrounds come from below the panel in the
 * texture: one when the warg passes the IEquipable check and one when it can wear armour. Render
 * stores the mouse position before super draws the background, so the warg model gets this frame's
 * offsets.
 */
package com.github.belnetec.lotrrextended.client.gui.screen.inventory;

import com.github.belnetec.lotrrextended.common.inv.ExtendedWargInventoryContainer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import lotr.common.entity.npc.ExtendedRidableWargEntity;
import lotr.common.entity.npc.WargEntity;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.IEquipable;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ExtendedWargInventoryScreen extends ContainerScreen<ExtendedWargInventoryContainer> {
    /**
     * No namespace, so this resolves to the base game's horse texture.
     */
    private static final ResourceLocation WARG_INVENTORY_LOCATION = new ResourceLocation("textures/gui/container/horse.png");
    private final WargEntity warg;
    private float xMouse;
    private float yMouse;

    public ExtendedWargInventoryScreen(ExtendedWargInventoryContainer wargInventoryMenu, PlayerInventory playerInventory, WargEntity wargEntity) {
        super(wargInventoryMenu, playerInventory, wargEntity.func_145748_c_());
        this.warg = wargEntity;
        // Set once here; nothing else in this screen changes it.
        this.field_230711_n_ = false;
    }

    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(WARG_INVENTORY_LOCATION);
        int i = (this.field_230708_k_ - this.field_146999_f) / 2;
        int j = (this.field_230709_l_ - this.field_147000_g) / 2;
        this.func_238474_b_(matrixStack, i, j, 0, 0, this.field_146999_f, this.field_147000_g);
        if (((IEquipable)this.warg).func_230264_L__()) {
            // 18 by 18 slot background copied from 54 pixels below the panel's height in the
            // texture, at (7, 17), just above the armour slot's (7, 35).
            this.func_238474_b_(matrixStack, i  + 7, j + 35 - 18 , 18, this.field_147000_g + 54, 18, 18);
        }

        if (((ExtendedRidableWargEntity)this.warg).canWearArmor()) {
            this.func_238474_b_(matrixStack, i  + 7, j + 35, 0, this.field_147000_g + 54, 18, 18);
        }

        // The warg is drawn at (51, 60) in panel space, scale 17, with x and y offsets from that
        // point to the stored mouse position.
        InventoryScreen.func_228187_a_(i + 51, j + 60, 17, (float)(i + 51) - this.xMouse, (float)(j + 75 - 50) - this.yMouse, this.warg);
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        // Stored before super, which draws the background, so the model follows the mouse from
        // this frame rather than the last.
        this.xMouse = (float)mouseX;
        this.yMouse = (float)mouseY;
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }
}
