/*
 * Runs an anvil-style container with three input slots (the item, a merge item and repair
 * material), one result slot and the player's 27 main and 9 hotbar slots. Every change to the
 * input inventory reruns createResult, which works on a copy of the slot-0 item: it merges
 * enchantments and modifiers from slot 1, renames, colours and repairs it with slot 2, then
 * publishes the cost and a rejection code through tracked integers. Taking the result goes through
 * mayPickup and then onTake, which empty slot 0, use up one slot-1 item and the cost in material.
 * reforgeItem and engraveItem change the slot-0 item in place, spend material and call
 * createResult again. isValidRepairMaterial decides what counts as material on every one of these
 * paths.
 */
package com.github.belnetec.lotrrextended.common.inventory.container;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import lotr.common.init.ExtendedContainers;
import com.github.belnetec.lotrrextended.common.item.ExtendedBowItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedBrandingIronItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedChiselItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedCrossbowItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedDaggerItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedGemstoneColoringItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedModifierRepairTomeItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedModifierScrollItem;
import com.github.belnetec.lotrrextended.common.item.ExtendedThrowableAxeItem;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifier;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifiers;
import com.github.belnetec.lotrrextended.common.utils.ExtendedModifierUtils;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Map;

import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRItems;
import lotr.common.item.DaggerItem;
import lotr.common.item.ItemOwnership;
import lotr.common.item.SmokingPipeItem;
import lotr.common.item.SpearItem;

import net.minecraft.block.AnvilBlock;
import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.CraftResultInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.FishingRodItem;
import net.minecraft.item.FlintAndSteelItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShearsItem;
import net.minecraft.item.ShieldItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.IntReferenceHolder;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.Tags;

import org.apache.commons.lang3.StringUtils;

/**
 * Slot indices come from the constructor's order: 0 to 2 are inputs, 3 is the result, 4 to 30 are
 * the main inventory and 31 to 39 the hotbar; func_82846_b relies on these ranges.
 */
public class ExtendedRepairContainerNew extends Container {
    /**
     * Background texture drawn in the empty material slot, index 2.
     */
    public static final ResourceLocation EMPTY_SLOT_INGOT = new ResourceLocation("lotrextended", "item/empty_slot_ingot");
    public static final ITextComponent CONTAINER_TITLE = new TranslationTextComponent("container.lotrextended.repair");
    protected final CraftResultInventory resultSlots = new CraftResultInventory();
    /**
     * Slot 0 holds the item being worked (only a single item is accepted), slot 1 the merge item
     * (book, scroll, tome, gem or a second copy), slot 2 the repair material.
     */
    protected final IInventory inputSlots = new Inventory(3) {

        // Overridden so that any call to func_70296_d on the inputs also reaches the container's
        // func_75130_a, which reruns createResult.
        public void func_70296_d() {
            super.func_70296_d();
            ExtendedRepairContainerNew.this.func_75130_a(this);
        }
    };
    protected final IWorldPosCallable access;
    protected final PlayerEntity player;
    /**
     * Name set by setItemName. It is null until then, and StringUtils.isBlank treats null as
     * blank, so createResult removes an existing custom name in that state.
     */
    private String itemName;
    /**
     * Total material cost of the current result, written by createResult and read by mayPickup,
     * onTake and getCost.
     */
    private final IntReferenceHolder cost = IntReferenceHolder.func_221492_a();
    /**
     * Material needed by reforgeItem; non-zero only after createResult found the item damageable
     * with valid material in slot 2.
     */
    private final IntReferenceHolder reforgeCost = IntReferenceHolder.func_221492_a();
    /**
     * Material needed by engraveItem: 2 when the item's owner name differs from the player's
     * display name, otherwise 0.
     */
    private final IntReferenceHolder engraveCost = IntReferenceHolder.func_221492_a();
    /**
     * Rejection code: 0 none, 1 scroll level past the maximum, 2 limit of three counted modifiers,
     * 3 incompatible or unknown modifier, 4 gem colour already on the name.
     */
    private final IntReferenceHolder incompatible = IntReferenceHolder.func_221492_a();

    public ExtendedRepairContainerNew(int pContainerId, PlayerInventory pPlayerInventory) {
        this(pContainerId, pPlayerInventory, IWorldPosCallable.field_221489_a);
    }

    public ExtendedRepairContainerNew(int pContainerId, PlayerInventory pPlayerInventory, PacketBuffer extraData) {
        this(pContainerId, pPlayerInventory, IWorldPosCallable.field_221489_a, extraData);
    }

    /**
     * Supplies an empty PacketBuffer so that every constructor ends in the four-argument one.
     */
    public ExtendedRepairContainerNew(int pContainerId, PlayerInventory pPlayerInventory, IWorldPosCallable pAccess) {
    	this(pContainerId, pPlayerInventory, pAccess, new PacketBuffer(Unpooled.buffer()));
     }

    public ExtendedRepairContainerNew(int pContainerId, PlayerInventory pPlayerInventory, IWorldPosCallable pAccess, PacketBuffer extraData) {
        super(ExtendedContainers.EXTENDED_ANVIL.get(), pContainerId);
        this.access = pAccess;
        this.player = pPlayerInventory.field_70458_d;
        // Every constructor reaches this point, so the four tracked integers are always registered
        // in this same order.
        this.func_216958_a(this.cost);
        this.func_216958_a(this.incompatible);
        this.func_216958_a(this.reforgeCost);
        this.func_216958_a(this.engraveCost);
        // Slot 0 for the item being worked, then slots 1 and 2 below for the merge item and the
        // material.
        this.func_75146_a(new Slot(this.inputSlots, 0, 27, 58));
        this.func_75146_a(new Slot(this.inputSlots, 1, 76, 47));
        this.func_75146_a(new Slot(this.inputSlots, 2, 76, 70) {
            {
                // Shows EMPTY_SLOT_INGOT while the material slot is empty.
                setBackground(PlayerContainer.field_226615_c_, ExtendedRepairContainerNew.EMPTY_SLOT_INGOT);
            }
        });
        // Result slot, index 3 in the container; it reads and writes resultSlots.
        this.func_75146_a(new Slot(this.resultSlots, 3, 134, 58) {
            // The result slot never accepts items that are placed into it.
            public boolean func_75214_a(ItemStack pStack) {
                return false;
            }

            // Pickup is gated on the material in slot 2 covering the cost.
            public boolean func_82869_a(PlayerEntity pPlayer) {
                return ExtendedRepairContainerNew.this.mayPickup(pPlayer, this.func_75216_d());
            }

            // Taking the result spends the inputs through onTake.
            public ItemStack func_190901_a(PlayerEntity pPlayer, ItemStack pStack) {
                return ExtendedRepairContainerNew.this.onTake(pPlayer, pStack);
            }
        });

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 9; ++j) {
                // Player inventory indices 9 to 35, three rows of nine, 18 pixels apart.
                this.func_75146_a(new Slot(pPlayerInventory, j + i * 9 + 9, 8 + j * 18, 116 + i * 18));
            }
        }

        for(int k = 0; k < 9; ++k) {
            // Hotbar indices 0 to 8 on the bottom row.
            this.func_75146_a(new Slot(pPlayerInventory, k, 8 + k * 18, 174));
        }

    }

    /**
     * Allows taking the result when it is free (cost 0) or when slot 2 holds valid material for
     * slot 0 in at least the cost's quantity; for example, a cost of 5 with 4 ingots blocks
     * pickup. An empty result is never allowed.
     */
    protected boolean mayPickup(PlayerEntity pPlayer, boolean pHasStack) {
        if (!this.resultSlots.func_70301_a(0).func_190926_b()) {
            if(this.cost.func_221495_b() == 0) {
            	return true;
            }
        	
            ItemStack materialItem = inputSlots.func_70301_a(2);
            if (isValidRepairMaterial(inputSlots.func_70301_a(0), materialItem) && materialItem.func_190916_E() >= cost.func_221495_b()) {
                return true;
            }
        }

        return false;
    }

    protected ItemStack onTake(PlayerEntity pPlayer, ItemStack pInputItem) {
    	// The cost is read before any slot write, because writes to inputSlots can rerun
    	// createResult and overwrite cost; the cached value keeps the material taken equal to the
    	// cost that mayPickup checked.
    	int localCost = cost.func_221495_b();
        // Slot 0 is cleared outright, which fits the single-item rule in createResult.
        this.inputSlots.func_70299_a(0, ItemStack.field_190927_a);
        ItemStack merged = this.inputSlots.func_70301_a(1);
        // One merge item (book, scroll, tome, gem or second copy) is used per take.
        if (!merged.func_190926_b()) {
        	merged.func_190918_g(1);
            this.inputSlots.func_70299_a(1, merged);
        } else {
            this.inputSlots.func_70299_a(1, ItemStack.field_190927_a);
        }

        // A free result, such as a gem-only colouring or a rename of an item outside the
        // forced-cost list, takes no material.
        if (localCost > 0) {
            ItemStack material = this.inputSlots.func_70301_a(2);
            if (!material.func_190926_b()) {
            	// mayPickup already made sure the stack holds at least localCost, so this leaves
            	// zero or more; an emptied stack is replaced with the empty stack.
            	material.func_190918_g(localCost);
                if (!material.func_190926_b()) {
                    this.inputSlots.func_70299_a(2, material);
                } else {
                    this.inputSlots.func_70299_a(2, ItemStack.field_190927_a);
                }
            }
        }
        // Zeroed after the inputs change so the free-pickup path in mayPickup no longer uses the
        // old value.
        this.cost.func_221494_a(0);

        this.hurtOrDamageAnvilSound();

        return pInputItem;
    }

    /**
     * Only changes to the input inventory trigger recomputation; changes to the result inventory
     * do not.
     */
    public void func_75130_a(IInventory pInventory) {
        super.func_75130_a(pInventory);
        if (pInventory == this.inputSlots) {
            this.createResult();
        }

    }

    /**
     * The anvil block must carry the BlockTags.field_200572_k tag; func_75145_c uses this to
     * decide whether the container stays open.
     */
    protected boolean isValidBlock(BlockState pState) {
        return pState.func_235714_a_(BlockTags.field_200572_k);
    }

    /**
     * On close, the input slots are handed back to the player through func_193327_a; this only
     * runs when access holds a world and position.
     */
    public void func_75134_a(PlayerEntity pPlayer) {
        super.func_75134_a(pPlayer);
        this.access.func_221486_a((world, pos) -> {
            this.func_193327_a(pPlayer, world, this.inputSlots);
        });

    }

    public boolean func_75145_c(PlayerEntity pPlayer) {
        // Stays open only while the block still has the tag and the player is within the distance
        // measure of 64 from the block centre (coordinates plus 0.5); with no world and position
        // the default answer is true.
        return this.access.func_221485_a((world, blockPos) -> {
            return !this.isValidBlock(world.func_180495_p(blockPos)) ? false : pPlayer.func_70092_e((double)blockPos.func_177958_n() + 0.5D, (double)blockPos.func_177956_o() + 0.5D, (double)blockPos.func_177952_p() + 0.5D) <= 64.0D;
        }, true);
    }

    /**
     * Builds the result from slot 0 by a fixed sequence: durability merge, enchantment merge,
     * modifier merge, base surcharge, rename, material repair, gem colouring, then cost rules. Any
     * rejection empties the result, sets cost to 0, possibly sets a rejection code, and returns.
     */
    public void createResult() {
        ItemStack inputItem = this.inputSlots.func_70301_a(0);
        // Codes and side costs start at zero; cost starts at 1 and is overwritten on every path
        // that ends in a result.
        this.incompatible.func_221494_a(0);
        this.engraveCost.func_221494_a(0);
        this.reforgeCost.func_221494_a(0);
        this.cost.func_221494_a(1);
        int repairCost = 0;
        int baseCost = 0;
        int renameCost = 0;
        int mergingCost = 0;
        // An empty slot or a stack of more than one item produces no result.
        if (inputItem.func_190926_b() || inputItem.func_190916_E() > 1) {
            info("P1: Input item empty");
        	this.resultSlots.func_70299_a(0, ItemStack.field_190927_a);
            this.cost.func_221494_a(0);
            return;
        }

		// All edits go to a copy, so slot 0 is never changed by merely previewing.
		ItemStack resultItem = inputItem.func_77946_l();
        ItemStack mergableItem = this.inputSlots.func_70301_a(1);
        ItemStack resourceItem = this.inputSlots.func_70301_a(2);
        // inputEnchants and inputModifiers are edited during merging and written back to
        // resultItem only at the end, and only if a result remains.
        Map<Enchantment, Integer> inputEnchants = EnchantmentHelper.func_82781_a(resultItem);
        List<ExtendedModifier> inputModifiers = ExtendedModifierUtils.getModifierList(resultItem);

        // baseCost starts as the func_82838_A of the input plus that of the merge item when one is
        // present.
        baseCost = inputItem.func_82838_A() + (mergableItem.func_190926_b() ? 0 : mergableItem.func_82838_A());
        boolean isEnchantingItem = false;
        boolean isModifierItem = false;
        boolean isRepairChangingItem = false;
        boolean canCombineItemModifiers = false;
        
        if(!mergableItem.func_190926_b()) {
        	info("P2: Has mergable item");
        	
            // A book counts only when it carries stored enchantments.
            isEnchantingItem = mergableItem.func_77973_b() == Items.field_151134_bR && !EnchantedBookItem.func_92110_g(mergableItem).isEmpty();
            // A scroll counts only when its modifier is known; the true silver book counts as a
            // scroll that brings ExtendedModifiers.TRUE. Both are later treated strictly: one bad
            // modifier rejects the whole result.
            isModifierItem = (mergableItem.func_77973_b() == ExtendedItems.MODIFIER_SCROLL.get() && !ExtendedModifierScrollItem.getModifier(mergableItem).isUnknown()) || mergableItem.func_77973_b() == LOTRItems.BOOK_OF_TRUE_SILVER.get();
            // A repair tome never joins enchantment or modifier merging, and it drops the
            // surcharge added after the modifier step.
            isRepairChangingItem = mergableItem.func_77973_b() instanceof ExtendedModifierRepairTomeItem;
        	
            // Two copies of the same damageable item: the remaining durability of both plus 12% of
            // the maximum replaces the damage. With a maximum of 100, input damage 80 (20 left)
            // and merge damage 50 (50 left): bonus 50+12=62, combined 82, new damage 100-82=18,
            // which is below 80, so damage becomes 18 and mergingCost rises by 2.
            if (!isEnchantingItem && !isModifierItem && !isRepairChangingItem && resultItem.func_77973_b() == mergableItem.func_77973_b() && resultItem.func_77984_f()) {
            	int durabilityLeftBase = inputItem.func_77958_k() - inputItem.func_77952_i();
            	int durabilityLeftMaterial = mergableItem.func_77958_k() - mergableItem.func_77952_i();
            	int bonusDurability = durabilityLeftMaterial + resultItem.func_77958_k() * 12 / 100;
            	int combinedDurability = durabilityLeftBase + bonusDurability;
            	int newDurability = resultItem.func_77958_k() - combinedDurability;
            	
                // newDurability is a damage value; clamping to 0 means the item is fully repaired
                // when the combined durability exceeds the maximum.
                if (newDurability < 0) {
                    newDurability = 0;
                }

                // The merge is only applied and charged when it lowers damage.
                if (newDurability < resultItem.func_77952_i()) {
                    resultItem.func_196085_b(newDurability);
                    mergingCost += 2;
                }
            }
            
            // Books, scrolls and same-item copies can pass enchantments and modifiers on; a tome
            // or gem cannot.
            if(isEnchantingItem || isModifierItem || (resultItem.func_77973_b() == mergableItem.func_77973_b() && resultItem.func_77984_f())) {
                canCombineItemModifiers = true;
            }
        }

        // With vanilla enchanting off, putting a book in slot 1 always yields no result.
        if(isEnchantingItem && !ExtendedServerConfig.enableVanillaEnchanting.get()) {
        	this.resultSlots.func_70299_a(0, ItemStack.field_190927_a);
            this.cost.func_221494_a(0);
            return;
        }
        
        if(ExtendedServerConfig.enableVanillaEnchanting.get()) {
        	if(!mergableItem.func_190926_b() && canCombineItemModifiers) {
        		boolean enchantApplied = false;
                boolean enchantInvalid = false;
                Map<Enchantment, Integer> mergableEnchants = EnchantmentHelper.func_82781_a(mergableItem);
            	for(Enchantment mergableEnchant : mergableEnchants.keySet()) {
                    if (mergableEnchant != null) {
                        int slot0Level = inputEnchants.getOrDefault(mergableEnchant, 0);
                        int slot1Level = mergableEnchants.get(mergableEnchant);
                        // Equal levels step up by one, otherwise the higher level wins; for
                        // example, 2 and 2 give 3, while 1 and 3 give 3.
                        slot1Level = slot0Level == slot1Level ? slot1Level + 1 : Math.max(slot1Level, slot0Level);
                        boolean isApplicable = mergableEnchant.func_92089_a(inputItem);
                        // The field_75098_d flag or an input of the same item type as the book
                        // lifts the applicability check.
                        if (this.player.field_71075_bZ.field_75098_d || inputItem.func_77973_b() == Items.field_151134_bR) {
                            isApplicable = true;
                        }

                        // Each conflicting enchantment already on the input blocks this one and
                        // still adds 1 to mergingCost, even if nothing is applied in the end.
                        for(Enchantment inputEnchant : inputEnchants.keySet()) {
                            if (inputEnchant != mergableEnchant && !mergableEnchant.func_191560_c(inputEnchant)) {
                                isApplicable = false;
                                ++mergingCost;
                            }
                        }

                        if (!isApplicable) {
                            enchantInvalid = true;
                        } else {
                            enchantApplied = true;
                            // The level is capped at func_77325_b before it is stored and priced.
                            if (slot1Level > mergableEnchant.func_77325_b()) {
                                slot1Level = mergableEnchant.func_77325_b();
                            }
                            inputEnchants.put(mergableEnchant, slot1Level);
                            // Rarity weights 1, 2, 4 and 8; from a book the weight is halved but
                            // not below 1. For example, a rare level 3 from a book costs 4/2×3=6.
                            int rairityCost = 0;
                            switch(mergableEnchant.func_77324_c()) {
                            case COMMON:
                                rairityCost = 1;
                                break;
                            case UNCOMMON:
                                rairityCost = 2;
                                break;
                            case RARE:
                                rairityCost = 4;
                                break;
                            case VERY_RARE:
                                rairityCost = 8;
                            }

                            if (isEnchantingItem) {
                                rairityCost = Math.max(1, rairityCost / 2);
                            }

                            mergingCost += rairityCost * slot1Level;
                        }
                                                              
                    }
                }
            	
            	// Rejects only when every enchantment offered failed; a merge item with no
            	// enchantments leaves both flags false and passes.
            	if (enchantInvalid && !enchantApplied) {
            		this.resultSlots.func_70299_a(0, ItemStack.field_190927_a);
                    this.cost.func_221494_a(0);
                    return;
                }
        	}
        } else {
        	// With vanilla enchanting off, the input's own enchantments are dropped, so none are
        	// written back at the end.
        	inputEnchants.clear();
        }
        
        if(ExtendedServerConfig.enableExtendedModifiers.get()) {
        	info("P4: Modifiers");
        	if(!mergableItem.func_190926_b() && canCombineItemModifiers) {
        		info("P4.1: Modifiers and valid item");
        		// The modifier list comes from the merge item; a scroll's single modifier, or TRUE
        		// for the true silver book, is added to it.
        		List<ExtendedModifier> mergableModifiers = ExtendedModifierUtils.getModifierList(mergableItem);
            	
            	if(isModifierItem){
            		if(mergableItem.func_77973_b() == LOTRItems.BOOK_OF_TRUE_SILVER.get()){
            			mergableModifiers.add(ExtendedModifiers.TRUE);
            		} else {
            			mergableModifiers.add(ExtendedModifierScrollItem.getModifier(mergableItem));
                	}
            	}
            	
            	boolean hasIncompatibleModifier = false;
            	boolean maxedLevelForBook = false;
                boolean maximumModifiersReached = false;
            	
                // Only modifiers whose rarity counts toward the limit are counted; the limit of
                // three is checked below.
                int currentModifierCount = (int) inputModifiers.stream().filter(m -> m.getRarity().countsTowardsLimit()).count();
                boolean didMerge = false;
            	for(ExtendedModifier mergingModifier : mergableModifiers) {
            		// For copies of an item, unfitting modifiers are skipped one by one; for
            		// scrolls, any failure rejects the whole merge.
            		if(!mergingModifier.canApplyToItem(inputItem)) {
            			if(!isModifierItem) {
            				info("P4.2.1: Skipping modifier invalid for item: " + mergingModifier.getLocalKey());
            				continue;
            			}
            			hasIncompatibleModifier = true;
            			info("P4.2: Discarding invalid modifier for scroll, rejecting");
						break;
            		}
            		// Finds the input's modifier of the same type, if any; UNKNOWN means this type
            		// is new to the item.
            		ExtendedModifier existingModifier = inputModifiers.stream().filter(m -> m.getModifierType() == mergingModifier.getModifierType()).findFirst().orElse(ExtendedModifiers.UNKNOWN);
            		
            		int outputSlotLevel = 0;
            		if(!existingModifier.isUnknown()) {
            			int slot0Level = existingModifier.getModifierTeir();
                        int slot1Level = mergingModifier.getModifierTeir();
                        // A scroll may not lower a tier the item already has; otherwise the tier
                        // rule matches enchantments: equal tiers go up by one, else the higher one
                        // wins.
                        if(slot1Level < slot0Level && isModifierItem) {
                        	hasIncompatibleModifier = true;
                			info("P4.3: Discarding invalid scroll tier modifier, rejecting");
    						break;
                        }
                        outputSlotLevel = slot0Level == slot1Level ? slot1Level + 1 : Math.max(slot1Level, slot0Level);
            		} else {
            			outputSlotLevel = mergingModifier.getModifierTeir();
            		}
            		// A tier above getMaxLevel is skipped for copies and rejected for scrolls with
            		// code 1.
            		if(outputSlotLevel > mergingModifier.getMaxLevel()) {
            			if(!isModifierItem) {
            				info("P4.4.1: Skipping modifier maxed exists: " + mergingModifier.getLocalKey());
            				continue;
            			}
            			maxedLevelForBook = true;
            			info("P4.4: Discarding invalid maxed modifer scroll, rejecting");
            			break;
            		}
            		
            		boolean incompatibleWithExisting = false;
            		
            		// inputModifiers already holds modifiers added earlier in this loop, so
            		// modifiers from one merge item are also checked against each other.
            		for(ExtendedModifier existing : inputModifiers) {
            			if(mergingModifier.getModifierType() != existing.getModifierType() && !mergingModifier.isCompatableModifier(existing.getModifierType())) {
            				incompatibleWithExisting = true;
            				break;
            			}
            		}
            		if(incompatibleWithExisting) {
            			hasIncompatibleModifier = true;
            			info("P4.5: Rejecting incompatable modifier, rejecting");
            			break;
            		}
            		
            		// Adding a new counted modifier to an item that already has three is rejected
            		// with code 2; raising an existing type does not count.
            		if(existingModifier.isUnknown() && mergingModifier.getRarity().countsTowardsLimit() && currentModifierCount >= 3) {
            			maximumModifiersReached = true;
            			info("P4.6: Rejecting to many modifers, rejecting");
        				break;
            		}
            		
            		int outputSlotLevelEffectiveFinal = outputSlotLevel;
            		
            		// The tier is turned into a concrete modifier of the same type; a missing tier
            		// is rejected with code 3.
            		ExtendedModifier result = ExtendedModifiers.MODIFIERS_BY_TYPE.get(mergingModifier.getModifierType()).stream().filter(m -> m.getModifierTeir() == outputSlotLevelEffectiveFinal).findFirst().orElse(ExtendedModifiers.UNKNOWN);
	        		if(result.isUnknown()) {
	        			info("P4.7: Found unknown modifer, rejecting");
    					hasIncompatibleModifier = true;
    					break;
	        		}
            		// The upgraded modifier may fit the item less than the original did, so it is
            		// checked again.
            		if (!result.canApplyToItem(inputItem)) {
            			if(!isModifierItem) {
                			info("P4.7.2: Skipping modifier invalid for item: " + result.getLocalKey());
                			continue;
                		}
                		hasIncompatibleModifier = true;
            			info("P4.7.1: Discarding invalid upgraded modifier for scroll, rejecting");
    					break;
            		} 
            		
            		// Removed and re-added so each type appears at most once.
            		inputModifiers.removeIf(m -> m.getModifierType() == mergingModifier.getModifierType());
            		// Tiers of 0 or below add no cost here; the rule after the loop makes such
            		// merges cost at least 1.
            		if(outputSlotLevel > 0) {
            			info("P4.8: Adding merger cost");
            			mergingCost += Math.max(1, result.getModifierValue());
            		}
            		didMerge = true;
            		inputModifiers.add(result);
            		
            		// Only a newly added type increases the count, which keeps later limit checks
            		// exact.
            		if(existingModifier.isUnknown() && result.getRarity().countsTowardsLimit()) {
            			currentModifierCount++;
            			info("P4.9: Increasing modifier count");
            		}
            		info("P4.10: End modifier loop");
            	}
            	
            	// Code priority is 1, then 2, then 3, because several flags can be set before the
            	// loop breaks.
            	if(maxedLevelForBook || maximumModifiersReached || hasIncompatibleModifier) {
            		info("P4.11: Rejecting invalid combination");
            		resultItem = ItemStack.field_190927_a;
            		this.resultSlots.func_70299_a(0, resultItem);

	                this.cost.func_221494_a(0);
	                
	                if(maxedLevelForBook) {
	                	this.incompatible.func_221494_a(1);
	                } else if (maximumModifiersReached) {
	                	this.incompatible.func_221494_a(2);
	                } else {
	                	this.incompatible.func_221494_a(3);
	                }
	                return;
            	} else if(didMerge && mergingCost == 0) {
            		info("P4.12: Negitive tier item merge");
            		++mergingCost;
            	}
        	}
        } else {
        	// With modifiers off, the input's modifiers are dropped, so none are written back.
        	inputModifiers.clear();
        }
        
        // Unless a repair tome sits in slot 1, every enchantment and modifier still on the item
        // adds at least 1 to baseCost, using the same rarity weights as above.
        if(!isRepairChangingItem || !(mergableItem.func_77973_b() instanceof ExtendedModifierRepairTomeItem)) {
        	for (Enchantment modifier : inputEnchants.keySet()) {
                int rairityCost = 0;
                switch(modifier.func_77324_c()) {
                case COMMON:
                    rairityCost = 1;
                    break;
                case UNCOMMON:
                    rairityCost = 2;
                    break;
                case RARE:
                    rairityCost = 4;
                    break;
                case VERY_RARE:
                    rairityCost = 8;
                }
                
                baseCost += Math.max(1, rairityCost);
            }
            
            for (ExtendedModifier modifier : inputModifiers) {
                baseCost += Math.max(1, modifier.getModifierValue());
            }
        }
        
        // A blank name removes an existing custom name for a cost of 1; with no custom name there
        // is nothing to charge.
        if (StringUtils.isBlank(this.itemName)) {
            info("P5: Item Renaming");
        	if (inputItem.func_82837_s()) {
                renameCost = 1;
                resultItem.func_135074_t();
                info("P5.1: Reset name");
            }
        } else if (!this.itemName.equals(inputItem.func_200301_q().getString())) {
            renameCost = 1;
            resultItem.func_200302_a(new StringTextComponent(this.itemName));
            info("P5.2: Set name");
        }
        
        // Both reforge and engrave prices and material repair need a damageable item and material
        // that isValidRepairMaterial accepts.
        if(resultItem.func_77984_f() && isValidRepairMaterial(inputItem, resourceItem)) {
        	info("P6: Valid repair item");
    		String ownerName = ItemOwnership.getCurrentOwner(inputItem) != null ? ItemOwnership.getCurrentOwner(inputItem).getString() : null;
        	// Owner names are compared as plain strings against the player's display name.
        	if (ownerName != null && this.player.func_145748_c_().getString().equals(ownerName)) {
        		this.engraveCost.func_221494_a(0);
        	} else {
        		this.engraveCost.func_221494_a(2);
        	}
        	
        	info("P6.1: Finding reforge cost");
        	int reforgeMaterialCost = 0;
        	int reforgeCurrentDamage = resultItem.func_77952_i();
        	// Reforge counts quarter-maximum steps to clear all damage: with a maximum of 100 and
        	// damage 60, the steps are 25, 25 and 10, so 3 units, plus 2 gives 5; armour adds 3
        	// (6), cheap types add 1 (4).
        	int repairStep = Math.max(resultItem.func_77958_k() / 4, 1);

            while (reforgeCurrentDamage > 0) {
            	int reforgeRepairAmount = Math.min(reforgeCurrentDamage, repairStep);
            	info("P6.1.1: Reforge Amount: " + reforgeRepairAmount + ", currentDamage: " + reforgeCurrentDamage + ", material used: " + reforgeMaterialCost);
            	reforgeCurrentDamage -= reforgeRepairAmount;
            	++reforgeMaterialCost;
            	
            	info("P6.1.2: Repair Amount: " + reforgeRepairAmount + ", newDamage: " + reforgeCurrentDamage);
            }
        	
            // An undamaged item still costs 2, or 3 for armour and 1 for cheap types; the armour
            // test comes first.
            reforgeCost.func_221494_a(reforgeMaterialCost + 2);
            if(inputItem.func_77973_b() instanceof ArmorItem) {
            	reforgeCost.func_221494_a(reforgeMaterialCost + 3);
        	} else if (shouldCheapReforge(inputItem.func_77973_b())) {
        		reforgeCost.func_221494_a(reforgeMaterialCost + 1);
        	}
        	
            info("P6.2: Finding repair cost");
        	int repairAmount = Math.min(resultItem.func_77952_i(), resultItem.func_77958_k() / 4);
        	// Material first covers mergingCost and renameCost, then baseCost; only the rest funds
        	// quarter repairs.
        	int resourceCountExcludingBase = resourceItem.func_190916_E() - mergingCost - renameCost;
            if (resourceCountExcludingBase > 0 && repairAmount > 0) {
            	// With a maximum of 100, damage 60, 10 units, baseCost 2 and no merge or rename:
            	// resourceCount is 8, repairs go 60→35→10→0, repairCost is 3 and the total cost is
            	// 5.
            	int resourceCount = resourceCountExcludingBase - baseCost;
            	if(resourceCount > 0) {
                	int materialsUsed = 0;

                    // Each unit removes up to a quarter of the maximum; the amount shrinks for the
                    // last partial step and the loop stops at zero damage or when the units run
                    // out.
                    while (repairAmount > 0 && materialsUsed < resourceCount) {
                    	info("P6.2.1: Repair Amount: " + repairAmount + ", currentDamage: " + resultItem.func_77952_i() + ", material used: " + materialsUsed);
                    	int newDamage = resultItem.func_77952_i() - repairAmount;
                        resultItem.func_196085_b(newDamage);
                        ++repairCost;
                        repairAmount = Math.min(resultItem.func_77952_i(), resultItem.func_77958_k() / 4);
                        
                        ++materialsUsed;
                        
                        info("P6.2.2: Repair Amount: " + repairAmount + ", newDamage: " + newDamage + ", newRepairCost: " + repairCost);
                    }
            	} else {
            		// When the units cannot go beyond baseCost, a single quarter repair is still
            		// priced at 1; mayPickup then needs the whole total.
            		repairCost = 1;
            		int newDamage = resultItem.func_77952_i() - repairAmount;
                    resultItem.func_196085_b(newDamage);
                    info("P6.3: Repair Amount: " + repairAmount + ", currentDamage: " + resultItem.func_77952_i() + ", material used: " + repairCost);
            	}
            }
        }
        
        boolean isGemColoring = false;
        // A gem recolours the name; a name already in that colour is rejected with code 4.
        if(!mergableItem.func_190926_b() && mergableItem.func_77973_b() instanceof ExtendedGemstoneColoringItem) {

        	info("P7: Valid gem item");
        	if(!canApplyColor(resultItem, ((ExtendedGemstoneColoringItem)mergableItem.func_77973_b()).getExtendedGemstoneColor())) {
        		this.resultSlots.func_70299_a(0, ItemStack.field_190927_a);
        		this.incompatible.func_221494_a(4);
                this.cost.func_221494_a(0);
                return;
        	}
        	info("P7.1: Valid gem coloring");
        	applyColor(resultItem, ((ExtendedGemstoneColoringItem)mergableItem.func_77973_b()).getExtendedGemstoneColor());
        	isGemColoring = true;
        }
        
        // Checked after the other steps; a book that resultItem refuses via isBookEnchantable
        // empties the result.
        if(isEnchantingItem && !resultItem.isBookEnchantable(mergableItem)) {
        	info("P8: Rejecting invalid book");
        	resultItem = ItemStack.field_190927_a;
        	this.resultSlots.func_70299_a(0, resultItem);
        	this.cost.func_221494_a(0);
        	return;
        }
        
        final int costBase = baseCost;
        final int costRepair = repairCost;
        final int costMerging = mergingCost;
        final int costRename = renameCost;
        info("CostBase: " + costBase + ", repair: " + costRepair + ", merge: " + costMerging + ", rename: " + costRename);
        // cost is set even when a later step empties the result; mayPickup checks the result
        // first, so it is never charged.
        cost.func_221494_a(costBase + costRepair + costMerging + costRename);
        // With no repair, merge, rename or colouring there is nothing to take.
        if (costRepair <= 0 && costRename <= 0 && costMerging <= 0 && !isGemColoring) {
        	resultItem = ItemStack.field_190927_a;
        	info("P9: Set empty because no costs or coloring");
        }

        // A pure rename costs 1 only for item types in shouldHardcodedForceRenameCosts; other
        // types rename for free, and baseCost is ignored either way.
        if (costRepair == 0 && costMerging == 0 && costRename > 0) {
            info("P10: Set rename cost to 1");
        	this.cost.func_221494_a(costRename);
            if(!shouldHardcodedForceRenameCosts(resultItem.func_77973_b())) {
            	this.cost.func_221494_a(0);
                info("P10.1: Set override rename cost to 0");
            }
        }
        
        //Reset the cost if you are just using a gem to color name
        if (costRepair == 0 && costMerging == 0 && isGemColoring && costRename == 0) {
        	this.cost.func_221494_a(0);
            info("P11: Only gem coloring, set cost to zero");
        }
        
        // A total of 64 or more gives no result unless the field_75098_d flag is set.
        if (this.cost.func_221495_b() >= 64 && !this.player.field_71075_bZ.field_75098_d) {
            resultItem = ItemStack.field_190927_a;
            info("P12: Reject max cost if not creative");
        }

        if (!resultItem.func_190926_b()) {
            info("P13: Setting new repair cost");
        	// The stored value becomes the higher of the result's and the merge item's, plus 2
        	// when a repair or merge happened.
        	int newRepairCost = resultItem.func_82838_A();
            if (!mergableItem.func_190926_b() && newRepairCost < mergableItem.func_82838_A()) {
                newRepairCost = mergableItem.func_82838_A();
            }

            if (costRepair > 0 || costMerging > 0) {
                newRepairCost += 2;
            }
            
            info("P13.1: OLD: " + resultItem.func_82838_A() + ", NEW: " + newRepairCost);
            resultItem.func_82841_c(newRepairCost);
            // Merged modifiers and enchantments are written only now, after every rejection check
            // has passed.
            ExtendedModifierUtils.setModifiers(resultItem, inputModifiers);
            EnchantmentHelper.func_82782_a(inputEnchants, resultItem);
        }
        info("P14: Done");
        // Always written, so an empty resultItem clears an older result.
        this.resultSlots.func_70299_a(0, resultItem);
        this.func_75142_b();
    }
    
    /**
     * Doubles and adds one, for example 3 gives 7.
     */
    public static int calculateIncreasedRepairCost(int pOldRepairCost) {
        return pOldRepairCost * 2 + 1;
    }

    /**
     * Shift-click transfer. From the result it goes into player slots 4 to 39 filled from the end;
     * from the inventory into inputs 0 to 2; from the inputs back to the inventory. Returns the
     * empty stack when nothing moved.
     */
    public ItemStack func_82846_b(PlayerEntity pPlayer, int pIndex) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(pIndex);
        if (slot != null && slot.func_75216_d()) {
            ItemStack stackToMove = slot.func_75211_c();
            itemstack = stackToMove.func_77946_l();
            // func_75220_a gets the stack before and after the move.
            if (pIndex == 3) {
                if (!this.func_75135_a(stackToMove, 4, 40, true)) {
                    return ItemStack.field_190927_a;
                }

                slot.func_75220_a(stackToMove, itemstack);
            } else if (pIndex != 0 && pIndex != 1 && pIndex != 2) {
                if (pIndex >= 4 && pIndex < 40) {
                    // shouldQuickMoveToAdditionalSlot returns false here, so inventory items try
                    // slot 0 first.
                    int i = this.shouldQuickMoveToAdditionalSlot(itemstack) ? 1 : 0;
                    if (!this.func_75135_a(stackToMove, i, 3, false)) {
                        return ItemStack.field_190927_a;
                    }
                }
            } else if (!this.func_75135_a(stackToMove, 4, 40, false)) {
                return ItemStack.field_190927_a;
            }
            if (stackToMove.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, which stops callers from repeating the
            // transfer.
            if (stackToMove.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            // For the result slot this runs onTake, so inputs and material are only spent after
            // the stack has moved.
            slot.func_190901_a(pPlayer, stackToMove);
        }

        return itemstack;
    }
    
    /**
     * Resets damage and regenerates modifiers on slot 0 in place, paying reforgeCost from slot 2.
     * The slot-1 item is passed to the generator and is not consumed here.
     */
    public void reforgeItem() {
        ItemStack inputItem = this.inputSlots.func_70301_a(0);
        ItemStack modifierItem = this.inputSlots.func_70301_a(1);
        int reforgeCostCopy = this.reforgeCost.func_221495_b();
        // reforgeCost is only non-zero after createResult priced a damageable item with valid
        // material, so this acts on the last preview's price.
        if (!inputItem.func_190926_b() && reforgeCostCopy > 0) {
            ItemStack resourceItem = inputSlots.func_70301_a(2);
            if (isValidRepairMaterial(inputItem, resourceItem) && resourceItem.func_190916_E() >= reforgeCostCopy) {
            	
            	if(inputItem.func_77984_f()) {
            		inputItem.func_196085_b(0);
            	}
            	
            	// The generator uses the player's random source and the slot-1 item; the call
            	// leaves the stack in slot 0.
            	ExtendedModifierUtils.generateItemModifiersTagged(player.field_70146_Z, inputItem, true, true, modifierItem);
            	
                this.hurtOrDamageAnvilSound();
                
                // Enough material was checked above, so the stack either shrinks or empties
                // completely.
                if (resourceItem.func_190916_E() > reforgeCostCopy) {
                	resourceItem.func_190918_g(reforgeCostCopy);
                    this.inputSlots.func_70299_a(2, resourceItem);
                } else {
                    inputSlots.func_70299_a(2, ItemStack.field_190927_a);
                }
                
                // The func_82841_c value is reset to 0, which lowers baseCost on the next preview.
                inputItem.func_82841_c(0);
                this.inputSlots.func_70299_a(0, inputItem);
                this.reforgeCost.func_221494_a(0);
                func_75142_b(); 
                // Recomputes the preview for the reforged item; this also sets reforgeCost again.
                this.createResult();
                
        		// The advancement trigger needs a ServerPlayerEntity, so it only fires for one.
        		if (this.player instanceof ServerPlayerEntity) {
        			ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER
        				.trigger((ServerPlayerEntity) this.player, "reforged");
        		}
            }
        }

    }
    
    /**
     * Writes the player's display name as owner of slot 0 and pays engraveCost from slot 2.
     */
    public void engraveItem() {
        ItemStack inputItem = this.inputSlots.func_70301_a(0);
        int engraveCostCopy = this.engraveCost.func_221495_b();
        // engraveCost is 0 when the player already owns the item, so engraving again does nothing.
        if (!inputItem.func_190926_b() && engraveCostCopy > 0) {
            ItemStack resourceItem = inputSlots.func_70301_a(2);
            if (isValidRepairMaterial(inputItem, resourceItem) && resourceItem.func_190916_E() >= engraveCostCopy) {
            	
            	ItemOwnership.setCurrentOwner(inputItem, player.func_145748_c_());
            	
                this.hurtOrDamageAnvilSound();
                
                if (resourceItem.func_190916_E() > engraveCostCopy) {
                	resourceItem.func_190918_g(engraveCostCopy);
                    this.inputSlots.func_70299_a(2, resourceItem);
                } else {
                    inputSlots.func_70299_a(2, ItemStack.field_190927_a);
                }
                this.inputSlots.func_70299_a(0, inputItem);
                this.engraveCost.func_221494_a(0);
                func_75142_b(); 
                // The recomputed preview sees the new owner and sets engraveCost to 0 when the
                // names match.
                this.createResult();
                
        		if (this.player instanceof ServerPlayerEntity) {
        			ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER
        				.trigger((ServerPlayerEntity) this.player, "engraved");
        		}
            }
        }

    }

    /**
     * Always false in this class, so shift-clicked items try slot 0 first.
     */
    protected boolean shouldQuickMoveToAdditionalSlot(ItemStack pStack) {
        return false;
    }

    /**
     * Every name change reruns createResult, so rename cost and preview follow each change.
     */
    public void setItemName(String pNewName) {
        this.itemName = pNewName;
        this.createResult();
    }

    /**
     * Keeps the displayed text and applies the gem's formatting to a copy of it.
     */
    public void applyColor(ItemStack stack, TextFormatting gemColor) {
    	IFormattableTextComponent newName = stack.func_200301_q().func_230532_e_();
    	stack.func_200302_a(newName.func_240699_a_(gemColor));
    }
    
    /**
     * A name without customisation always accepts a colour; a custom name is refused only when its
     * style colour already equals the gem's.
     */
    public boolean canApplyColor(ItemStack stack, TextFormatting gemColor) {
    	if (!stack.func_82837_s()) {
            return true;
        } else {
            ITextComponent name = stack.func_200301_q();
            if (name.func_150256_b().func_240711_a_() == Color.func_240744_a_(gemColor)) {
            	return false;
            }
        }
    	
    	return true;
    }

	public int getCost() {
		return cost.func_221495_b();
	}
	
	/**
	 * Getters turn the rejection code in incompatible into flags.
	 */
	public boolean getMaxedLevelForBook() {
		return incompatible.func_221495_b() == 1;
	}
	
	public boolean getMaximumModifiersReached() {
		return incompatible.func_221495_b() == 2;
	}

	public boolean getIncompatible() {
		return incompatible.func_221495_b() == 3;
	}
	
	public boolean getGemIncompatible() {
		return incompatible.func_221495_b() == 4;
	}
	
	public int getReforgeCost() {
		return reforgeCost.func_221495_b();
	}
	
	public int getEngraveCost() {
		return engraveCost.func_221495_b();
	}
	
    /**
     * Plays a world event and, with a 0.75% chance per use, turns the anvil into the next state of
     * AnvilBlock.func_196433_f, or removes it when that state is null. Only applies to tagged
     * blocks without the field_75098_d flag; every other case just plays the event.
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
                    // Flag 2 is passed to func_180501_a when setting the next anvil state.
                    world.func_180501_a(pos, blockstate1, 2);
                    world.func_217379_c(1030, pos, 0);
                }
            } else {
                world.func_217379_c(1030, pos, 0);
            }

        });
    }
    
    /**
     * The item's own func_82789_a decides first. Only when it refuses does a fallback table give
     * materials for bows, fishing rods, shears, smoking pipes, crossbows, flint and steel and two
     * other vanilla items. Shared by preview, pickup, reforge and engrave.
     */
    public static boolean isValidRepairMaterial(ItemStack inputItem, ItemStack repairMaterial) {
    	boolean regularRapair = inputItem.func_77973_b().func_82789_a(inputItem, repairMaterial);
        if(!regularRapair) {
        	// ExtendedBowItem and ExtendedCrossbowItem stay out of the fallback and rely only on
        	// their own func_82789_a.
        	if(!(inputItem.func_77973_b() instanceof ExtendedBowItem) && inputItem.func_77973_b() instanceof BowItem) {
        		return repairMaterial.func_77973_b() == Items.field_151007_F;
        	} else if (inputItem.func_77973_b() instanceof FishingRodItem) {
                return repairMaterial.func_77973_b() == Items.field_151007_F;
        	} else if (inputItem.func_77973_b() instanceof ShearsItem) {
                return Tags.Items.INGOTS_IRON.func_230235_a_(repairMaterial.func_77973_b());
        	} else if (inputItem.func_77973_b() instanceof SmokingPipeItem) {
                return Tags.Items.LEATHER.func_230235_a_(repairMaterial.func_77973_b());
        	} else if (!(inputItem.func_77973_b() instanceof ExtendedCrossbowItem) && inputItem.func_77973_b() instanceof CrossbowItem) {
                return Tags.Items.INGOTS_IRON.func_230235_a_(repairMaterial.func_77973_b());
        	} else if (inputItem.func_77973_b() instanceof FlintAndSteelItem) {
                return Tags.Items.INGOTS_IRON.func_230235_a_(repairMaterial.func_77973_b());
        	} else if (inputItem.func_77973_b().equals(Items.field_151146_bM)) {
                return repairMaterial.func_77973_b() == Items.field_151172_bF;
        	} else if (inputItem.func_77973_b().equals(Items.field_234774_pk_)) {
                return repairMaterial.func_77973_b() == Items.field_234723_bx_;
        	}
        }
        return regularRapair;
    }
    
    /**
     * Types whose rename-only cost is kept at 1; instanceof also covers their subclasses.
     */
    public static boolean shouldHardcodedForceRenameCosts(Item item) {
    	return (item instanceof SwordItem ||
    		item instanceof ArmorItem ||
    		item instanceof ToolItem ||
    		item instanceof FlintAndSteelItem ||
    		item instanceof BowItem ||
    		item instanceof FishingRodItem ||
    		item instanceof ShearsItem ||
    		item instanceof SmokingPipeItem ||
    		item instanceof CrossbowItem ||
    		item instanceof ShieldItem ||
    		item instanceof ExtendedBrandingIronItem ||
    		item instanceof ExtendedChiselItem ||
    		item instanceof ExtendedThrowableAxeItem);
    }
    
    /**
     * Types whose reforge costs the step count plus 1 instead of plus 2; armour is checked before
     * this in createResult.
     */
    public static boolean shouldCheapReforge(Item item) {
    	return (item instanceof ShovelItem ||
    		item instanceof SpearItem ||
    		item instanceof DaggerItem ||
    		item instanceof CrossbowItem ||
    		item instanceof ExtendedChiselItem ||
    		item instanceof ExtendedBrandingIronItem ||
    		item instanceof FlintAndSteelItem ||
    		item instanceof ExtendedDaggerItem);
    }
    
	/**
	 * Logs createResult's step markers only when enableSpecialLogging is on.
	 */
	private static void info(String message) {
		if(ExtendedServerConfig.enableSpecialLogging.get()) {
			ExtendedLog.info(message);
		}
	}
	
}
