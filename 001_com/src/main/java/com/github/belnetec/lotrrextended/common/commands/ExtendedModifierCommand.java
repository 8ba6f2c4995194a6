/*
 * Adds admin commands that change the extended modifiers on the item in the main hand of the
 * player who runs them. Brigadier sends each subcommand to a static handler. clear removes every
 * modifier, add and remove change one modifier looked up by name in
 * ExtendedModifiers.MODIFIER_MAP, and generate rolls new modifiers using the running entity's
 * random field. Each handler sends a failure message and returns 0 when it rejects a request, and
 * returns 1 once the stack has been changed. The names that add and remove accept are the same map
 * keys that are offered as suggestions.
 */
package com.github.belnetec.lotrrextended.common.commands;

import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifier;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifierType;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifiers;
import com.github.belnetec.lotrrextended.common.utils.ExtendedModifierUtils;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class ExtendedModifierCommand {
    /**
     * Each subcommand tree is built once, and the same builder objects go under lotr_enchant,
     * lotr_modifiers and lotrExtendedModifiers. The three roots therefore behave the same and
     * share the same requires predicate, which is called with 4.
     */
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        LiteralArgumentBuilder<CommandSource> clear = Commands.func_197057_a("clear")
                .executes(context -> ExtendedModifierCommand.clearModifiers(context.getSource()));

        // modifierType is a greedy string, so it takes the rest of the input, spaces included. add
        // and remove differ only in the boolean they pass to modifyModifiers.
        LiteralArgumentBuilder<CommandSource> add = Commands.func_197057_a("add")
                .then(Commands.func_197056_a("modifierType", StringArgumentType.greedyString()).suggests(ENCHANTMENTS)
                        .executes(context -> ExtendedModifierCommand.modifyModifiers(context.getSource(),
                                StringArgumentType.getString(context, "modifierType"), true)));
        LiteralArgumentBuilder<CommandSource> remove = Commands.func_197057_a("remove")
                .then(Commands.func_197056_a("modifierType", StringArgumentType.greedyString()).suggests(ENCHANTMENTS)
                        .executes(context -> ExtendedModifierCommand.modifyModifiers(context.getSource(),
                                StringArgumentType.getString(context, "modifierType"), false)));
        // generate takes zero, one or two booleans, and each one left out becomes false. For
        // example, "generate true" reforges but still allows negatives.
        LiteralArgumentBuilder<CommandSource> generate = Commands.func_197057_a("generate")
                .executes(context -> ExtendedModifierCommand.generateModifiers(context.getSource(), false, false))
                .then(Commands.func_197056_a("reforge", BoolArgumentType.bool())
                        .executes(context -> ExtendedModifierCommand.generateModifiers(context.getSource(),
                                BoolArgumentType.getBool(context, "reforge"), false))
                        .then(Commands.func_197056_a("noNegatives", BoolArgumentType.bool())
                                .executes(context -> ExtendedModifierCommand.generateModifiers(context.getSource(),
                                        BoolArgumentType.getBool(context, "reforge"),
                                        BoolArgumentType.getBool(context, "noNegatives")))));
        dispatcher.register(Commands.func_197057_a("lotr_enchant")
                .requires((ctx) -> ctx.func_197034_c(4)).then(clear)
                .then(add).then(remove).then(generate));
        dispatcher.register(Commands.func_197057_a("lotr_modifiers")
                .requires((ctx) -> ctx.func_197034_c(4)).then(clear)
                .then(add).then(remove).then(generate));
        dispatcher.register(Commands.func_197057_a("lotrExtendedModifiers")
                .requires((ctx) -> ctx.func_197034_c(4)).then(clear)
                .then(add).then(remove).then(generate));
    }

    /**
     * Offers every key of MODIFIER_MAP as a completion, which is the same set modifyModifiers
     * accepts.
     */
    public static final SuggestionProvider<CommandSource> ENCHANTMENTS = (ctx, builder) -> {
        return ISuggestionProvider.func_197005_b(ExtendedModifiers.MODIFIER_MAP.keySet(), builder);
    };


    /**
     * Changes one modifier on the main-hand stack. The checks run in a fixed order: config gate,
     * known name, player source, item compatibility, then the rules for add or for remove. Any
     * check that fails returns 0 before the stack is touched.
     */
    public static int modifyModifiers(CommandSource source, String enchantName, boolean add) {
        // This gate fires only when enableExtendedModifiers is false and removeExtendedModifiers
        // is true. If both are false, the command continues.
        if (!ExtendedServerConfig.enableExtendedModifiers.get() && ExtendedServerConfig.removeExtendedModifiers.get()) {
            source.func_197021_a(new StringTextComponent("Modifiers are disabled"));
            return 0;
        }
        if (!ExtendedModifiers.MODIFIER_MAP.containsKey(enchantName)) {
            source.func_197021_a(new TranslationTextComponent("command.lotrextended.enchant.modifier_invalid",enchantName));
            return 0;
        }
        // A source without an entity, or whose entity is not a player, goes to the only_player
        // error at the end.
        if (source.func_197022_f() != null && source.func_197022_f() instanceof PlayerEntity) {
            ItemStack stack = ((PlayerEntity) source.func_197022_f()).func_184586_b(Hand.MAIN_HAND);
            ExtendedModifier enchant = ExtendedModifiers.MODIFIER_MAP.get(enchantName);
            if (!enchant.canApplyToItem(stack)) {
                ITextComponent newName = new TranslationTextComponent("enchant.lotrextended." + enchant.getLocalKey());
                source.func_197021_a(new TranslationTextComponent("command.lotrextended.enchant.modifier_cant_item",newName));
                return 0;
            }
            if (add) {
                // A modifier that is already on the stack is rejected instead of being added a
                // second time.
                if (ExtendedModifierUtils.getModifierList(stack).contains(enchant)) {
                    source.func_197021_a(new TranslationTextComponent("command.lotrextended.enchant.modifier_duplicate"));
                    return 0;
                }
                // A stack may carry only one BANE-type modifier, so adding a second bane fails
                // even if it is a different modifier.
                if(enchant.getModifierType().equals(ExtendedModifierType.BANE)) {
                    List<ExtendedModifier> enchants = ExtendedModifierUtils.getModifierList(stack);
                    boolean containsBane = enchants.stream().anyMatch(enchantment -> ExtendedModifierType.BANE.equals(enchantment.getModifierType()));
                    if(containsBane){
                        source.func_197021_a(new TranslationTextComponent("command.lotrextended.enchant.only_one_bane"));
                        return 0;
                    }
                }
                // This check on the whole stack runs after the duplicate and bane rules. The stack
                // is changed only if it passes.
                if(!ExtendedModifierType.isItemApplicableWithModifier(stack,enchant.getModifierType())){
                    source.func_197021_a(new TranslationTextComponent("command.lotrextended.enchant.modifier_cant_modifier"));
                    return 0;
                }
                ExtendedModifierUtils.addModifier(stack, enchant);
                ITextComponent newName = new TranslationTextComponent("enchant.lotrextended." + enchant.getLocalKey());
                // The message names the modifier by its translation key and reads the item's name
                // from the stack after the modifier has been added.
                source.func_197030_a(new TranslationTextComponent("command.lotrextended.enchant.modifier_added",newName,stack.func_77973_b().func_200295_i(stack)).func_240699_a_(TextFormatting.GOLD), true);
            } else {
                // Removing a modifier the stack does not carry fails instead of reporting success.
                if (!ExtendedModifierUtils.getModifierList(stack).contains(enchant)) {
                    source.func_197021_a(new TranslationTextComponent("command.lotrextended.enchant.modifier_missing"));
                    return 0;
                }
                ExtendedModifierUtils.removeModifier(stack,enchant);
                ITextComponent removedName = new TranslationTextComponent("enchant.lotrextended." + enchant.getLocalKey());
                source.func_197030_a(new TranslationTextComponent("command.lotrextended.enchant.modifier_removed",removedName,stack.func_77973_b().func_200295_i(stack)).func_240699_a_(TextFormatting.GOLD), true);
            }
            return 1;
        } else {
            source.func_197021_a(new TranslationTextComponent("command.lotrextended.generic_error.only_player"));
            return 0;
        }
    }

    /**
     * Succeeds only when ExtendedModifierUtils.clearModifiers returns true. A stack that reports
     * nothing removed gets the no_present_modifiers failure and 0.
     */
    public static int clearModifiers(CommandSource source) {
        if (source.func_197022_f() != null && source.func_197022_f() instanceof PlayerEntity) {

            ItemStack stack = ((PlayerEntity) source.func_197022_f()).func_184586_b(Hand.MAIN_HAND);
            if (ExtendedModifierUtils.clearModifiers(stack)) {
                source.func_197030_a(new TranslationTextComponent("command.lotrextended.enchant.modifier_removed_all", stack.func_77973_b().func_200295_i(stack)).func_240699_a_(TextFormatting.GOLD), true);
                return 1;
            } else {
                source.func_197021_a(new TranslationTextComponent("command.lotrextended.enchant.no_present_modifiers"));
                return 0;
            }
        } else {
            source.func_197021_a(new TranslationTextComponent("command.lotrextended.generic_error.only_player"));
            return 0;
        }
    }

    /**
     * Here the player check runs before the config gate, unlike in modifyModifiers. A non-player
     * source therefore gets only_player even when modifiers are disabled.
     */
    public static int generateModifiers(CommandSource source,boolean reforge,boolean noNegatives) {
        if (source.func_197022_f() != null && source.func_197022_f() instanceof PlayerEntity) {
            if (!ExtendedServerConfig.enableExtendedModifiers.get() && ExtendedServerConfig.removeExtendedModifiers.get()) {
                source.func_197021_a(new StringTextComponent("Modifiers are disabled"));
                return 0;
            }
            ItemStack stack = ((PlayerEntity) source.func_197022_f()).func_184586_b(Hand.MAIN_HAND);
            // Only stacks for which func_77984_f returns true get modifiers. Any other item gets a
            // plain text failure.
            if (stack.func_77984_f()) {
                // reforge and noNegatives are passed through unchanged, and the random source is
                // the running entity's field_70146_Z.
                ExtendedModifierUtils.generateItemModifiersTagged(source.func_197022_f().field_70146_Z, stack, reforge, noNegatives);
                source.func_197030_a( new TranslationTextComponent("command.lotrextended.enchant.generated"), true);
                return 1;
            } else {
                source.func_197021_a( new StringTextComponent("Item not applicable for Modifiers"));
                return 0;
            }
        } else {
            source.func_197021_a(new TranslationTextComponent("command.lotrextended.generic_error.only_player"));
            return 0;
        }
    }
}
