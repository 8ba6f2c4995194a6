/*
 * Generates advancement definitions for data generation. A subclass supplies a folder name, a
 * legacy count and generateAdvancements, which chains the static add*Trigger helpers onto a
 * builder, describes the display with a BaseData and hands both to build. accept stores the save
 * callback before it calls generateAdvancements, so build only works inside that call. build
 * styles the display by frame type, records any title or description text in DataGenValueHolder,
 * updates this instance's count and the static totals in ExtendedAdvancementProvider, and saves
 * the advancement as lotrextended:<folder>/<name>.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedAbstractStringTrigger;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedAlignmentLevelTrigger;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedBlockBreakTrigger;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedCraftingTrigger;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedDrinkingTrigger;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedFakePositionalTrigger;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedTraderTradedTrigger;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedUnitHiredTrigger;
import com.github.belnetec.lotrrextended.common.advancements.predicates.AlignmentPredicate;
import com.github.belnetec.lotrrextended.common.advancements.predicates.ExtendedFakeLocationPredicate;
import com.github.belnetec.lotrrextended.common.datagen.DataGenValueHolder;

import java.util.List;
import java.util.function.Consumer;

import lotr.common.fac.FactionPointer;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.IRequirementsStrategy;
import net.minecraft.advancements.criterion.ChangeDimensionTrigger;
import net.minecraft.advancements.criterion.ConsumeItemTrigger;
import net.minecraft.advancements.criterion.DamageSourcePredicate;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.EntityTypePredicate;
import net.minecraft.advancements.criterion.FishingRodHookedTrigger;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.advancements.criterion.KilledTrigger;
import net.minecraft.advancements.criterion.LocationPredicate;
import net.minecraft.advancements.criterion.MinMaxBounds;
import net.minecraft.advancements.criterion.MobEffectsPredicate;
import net.minecraft.advancements.criterion.PlayerEntityInteractionTrigger;
import net.minecraft.advancements.criterion.PositionTrigger;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

/**
 * Takes the provider's save callback through accept. Every advancement built by a subclass leaves
 * through that callback in build.
 */
public abstract class ExtendedBaseAdvancementType implements Consumer<Consumer<Advancement>> 
{
    /**
     * Set by accept and null before it. build passes it to the builder's save step, so build must
     * not run before accept has stored a callback.
     */
    private Consumer<Advancement> consumer = null;
    /**
     * Counts the legacy advancements this instance has built. Nothing resets it, so a second
     * accept call would add to the first call's count before the comparison and the total.
     */
    private int legacyMade = 0;

    @Override
    public void accept(Consumer<Advancement> advancementConsumer) 
    {
        // The callback has to be stored before generation starts, because every build call made
        // from generateAdvancements saves through it.
        consumer = advancementConsumer;
        // The expected total is added up front, whatever number generateAdvancements actually
        // manages to build.
        ExtendedAdvancementProvider.advancementsLegacyNumTotal += getLegacyCount();
        generateAdvancements();
        // Logs only on a mismatch. For example, an expected count of 20 with 18 built logs "Made
        // 18/20 of <folder> advancements"; equal counts log nothing.
        if(legacyMade != getLegacyCount())
        {
            ExtendedLog.info("Made "+legacyMade+"/"+getLegacyCount()+ " of " + getFolder() + " advancements");
        }
        ExtendedAdvancementProvider.advancementsLegacyNum += legacyMade;
    }
    
    /**Number of advancements from LOTR:R*/
    public abstract int getLegacyCount();

    /**Start of the advancement generation, very first function called*/
    public abstract void generateAdvancements();
    
    /** name of the sub folder that this class represents*/
    public abstract String getFolder();

    /**Starting point for making a new advancement, direct wrap of {@link Advancement.Builder#func_200278_a()}*/
    public static Advancement.Builder make()
    {
        // Gives a new, empty builder for each advancement, so criteria and strategy never carry
        // over between advancements.
        return Advancement.Builder.func_200278_a();
    }
    
    /**
     * Adds one "enter_<biome>" criterion per list entry, then sets OR. OR covers every criterion
     * on the builder, including ones added earlier, so entering any one of them completes the
     * advancement. An empty list adds no criteria but still sets OR.
     */
    public static Advancement.Builder addBiomeTriggers(Advancement.Builder builder, List<PreRegisteredLOTRBiome> biomes) 
    {
        for(PreRegisteredLOTRBiome lotrBiomeObject : biomes)
            addBiomeTrigger(builder, lotrBiomeObject);
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }
    /**
     * Sets no requirement strategy. The builder keeps whatever an earlier helper set, or the
     * vanilla default of AND if none did.
     */
    public static Advancement.Builder addBiomeTrigger(Advancement.Builder builder, final PreRegisteredLOTRBiome biome) 
    {
        builder.func_200275_a("enter_" + biome.getName(), inBiome(biome));
        return builder;
    }
    
    /**
     * Same as the list overload, taking varargs instead.
     */
    public static Advancement.Builder addBiomeTriggers(Advancement.Builder builder, final PreRegisteredLOTRBiome... biomes) 
    {
        for(PreRegisteredLOTRBiome lotrBiomeObject : biomes)
            addBiomeTrigger(builder, lotrBiomeObject);
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }
    
    /**
     * The key uses only the path of the location, so "a:forest" and "b:forest" both give
     * "enter_forest". The builder rejects a repeated criterion name.
     */
    public static Advancement.Builder addBiomeAltTriggers(Advancement.Builder builder, List<ResourceLocation> biomes) 
    {
        for(ResourceLocation lotrBiomeObject : biomes)
            builder.func_200275_a("enter_" + lotrBiomeObject.func_110623_a(), inBiome(lotrBiomeObject));
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }
    
    /**
     * Differs from addBiomeAltTriggers only in the strategy. AND means every listed biome, plus
     * any criterion already on the builder, must be entered.
     */
    public static Advancement.Builder addBiomeANDTriggers(Advancement.Builder builder, List<ResourceLocation> biomes) 
    {
        for(ResourceLocation lotrBiomeObject : biomes)
            builder.func_200275_a("enter_" + lotrBiomeObject.func_110623_a(), inBiome(lotrBiomeObject));
        return builder.func_200270_a(IRequirementsStrategy.field_223214_a_);
    }
    
    /**
     * Each structure name is resolved in the "lotrextended" namespace and becomes the criterion
     * "enter_<name>". OR means any one structure is enough.
     */
    public static Advancement.Builder addStructureTriggers(Advancement.Builder builder, String... structures)
    {
        for(String structure : structures)
            builder.func_200275_a("enter_" + structure, inStructure(new ResourceLocation("lotrextended", structure)));
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }
    
    /**
     * Single-structure form. It leaves the requirement strategy unchanged.
     */
    public static Advancement.Builder addStructureTrigger(Advancement.Builder builder, String structure)
    {
            builder.func_200275_a("enter_" + structure, inStructure(new ResourceLocation("lotrextended", structure)));
        return builder;
    }
    
    public static Advancement.Builder addDimensionTrigger(Advancement.Builder builder, RegistryKey<World> dim)
    {
        // The key uses the "entered_" prefix (the biome helpers use "enter_") plus the path of the
        // dimension's location. The strategy is left unchanged.
        builder.func_200275_a("entered_" +  dim.func_240901_a_().func_110623_a(), ChangeDimensionTrigger.Instance.func_233552_a_(dim));
        return builder;
    }

    public static Advancement.Builder addArmorTrigger(Advancement.Builder builder, String name, Item helmet, Item chestplate, Item leggings, Item boots)
    {
        // One criterion, "<name>_armor", covers all four pieces, and the inventory check needs
        // every piece present at once.
        return builder.func_200275_a(name + "_armor", InventoryChangeTrigger.Instance.func_203922_a(helmet, chestplate, leggings, boots));
    }
    
    public static Advancement.Builder addItemTrigger(Advancement.Builder builder, Item item)
    {
        // Uses the item's registry path as the name. For example, "mod:sword" gives the criterion
        // "has_sword".
        return addItemTrigger(builder,item.getRegistryName().func_110623_a(), item);
    }

    public static Advancement.Builder addItemTrigger(Advancement.Builder builder, String name, IItemProvider... items)
    {
        // All given items go into one inventory criterion, so together they must be held, not just
        // any one of them.
        return builder.func_200275_a("has_" + name, InventoryChangeTrigger.Instance.func_203922_a(items));
    }

    public static Advancement.Builder addBreakBlockTrigger(Advancement.Builder builder, Block block)
    {
        // Criterion "broke_<block path>". It sets no strategy, unlike the varargs form.
        return builder.func_200275_a("broke_" + block.getRegistryName().func_110623_a(), ExtendedBlockBreakTrigger.Instance.brokenBlock(block));
    }

    /**
     * One "broke_<path>" criterion per block, joined by OR, so breaking any one of the blocks
     * completes the advancement.
     */
    public static Advancement.Builder addBreakBlockTriggers(Advancement.Builder builder, Block... blocks)
    {
        for(Block block : blocks)
            builder.func_200275_a("broke_" + block.getRegistryName().func_110623_a(), ExtendedBlockBreakTrigger.Instance.brokenBlock(block));
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }

    public static Advancement.Builder addAlignmentTrigger(Advancement.Builder builder, FactionPointer factionPointer, float level)
    {
        // The bound only has a lower limit: the alignment must be at least level. The faction is
        // matched by its name string.
        AlignmentPredicate pred = new AlignmentPredicate(MinMaxBounds.FloatBound.func_211355_b(level), factionPointer.getNameString());

        ExtendedAlignmentLevelTrigger.Instance trigger = ExtendedAlignmentLevelTrigger.Instance.alignmentLevel(pred);

        // The key holds the level rounded to an int. For example, 10.5f rounds to 11 and gives
        // "has_<faction path>_level_11". Levels that round to the same int produce the same key.
        return builder.func_200275_a("has_" + factionPointer.getName().func_110623_a() + "_level_" + Math.round(level), trigger);
    }
    /**
     * Builds the same key as addAlignmentTrigger and differs only in requiring a pledge. Using
     * both for one faction and level on one builder would repeat a criterion name.
     */
    public static Advancement.Builder addAlignmentPledgedTrigger(Advancement.Builder builder, FactionPointer factionPointer, float level)
    {
        AlignmentPredicate pred = new AlignmentPredicate(MinMaxBounds.FloatBound.func_211355_b(level), factionPointer.getNameString());

        ExtendedAlignmentLevelTrigger.Instance trigger = ExtendedAlignmentLevelTrigger.Instance.alignmentLevelPledged(pred);

        return builder.func_200275_a("has_" + factionPointer.getName().func_110623_a() + "_level_" + Math.round(level), trigger);
    }

    public static Advancement.Builder addAlignmentLevelTrigger(Advancement.Builder builder, float level)
    {
        // A null faction name is passed instead of a faction, and the key uses "any" in its place.
        AlignmentPredicate pred = new AlignmentPredicate(MinMaxBounds.FloatBound.func_211355_b(level), null);

        ExtendedAlignmentLevelTrigger.Instance trigger = ExtendedAlignmentLevelTrigger.Instance.alignmentLevel(pred);

        return builder.func_200275_a("has_any_level_" + Math.round(level), trigger);
    }

    public static Advancement.Builder addStringTrigger(Advancement.Builder builder, String triggerName)
    {
        ExtendedAbstractStringTrigger.Instance trigger = ExtendedAbstractStringTrigger.Instance.stringTrigger(triggerName);
        // Only the key is lower-cased; the trigger gets the name as given. "Foo" and "foo"
        // therefore produce the same criterion name.
        return builder.func_200275_a("has_string_trigger_" + triggerName.toLowerCase(), trigger);
    }

    public static Advancement.Builder addFishTrigger(Advancement.Builder builder, Item item)
    {
        // Any rod and any hooked entity match; only the caught item is checked. The key is
        // "fished" followed directly by the item path, with no separator.
        return builder.func_200275_a("fished" + item.getRegistryName().func_110623_a(), FishingRodHookedTrigger.Instance.func_204829_a(ItemPredicate.field_192495_a, EntityPredicate.field_192483_a, ItemPredicate.Builder.func_200309_a().func_200308_a(item).func_200310_b()));
    }

    /**Helper method for triggers that make an advancement when you consume an item*/
    public static Advancement.Builder addConsumeItemTrigger(Advancement.Builder builder, Item item)
    {
        // Takes the name from the item's registry path. For example, "mod:apple" gives
        // "consume_apple".
        return addConsumeItemTrigger(builder,item.getRegistryName().func_110623_a(), item);
    }
    
    public static Advancement.Builder addConsumeItemTrigger(Advancement.Builder builder, String name, IItemProvider... items)
    {
        // One item gives the key "consume_<name>"; several give one key each, "consume_<name>_<item path>".
        for(IItemProvider item : items)
            builder.func_200275_a("consume_"+ name + (items.length > 1 ? "_" + item.func_199767_j().getRegistryName().func_110623_a() : ""), ConsumeItemTrigger.Instance.func_203913_a(item));
        // OR over every criterion on the builder, so consuming any one listed item completes the
        // advancement.
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }
    
    /**wrapping for {@link ExtendedBaseAdvancementType#addKillEntityTriggers(net.minecraft.advancements.Advancement.Builder, EntityType...)}*/
    public static Advancement.Builder addKillEntityTrigger(Advancement.Builder builder, EntityType<?> entity)
    {
        // Goes through the varargs method, so unlike most single-entry helpers this one also sets
        // OR.
        return addKillEntityTriggers(builder, entity);
    }
    /**Helper method for triggers that make an advancement when you kill an entity*/
    public static Advancement.Builder addKillEntityTriggers(Advancement.Builder builder, EntityType<?>... entitys)
    {
        // One "kill_<entity path>" criterion per type, each met when the player kills an entity of
        // that type.
        for(EntityType<?> entity : entitys)
            builder.func_200275_a("kill_" + entity.getRegistryName().func_110623_a(), KilledTrigger.Instance.func_203928_a(EntityPredicate.Builder.func_203996_a().func_203998_a(entity)));
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }
    public static Advancement.Builder addKillEntityPlayerEffectTrigger(Advancement.Builder builder, Effect effect)
    {
        // The killed entity may be anything, and the eight null flags leave the damage kind open.
        // Only the damage source's entity (the killer) must have the effect. The key is fixed as
        // "kill_entity", so this can be used once per builder.
        return builder.func_200275_a("kill_entity",new KilledTrigger.Instance(CriteriaTriggers.field_192122_b.func_192163_a(), EntityPredicate.AndPredicate.field_234582_a_
                , EntityPredicate.AndPredicate.field_234582_a_, new DamageSourcePredicate(null, null, null, null, null, null, null, null, EntityPredicate.field_192483_a,EntityPredicate.Builder.func_203996_a().func_209367_a(MobEffectsPredicate.func_204014_a().func_204015_a(effect)).func_204000_b())));
    }

    //trading for entities(mobs)
    /**
     * wrapping for {@link ExtendedBaseAdvancementType#addTradeEntityTriggers(Advancement.Builder, EntityType...)}
     */
    public static Advancement.Builder addTradeEntityTrigger(Advancement.Builder builder, EntityType<?> entityType)
    {
        // Goes through the varargs form, so it adds both a buy and a sell criterion and sets OR.
        return addTradeEntityTriggers(builder,entityType);
    }

    /**Helper method for triggers that make an advancement when you trade with an entity*/
    public static Advancement.Builder addTradeEntityTriggers(Advancement.Builder builder, EntityType<?>... entityTypes)
    {
        // Adds two criteria per type: "_buy" with false and "_sell" with true. Under OR, a single
        // trade in either direction completes the advancement.
        for(EntityType<?> entity : entityTypes)
        {
            builder.func_200275_a("trade_" + entity.getRegistryName().func_110623_a() + "_buy", ExtendedTraderTradedTrigger.Instance
                    .tradedWithALLItem(EntityTypePredicate.func_217999_b(entity), false));
            builder.func_200275_a("trade_" + entity.getRegistryName().func_110623_a() + "_sell", ExtendedTraderTradedTrigger.Instance
                    .tradedWithALLItem(EntityTypePredicate.func_217999_b(entity), true));
        }
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }
    
    /** create a criteria so the player buying/selling something to an entity type. does not need to qualify every trade */
    public static Advancement.Builder addTradeEntityTrigger(Advancement.Builder builder, EntityType<?> entityType, boolean isPlayerBuyingItem)
    {
        // Uses the same suffix mapping as the varargs form: true gives "_sell" and false gives
        // "_buy". Only one direction is added.
        builder.func_200275_a("trade_" + entityType.getRegistryName().func_110623_a() + ( isPlayerBuyingItem ? "_sell" : "_buy") , ExtendedTraderTradedTrigger.Instance
                .tradedWithALLItem(EntityTypePredicate.func_217999_b(entityType), isPlayerBuyingItem));
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }

    /** create a criteria so the player buying/selling specific item(s) to an entity type. does not need to qualify every trade */
    public static Advancement.Builder addTradeEntityTrigger(Advancement.Builder builder, EntityType<?> entityType, boolean isPlayerBuyingItem, Item... items)
    {
        // The loop counts the arguments, so amount always equals items.length.
        int amount = 0;
        for(Item item : items)
            amount++;

        // With more than one item, each gets its own key ending in "_<item path>". With exactly
        // one, the key has no item suffix. With none, items[0] throws
        // ArrayIndexOutOfBoundsException.
        if(amount > 1)
        {
            for(Item item : items)
                builder.func_200275_a("trade_" + entityType.getRegistryName().func_110623_a() + ( isPlayerBuyingItem ? "_sell" : "_buy") + "_" + item.getRegistryName().func_110623_a()
                        , ExtendedTraderTradedTrigger.Instance.tradedWithAndItem(EntityTypePredicate.func_217999_b(entityType), isPlayerBuyingItem, item, MinMaxBounds.IntBound.field_211347_e));
        }
        else
            builder.func_200275_a("trade_" + entityType.getRegistryName().func_110623_a() + ( isPlayerBuyingItem ? "_sell" : "_buy"), ExtendedTraderTradedTrigger.Instance
                    .tradedWithAndItem(EntityTypePredicate.func_217999_b(entityType), isPlayerBuyingItem, items[0], MinMaxBounds.IntBound.field_211347_e));
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }

    /**create a criteria so the player buying/selling an item to an entity type, with at least the given threshold*/
    public static Advancement.Builder addTradeEntityTrigger(Advancement.Builder builder, EntityType<?> entityType, boolean isPlayerBuyingItem, Item item,int threshold)
    {
        // The int bound runs from threshold upward with no upper limit. For example, a threshold
        // of 5 accepts 5 or more.
        builder.func_200275_a("trade_" + entityType.getRegistryName().func_110623_a() + ( isPlayerBuyingItem ? "_sell" : "_buy"), ExtendedTraderTradedTrigger.Instance
                .tradedWithAndItem(EntityTypePredicate.func_217999_b(entityType),isPlayerBuyingItem, item,MinMaxBounds.IntBound.func_211340_b(threshold)));
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }

    /**create a criteria so the player selling/buying something in a trade with any entity type*/
    public static Advancement.Builder addTradeNoEntityTrigger(Advancement.Builder builder, String identifier, boolean isPlayerBuyingItem, int threshold)
    {
        // Matches any entity type, so the key is built from identifier instead of an entity path.
        builder.func_200275_a("trade_" + identifier+( isPlayerBuyingItem ? "_sell" : "_buy") , ExtendedTraderTradedTrigger.Instance.tradedWithALLItem(EntityTypePredicate.field_209371_a, isPlayerBuyingItem, MinMaxBounds.IntBound.func_211340_b(threshold)));
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }

    /**create a criteria so the player either buying or selling something in a trade with any entity type
     * does not need to qualify every trade*/
    public static Advancement.Builder addTradeNoEntityTrigger(Advancement.Builder builder, String identifier, int threshold)
    {
        // Adds both directions with the same threshold. The OR set below makes either one
        // sufficient.
        builder.func_200275_a("trade_" + identifier+"_sell", ExtendedTraderTradedTrigger.Instance.tradedWithALLItem(EntityTypePredicate.field_209371_a, true, MinMaxBounds.IntBound.func_211340_b(threshold)));
        builder.func_200275_a("trade_" + identifier+"_buy", ExtendedTraderTradedTrigger.Instance.tradedWithALLItem(EntityTypePredicate.field_209371_a, false, MinMaxBounds.IntBound.func_211340_b(threshold)));
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }

    public static Advancement.Builder addUnitHireTrigger(Advancement.Builder builder, EntityType<?> captainType)
    {
        // Requires the captain's type; the unit type and the count may be anything. The strategy
        // is left unchanged.
        builder.func_200275_a("hire_units_from_" + captainType.getRegistryName().func_110623_a(), ExtendedUnitHiredTrigger.Instance.tradedWithAndItem(EntityTypePredicate.func_217999_b(captainType), EntityTypePredicate.field_209371_a, MinMaxBounds.IntBound.field_211347_e));
        return builder;
    }

    public static Advancement.Builder addUnitHireTrigger(Advancement.Builder builder, EntityType<?> captainType, EntityType<?> unitType)
    {
        // The key names the unit type first, then the captain type.
        builder.func_200275_a("hire_" + unitType.getRegistryName().func_110623_a() + "_from_" + captainType.getRegistryName().func_110623_a(),ExtendedUnitHiredTrigger.Instance.tradedWithAndItem(EntityTypePredicate.func_217999_b(captainType), EntityTypePredicate.func_217999_b(unitType), MinMaxBounds.IntBound.field_211347_e));
        return builder;
    }

    public static Advancement.Builder addDrinkDurationTrigger(Advancement.Builder builder, int duration) 
    {
    	// The criterion name is fixed, so only one duration criterion fits on a builder. The drink
    	// helpers use distinct keys, so different ones can be combined.
    	builder.func_200275_a("drink_strength", ExtendedDrinkingTrigger.Instance.drinkStrengeth(duration));
        return builder;
    }
    public static Advancement.Builder addDrinkToleranceTrigger(Advancement.Builder builder, int tolerance) 
    {
    	// Fixed key "drink_tolerance". It sets no strategy.
    	builder.func_200275_a("drink_tolerance", ExtendedDrinkingTrigger.Instance.tolerance(tolerance));
        return builder;
    }
    public static Advancement.Builder addDrinkItemTrigger(Advancement.Builder builder, Item item) 
    {
    	// Fixed key "drink_item", so only one specific drink item fits per builder.
    	builder.func_200275_a("drink_item", ExtendedDrinkingTrigger.Instance.item(item));
        return builder;
    }
    public static Advancement.Builder addDrinkTrigger(Advancement.Builder builder)
    {
       	// Fixed key "drink_any". It sets no strategy.
       	builder.func_200275_a("drink_any", ExtendedDrinkingTrigger.Instance.any());
    	return builder;
    }

	public static Advancement.Builder entityInterractTrigger(Advancement.Builder builder, EntityType<?> entityType) 
	{
        // Any player and any held item match; only the type of the interacted entity is checked.
        builder.func_200275_a("interact_with_"+entityType.getRegistryName().func_110623_a(),new PlayerEntityInteractionTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, ItemPredicate.field_192495_a,EntityPredicate.AndPredicate.func_234585_a_(EntityPredicate.Builder.func_203996_a().func_203998_a(entityType).func_204000_b())));
		return builder;
	}

    /**Helper method for triggers that make an advancement when you craft anything on a table or in a furnace*/
    public static Advancement.Builder addCraftingTrigger(Advancement.Builder builder, Block tableFurnaceBlock)
    {
        // Met by making any item on the given block, with the key "item_made_on_<block path>".
        builder.func_200275_a("item_made_on_" + tableFurnaceBlock.getRegistryName().func_110623_a(), ExtendedCraftingTrigger.Instance.crafted(tableFurnaceBlock));
        return builder;
    }

    /**wrapper for {@link ExtendedBaseAdvancementType#addCraftingTrigger(Advancement.Builder, Block, Item, Block...)} for a single block*/
    public static Advancement.Builder addCraftingTrigger(Advancement.Builder builder, Block tableFurnaceBlock, Item item)
    {
        // Passing an empty array adds only the main block's criterion, but still sets OR through
        // the full method.
        return addCraftingTrigger(builder,tableFurnaceBlock, item, new Block[0]);
    }
    
    /**
     * Helper method for triggers that make an advancement when you craft an item on a table or in a furnace
     *
     * @param builder            Base of the trigger
     * @param tableFurnaceBlock block on which you craft the object
     * @param additionaBlocks additional block on which the criteria can be met*/
    public static Advancement.Builder addCraftingTrigger(Advancement.Builder builder, Block tableFurnaceBlock, Item item, Block... additionaBlocks)
    {
        // The main block's criterion comes first, then one per extra block, each keyed
        // "item_<item>_made_on_<block>". A block repeated among the extras would repeat a key.
        builder.func_200275_a("item_" + item.getRegistryName().func_110623_a() + "_made_on_" + tableFurnaceBlock.getRegistryName().func_110623_a(), ExtendedCraftingTrigger.Instance.craftedWithItem(item, tableFurnaceBlock));

        for( Block block : additionaBlocks)
            builder.func_200275_a("item_" + item.getRegistryName().func_110623_a() + "_made_on_" + block.getRegistryName().func_110623_a(), ExtendedCraftingTrigger.Instance.craftedWithItem(item, block));
        return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
    }

    /**
     * Defaults are toast shown, chat announced, not hidden, and no background.
     */
    public BaseData data(Item icon, String name, FrameType frame)
    {
        return data(icon, name, frame, true, true, false);
    }

    public  BaseData data(Item icon, String name, FrameType frame, boolean showToast, boolean announceChat, boolean ishidden)
    {
        return data(icon, name, false, frame, showToast, announceChat, ishidden);
    }
    
    /**
     * Main-category entries get the folder's background texture when makeInfo runs.
     */
    public  BaseData dataMain(Item icon, String name, FrameType frame)
    {
        return dataMain(icon, name, frame, true, true, false);
    }

    public  BaseData dataMain(Item icon, String name, FrameType frame, boolean showToast, boolean announceChat, boolean ishidden)
    {
        return data(icon, name, true, frame, showToast, announceChat, ishidden);
    }
    
    /**
     * The icon item is wrapped in a new ItemStack of one.
     */
    private BaseData data(Item icon, String name, boolean mainCat, FrameType frame, boolean showToast, boolean announceChat, boolean ishidden)
    {
        return new BaseData(new ItemStack(icon) , name, mainCat, frame, showToast, announceChat, ishidden);
    }

    /**
     * Order matters here: styles are set before makeInfo reads them, and the display must be
     * attached before the save step.
     */
    public Advancement build(boolean isLegacy, BaseData data, Advancement.Builder builder)
    {
        // These calls overwrite any style set earlier. For a challenge or goal, a style set by the
        // caller does not survive.
        if(data.getFrame() == FrameType.CHALLENGE)
        {
            data.setTitleStype(TextFormatting.DARK_PURPLE);
            data.setDescriptionStype(TextFormatting.LIGHT_PURPLE); 
        }
        else if(data.getFrame() == FrameType.GOAL)
        {
            data.setTitleStype(TextFormatting.GOLD);
            data.setDescriptionStype(TextFormatting.AQUA);        
        }
        else
        {
             // Other frames (the task frame) get only a green description, so a title style set
             // earlier by the caller is kept.
             data.setDescriptionStype(TextFormatting.GREEN);                  
        }  
        
        // makeInfo also records any set title or description text in DataGenValueHolder at this
        // point.
        builder.func_203903_a(data.makeInfo());
        
        // A legacy build counts toward this instance's total, which accept checks; others go
        // straight to the provider's extended total.
        if(isLegacy)
        {
            legacyMade++;
        }
        else
            ExtendedAdvancementProvider.advancementsExtendedNum++;
        
        // Hidden advancements are counted as secrets whether they are legacy or not.
        if(data.isHidden())
        {
            ExtendedAdvancementProvider.secrets++;
        }
        // The id joins the namespace, the folder and the data name. For example, folder "biomes"
        // and name "forest" give "lotrextended:biomes/forest".
        return builder.func_203904_a(consumer, "lotrextended:" + getFolder() + "/" + data.name);
    }

	public static RegistryKey<Biome> biome(PreRegisteredLOTRBiome biome)
	{
		// Wraps the biome's registry name as a key in the biome registry.
		return RegistryKey.func_240903_a_(Registry.field_239720_u_, biome.getRegistryName());
	}

	public static PositionTrigger.Instance inBiome(PreRegisteredLOTRBiome biome)
	{
		// A position trigger met while the player stands in that biome.
		return PositionTrigger.Instance.func_203932_a(LocationPredicate.func_242665_a(biome(biome)));
	}

    public static PositionTrigger.Instance inBiome(ResourceLocation biome)
    {
        // Same as the other overload, but takes a raw location instead of a biome object.
        return PositionTrigger.Instance.func_203932_a(LocationPredicate.func_242665_a(RegistryKey.func_240903_a_(Registry.field_239720_u_, biome)));
    }

    public static ExtendedFakePositionalTrigger.Instance inStructure(ResourceLocation structure)
    {
        // The structure check goes through ExtendedFakeLocationPredicate, not a vanilla location
        // predicate.
        return ExtendedFakePositionalTrigger.Instance.located(ExtendedFakeLocationPredicate.inFeature(structure));
    }

    /**
     * An inner, non-static class: makeInfo reads the outer instance's getFolder, so each instance
     * belongs to the generator that created it through data or dataMain.
     */
    public class BaseData 
    {
        private final String name;
        /**
         * Optional texts. Left null, no translation entry is recorded for them.
         */
        private String titleMain, descriptionMain;
        private final ItemStack icon;
        private final boolean mainCat;
        private final FrameType frame;
        private final boolean showToast, announceChat;
        private boolean hidden;
        /**
         * 0.34f marks a position as not set; makeInfo only applies coordinates when both differ
         * from it.
         */
        private float x = 0.34f, y = 0.34f;
        /**
         * Null leaves the text unstyled. build fills these in according to the frame type.
         */
        private TextFormatting titleFormatting = null, descriptionFormatting = null;
        
        public BaseData(ItemStack icon, String name, boolean mainCat, FrameType frame, boolean showToast, boolean announceChat, boolean ishidden) 
        {
            this.icon = icon;
            this.name = name;
            this.mainCat = mainCat;
            this.frame = frame;
            this.showToast = showToast;
            this.announceChat = announceChat;
            // Can later be switched on by setHidden, but nothing here switches it back off.
            this.hidden = ishidden;
        }
        
        public DisplayInfo makeInfo() {

            // The translation key follows the form
            // advancements.lotrextended.<folder>.<name>.title, and the description uses the same
            // key ending in .description.
            String titleString = "advancements.lotrextended." + getFolder() + "." + name + ".title";
            TranslationTextComponent titleI = new TranslationTextComponent(titleString);
            if(this.titleFormatting != null)
                titleI.func_240699_a_(titleFormatting);

            String descriptionString = "advancements.lotrextended." + getFolder() + "." + name + ".description";
            TranslationTextComponent descriptionI = new TranslationTextComponent("advancements.lotrextended." + getFolder() + "." + name + ".description");
            if(this.descriptionFormatting != null)
                descriptionI.func_240699_a_(descriptionFormatting);
            // Non-main advancements keep a null background.
            ResourceLocation backgroundI = null;
            if(mainCat)
                backgroundI = new ResourceLocation("lotrextended", "textures/gui/advancements/backgrounds/" + getFolder() + ".png");
            
            DisplayInfo info = new DisplayInfo(icon, titleI, descriptionI, backgroundI, frame, showToast, announceChat, hidden);
            // Both coordinates must differ from 0.34f. For example, setLocation(0.34f, 3f) leaves
            // the display's position unset.
            if(x!=0.34f && y!=0.34f)
                info.func_192292_a(x, y);
            // Stores the text under its translation key, so the generated text matches the key
            // this display uses.
            if(titleMain != null)
            {
                DataGenValueHolder.advancementHolder.put(titleString, titleMain);
            }
            if(descriptionMain != null)
            {
                DataGenValueHolder.advancementHolder.put(descriptionString, descriptionMain);
            }
            
            return info;
        }

        /**
         * Returns this so the setters can be chained after data or dataMain.
         */
        public BaseData setLocation(float xPos, float yPos) {
            this.x = xPos;
            this.y = yPos;
            return this;
        }

        public BaseData setTitle(String title) {
            this.titleMain= title;
            return this;
        }
        
        /**
         * Hiding is one-way, and build counts a hidden advancement as a secret.
         */
        public BaseData setHidden() {
            this.hidden = true;
            return this;
        }

        /**
         * For challenge and goal frames, build replaces whatever style is set here.
         */
        public BaseData setTitleStype(TextFormatting style) {
            this.titleFormatting= style;
            return this;
        }
        
        public BaseData setDescriptionStype(TextFormatting style) {
            this.descriptionFormatting= style;
            return this;
        }

        public BaseData setDescription(String description) {
            this.descriptionMain=description;
            return this;
        }
        
        public FrameType getFrame(){
            return this.frame;
        }
        
        public boolean isHidden(){
            return this.hidden;
        }
    }
}
