/*
 * Implements an anvil-style screen that repairs an item from a material, merges a second item or a
 * modifier scroll or book into its modifiers, renames it, tints its name with a gemstone, and
 * separately reforges or engraves it. Any change to the three input slots goes through the
 * container's slot-changed handler into createResult. That method rebuilds the preview in the
 * result slot and the six integer data slots that carry costs and error flags to the client
 * getters. Taking the result runs onTake, which consumes inputs using those values or the
 * lastCost/lastGemColoring snapshot that createResult stores when slot 0 is emptied. reforgeItem
 * and engraveItem change slot 0 in place, pay from slot 2, then rerun createResult.
 */
package com.github.belnetec.lotrrextended.common.inventory.container;

import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.item.ExtendedBrandingIronItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedChiselItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedGemstoneColoringItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedModifierScrollItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedThrowableAxeItem;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifier;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifiers;
import com.github.belnetec.lotrrextended.common.utils.ExtendedModifierUtils;

import io.netty.buffer.Unpooled;

import java.util.List;

import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRItems;
import lotr.common.item.ItemOwnership;
import lotr.common.item.SmokingPipeItem;

import net.minecraft.block.AnvilBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.CraftResultInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.FishingRodItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShearsItem;
import net.minecraft.item.ShieldItem;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.IntReferenceHolder;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.Tags;

import org.apache.commons.lang3.StringUtils;

@Deprecated
public class ExtendedRepairContainerOld extends Container {
    /**
     * Holds only the preview built by createResult from a copy of slot 0, so the inputs are
     * consumed only in onTake.
     */
    protected final CraftResultInventory resultSlots = new CraftResultInventory();
    /**
     * Slot 0 holds the item being worked on. Slot 1 holds a second item of the same kind, a
     * modifier scroll, the true-silver book or a gemstone coloring item. Slot 2 holds the repair
     * material.
     */
    protected final IInventory inputSlots = new Inventory(3) {
        // Every change to an input slot is forwarded to the container's slot-changed handler,
        // which recomputes the result; setting a slot from code, as onTake does, triggers this
        // too.
        @Override
        public void func_70296_d() {
            super.func_70296_d();
            ExtendedRepairContainerOld.this.func_75130_a(this);
        }
    };
    protected final IWorldPosCallable access;
    protected final PlayerEntity player;
    private String itemName;
    /**
     * The six holders are registered as data slots in the constructor so the server's values reach
     * the client getters; cost is the experience price shown for the result.
     */
    private final IntReferenceHolder cost = IntReferenceHolder.func_221492_a();
    private final IntReferenceHolder incompatable = IntReferenceHolder.func_221492_a();
    private final IntReferenceHolder gemprocessing = IntReferenceHolder.func_221492_a();
    /**
     * 0 means no limit problem, 1 that a scroll or book would add a counted modifier beyond three,
     * 2 that it would raise a modifier past its maximum level.
     */
    private final IntReferenceHolder toManyModifiers = IntReferenceHolder.func_221492_a();
    /**
     * Material counts that reforgeItem and engraveItem take from slot 2; a value of zero makes
     * that action refuse to run.
     */
    private final IntReferenceHolder reforgeCost = IntReferenceHolder.func_221492_a();
    private final IntReferenceHolder engraveCost = IntReferenceHolder.func_221492_a();
    /**
     * Copy of cost taken when createResult runs with slot 0 empty, which is how onTake still knows
     * the price after it has cleared slot 0.
     */
    private int lastCost = 0;
    public static final ITextComponent CONTAINER_TITLE = new TranslationTextComponent("container.lotrextended.repair");
    /**
     * Set by createResult when slot 1 holds a gemstone coloring item and no modifier item; read by
     * the result slot's pickup check and by onTake.
     */
    private boolean isGemColoring = false;
    private boolean lastGemColoring = false;
    /**
     * Set when the result's name differs from slot 0's; it is reset only at the start of a
     * recompute with slot 0 filled.
     */
    private boolean isRenaming = false;

    public ExtendedRepairContainerOld(int pContainerId, PlayerInventory pPlayerInventory) {
        // With the null position callback, stillValid falls back to true and the world actions
        // passed to it run nothing.
        this(pContainerId, pPlayerInventory, IWorldPosCallable.field_221489_a, new PacketBuffer(Unpooled.buffer()));
    }

    public ExtendedRepairContainerOld(int pContainerId, PlayerInventory pPlayerInventory, PacketBuffer extraData) {
        this(pContainerId, pPlayerInventory, IWorldPosCallable.field_221489_a, extraData);

    }

    public ExtendedRepairContainerOld(int pContainerId, PlayerInventory pPlayerInventory, IWorldPosCallable pAccess) {
        // With a real position callback, the anvil check, the return of items on close and the
        // sound and damage step all reach the world.
        this(pContainerId, pPlayerInventory, pAccess, new PacketBuffer(Unpooled.buffer()));
    }

    public ExtendedRepairContainerOld(int pContainerId, PlayerInventory pPlayerInventory, IWorldPosCallable pAccess, PacketBuffer extraData) {
        super(null, pContainerId);
        this.access = pAccess;
        this.player = pPlayerInventory.field_70458_d;
        // Data slots are matched by registration order, so this order must be the same on both
        // sides; it is, because every constructor ends in this one.
        this.func_216958_a(this.cost);
        this.func_216958_a(this.incompatable);
        this.func_216958_a(this.gemprocessing);
        this.func_216958_a(this.toManyModifiers);
        this.func_216958_a(this.reforgeCost);
        this.func_216958_a(this.engraveCost);
        this.field_75151_b.clear();
        // The input slots get container indices 0 to 2 and the result slot gets index 3;
        // quickMoveStack and setItemName rely on these indices.
        this.func_75146_a(new Slot(this.inputSlots, 0, 27, 58));
        this.func_75146_a(new Slot(this.inputSlots, 1, 76, 47));
        this.func_75146_a(new Slot(this.inputSlots, 2, 76, 70));
        this.func_75146_a(new Slot(this.resultSlots, 3, 134, 58) {

            // Nothing can be placed into the result slot by hand.
            public boolean func_75214_a(ItemStack pStack) {
                return false;
            }

            // Pickup is allowed in three cases: slot 2 is a valid material for slot 0 and holds at
            // least cost items; a free gem coloring with a gem in slot 1; or a free rename.
            public boolean func_82869_a(PlayerEntity pPlayer){

                if ( isValidRepairMaterial(ExtendedRepairContainerOld.this.inputSlots.func_70301_a(0),ExtendedRepairContainerOld.this.inputSlots.func_70301_a(2)) && ExtendedRepairContainerOld.this.cost.func_221495_b() > 0 && ExtendedRepairContainerOld.this.inputSlots.func_70301_a(2).func_190916_E() >= ExtendedRepairContainerOld.this.cost.func_221495_b()){
                    return true;
                }
                else if(ExtendedRepairContainerOld.this.cost.func_221495_b() == 0 && isGemColoring &&  ExtendedRepairContainerOld.this.inputSlots.func_70301_a(1).func_190916_E() >= 1){
                    return true;
                }
                else if(ExtendedRepairContainerOld.this.cost.func_221495_b() == 0 && isRenaming ) {
                    return true;
                }

                return false;
            }

            // Consumes the inputs before the stack is handed to the player.
            public ItemStack func_190901_a(PlayerEntity pPlayer, ItemStack pStack) {
                ExtendedRepairContainerOld.this.onTake(pPlayer, pStack);
                return super.func_190901_a(pPlayer, pStack);
            }
        });

        // The player's main inventory (inventory indices 9 to 35) becomes container indices 4 to
        // 30 and the hotbar (inventory 0 to 8) becomes 31 to 39. This gives the 4 to 40 range that
        // quickMoveStack uses.
        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 9; ++j) {
                this.func_75146_a(new Slot(pPlayerInventory, j + i * 9 + 9, 8 + j * 18, 116 + i * 18));
            }
        }

        for(int k = 0; k < 9; ++k) {
            this.func_75146_a(new Slot(pPlayerInventory, k, 8 + k * 18, 174));
        }

    }


    protected ItemStack onTake(PlayerEntity pPlayer, ItemStack pInputItem) {
        // Clearing slot 0 first reruns createResult through the change hook, which zeroes cost but
        // copies it into lastCost. The checks below therefore fall back to lastCost and
        // lastGemColoring.
        this.inputSlots.func_70299_a(0, ItemStack.field_190927_a);
        // on take from result slot
        if (this.cost.func_221495_b() > 0 || this.lastCost > 0){
            //slot 2 supplied the item to make repair
            ItemStack resourceSlot = this.inputSlots.func_70301_a(2);
            // Takes the price from slot 2 and clears the slot when it holds no more than that. For
            // example, cost 3 with 5 items leaves 2, and cost 3 with 3 items empties the slot.
            if (!resourceSlot.func_190926_b() && resourceSlot.func_190916_E() > ((this.cost.func_221495_b() > 0) ? this.cost.func_221495_b() : this.lastCost)) {
                resourceSlot.func_190918_g(((this.cost.func_221495_b() > 0) ? this.cost.func_221495_b() : this.lastCost));
                this.inputSlots.func_70299_a(2, resourceSlot);
            } else {
                this.inputSlots.func_70299_a(2, ItemStack.field_190927_a);
            }

            //slot 1  gem or book
            ItemStack combinerSlot = this.inputSlots.func_70301_a(1);
            if (!combinerSlot.func_190926_b() && combinerSlot.func_190916_E() > 1) {
                combinerSlot.func_190918_g(1);
                this.inputSlots.func_70299_a(1, combinerSlot);
            } else {
                this.inputSlots.func_70299_a(1, ItemStack.field_190927_a);
            }
        }
        else if(this.isGemColoring || this.lastGemColoring){// result when only gemstone coloring
            ItemStack combinerSlot = this.inputSlots.func_70301_a(1);
            if (!combinerSlot.func_190926_b() && combinerSlot.func_190916_E() > 1) {
                combinerSlot.func_190918_g(1);
                this.inputSlots.func_70299_a(1, combinerSlot);
            } else {
                this.inputSlots.func_70299_a(1, ItemStack.field_190927_a);
            }
        }
        // All pricing state is zeroed so an old value cannot charge the next result.
        this.lastCost = 0;
        this.lastGemColoring = false;
        this.cost.func_221494_a(0);
        this.gemprocessing.func_221494_a(0);
        this.incompatable.func_221494_a(0);
        this.toManyModifiers.func_221494_a(0);
        this.reforgeCost.func_221494_a(0);
        this.engraveCost.func_221494_a(0);

        // Runs after every take, with its small chance of damaging the anvil.
        this.hurtOrDamageAnvilSound();
        return pInputItem;
    }

    /**
     * Only changes to the input inventory trigger a recompute; changes to the result inventory do
     * not.
     */
    public void func_75130_a(IInventory pInventory) {
        super.func_75130_a(pInventory);
        if (pInventory == this.inputSlots) {
            this.createResult();
        }

    }

    /**
     * On close, the input items are handed back to the player through the world callback; the
     * result preview is not among them.
     */
    public void func_75134_a(PlayerEntity pPlayer) {
        super.func_75134_a(pPlayer);
        this.access.func_221486_a((world, pos) -> {
            this.func_193327_a(pPlayer, world, this.inputSlots);
        });
    }

    public boolean func_75145_c(PlayerEntity pPlayer) {

        // The screen stays valid only while the block at the position is still in the anvil tag
        // and the player is within 8 blocks (squared distance 64) of its center; with no position
        // it defaults to true.
        return this.access.func_221485_a((world, pos) -> {
            return !world.func_180495_p(pos).func_235714_a_(BlockTags.field_200572_k) ? false : pPlayer.func_70092_e((double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o() + 0.5D, (double) pos.func_177952_p() + 0.5D) <= 64.0D;
        }, true);
    }

    /**
     * Recomputes the preview and every synced cost and flag from the three input slots. With slot
     * 0 empty it only stores the snapshot. Otherwise it takes one of three branches for slot 1
     * (merge or modifier item, gem coloring, or empty meaning repair from material), then applies
     * renaming, coloring and the final cost rules. Error cases clear the result, set one flag and
     * return early.
     */
    public void createResult() {
        ItemStack inputItem = this.inputSlots.func_70301_a(0);
        this.gemprocessing.func_221494_a(0);
        this.incompatable.func_221494_a(0);
        this.toManyModifiers.func_221494_a(0);
        this.engraveCost.func_221494_a(0);
        this.reforgeCost.func_221494_a(0);

        int baseCost = 0;
        int renameCost = 0;
        this.lastGemColoring = false;
        this.lastCost = 0;
        // Slot 0 is also emptied during onTake, so the current cost and gem state are saved before
        // cost is zeroed.
        if (inputItem.func_190926_b()) {
            this.resultSlots.func_70299_a(0, ItemStack.field_190927_a);
            if(this.cost.func_221495_b() > 0){
                this.lastCost = this.cost.func_221495_b();
            }
            this.lastGemColoring = this.isGemColoring;
            this.cost.func_221494_a(0);
        }else {

            // All work happens on this copy, so slot 0 stays untouched until the result is taken.
            ItemStack resultItem = inputItem.func_77946_l();
            ItemStack mergableItem = this.inputSlots.func_70301_a(1);
            ItemStack resourceItem = this.inputSlots.func_70301_a(2);


            // Modifiers of slot 0; the merge path edits this list, and it is written onto the
            // result at the end.
            List<ExtendedModifier> inputModifiers = ExtendedModifierUtils.getModifierList(resultItem);
            // Starts from the stored prior-work penalty of slot 0 and of slot 1; every final cost
            // includes it.
            baseCost = inputItem.func_82838_A() + (mergableItem.func_190926_b() ? 0 : mergableItem.func_82838_A());
            int repairCost = 0;

            this.cost.func_221494_a(0);//new 0 cost
            // Both flags are worked out again from scratch on each recompute with slot 0 filled.
            this.isGemColoring = false;
            this.isRenaming = false;
            boolean hasModifierItem = false;
            // create base item / incompatable items / gem colors / maxmodifiers
            // attempt to add resource item or imbue


            //if slot 1 holds an item
            if(!mergableItem.func_190926_b()) {

                // True for a scroll carrying a known modifier or for the true-silver book. Gem
                // coloring applies only when slot 1 holds a gem item and is not such a modifier
                // item.
                hasModifierItem = (mergableItem.func_77973_b() == (ExtendedItems.MODIFIER_SCROLL.get()) && !ExtendedModifierScrollItem.getModifier(mergableItem).isUnknown()) || (mergableItem.func_77973_b() == (LOTRItems.BOOK_OF_TRUE_SILVER.get()));
                //set is gemColoring if gem
                if (hasModifierItem || !(mergableItem.func_77973_b() instanceof ExtendedGemstoneColoringItem)) {
                    //check if items are same type if not stop processing

                    //if trying to combine with itself or if scroll
                    if (hasModifierItem || (resultItem.func_77973_b() == mergableItem.func_77973_b() && resultItem.func_77984_f())) {
                        // if item is damagable and this is not a modifier item
                        if (resultItem.func_77984_f() && !hasModifierItem) {
                            // Adds the remaining durability of both items plus 12 percent of the
                            // maximum. For example, with max 100, slot 0 damage 60 (40 left) and
                            // slot 1 damage 50 (50 left), the bonus is 50 + 12 = 62 and the total
                            // is 102. The new damage is 100 − 102 = −2, clamped to 0, so damage
                            // goes from 60 to 0 and repairCost gains 2.
                            int durabilityLeftBase = inputItem.func_77958_k() - inputItem.func_77952_i();
                            int durabilityLeftMaterial = mergableItem.func_77958_k() - mergableItem.func_77952_i();
                            int bonusDurability = durabilityLeftMaterial + resultItem.func_77958_k() * 12 / 100;
                            int combinedDurability = durabilityLeftBase + bonusDurability;
                            int newDurability = resultItem.func_77958_k() - combinedDurability;

                            //if over repaired reset to max durability
                            if (newDurability < 0) {
                                newDurability = 0;
                            }

                            //add to repair cost if durability changed
                            if (newDurability < resultItem.func_77952_i()) {
                                resultItem.func_196085_b(newDurability);
                                repairCost += 2;
                            }
                        }

                        List<ExtendedModifier> mergableModifiers = ExtendedModifierUtils.getModifierList(mergableItem);

                        // if input is modifier item add it to mergables
                        if (hasModifierItem) {
                            // The book always adds the TRUE modifier; a scroll adds the one it
                            // carries.
                            if (mergableItem.func_77973_b() == (LOTRItems.BOOK_OF_TRUE_SILVER.get())) {
                                mergableModifiers.add(ExtendedModifiers.TRUE);//true modifier
                            } else {
                                mergableModifiers.add(ExtendedModifierScrollItem.getModifier(mergableItem));
                            }
                        }


                        // merge the modifiers of slot 1 into the modifiers of the input item
                        boolean hasInCompatibleModifier = false;

                            // Counts only modifiers whose rarity counts toward the three-modifier
                            // limit; newModifierCount adds those gained in this merge so the limit
                            // covers both.
                            int currentModifierCount = (int) inputModifiers.stream().filter(m -> m.getRarity().countsTowardsLimit()).count();
                            int newModifierCount = 0;
                            for (ExtendedModifier mergingModifier : mergableModifiers) {

                                //find any modifiers of the same type the item already has
                                ExtendedModifier existingModifier = inputModifiers.stream().filter(m -> m.getModifierType() == mergingModifier.getModifierType()).findFirst().orElse(ExtendedModifiers.UNKNOWN);
                                int outputSlotLevel = 0;

                                //if a modifier exists of the input item
                                if (!existingModifier.isUnknown()) {
                                    // Equal levels raise the level by one, otherwise the higher
                                    // level wins: 2 and 2 give 3, and 1 and 3 give 3.
                                    int slot0Level = existingModifier.getModifierTeir();
                                    int slot1Level = mergingModifier.getModifierTeir();

                                    //if its a modifier item that was used trying to reduce the level of a modifier
                                    if (slot1Level < slot0Level && hasModifierItem) {
                                        // A scroll or book may not lower an existing level; trying
                                        // to do so marks the whole operation as incompatible
                                        // instead of keeping the higher level.
                                        hasInCompatibleModifier = true;
                                        continue;
                                    }


                                    //set level of result
                                    outputSlotLevel = (slot0Level == slot1Level) ? slot1Level + 1 : Math.max(slot1Level, slot0Level);
                                } else {//else the input item did not have this modifier dont handle levels
                                    outputSlotLevel = mergingModifier.getModifierTeir();
                                }

                                //check if base item can support this modifier
                                if (!mergingModifier.canApplyToItem(inputItem)) {
                                    // A modifier the item cannot carry is skipped quietly when two
                                    // items are merged, but fails the whole operation when it came
                                    // from a scroll or book.
                                    if (hasModifierItem) {
                                        hasInCompatibleModifier = true;
                                    }
                                    continue;
                                }
                                //check if result has a incompatble modifier
                                for (ExtendedModifier existing : inputModifiers) {
                                    // Any clash with a modifier already present sets the flag.
                                    // That skips this modifier and every later one, and the result
                                    // is rejected once the loop ends.
                                    if (!mergingModifier.isCompatableModifier(existing.getModifierType())) {
                                        hasInCompatibleModifier = true;
                                    }
                                }


                                if (hasInCompatibleModifier)
                                    continue;
                                boolean maxedLevelForBook = false;
                                // Past the maximum level, a merge of two items drops this
                                // modifier, while a scroll or book aborts below with
                                // toManyModifiers 2.
                                if (outputSlotLevel > mergingModifier.getMaxLevel()) {
                                    if (!hasModifierItem) {
                                        continue;//if not a scroll item keep level capped
                                    } else {
                                        maxedLevelForBook = true;//its is a scroll item so kill repair
                                    }
                                }


                                //check if max item count has been reached
                                boolean maximumModifiersReached = false;
                                // The limit applies only to a new counted modifier; upgrading one
                                // the item already has is allowed. For example, two existing
                                // modifiers plus one added earlier in this loop make 3, so a
                                // fourth new one is refused.
                                if (mergingModifier.getRarity().countsTowardsLimit() && (currentModifierCount + newModifierCount) >= 3 && existingModifier.isUnknown()) {
                                    maximumModifiersReached = true;
                                }
                                if (maximumModifiersReached) {
                                    // A scroll or book aborts with flag 1; merging two items just
                                    // leaves this modifier off.
                                    if (hasModifierItem) {
                                        this.cost.func_221494_a(0);
                                        this.gemprocessing.func_221494_a(0);
                                        this.incompatable.func_221494_a(0);
                                        this.toManyModifiers.func_221494_a(1);
                                        this.resultSlots.func_70299_a(0, ItemStack.field_190927_a);
                                        this.func_75142_b();
                                        return;
                                    } else {
                                        continue;
                                    }
                                }
                                if (maxedLevelForBook) {
                                    this.cost.func_221494_a(0);
                                    this.gemprocessing.func_221494_a(0);
                                    this.incompatable.func_221494_a(0);
                                    this.toManyModifiers.func_221494_a(2);
                                    this.resultSlots.func_70299_a(0, ItemStack.field_190927_a);
                                    this.func_75142_b();
                                    return;
                                }

                                //remove old modifier if it exists
                                inputModifiers.removeIf(m -> m.getModifierType() == mergingModifier.getModifierType());

                                //add new modifier
                                List<ExtendedModifier> list = (ExtendedModifiers.MODIFIERS_BY_TYPE.get(mergingModifier.getModifierType()));
                                // The local copy lets the lambda use a final value. The old entry
                                // of this type is replaced by the modifier of the same type at the
                                // computed level, and a level with no match yields UNKNOWN.
                                int outoutLevel = outputSlotLevel;
                                ExtendedModifier result = list.stream().filter(m -> m.getModifierTeir() == outoutLevel).findFirst().orElse(ExtendedModifiers.UNKNOWN);
                                inputModifiers.add(result);

                                int rarityCost = 0;

                                // Price per level by rarity: BASIC 1, SKILLFUL 2, APPLIED 4, any
                                // other 100.
                                switch (mergingModifier.getRarity()) {
                                    case BASIC: {
                                        rarityCost = 1;
                                        break;
                                    }

                                    case SKILLFUL: {
                                        rarityCost = 2;
                                        break;
                                    }

                                    case APPLIED: {
                                        rarityCost = 4;
                                        break;
                                    }

                                    default:
                                        rarityCost = 100;
                                }

                                //traits only cost are half as expensive from books
                                if (hasModifierItem) {
                                    // Halved with a floor of 1: SKILLFUL 2 becomes 1 and BASIC
                                    // stays 1, so a level-3 SKILLFUL scroll adds 3.
                                    rarityCost = Math.max(1, (rarityCost / 2));
                                }
                                repairCost += rarityCost * outputSlotLevel;
                                //repair cost set to exp price if stack is > 1 resource items are always prepaid
                                if (inputItem.func_190916_E() > 1) {
                                    // A stack of more than one item in slot 0 fixes repairCost at
                                    // 40, which the later limit withholds from non-creative
                                    // players.
                                    repairCost = 40;
                                }

                                if (mergingModifier.getRarity().countsTowardsLimit() && existingModifier.isUnknown()) {
                                    newModifierCount += 1;
                                }
                            }
                            // Any incompatibility found in the loop discards the whole merge and
                            // shows only the incompatible flag.
                            if (hasInCompatibleModifier) {
                                this.cost.func_221494_a(0);
                                this.gemprocessing.func_221494_a(0);
                                this.incompatable.func_221494_a(1);
                                this.toManyModifiers.func_221494_a(0);
                                this.resultSlots.func_70299_a(0, ItemStack.field_190927_a);
                                this.func_75142_b();
                                return;
                            }

                        }//combine with self or scroll
                        else { //incompatable item can't combine
                            // Reached when slot 1 holds a different item, or a non-damageable one,
                            // and is not a modifier item, so nothing can be made.
                            this.resultSlots.func_70299_a(0, ItemStack.field_190927_a);
                            this.cost.func_221494_a(0);
                            this.gemprocessing.func_221494_a(0);
                            this.incompatable.func_221494_a(0);
                            this.toManyModifiers.func_221494_a(0);
                            this.func_75142_b();
                            return;
                        }
                }else{//is gemstone coloring
                    this.isGemColoring = true;
                }
            }else{
                //slot 1 is empty do repair from material

                if ( resultItem.func_77984_f() && isValidRepairMaterial(inputItem, resourceItem) ) {
                    //engraving is free if the player already owns the item
                    String ownerName = ItemOwnership.getCurrentOwner(inputItem) != null ? ItemOwnership.getCurrentOwner(inputItem).getString() : null;
                    // Engraving costs 0 when the stored owner name matches the player's display
                    // name, which also makes engraveItem refuse; otherwise it costs 2 items.
                    if(ownerName != null && (this.player).func_145748_c_().getString().equals(ownerName)){
                        this.engraveCost.func_221494_a(0);
                    } else {
                        this.engraveCost.func_221494_a(2);
                    }
                    // Reforging costs 2 material items, or 3 for armour, before the loop below
                    // adds to it.
                    this.reforgeCost.func_221494_a(2);

                    if(inputItem.func_77973_b() instanceof ArmorItem){
                        this.reforgeCost.func_221494_a(3);
                    }

                    //step 1 repair item
                    int repairAmount = Math.min(resultItem.func_77952_i(), resultItem.func_77958_k() / 4);

                    int newRepairAmount;

                    // Each unit from slot 2 repairs up to a quarter of max durability; repairCost
                    // counts the units used, and reforgeCost gains the running count each pass.
                    // For example, max 100, damage 70 and 5 units give damage 45, 20 and 0 over
                    // three passes, so repairCost is 3 and reforgeCost is 2 + 0 + 1 + 2 = 5.
                    for (newRepairAmount = repairAmount; newRepairAmount > 0 && repairCost < resourceItem.func_190916_E(); ++repairCost) {
                        int newDamage = resultItem.func_77952_i() - newRepairAmount;
                        resultItem.func_196085_b(newDamage);
                        newRepairAmount = Math.min(resultItem.func_77952_i(), resultItem.func_77958_k() / 4);
                        this.reforgeCost.func_221494_a(this.reforgeCost.func_221495_b() + repairCost);

                    }


                }


            }

            // A blank requested name removes an existing custom name, and a different non-blank
            // name replaces it; either costs 1. itemName is null until setItemName is called, and
            // isBlank treats null as blank.
            if (StringUtils.isBlank(this.itemName)) {
                if (inputItem.func_82837_s()) {
                    renameCost = 1;
                    resultItem.func_135074_t();
                    this.isRenaming = true;
                }
            } else if (!this.itemName.equals(inputItem.func_200301_q().getString())) {
                renameCost = 1;
                resultItem.func_200302_a(new StringTextComponent(this.itemName));
                this.isRenaming = true;
            }


            // If the name already has this gem's color, the gem flag is set and the result is
            // cleared.
            if (this.isGemColoring) {
                if(!canApplyColor(resultItem,((ExtendedGemstoneColoringItem) mergableItem.func_77973_b()).getExtendedGemstoneColor())){
                    this.isGemColoring = false;
                    this.cost.func_221494_a(0);
                    this.gemprocessing.func_221494_a(1);
                    this.incompatable.func_221494_a(0);
                    this.toManyModifiers.func_221494_a(0);
                    this.resultSlots.func_70299_a(0, ItemStack.field_190927_a);
                    return;
                }

                applyColor(resultItem, ((ExtendedGemstoneColoringItem) mergableItem.func_77973_b()).getExtendedGemstoneColor());
            }


            // For example, base 2, repair 3 and rename 1 give a cost of 6.
            this.cost.func_221494_a(baseCost + repairCost + renameCost);
            // With no repair, rename or gem coloring there is nothing to take.
            if (repairCost <= 0 && renameCost == 0 && !this.isGemColoring) {
                resultItem = ItemStack.field_190927_a;
            }

            // A pure rename is capped at 39 so it never reaches the 40 limit below.
            if (repairCost == 0 && this.isRenaming && this.cost.func_221495_b() >= 40) {
                this.cost.func_221494_a(39);
            }
            //if cost is 40 dont execute anything
            if (this.cost.func_221495_b() >= 40 && !this.player.field_71075_bZ.field_75098_d && !this.isGemColoring) {
                resultItem = ItemStack.field_190927_a;
            }

            // Gem coloring is free unless the name also changes.
            if(this.isGemColoring){
                if(this.isRenaming) {

                }else{
                    this.cost.func_221494_a(0);
                }
            }

            // A rename with no repair keeps its price only for the equipment types in
            // shouldHardcodedForceRenameCosts; for other items it becomes free.
            if(repairCost == 0 ){
                if(this.isRenaming){
                    if((shouldHardcodedForceRenameCosts(resultItem.func_77973_b()))){

                    }else {
                        this.cost.func_221494_a(0);
                    }
                }
            }


            if (!resultItem.func_190926_b()) {
                // The result's stored penalty becomes the higher of the two inputs' penalties,
                // plus 2 when any repair or modifier cost was charged. Because baseCost reads this
                // penalty, each further use costs more.
                int newRepairCost = resultItem.func_82838_A();
                if (!mergableItem.func_190926_b() && newRepairCost < mergableItem.func_82838_A()) {
                    newRepairCost = mergableItem.func_82838_A();
                }

                if (repairCost > 0) {
                    newRepairCost += 2;
                }

                resultItem.func_82841_c(newRepairCost);


                // Writes the merged modifier list onto the result; when slot 1 is empty this is
                // the item's own list unchanged.
                ExtendedModifierUtils.setModifiers(resultItem,inputModifiers);
            }

            this.resultSlots.func_70299_a(0, resultItem);
            this.func_75142_b();
        }


    }

    /**
     * Resets slot 0 in place to full durability, freshly generated modifiers and a zero penalty,
     * paid with reforgeCost items from slot 2. Does nothing unless reforgeCost is positive and
     * slot 2 holds a valid material in a large enough count.
     */
    public void reforgeItem() {
        ItemStack inputItem = this.inputSlots.func_70301_a(0);
        int reforgeCostCopy = this.reforgeCost.func_221495_b();
        if (!inputItem.func_190926_b() && reforgeCostCopy > 0) {
            ItemStack resourceItem = this.inputSlots.func_70301_a(2);
            if (isValidRepairMaterial(inputItem, resourceItem) && resourceItem.func_190916_E() >= reforgeCostCopy) {

                if (inputItem.func_77984_f()) {
                    inputItem.func_196085_b(0);
                }

                ExtendedModifierUtils.generateItemModifiersTagged(this.player.field_70146_Z, inputItem,true,true);

                this.hurtOrDamageAnvilSound();
                if (resourceItem.func_190916_E() > reforgeCostCopy) {
                    resourceItem.func_190918_g(reforgeCostCopy);
                    this.inputSlots.func_70299_a(2, resourceItem);
                } else {
                    this.inputSlots.func_70299_a(2, ItemStack.field_190927_a);
                }

                inputItem.func_82841_c(0);

                this.inputSlots.func_70299_a(0, inputItem);

                this.reforgeCost.func_221494_a(0);

                this.func_75142_b();

                // Recomputes so the preview and the new reforge and engrave costs match the
                // changed item.
                this.createResult();

                if (this.player instanceof ServerPlayerEntity){
                    // The advancement trigger runs only for a server-side player.
                    ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.trigger((ServerPlayerEntity) this.player,"reforged");
                }
            }


        }

    }

    /**
     * Records the player's display name as the owner of slot 0, paid with engraveCost items from
     * slot 2, under the same guards as reforgeItem.
     */
    public void engraveItem() {
        ItemStack inputItem = this.inputSlots.func_70301_a(0);
        int engraveCostCopy = this.engraveCost.func_221495_b();
        if (!inputItem.func_190926_b() && engraveCostCopy > 0) {
            ItemStack resourceItem = this.inputSlots.func_70301_a(2);
            if (isValidRepairMaterial(inputItem, resourceItem) && resourceItem.func_190916_E() >= engraveCostCopy) {

                ItemOwnership.setCurrentOwner(inputItem,this.player.func_145748_c_());

                this.hurtOrDamageAnvilSound();
                if (resourceItem.func_190916_E() > engraveCostCopy) {
                    resourceItem.func_190918_g(engraveCostCopy);
                    this.inputSlots.func_70299_a(2, resourceItem);
                } else {
                    this.inputSlots.func_70299_a(2, ItemStack.field_190927_a);
                }

                this.inputSlots.func_70299_a(0, inputItem);

                this.engraveCost.func_221494_a(0);

                this.func_75142_b();

                this.createResult();

                if (this.player instanceof ServerPlayerEntity){
                    ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.trigger((ServerPlayerEntity) this.player,"engraved");
                }
            }


        }

    }

    /**
     * Shift-click: the result goes to the player inventory (indices 4 to 39, filled from the end),
     * player slots go to inputs 0 to 2, and inputs go back to the player. Returns empty when
     * nothing moved, which ends the caller's repeat.
     */
    public ItemStack func_82846_b(PlayerEntity pPlayer, int pIndex) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(pIndex);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();
            if (pIndex == 3) {
                if (!this.func_75135_a(itemstack1, 4, 40, true)) {
                    return ItemStack.field_190927_a;
                }

                // Lets the slot react to the moved amount as a crafting take.
                slot.func_75220_a(itemstack1, itemstack);
            } else if (pIndex != 0 && pIndex != 1 && pIndex != 2) {
                if (pIndex >= 4 && pIndex < 40) {
                    int i = this.shouldQuickMoveToAdditionalSlot(itemstack) ? 1 : 0;
                    if (!this.func_75135_a(itemstack1, 0, 3, false)) {
                        return ItemStack.field_190927_a;
                    }
                }
            } else if (!this.func_75135_a(itemstack1, 4, 40, false)) {
                return ItemStack.field_190927_a;
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            // Runs the slot's take handling, so shift-clicking the result also runs onTake and
            // pays for the inputs.
            slot.func_190901_a(pPlayer, itemstack1);
        }

        return itemstack;
    }

    protected boolean shouldQuickMoveToAdditionalSlot(ItemStack pStack) {
        return false;
    }

    /**
     * Stores the requested name for createResult, renames any stack already in the result slot at
     * once, then recomputes.
     */
    public void setItemName(String pNewName) {
        this.itemName = pNewName;
        if (this.func_75139_a(3).func_75216_d()) {
            ItemStack itemstack = this.func_75139_a(3).func_75211_c();
            if (StringUtils.isBlank(pNewName)) {
                itemstack.func_135074_t();
            } else {
                itemstack.func_200302_a(new StringTextComponent(this.itemName));
            }
        }

        this.createResult();
    }


    /**
     * Keeps the current display text and applies the gem's formatting color to its style.
     */
    public void applyColor(ItemStack stack, TextFormatting gemColor){
        IFormattableTextComponent newName = stack.func_200301_q().func_230532_e_();
        stack.func_200302_a(newName.func_240699_a_(gemColor));
    }

    /**
     * An item without a custom name can always be tinted; a named one only if its style color
     * differs from the gem's, so the same gem cannot be applied twice.
     */
    public boolean canApplyColor(ItemStack stack, TextFormatting gemColor){
        if(!stack.func_82837_s()){
            return true;
        }
        ITextComponent name = stack.func_200301_q();
        if(name.func_150256_b().func_240711_a_() == Color.func_240744_a_(gemColor)){
            return false;
        }
        return true;

    }


    /**
     * Client-side readers of the synced data slots, used by the screen.
     */
    @OnlyIn(Dist.CLIENT)
    public int getCost() {
        return this.cost.func_221495_b();
    }

    /**
     * True when the gem's color is already on the name.
     */
    @OnlyIn(Dist.CLIENT)
    public boolean getGemIncompatable() {
        return this.gemprocessing.func_221495_b() == 1;
    }

    /**
     * 0 means no problem, 1 too many counted modifiers, 2 a level above the maximum, as set in
     * createResult.
     */
    @OnlyIn(Dist.CLIENT)
    public int getToManyModifiers() {
        return this.toManyModifiers.func_221495_b();
    }


    @OnlyIn(Dist.CLIENT)
    public boolean getIncompatable() {
        return this.incompatable.func_221495_b() == 1;
    }

    @OnlyIn(Dist.CLIENT)
    public int getReforgeCost() {
        return this.reforgeCost.func_221495_b();
    }

    @OnlyIn(Dist.CLIENT)
    public int getEngraveCost() {
        return this.engraveCost.func_221495_b();
    }


    /**
     * Called after each take, reforge and engrave. Outside creative mode, with the block still an
     * anvil, a 0.0075 chance degrades it one step. When no further step exists, the block is
     * removed and a different level event fires than in the normal case.
     */
    public void hurtOrDamageAnvilSound() {
        this.access.func_221486_a((world, pos) -> {
            BlockState blockstate = world.func_180495_p(pos);
            if (!this.player.field_71075_bZ.field_75098_d && blockstate.func_235714_a_(BlockTags.field_200572_k) && this.player.func_70681_au().nextFloat() < 0.0075F) {
                BlockState blockstate1 = AnvilBlock.func_196433_f(blockstate);
                if (blockstate1 == null) {
                    world.func_217377_a(pos, false);
                    world.func_217379_c(1029, pos, 0);
                } else {
                    world.func_180501_a(pos, blockstate1, 2);
                    world.func_217379_c(1030, pos, 0);
                }
            } else {
                world.func_217379_c(1030, pos, 0);
            }

        });
    }

    /**
     * Tries the item's own repair-material check first. Only if that fails does it accept
     * fallbacks: string for bows and fishing rods, the iron-ingot tag for shears and crossbows,
     * and the leather tag for smoking pipes.
     */
    public static boolean isValidRepairMaterial(ItemStack inputItem,ItemStack repairMaterial){
        boolean regularRapair = inputItem.func_77973_b().func_82789_a(inputItem, repairMaterial);
        if(!regularRapair){
            if(inputItem.func_77973_b() instanceof BowItem){
                return repairMaterial.func_77973_b() == Items.field_151007_F;//string
            }
            else if(inputItem.func_77973_b() instanceof FishingRodItem){
                return repairMaterial.func_77973_b() == Items.field_151007_F;//string
            }
            else if(inputItem.func_77973_b() instanceof ShearsItem){
                return Tags.Items.INGOTS_IRON.func_230235_a_(repairMaterial.func_77973_b());
            }
            else if(inputItem.func_77973_b() instanceof SmokingPipeItem){
                return Tags.Items.LEATHER.func_230235_a_(repairMaterial.func_77973_b());
            }
            else if(inputItem.func_77973_b() instanceof CrossbowItem){
                return Tags.Items.INGOTS_IRON.func_230235_a_(repairMaterial.func_77973_b());
            }

        }
        return regularRapair;
    }
    //force weapons, tools and armour to display the cost of rename
    public static boolean shouldHardcodedForceRenameCosts(Item item){
        // Consulted only when a rename has no repair cost; items outside these types are renamed
        // for free.
        return item instanceof SwordItem || item instanceof ArmorItem
                || item instanceof ToolItem || item instanceof BowItem
                || item instanceof FishingRodItem || item instanceof ShearsItem
                || item instanceof SmokingPipeItem || item instanceof CrossbowItem
                || item instanceof ShieldItem || item instanceof ExtendedBrandingIronItem
                || item instanceof ExtendedChiselItem || item instanceof ExtendedThrowableAxeItem;
    }
}
