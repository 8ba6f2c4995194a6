package com.github.belnetec.lotrrextended.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * The health bar of a hired unit, drawn in nameplate space (Y grows downward, 40 units to a
 * block): a bar one block wide centred on the entity, filled by the share of health left, with
 * "health / max" above it.
 */
public class ExtendedHiredUnitHpBar {
    private static final int HALF_WIDTH = 20;
    private static final int HEIGHT = 4;
    private static final int BORDER_COLOUR = 0x000000;
    private static final int EMPTY_COLOUR = 0x550000;
    private static final int TEXT_COLOUR = 0xFFFFFF;

    /**
     * alpha is the opacity of the whole bar, 0 to 1. Health is clamped to 0..max, so a
     * wounded-beyond-death or over-healed entity still fits the bar.
     */
    public static void draw(LivingEntity entity, float alpha, MatrixStack matrixStack, FontRenderer font) {
        float maxHealth = entity.func_110138_aP();
        float health = Math.max(0.0F, Math.min(entity.func_110143_aJ(), maxHealth));
        float share = maxHealth > 0.0F ? health / maxHealth : 0.0F;
        int alphaBits = Math.round(Math.max(0.0F, Math.min(alpha, 1.0F)) * 255.0F) << 24;

        AbstractGui.func_238467_a_(matrixStack, -HALF_WIDTH - 1, -1, HALF_WIDTH + 1, HEIGHT + 1, alphaBits | BORDER_COLOUR);
        AbstractGui.func_238467_a_(matrixStack, -HALF_WIDTH, 0, HALF_WIDTH, HEIGHT, alphaBits | EMPTY_COLOUR);
        int filled = Math.round(2 * HALF_WIDTH * share);
        if (filled > 0) {
            AbstractGui.func_238467_a_(matrixStack, -HALF_WIDTH, 0, -HALF_WIDTH + filled, HEIGHT, alphaBits | fillColour(share));
        }

        String text = (int) Math.ceil(health) + " / " + (int) Math.ceil(maxHealth);
        if ((alphaBits & 0xFC000000) != 0) {
            font.func_238421_b_(matrixStack, text, -font.func_78256_a(text) / 2.0F, -font.field_78288_b - 1, alphaBits | TEXT_COLOUR);
        }
    }

    /** Green above half health, yellow above a quarter, red below. */
    private static int fillColour(float share) {
        if (share > 0.5F) {
            return 0x00CC00;
        }
        return share > 0.25F ? 0xCCCC00 : 0xCC0000;
    }
}
