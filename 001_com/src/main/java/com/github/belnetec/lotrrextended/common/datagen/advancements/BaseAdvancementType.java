/*
 * Builds advancements for data generation. A subclass supplies generateAdvancements and getFolder,
 * and accept stores the output consumer and then runs generateAdvancements. Inside it, subclasses
 * start a builder with make, attach criteria through the static add helpers, and describe the
 * display with data(...) and the BaseData setters. They finish with build, which styles the text
 * by frame type, bumps the counters on ExtendedAdvancementProvider and emits the advancement under
 * a lotrextended id. BaseData also records any literal title and description text in
 * DataGenValueHolder.advancementHolder under the keys it forms.
 */
package com.github.belnetec.lotrrextended.common.datagen.advancements;

import com.github.belnetec.lotrrextended.common.advancements.ExtendedAlignmentLevelTrigger;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedBlockBreakTrigger;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedTraderTradedTrigger;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedUnitHiredTrigger;
import com.github.belnetec.lotrrextended.common.advancements.predicates.AlignmentPredicate;
import com.github.belnetec.lotrrextended.common.datagen.DataGenValueHolder;

import java.util.List;
import java.util.function.Consumer;

import lotr.common.fac.FactionPointer;
import lotr.common.init.PreRegisteredLOTRBiome;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.IRequirementsStrategy;
import net.minecraft.advancements.criterion.ChangeDimensionTrigger;
import net.minecraft.advancements.criterion.ConsumeItemTrigger;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.EntityTypePredicate;
import net.minecraft.advancements.criterion.FishingRodHookedTrigger;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.advancements.criterion.KilledTrigger;
import net.minecraft.advancements.criterion.LocationPredicate;
import net.minecraft.advancements.criterion.MinMaxBounds;
import net.minecraft.advancements.criterion.PositionTrigger;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public abstract class BaseAdvancementType implements Consumer<Consumer<Advancement>> {
   /**
    * This is the output consumer set by accept. build hands every advancement to it, so build only
    * works after accept, in practice from within generateAdvancements.
    */
   Consumer<Advancement> con;

   /**
    * Adds one "enter_<biome name>" position criterion per biome, then sets the builder's
    * requirement strategy to field_223215_b_. The varargs overload below does the same.
    */
   public static Advancement.Builder addBiomeTriggers(Advancement.Builder builder, List<PreRegisteredLOTRBiome> biomes) {
      for(PreRegisteredLOTRBiome lotrBiomeObject : biomes) {
         addBiomeTrigger(builder, lotrBiomeObject);
      }

      return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
   }

   public static Advancement.Builder addBiomeTrigger(Advancement.Builder builder, PreRegisteredLOTRBiome biome) {
      // The criterion name uses biome.getName(), whereas the ResourceLocation helpers use the
      // location's path. The strategy is left unchanged here.
      builder.func_200275_a("enter_" + biome.getName(), inBiome(biome));
      return builder;
   }

   public static Advancement.Builder addBiomeTriggers(Advancement.Builder builder, PreRegisteredLOTRBiome... biomes) {
      for(PreRegisteredLOTRBiome lotrBiomeObject : biomes) {
         addBiomeTrigger(builder, lotrBiomeObject);
      }

      return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
   }

   /**
    * Works like addBiomeTriggers for biomes given by ResourceLocation, named "enter_" plus the
    * path; for example, "ns:example" becomes "enter_example".
    */
   public static Advancement.Builder addBiomeAltTriggers(Advancement.Builder builder, List<ResourceLocation> biomes) {
      for(ResourceLocation lotrBiomeObject : biomes) {
         builder.func_200275_a("enter_" + lotrBiomeObject.func_110623_a(), inBiome(lotrBiomeObject));
      }

      return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
   }

   /**
    * Differs from addBiomeAltTriggers only in the strategy, which is field_223214_a_ instead of
    * field_223215_b_.
    */
   public static Advancement.Builder addBiomeANDTriggers(Advancement.Builder builder, List<ResourceLocation> biomes) {
      for(ResourceLocation lotrBiomeObject : biomes) {
         builder.func_200275_a("enter_" + lotrBiomeObject.func_110623_a(), inBiome(lotrBiomeObject));
      }

      return builder.func_200270_a(IRequirementsStrategy.field_223214_a_);
   }

   public static Advancement.Builder addDimensionTrigger(Advancement.Builder builder, RegistryKey<World> dim) {
      // The criterion is "entered_" plus the path of the key's location; for example,
      // "minecraft:the_nether" gives "entered_the_nether". The strategy is left unchanged.
      builder.func_200275_a("entered_" + dim.func_240901_a_().func_110623_a(), ChangeDimensionTrigger.Instance.func_233552_a_(dim));
      return builder;
   }

   public static Advancement.Builder addArmorTrigger(Advancement.Builder builder, String name, Item helmet, Item chestplate, Item leggings, Item boots) {
      // Creates one criterion named "<name>_armor" whose single inventory instance lists all four
      // pieces together.
      return builder.func_200275_a(name + "_armor", InventoryChangeTrigger.Instance.func_203922_a(new IItemProvider[]{helmet, chestplate, leggings, boots}));
   }

   public static Advancement.Builder addItemTrigger(Advancement.Builder builder, Item item) {
      return addItemTrigger(builder, item.getRegistryName().func_110623_a(), item);
   }

   public static Advancement.Builder addItemTrigger(Advancement.Builder builder, String name, IItemProvider... items) {
      return builder.func_200275_a("has_" + name, InventoryChangeTrigger.Instance.func_203922_a(items));
   }

   public static Advancement.Builder addBreakBlockTrigger(Advancement.Builder builder, Block block) {
      return builder.func_200275_a("broke_" + block.getRegistryName().func_110623_a(), ExtendedBlockBreakTrigger.Instance.brokenBlock(block));
   }

   /**
    * Each block gets its own "broke_<path>" criterion, and the strategy is then set to
    * field_223215_b_.
    */
   public static Advancement.Builder addBreakBlockTriggers(Advancement.Builder builder, Block... blocks) {
      for(Block block : blocks) {
         builder.func_200275_a("broke_" + block.getRegistryName().func_110623_a(), ExtendedBlockBreakTrigger.Instance.brokenBlock(block));
      }

      return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
   }

   public static Advancement.Builder addAlignmentTrigger(Advancement.Builder builder, FactionPointer factionPointer, float level) {
      // The bound comes from level through func_211355_b, and the faction is matched by its name
      // string.
      AlignmentPredicate pred = new AlignmentPredicate(MinMaxBounds.FloatBound.func_211355_b(level), factionPointer.getNameString());
      ExtendedAlignmentLevelTrigger.Instance trigegr = ExtendedAlignmentLevelTrigger.Instance.alignmentLevel(pred);
      // The level is rounded for the criterion name: 10.4 gives "_level_10" and 10.5 gives
      // "_level_11".
      return builder.func_200275_a("has_" + factionPointer.getName().func_110623_a() + "_level_" + Math.round(level), trigegr);
   }

   public static Advancement.Builder addFishTrigger(Advancement.Builder builder, Item item) {
      // The name has no separator, so it is "fished" followed directly by the item's registry
      // path. Only the caught item is constrained; the other two arguments are the constants
      // field_192495_a and field_192483_a.
      return builder.func_200275_a("fished" + item.getRegistryName().func_110623_a(), FishingRodHookedTrigger.Instance.func_204829_a(ItemPredicate.field_192495_a, EntityPredicate.field_192483_a, ItemPredicate.Builder.func_200309_a().func_200308_a(item).func_200310_b()));
   }

   public static Advancement.Builder addConsumeItemTrigger(Advancement.Builder builder, Item item) {
      return addConsumeItemTrigger(builder, item.getRegistryName().func_110623_a(), item);
   }

   public static Advancement.Builder addConsumeItemTrigger(Advancement.Builder builder, String name, IItemProvider... items) {
      for(IItemProvider item : items) {
         // The item path is appended only when several items are given. With name "bread", one
         // item gives "consume_bread", while two items each get "consume_bread_<item path>".
         builder.func_200275_a("consume_" + name + (items.length > 1 ? "_" + item.func_199767_j().getRegistryName().func_110623_a() : ""), ConsumeItemTrigger.Instance.func_203913_a(item));
      }

      return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
   }

   public static Advancement.Builder addKillEntityTrigger(Advancement.Builder builder, EntityType<?> entity) {
      return builder.func_200275_a("kill_" + entity.getRegistryName().func_110623_a(), KilledTrigger.Instance.func_203928_a(EntityPredicate.Builder.func_203996_a().func_203998_a(entity)));
   }

   /**
    * Uses the same criterion shape as addKillEntityTrigger, one per entity type, then sets the
    * field_223215_b_ strategy.
    */
   public static Advancement.Builder addKillEntityTriggers(Advancement.Builder builder, EntityType<?>... entitys) {
      for(EntityType<?> entity : entitys) {
         builder.func_200275_a("kill_" + entity.getRegistryName().func_110623_a(), KilledTrigger.Instance.func_203928_a(EntityPredicate.Builder.func_203996_a().func_203998_a(entity)));
      }

      return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
   }

   public static Advancement.Builder addTradeEntityTrigger(Advancement.Builder builder, EntityType<?> entityType) {
      // Adds two criteria for the entity type: "trade_<path>_buy" with false and
      // "trade_<path>_sell" with true, neither limited to an item.
      builder.func_200275_a("trade_" + entityType.getRegistryName().func_110623_a() + "_buy",
              ExtendedTraderTradedTrigger.Instance.tradedWithALLItem(EntityTypePredicate.func_217999_b(entityType), false));
      builder.func_200275_a("trade_" + entityType.getRegistryName().func_110623_a() + "_sell",
              ExtendedTraderTradedTrigger.Instance.tradedWithALLItem(EntityTypePredicate.func_217999_b(entityType), true));
      return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
   }

   public static Advancement.Builder addTradeTrigger(Advancement.Builder builder, EntityType<?> entityType, boolean isPlayerBuyingItem, Item... items) {
      // The loop only counts the varargs entries, so amount ends equal to items.length.
      int amount = 0;
      for (Item item : items) {
         amount++;
      }
      // With several items, each gets its own criterion suffixed by the item path. With exactly
      // one item the suffix is omitted, and with none items[0] throws
      // ArrayIndexOutOfBoundsException.
      if(amount>1) {
         for (Item item : items) {
            // A true isPlayerBuyingItem yields "_sell" and false yields "_buy", the same pairing
            // used in addTradeEntityTrigger.
            builder.func_200275_a("trade_" + entityType.getRegistryName().func_110623_a() + (isPlayerBuyingItem ? "_sell" : "_buy") + "_" + item.getRegistryName().func_110623_a(),
                    ExtendedTraderTradedTrigger.Instance.tradedWithAndItem(EntityTypePredicate.func_217999_b(entityType), isPlayerBuyingItem, item, MinMaxBounds.IntBound.field_211347_e));
         }
      }
      else{
         builder.func_200275_a("trade_" + entityType.getRegistryName().func_110623_a() + (isPlayerBuyingItem ? "_sell" : "_buy"),
                 ExtendedTraderTradedTrigger.Instance.tradedWithAndItem(EntityTypePredicate.func_217999_b(entityType), isPlayerBuyingItem, items[0], MinMaxBounds.IntBound.field_211347_e));
      }
      return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
   }

   public static Advancement.Builder addTradeNoEntityTrigger(Advancement.Builder builder, String identifier, boolean isPlayerBuyingItem, int threshold) {
      // Any trader type is accepted through field_209371_a, and the count bound is
      // func_211340_b(threshold).
      builder.func_200275_a("trade_" + identifier + (isPlayerBuyingItem ? "_sell" : "_buy"),
              ExtendedTraderTradedTrigger.Instance.tradedWithALLItem(EntityTypePredicate.field_209371_a, isPlayerBuyingItem,
                      MinMaxBounds.IntBound.func_211340_b(threshold)));
      return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
   }

   public static Advancement.Builder addTradeNoEntityTrigger(Advancement.Builder builder, String identifier, int threshold) {
      // Both directions get the same threshold: "_sell" with true and "_buy" with false.
      builder.func_200275_a("trade_" + identifier + "_sell",
              ExtendedTraderTradedTrigger.Instance.tradedWithALLItem(EntityTypePredicate.field_209371_a,
                      true, MinMaxBounds.IntBound.func_211340_b(threshold)));
      builder.func_200275_a("trade_" + identifier + "_buy",
              ExtendedTraderTradedTrigger.Instance.tradedWithALLItem(EntityTypePredicate.field_209371_a,
                      false, MinMaxBounds.IntBound.func_211340_b(threshold)));
      return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
   }

   public static Advancement.Builder addTradeTrigger(Advancement.Builder builder, EntityType<?> entityType, boolean isPlayerBuyingItem, Item item, int threshold) {
      // This single-item variant takes a threshold bound instead of field_211347_e.
      builder.func_200275_a("trade_" + entityType.getRegistryName().func_110623_a() + (isPlayerBuyingItem ? "_sell" : "_buy"),
              ExtendedTraderTradedTrigger.Instance.tradedWithAndItem(EntityTypePredicate.func_217999_b(entityType), isPlayerBuyingItem, item,
                      MinMaxBounds.IntBound.func_211340_b(threshold)));
      return builder.func_200270_a(IRequirementsStrategy.field_223215_b_);
   }

   public static Advancement.Builder addUnitHireTrigger(Advancement.Builder builder, EntityType<?> captainType) {
      // Matches any unit type hired from this captain. Unlike the trade helpers, these hire
      // helpers leave the requirement strategy unchanged.
      builder.func_200275_a("hire_units_from_" + captainType.getRegistryName().func_110623_a(),
              ExtendedUnitHiredTrigger.Instance.tradedWithAndItem(EntityTypePredicate.func_217999_b(captainType),
                      EntityTypePredicate.field_209371_a, MinMaxBounds.IntBound.field_211347_e));
      return builder;
   }

   public static Advancement.Builder addUnitHireTrigger(Advancement.Builder builder, EntityType<?> captainType, EntityType<?> unitType) {
      // The criterion name puts the unit first: "hire_<unit path>_from_<captain path>".
      builder.func_200275_a("hire_" + unitType.getRegistryName().func_110623_a() + "_from_" + captainType.getRegistryName().func_110623_a(),
              ExtendedUnitHiredTrigger.Instance.tradedWithAndItem(EntityTypePredicate.func_217999_b(captainType),
                      EntityTypePredicate.func_217999_b(unitType), MinMaxBounds.IntBound.field_211347_e));
      return builder;
   }

   public static Advancement.Builder addUnitHireTrigger(Advancement.Builder builder, EntityType<?> captainType, EntityType<?> unitType, int coinAmount) {
      // Produces the same criterion name as the two-type overload; only the bound, built from
      // coinAmount, differs.
      builder.func_200275_a("hire_" + unitType.getRegistryName().func_110623_a() + "_from_" + captainType.getRegistryName().func_110623_a(),
              ExtendedUnitHiredTrigger.Instance.tradedWithAndItem(EntityTypePredicate.func_217999_b(captainType),
                      EntityTypePredicate.func_217999_b(unitType), MinMaxBounds.IntBound.func_211340_b(coinAmount)));
      return builder;
   }

   @Override
   public void accept(Consumer<Advancement> t) {
      // The consumer must be stored before generateAdvancements runs, because each build call
      // inside it passes its result to this field.
      this.con = t;
      this.generateAdvancements();
   }

   public abstract void generateAdvancements();

   public abstract String getFolder();

   public static Advancement.Builder make() {
      return Advancement.Builder.func_200278_a();
   }

   public BaseData data(Item icon, String name, boolean mainCat, FrameType frame, boolean showToast, boolean announceChat, boolean ishidden) {
      return new BaseData(new ItemStack(icon), name, mainCat, frame, showToast, announceChat, ishidden);
   }

   public BaseData data(ItemStack icon, String name, boolean mainCat, FrameType frame, boolean showToast, boolean announceChat, boolean ishidden) {
      return new BaseData(icon, name, mainCat, frame, showToast, announceChat, ishidden);
   }

   public Advancement build(boolean isLegacy, BaseData data, Advancement.Builder builder) {
      // Challenges get a dark purple title and light purple description, and goals get gold and
      // aqua. Other frames only get a green description, so their title keeps any style from
      // setTitleStype. A description style set earlier is always replaced, and so is a title style
      // on challenges and goals.
      if (data.getFrame() == FrameType.CHALLENGE) {
         data.setTitleStype(TextFormatting.DARK_PURPLE);
         data.setDescriptionStype(TextFormatting.LIGHT_PURPLE);
      } else if (data.getFrame() == FrameType.GOAL) {
         data.setTitleStype(TextFormatting.GOLD);
         data.setDescriptionStype(TextFormatting.AQUA);
      } else {
         data.setDescriptionStype(TextFormatting.GREEN);
      }

      builder.func_203903_a(data.makeInfo());
      if (isLegacy) {
         // The counters are static on ExtendedAdvancementProvider, so they add up across every
         // subclass. Hidden advancements are also counted in secrets.
         ExtendedAdvancementProvider.advancementsLegacyNum++;
      } else {
         ExtendedAdvancementProvider.advancementsExtendedNum++;
      }

      if (data.isHidden()) {
         ExtendedAdvancementProvider.secrets++;
      }

      // The id is "lotrextended:" + folder + "/" + name; for example, folder "main" and name
      // "start" give "lotrextended:main/start".
      return builder.func_203904_a(this.con, "lotrextended:" + this.getFolder() + "/" + data.name);
   }

   public static RegistryKey<Biome> biome(PreRegisteredLOTRBiome biome) {
      // Turns the biome's registry name into a key in the registry field_239720_u_, the form the
      // location predicate takes.
      return RegistryKey.func_240903_a_(Registry.field_239720_u_, biome.getRegistryName());
   }

   public static PositionTrigger.Instance inBiome(PreRegisteredLOTRBiome biome) {
      return PositionTrigger.Instance.func_203932_a(LocationPredicate.func_242665_a(biome(biome)));
   }

   public static PositionTrigger.Instance inBiome(ResourceLocation biome) {
      return PositionTrigger.Instance.func_203932_a(LocationPredicate.func_242665_a(RegistryKey.func_240903_a_(Registry.field_239720_u_,biome)));
   }

   /**
    * As an inner class, it reads getFolder() from the enclosing instance when forming keys and the
    * background path.
    */
   public class BaseData {
      /**
       * Serves as the last segment of both translation keys and of the advancement id.
       */
      private final String name;
      /**
       * Holds literal text recorded for the title key; while it is null nothing is recorded.
       * descriptionMain works the same way for the description key.
       */
      private String titleMain;
      private String descriptionMain;
      private final ItemStack icon;
      private final boolean mainCat;
      private final FrameType frame;
      private final boolean showToast;
      private final boolean announceChat;
      private final boolean hidden;
      // 0.34F marks a position that has not been set
      private float x = 0.34F;
      private float y = 0.34F;
      private TextFormatting titleFormatting = null;
      private TextFormatting descriptionFormatting = null;

      public BaseData(ItemStack icon, String name, boolean mainCat, FrameType frame, boolean showToast, boolean announceChat, boolean ishidden) {
         this.icon = icon;
         this.name = name;
         this.mainCat = mainCat;
         this.frame = frame;
         this.showToast = showToast;
         this.announceChat = announceChat;
         this.hidden = ishidden;
      }

      public DisplayInfo makeInfo() {


         // Keys follow "advancements.lotrextended.<folder>.<name>.title", e.g.
         // "advancements.lotrextended.main.start.title". The description key ends in
         // ".description" instead.
         String titleString = "advancements.lotrextended." + BaseAdvancementType.this.getFolder() + "." + this.name + ".title";
         TranslationTextComponent titleI = new TranslationTextComponent(titleString);
         if (this.titleFormatting != null) {
            titleI.func_240699_a_(this.titleFormatting);
         }

         String descriptionString = "advancements.lotrextended." + BaseAdvancementType.this.getFolder() + "." + this.name + ".description";

         TranslationTextComponent descriptionI = new TranslationTextComponent("advancements.lotrextended." + BaseAdvancementType.this.getFolder() + "." + this.name + ".description");
         if (this.descriptionFormatting != null) {
            descriptionI.func_240699_a_(this.descriptionFormatting);
         }

         // Only mainCat advancements get a background, the lotrextended texture
         // "textures/gui/advancements/backgrounds/<folder>.png". Others pass null.
         ResourceLocation backgroundI = null;
         if (this.mainCat) {
            backgroundI = new ResourceLocation("lotrextended", "textures/gui/advancements/backgrounds/" + BaseAdvancementType.this.getFolder() + ".png");
         }

         DisplayInfo info = new DisplayInfo(this.icon, titleI, descriptionI, backgroundI, this.frame, this.showToast, this.announceChat, this.hidden);
         // The position is applied only when x and y both differ from 0.34F. If either still holds
         // 0.34F, DisplayInfo keeps its own position.
         if (this.x != 0.34F && this.y != 0.34F) {
            info.func_192292_a(this.x, this.y);
         }

         // Records literal text for the language data under the same key the component uses, so
         // every makeInfo call repeats this side effect.
         if (this.titleMain != null) {
            DataGenValueHolder.advancementHolder.put(titleString, this.titleMain);
         }

         if (this.descriptionMain != null) {
            DataGenValueHolder.advancementHolder.put(descriptionString, this.descriptionMain);
         }

         return info;
      }

      /**
       * Returns this so setters chain onto data(...). The values take effect only when build calls
       * makeInfo.
       */
      public BaseData setLocation(float x, float y) {
         this.x = x;
         this.y = y;
         return this;
      }

      public BaseData setTitle(String title) {
         this.titleMain = title;
         return this;
      }

      public BaseData setTitleStype(TextFormatting style) {
         this.titleFormatting = style;
         return this;
      }

      public BaseData setDescriptionStype(TextFormatting style) {
         this.descriptionFormatting = style;
         return this;
      }

      public BaseData setDescription(String description) {
         this.descriptionMain = description;
         return this;
      }

      public FrameType getFrame() {
         return this.frame;
      }

      public boolean isHidden() {
         return this.hidden;
      }
   }
}
