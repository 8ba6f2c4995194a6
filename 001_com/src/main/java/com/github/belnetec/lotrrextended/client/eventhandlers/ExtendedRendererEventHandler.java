/*
 * Client-side hooks for rendering and item tooltips. They draw a health bar above hired NPCs owned
 * by the local user, hide the experience bar in mod dimensions when the server config turns
 * vanilla XP off, and record when the boss bar was last drawn. They also extend item tooltips with
 * modifier names and lines, a poisoned marker, and bow, crossbow and horse armour stats. The
 * handlers are static and hold no state of their own; they read the user UUID from
 * LotrExtendedModClient and write a boss-bar timestamp to its shared instance.
 */
package com.github.belnetec.lotrrextended.client.eventhandlers;

import com.github.belnetec.lotrrextended.client.LotrExtendedModClient;
import com.github.belnetec.lotrrextended.client.render.ExtendedExclamationMarkRenderer;
import com.github.belnetec.lotrrextended.client.render.ExtendedHiredUnitHpBar;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBowMaterial;
import com.github.belnetec.lotrrextended.common.enums.ExtendedCrossbowMaterial;
import com.github.belnetec.lotrrextended.common.item.ExtendedBowItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedCrossbowItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedDaggerItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedModifierScrollItem;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifier;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifierType;
import com.github.belnetec.lotrrextended.common.utils.ExtendedModifierUtils;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.init.LOTRDimensions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.HorseArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

/**
 * Holds only static handlers, each taking one event, so nothing here carries state between calls.
 */
public class ExtendedRendererEventHandler {

    public static void renderHpBar(RenderNameplateEvent event){
        // The bar is only for NPCs on active duty, and the cast relies on every NPCEntity also
        // being an ExtendedINPCEntity.
        if ((event.getEntity() instanceof NPCEntity) && ((ExtendedINPCEntity) event.getEntity()).getUnitInfo().isNpcActiveDuty()) {
            // A null user UUID means no owner can match, so no bar is drawn until the client knows
            // who the user is; bars for units owned by other players are skipped too.
            if (LotrExtendedModClient.usersUUID == null
                    || !LotrExtendedModClient.usersUUID.equals(((ExtendedINPCEntity) event.getEntity()).getUnitInfo().getOwnerUUID())) {
                return;
            }

            Minecraft minecraft = Minecraft.func_71410_x();
            // A client option flag ends the method early, before any matrix or render state is
            // touched.
            if (minecraft.field_71474_y.field_74319_N) {
                return;
            }

            MatrixStack matrixStackIn = event.getMatrixStack();

            // This distance value is what the Forge render-distance check below compares against,
            // so the bar follows the same cutoff as nameplates.
            double d0 = minecraft.func_175598_ae().func_229099_b_(event.getEntity());
            FontRenderer fontrenderer = event.getEntityRenderer().func_76983_a();

            minecraft.func_228019_au_().func_228487_b_();
            matrixStackIn.func_227866_c_().func_227870_a_();

            if (ForgeHooksClient.isNameplateInRenderDistance(event.getEntity(), d0)) {
                // The bar is lifted 1.2 above the value read from the entity, then drawn in that
                // local space.
                float f = event.getEntity().func_213302_cg() + 1.2F;
                // The push here is matched by the pop after drawing, so the translate, rotate and
                // scale below do not leak into later nameplate rendering.
                matrixStackIn.func_227860_a_();
                matrixStackIn.func_227861_a_(0D, (double) f, 0D);
                matrixStackIn.func_227863_a_(minecraft.func_175598_ae().func_229098_b_());
                // Scaling by -0.025 on X and Y flips those axes and shrinks units to text size, so
                // the bar is drawn upright at font scale.
                matrixStackIn.func_227862_a_(-0.025F, -0.025F, 0.025F);
                ExtendedHiredUnitHpBar.draw((LivingEntity) event.getEntity(), 1.0f, matrixStackIn, fontrenderer);
                matrixStackIn.func_227865_b_();
                // Depth testing is switched on after the bar is drawn, so rendering that follows
                // runs with it enabled.
                RenderSystem.enableDepthTest();
            }

        }
    }
    public static void onPreRenderGameOverlay(RenderGameOverlayEvent.Pre event) {
        Minecraft mc = Minecraft.func_71410_x();
        // The world null check keeps the dimension lookup from running when no world is loaded.
        // Only the experience element is cancelled, and only while the config value is false.
        if (mc.field_71441_e != null && LOTRDimensions.isModDimension(mc.field_71441_e) && event.getType() == RenderGameOverlayEvent.ElementType.EXPERIENCE && !ExtendedServerConfig.enableVanillaXp.get()) {
            event.setCanceled(true);
            return;
        }
    }

    public static void onPostRenderGameOverlay(RenderGameOverlayEvent.Post event) {
        Minecraft mc = Minecraft.func_71410_x();

        if (mc.field_71441_e != null && LOTRDimensions.isModDimension(mc.field_71441_e) && event.getType() == RenderGameOverlayEvent.ElementType.BOSSINFO) {
            // Stores the wall-clock time in milliseconds each time the boss bar element finishes
            // drawing inside a mod dimension.
            LotrExtendedModClient.INSTANCE.lastTimeBossBarRendered = System.currentTimeMillis();
        }
    }

    public static void addTooltipsForModifiers(ItemTooltipEvent event){
        ItemStack stack = event.getItemStack();
        // Collects every line that will be inserted directly under the item name, so modifier
        // lines and the poison marker stay together.
        List<ITextComponent> listedStartTooltips = new ArrayList<>();
        if (ExtendedModifierUtils.hasModifiers(stack)){
            List<ExtendedModifier> modifiers = ExtendedModifierUtils.getModifierList(stack);
            // The name is rebuilt only when this stack check fails and at least one modifier
            // exists.
            if (!stack.func_82837_s() && !modifiers.isEmpty()) {
                // prefix the item name with each modifier's name
                ITextComponent baseName = stack.func_77973_b().func_200295_i(stack);
                // Each pass wraps the name built so far, so the last modifier ends up first. For
                // modifiers [A, B] on "Sword", the name becomes "A Sword" and then "B A Sword".
                for(ExtendedModifier enchantment : modifiers){
                    ITextComponent newName =
                            new TranslationTextComponent("enchant.lotrextended." + enchantment.getLocalKey()).
                            func_240702_b_(" ").func_240700_a_(style -> style.func_240722_b_(false)).
                            func_230529_a_(baseName.func_230532_e_().func_240700_a_(style -> style.func_240722_b_(false)));
                    baseName = newName;
                }

                event.getToolTip().set(0, baseName);
            }

            List<ITextComponent> entries = new ArrayList<>();
            for (ExtendedModifier modifier : modifiers){
                // There are three formats. BANE shows the value plus a race name inside the type
                // text; types with a non-empty front value show the value; all others show only
                // the type text. The front value is prefixed only for positive effects, so 0.5
                // with front "+" gives "+0.5 ", while -0.2 gives "-0.2 ".
                if (modifier.getModifierType().equals(ExtendedModifierType.BANE))
                    entries.add(new TranslationTextComponent("enchant.lotrextended." + modifier.getLocalKey()).func_240702_b_(": ").func_230529_a_(
                            new StringTextComponent((modifier.getModifierEffect() > 0.0F ? modifier.getModifierType().getFrontValue() : "") + modifier.getModifierEffect()+" ")).func_230529_a_(
                            new TranslationTextComponent(modifier.getModifierType().getKeyLocal(), new TranslationTextComponent("enchant.lotrextended." + modifier.getLocalKey() + ".race"))).func_240699_a_(TextFormatting.GRAY
                    ));
                else if (!modifier.getModifierType().getFrontValue().isEmpty()) {
                    entries.add(new TranslationTextComponent("enchant.lotrextended." + modifier.getLocalKey()).func_240702_b_(": ").func_230529_a_(
                            new StringTextComponent((modifier.getModifierEffect() > 0.0F ? modifier.getModifierType().getFrontValue() : "") + modifier.getModifierEffect()+" ")).func_230529_a_(
                            new TranslationTextComponent(modifier.getModifierType().getKeyLocal())).func_240699_a_(TextFormatting.GRAY
                    ));
                }
                else
                    entries.add(new TranslationTextComponent("enchant.lotrextended." + modifier.getLocalKey()).func_240702_b_(": ").func_230529_a_(
                            new TranslationTextComponent(modifier.getModifierType().getKeyLocal())).func_240699_a_(TextFormatting.GRAY
                    ));
            }
            listedStartTooltips.addAll(entries);
        }else if (ExtendedModifierScrollItem.hasModifier(stack)){
            // A scroll carries one modifier, formatted like the non-BANE cases above.
            ExtendedModifier modifier  = ExtendedModifierScrollItem.getModifier(stack);
            List<ITextComponent> entries = new ArrayList<>();
            if (modifier.getModifierType().getFrontValue().isEmpty()) {
                entries.add(new TranslationTextComponent("enchant.lotrextended." + modifier.getLocalKey()).func_240702_b_(": ").func_230529_a_(
                        new TranslationTextComponent(modifier.getModifierType().getKeyLocal())).func_240699_a_(TextFormatting.GRAY 
                ));
            }else {
                entries.add(new TranslationTextComponent("enchant.lotrextended." + modifier.getLocalKey()).func_240702_b_(": ").func_230529_a_(
                        new StringTextComponent((modifier.getModifierEffect() > 0.0F ? modifier.getModifierType().getFrontValue() : "") + modifier.getModifierEffect() + " ")).func_230529_a_(
                        new TranslationTextComponent(modifier.getModifierType().getKeyLocal())).func_240699_a_(TextFormatting.GRAY 
                ));
            }
            listedStartTooltips.addAll(entries);
        }

        // The poisoned marker is added after any modifier lines, so it appears last in the
        // inserted block.
        if (ExtendedDaggerItem.isPoisoned(stack)){
            listedStartTooltips.add(new TranslationTextComponent("gui.lotrextended.dagger.poisoned").func_240699_a_(TextFormatting.DARK_GREEN));
        }

        // Inserting at index 1 puts the collected lines right after the name and ahead of the
        // lines already in the tooltip.
        event.getToolTip().addAll(1, listedStartTooltips);

        if (stack.func_77973_b() instanceof BowItem) {
            float drawSpeed = 1.0f;
            float damage = 1.0f;
            if (stack.func_77973_b() instanceof ExtendedBowItem){
                ExtendedBowMaterial material = ((ExtendedBowItem) stack.func_77973_b()).getMaterial();
                // Speed is relative to a 20-tick draw, so a material with 16 draw ticks gives
                // 1.25, shown as "125%". Plain bows stay at 100%.
                drawSpeed = 20.0f/material.getDrawSpeedTicks();
                damage =  material.getAttackDamageBonusScale();
            }
            // 1.0 => unchanged value, not modified by this prop
            if (!ExtendedModifierUtils.getModifierByTypeSafe(stack, ExtendedModifierType.RANGED_SPEED).isUnknown()){
                damage *= ExtendedModifierUtils.getModifierByTypeSafe(stack, ExtendedModifierType.RANGED_SPEED).getModifierEffect();
            }
            event.getToolTip().add(StringTextComponent.field_240750_d_);
            event.getToolTip().add(new TranslationTextComponent("gui.lotrextended.bow.speed", String.format("%.0f%%", drawSpeed*100f)).func_240699_a_(TextFormatting.DARK_GREEN));
            event.getToolTip().add(new TranslationTextComponent("gui.lotrextended.bow.damage", String.format("%.0f%%", damage*100f)).func_240699_a_(TextFormatting.DARK_GREEN));
            // The range line shows the same percentage as the damage line.
            event.getToolTip().add(new TranslationTextComponent("gui.lotrextended.bow.range", String.format("%.0f%%", damage*100f)).func_240699_a_(TextFormatting.DARK_GREEN));
        }

        if (stack.func_77973_b() instanceof CrossbowItem) {
            float drawSpeedPercentage = 1.0f;
            float damage = 1.0f;
            // Reads one enchantment's level from the stack. Each level takes 5 ticks off the draw
            // time in the speed figure below.
            int level = EnchantmentHelper.func_77506_a(Enchantments.field_222193_H, stack);
            if (stack.func_77973_b() instanceof ExtendedCrossbowItem){
                ExtendedCrossbowMaterial material = ((ExtendedCrossbowItem) stack.func_77973_b()).getMaterial();
                // Speed is 25 divided by the reduced draw time, which is held at 1 or more. For 25
                // ticks at level 2, 25/15 shows as "167%"; at level 5 the divisor clamps to 1,
                // giving "2500%".
                drawSpeedPercentage = 25.0f/Math.max(1, material.getDrawSpeedTicks() - 5 * level);
                // For extended crossbows, the damage and range figures start from the material's
                // launch speed factor.
                damage =  material.getLaunchSpeedFactor();
            }else {
                // Plain crossbows are treated as having a 25-tick draw, so level 0 shows 100%.
                drawSpeedPercentage = 25.0f / Math.max(1, (25) - 5 * level);
            }
            if (!ExtendedModifierUtils.getModifierByTypeSafe(stack, ExtendedModifierType.RANGED_SPEED).isUnknown()){
                damage *= ExtendedModifierUtils.getModifierByTypeSafe(stack, ExtendedModifierType.RANGED_SPEED).getModifierEffect();
            }
            event.getToolTip().add(StringTextComponent.field_240750_d_);
            event.getToolTip().add(new TranslationTextComponent("gui.lotrextended.bow.speed", String.format("%.0f%%", drawSpeedPercentage*100f)).func_240699_a_(TextFormatting.DARK_GREEN));
            event.getToolTip().add(new TranslationTextComponent("gui.lotrextended.bow.damage", String.format("%.0f%%", damage*100f)).func_240699_a_(TextFormatting.DARK_GREEN));
            event.getToolTip().add(new TranslationTextComponent("gui.lotrextended.bow.range", String.format("%.0f%%", damage*100f)).func_240699_a_(TextFormatting.DARK_GREEN));
        }

        if (stack.func_77973_b() instanceof HorseArmorItem) {
            event.getToolTip().add(StringTextComponent.field_240750_d_);
            event.getToolTip().add(new TranslationTextComponent("item.lotrextended.modifiers.horse").func_240699_a_(TextFormatting.GRAY));
            // Shows the item's armour value in the standard "+N armour" attribute format, under a
            // heading line.
            event.getToolTip().add(new TranslationTextComponent("attribute.modifier.plus.0", ((HorseArmorItem) stack.func_77973_b()).func_219977_e(), new TranslationTextComponent("attribute.name.generic.armor")).func_240699_a_(TextFormatting.BLUE));
        }
    }

    public static void onPostRenderEntity(RenderLivingEvent.Post<LivingEntity, EntityModel<LivingEntity>> event) {
        // Passes the event to ExtendedExclamationMarkRenderer, which handles post-entity
        // rendering.
        ExtendedExclamationMarkRenderer.onPostRenderEntity(event);
    }
}
