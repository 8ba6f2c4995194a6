/*
 * Boots a dedicated server once through the launcher, takes the first listed player, and drives
 * the mod's items, effects, loot function, global loot modifier, criteria trigger and dispenser
 * behaviours against that one live world. Every test shares the static player and its world, so
 * entities spawned by one test stay in the world for later ones; lastSpawned copes by taking the
 * latest listed match of a type. Numeric checks compare launch speeds, health and effect durations
 * with worked products such as 3.75 * 1.1.
 */
package com.github.belnetec.lotrrextended.common.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.entity.projectile.ExtendedThrowableAxeEntity;
import com.github.belnetec.lotrrextended.common.modifiers.ExtendedModifiers;
import com.github.belnetec.lotrrextended.common.utils.ExtendedModifierUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import launcher.Launcher;
import lotr.common.entity.npc.WargEntity;
import lotr.common.init.LOTREntities;
import lotr.common.init.ExtendedEffects;
import lotr.common.init.ExtendedItems;
import lotr.common.init.LOTRItems;
import lotr.common.loot.functions.ExtendedLootFunctions;
import lotr.common.loot.functions.ExtendedSetWargFurType;
import com.github.belnetec.lotrrextended.common.entity.item.ExtendedBoatEntity;
import com.github.belnetec.lotrrextended.common.entity.item.ExtendedOrcBombEntity;

import lotr.common.entity.projectile.ExtendedConkerEntity;
import net.minecraft.advancements.Advancement;
import net.minecraft.block.Blocks;
import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.ProxyBlockSource;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.RegistryObject;
import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod's items, effects, loot and triggers as the launcher loads them. */
class ItemsTest {
    /**
     * Shared by every test and set once in start; tests that give it items or effects leave them
     * on it for later tests.
     */
    static ServerPlayerEntity player;

    @BeforeAll
    static void start() {
        Launcher.boot(Dist.DEDICATED_SERVER);
        Launcher.startServer();
        Launcher.runCommandAsPlayer("seen Nobody");
        // Takes the first entry of the server's player list; get(0) throws if the command before
        // it left that list empty, so the order of these two steps matters.
        player = Launcher.getServer().func_184103_al().func_181057_v().get(0);
    }

    /**
     * Walks the world's entity list from its end, so of several entities of the type the latest
     * listed one wins; earlier tests' entities stay in the world, which is why a plain search from
     * the start would return a stale one.
     */
    private static <T extends Entity> T lastSpawned(Class<T> type) {
        List<Entity> all = player.field_70170_p.getAllEntities();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i))) {
                return type.cast(all.get(i));
            }
        }
        // Reaching here means no entity of the type exists at all, and the test fails with the
        // type's simple name in the message.
        throw new AssertionError("no " + type.getSimpleName() + " spawned");
    }

    private static double speed(Entity e) {
        // The value the speed assertions compare against figures such as 3.75 and 3.78, read from
        // the entity in one chained call.
        return e.func_213322_ci().func_72433_c();
    }

    @Test
    void theHandlesAreRegisteredItemsOfTheKindsTheirCallersUse() {
        // The handle and the registry lookup by lotr:longbow must yield the very same instance,
        // not merely an equal item.
        assertSame(ExtendedItems.LONGBOW.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("lotr", "longbow")));
        assertTrue(ExtendedItems.DUNEDAIN_BOW.get() instanceof ExtendedBowItem);
        assertTrue(ExtendedItems.ANGMAR_DAGGER.get() instanceof ExtendedDaggerItem);
        assertTrue(ExtendedItems.IRON_THROWABLE_AXE.get() instanceof ExtendedThrowableAxeItem);
        // The name map holds the handle object itself, so assertSame on the handles rather than on
        // their items.
        assertSame(ExtendedItems.GRAY_FUR, ExtendedItems.REGISTEREDITEMS.get("gray_fur"));
        assertTrue(ExtendedItems.ORC_BARREL.get() instanceof lotr.common.item.ExtendedKegItem);
        // The tapestry type is looked up in its own registry under the lotrextended namespace,
        // unlike the longbow above.
        assertSame(ExtendedTapestryType.LAST_ALLIANCE.get(), ExtendedTapestryType.REGISTRY.getValue(new ResourceLocation("lotrextended", "last_alliance")));
    }

    @Test
    void aFullyDrawnBowLaunchesAtItsMaterialsSpeedTimesItsRangedModifier() {
        ItemStack longbow = new ItemStack(ExtendedItems.LONGBOW.get());
        // Four arrows are given because this test shoots three times.
        player.field_71071_by.func_70441_a(new ItemStack(Items.field_151032_g, 4));
        // 30 ticks draw a longbow fully: 3 * 1.25 blocks a tick.
        longbow.func_77973_b().func_77615_a(longbow, player.field_70170_p, player, longbow.func_77988_m() - 30);
        assertEquals(3.75D, speed(lastSpawned(AbstractArrowEntity.class)), 1.0E-4D);
        ExtendedModifierUtils.addModifier(longbow, ExtendedModifiers.TAUT);
        longbow.func_77973_b().func_77615_a(longbow, player.field_70170_p, player, longbow.func_77988_m() - 30);
        // The modifier multiplies the full-draw speed: 3.75 * 1.1 = 4.125 blocks a tick.
        assertEquals(3.75D * 1.1D, speed(lastSpawned(AbstractArrowEntity.class)), 1.0E-4D);
        // 15 ticks are half the longbow's draw time: too weak for a critical shot.
        longbow.func_77973_b().func_77615_a(longbow, player.field_70170_p, player, longbow.func_77988_m() - 15);
        assertFalse(lastSpawned(AbstractArrowEntity.class).func_70241_g());
    }

    @Test
    void aCrossbowLoadsAfterItsMaterialsTimeAndFiresOnce() {
        ItemStack crossbow = new ItemStack(ExtendedItems.URUK_CROSSBOW.get());
        ExtendedCrossbowItem item = (ExtendedCrossbowItem) crossbow.func_77973_b();
        // Two arrows are enough for the single shot this test expects.
        player.field_71071_by.func_70441_a(new ItemStack(Items.field_151032_g, 2));
        // Twenty ticks are too few for this crossbow, so the stack stays uncharged; the
        // thirty-tick call below charges it.
        item.func_77615_a(crossbow, player.field_70170_p, player, item.func_77626_a(crossbow) - 20);
        assertFalse(ExtendedCrossbowItem.isCharged(crossbow));
        item.func_77615_a(crossbow, player.field_70170_p, player, item.func_77626_a(crossbow) - 30);
        assertTrue(ExtendedCrossbowItem.isCharged(crossbow));
        // The crossbow must be in the main hand before the hand-based call below fires it.
        player.func_184611_a(Hand.MAIN_HAND, crossbow);
        item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
        // Firing clears the charged flag, so one load yields one shot.
        assertFalse(ExtendedCrossbowItem.isCharged(crossbow));
        // The expected speed is the material's 3.15 times 1.2, which is 3.78 blocks a tick.
        assertEquals(3.15D * 1.2D, speed(lastSpawned(AbstractArrowEntity.class)), 1.0E-4D);
    }

    @Test
    void aPoisonedDaggerPoisonsWhatItHitsUntilWashed() {
        ItemStack dagger = new ItemStack(ExtendedItems.ANGMAR_DAGGER.get());
        WargEntity target = LOTREntities.GUNDABAD_WARG.get().func_200721_a(player.field_70170_p);
        // An unpoisoned dagger hit must not apply the poison.
        dagger.func_77973_b().func_77644_a(dagger, target, player);
        assertFalse(target.func_70644_a(ExtendedEffects.DEADLY_POISON));
        ExtendedDaggerItem.setPoisoned(dagger, true);
        dagger.func_77973_b().func_77644_a(dagger, target, player);
        assertTrue(target.func_70644_a(ExtendedEffects.DEADLY_POISON));
        // Washing clears the flag that setPoisoned set, so later hits with this stack apply no
        // poison.
        ExtendedDaggerItem.removePoison(dagger);
        assertFalse(ExtendedDaggerItem.isPoisoned(dagger));
    }

    @Test
    void bothPoisonsDamageAndTheBottleOfPoisonGivesTheKillingOne() {
        WargEntity victim = LOTREntities.GUNDABAD_WARG.get().func_200721_a(player.field_70170_p);
        float health = victim.func_110143_aJ();
        // A 100-tick deadly poison followed by ten ticks costs exactly one health point, so it
        // strikes far less often than the killing poison.
        victim.func_195064_c(new EffectInstance(ExtendedEffects.DEADLY_POISON, 100));
        for (int i = 0; i < 10; i++) {
            victim.func_70071_h_();
        }
        assertEquals(health - 1.0F, victim.func_110143_aJ(), 1.0E-4F);
        // The killing poison strikes every tick.
        WargEntity drinker = LOTREntities.GUNDABAD_WARG.get().func_200721_a(player.field_70170_p);
        // Three ticks of duration cover the two ticks run below; each tick costs one point, so
        // health drops by 2.
        drinker.func_195064_c(new EffectInstance(ExtendedEffects.KILLING_POISON, 3));
        drinker.func_70071_h_();
        drinker.func_70071_h_();
        assertEquals(health - 2.0F, drinker.func_110143_aJ(), 1.0E-4F);

        ItemStack bottle = new ItemStack(ExtendedItems.BOTTLE_OF_POISON.get());
        // The bottle of poison is used up completely and leaves the player a killing poison
        // lasting 300 ticks.
        bottle.func_77973_b().func_77654_b(bottle, player.field_70170_p, player);
        assertTrue(bottle.func_190926_b());
        assertEquals(300, player.func_70660_b(ExtendedEffects.KILLING_POISON).func_76459_b());
    }

    @Test
    void aThrownAxeFliesAsItsOwnStackAndIsPickedUpAgain() {
        ItemStack axe = new ItemStack(ExtendedItems.DWARVEN_THROWABLE_AXE.get());
        // The throw is made from the main hand, so the axe stack has to be placed there first.
        player.func_184611_a(Hand.MAIN_HAND, axe);
        axe.func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
        ExtendedThrowableAxeEntity thrown = lastSpawned(ExtendedThrowableAxeEntity.class);
        // The thrown axe leaves at 1.5 blocks a tick.
        assertEquals(1.5D, speed(thrown), 1.0E-4D);
        assertSame(ExtendedItems.DWARVEN_THROWABLE_AXE.get(), thrown.getPickupItem().func_77973_b());
        // The pickup stack is of the same axe item, and its func_77952_i value is 1 after one
        // throw.
        assertEquals(1, thrown.getPickupItem().func_77952_i());
    }

    @Test
    void dyeableArmourKeepsItsColourAndGemsCarryTheirs() {
        ItemStack hat = new ItemStack(ExtendedItems.LEATHER_HAT.get());
        lotr.common.item.ExtendedDyeableLOTRArmorItem dyeable = (lotr.common.item.ExtendedDyeableLOTRArmorItem) hat.func_77973_b();
        // The colour 0x336699 must read back unchanged from the same stack.
        dyeable.func_200885_a(hat, 0x336699);
        assertEquals(0x336699, dyeable.func_200886_f(hat));
        // Gemstone items report a chat formatting colour; the ruby's is red.
        assertEquals(net.minecraft.util.text.TextFormatting.RED, ((ExtendedGemstoneColoringItem) ExtendedItems.RUBY.get()).getExtendedGemstoneColor());
    }

    @Test
    void aModifierScrollCarriesOneModifierAndTheListRoundTripsOnTheStack() {
        // setModifier returns the stack it writes to, and getModifier reads the same modifier
        // back.
        ItemStack scroll = ExtendedModifierScrollItem.setModifier(new ItemStack(ExtendedItems.MODIFIER_SCROLL.get()), ExtendedModifiers.KEEN);
        assertSame(ExtendedModifiers.KEEN, ExtendedModifierScrollItem.getModifier(scroll));
        ItemStack sword = new ItemStack(ExtendedItems.ANGMAR_SWORD.get());
        // KEEN fits a sword and TAUT does not, which the generated list below must respect as
        // well.
        assertTrue(ExtendedModifiers.KEEN.canApplyToItem(sword));
        assertFalse(ExtendedModifiers.TAUT.canApplyToItem(sword));
        // A fixed seed of 3 makes the generated modifiers repeatable from run to run.
        ExtendedModifierUtils.generateItemModifiersTagged(new java.util.Random(3), sword, true, true, new ItemStack(ExtendedItems.COMBAT_TOME.get()));
        assertTrue(ExtendedModifierUtils.hasModifiers(sword));
        // Every generated modifier must have a tier above zero and be applicable to the sword.
        assertTrue(ExtendedModifierUtils.getModifierList(sword).stream().allMatch(m -> m.getModifierTeir() > 0 && m.canApplyToItem(sword)));
        assertTrue(ExtendedModifierUtils.clearModifiers(sword));
        // The second clear returns false because the first one already removed every modifier.
        assertFalse(ExtendedModifierUtils.clearModifiers(sword));
    }

    @Test
    void wargFurIsColouredByTheLootFunctionAndByTheGlobalModifierFromItsJson() throws Exception {
        WargEntity warg = LOTREntities.GUNDABAD_WARG.get().func_200721_a(player.field_70170_p);
        // The loot function and the modifier both take their fur colour from this warg's type,
        // here black.
        warg.setWargType(WargEntity.WargType.BLACK);
        LootContext context = new LootContext(player.func_71121_q(), warg, null);

        ExtendedSetWargFurType.Serializer serializer = (ExtendedSetWargFurType.Serializer) net.minecraft.util.registry.Registry.field_239694_aZ_
                .func_82594_a(new ResourceLocation("lotrextended", "set_warg_fur_type")).func_237408_a_();
        // A serializer read from an empty JSON object must report the function type registered as
        // WARG_FUR_TYPE.
        assertSame(ExtendedLootFunctions.WARG_FUR_TYPE, serializer.func_186530_b(new JsonObject(), null, new ILootCondition[0]).func_230425_b_());
        // Three plain furs become black fur with the count kept at 3.
        ItemStack dyed = serializer.func_186530_b(new JsonObject(), null, new ILootCondition[0]).apply(new ItemStack(LOTRItems.FUR.get(), 3), context);
        assertSame(ExtendedItems.BLACK_FUR.get(), dyed.func_77973_b());
        assertEquals(3, dyed.func_190916_E());

        JsonObject json;
        // The global modifier is built from the same JSON file the mod's data pack ships, read
        // from the classpath.
        try (InputStreamReader in = new InputStreamReader(ItemsTest.class.getResourceAsStream("/data/lotrextended/loot_modifiers/warg_fur_colorizer.json"), StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(in).getAsJsonObject();
        }
        GlobalLootModifierSerializer<?> glm = ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation("lotrextended", "warg_fur_colorizer"));
        IGlobalLootModifier modifier = glm.read(new ResourceLocation("lotrextended", "warg_fur_colorizer"), json, new ILootCondition[0]);
        List<ItemStack> loot = new ArrayList<>(List.of(new ItemStack(LOTRItems.FUR.get(), 2), new ItemStack(LOTRItems.FUR.get(), 1)));
        // Two fur stacks of 2 and 1 come back merged into one black fur stack of 3.
        loot = modifier.apply(loot, context);
        assertEquals(1, loot.size());
        assertSame(ExtendedItems.BLACK_FUR.get(), loot.get(0).func_77973_b());
        assertEquals(3, loot.get(0).func_190916_E());
    }

    @Test
    void theStringTriggerGrantsItsCriterionFromJson() {
        Advancement advancement = new Advancement(new ResourceLocation("lotrextended", "test/reforged"));
        JsonObject json = JsonParser.parseString("{\"trigger\": \"reforged\"}").getAsJsonObject();
        // The instance is parsed from JSON whose trigger string is "reforged"; the listener ties
        // it to the criterion "did_reforge".
        var instance = ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.func_230307_a_(json, new ConditionArrayParser(advancement.func_192067_g()));
        ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.func_192165_a(player.func_192039_O(), new ICriterionTrigger.Listener<>(instance, advancement, "did_reforge"));
        // A different string must not grant the criterion; only the matching "reforged" call below
        // does.
        ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.trigger(player, "engraved");
        assertTrue(player.func_192039_O().getGrantedCriteria(advancement).isEmpty());
        ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.trigger(player, "reforged");
        assertTrue(player.func_192039_O().getGrantedCriteria(advancement).contains("did_reforge"));
    }

    /**
     * Looks up the behaviour registered for the item in the dispenser's table and returns whatever
     * is left of a fresh stack of the given count after dispensing.
     */
    private static ItemStack dispense(IBlockSource source, RegistryObject<net.minecraft.item.Item> item, int count) {
        ItemStack stack = new ItemStack(item.get(), count);
        return DispenserBlock.field_149943_a.get(item.get()).func_82482_a(source, stack);
    }

    @Test
    void eachDispenserBehaviourFiresItsEntityAndTakesOneItem() {
        BlockPos pos = new BlockPos(40, 64, 40);
        // A dispenser facing east at x 40 puts the block in front of it at x 41.
        player.func_71121_q().func_175656_a(pos, Blocks.field_150367_z.func_176223_P().func_206870_a(DispenserBlock.field_176441_a, Direction.EAST));
        IBlockSource source = new ProxyBlockSource(player.func_71121_q(), pos);

        assertTrue(dispense(source, ExtendedItems.CONKER, 1).func_190926_b());
        // The conker flies east, so its motion along x exceeds 1.
        assertTrue(lastSpawned(ExtendedConkerEntity.class).func_213322_ci().field_72450_a > 1.0D);

        // Dispensing from a stack of two takes one axe and leaves one.
        assertEquals(1, dispense(source, ExtendedItems.IRON_THROWABLE_AXE, 2).func_190916_E());
        ExtendedThrowableAxeEntity axe = lastSpawned(ExtendedThrowableAxeEntity.class);
        // The flying axe carries a single-item stack, and the player may pick it up.
        assertEquals(1, axe.getAxeItem().func_190916_E());
        assertEquals(AbstractArrowEntity.PickupStatus.ALLOWED, axe.field_70251_a);

        // The orc bomb item hands its block's strength and fire to the primed bomb.
        assertSame(lotr.common.init.ExtendedBlocks.ORC_BOMB_FIRE_DOUBLE.get(), ((ExtendedOrcBombItem) ExtendedItems.ORC_BOMB_FIRE_DOUBLE.get()).getBombBlock());
        dispense(source, ExtendedItems.ORC_BOMB_FIRE_DOUBLE, 1);
        ExtendedOrcBombEntity bomb = lastSpawned(ExtendedOrcBombEntity.class);
        assertEquals(1, bomb.getStrength());
        assertTrue(bomb.isFire());
        assertEquals(120, bomb.func_184536_l());
        // The bomb sits at the centre of the block in front of the dispenser: x 41 + 0.5 = 41.5.
        assertEquals(41.5D, bomb.func_226277_ct_(), 1.0E-6D);

        // A boat needs water in front; without it the plain behaviour drops the item.
        dispense(source, ExtendedItems.WILLOW_BOAT, 1);
        // The dropped item entity holds the willow boat itself.
        assertSame(ExtendedItems.WILLOW_BOAT.get(), lastSpawned(ItemEntity.class).func_92059_d().func_77973_b());
        // The game's data pack puts water in #minecraft:water.
        net.minecraft.tags.FluidTags.REGISTRY.get(new ResourceLocation("water")).setValues(List.of(net.minecraft.fluid.Fluids.field_204546_a));
        // Water goes into the block east of the dispenser, the one a boat is placed into.
        player.func_71121_q().func_175656_a(pos.func_177974_f(), Blocks.field_150355_j.func_176223_P());
        // With water present the boat entity is spawned and the stack is used up.
        assertTrue(dispense(source, ExtendedItems.WILLOW_BOAT, 1).func_190926_b());
        assertEquals(ExtendedBoatEntity.Type.WILLOW, lastSpawned(ExtendedBoatEntity.class).getTypeExtended());
        assertTrue(lastSpawned(ExtendedBoatEntity.class).func_213297_N() instanceof net.minecraftforge.fml.network.NetworkHooks.SpawnEntityPacket,
                "clients are told to spawn the mod's own boat");
    }

    @Test
    void theSkullGobletIsAVesselAndTheHostConstructorRegistersThePoisonOnce() {
        lotr.common.item.VesselType goblet = lotr.common.item.VesselType.forName("skull_goblet");
        assertEquals("skull_goblet", goblet.getCodeName());
        assertSame(ExtendedItems.SKULL_GOBLET.get(), goblet.createEmpty().func_77973_b());
        assertSame(lotr.common.item.VesselType.WOODEN_MUG, lotr.common.item.VesselType.forName("no_such_vessel"));
        assertTrue(com.github.belnetec.lotrrextended.mixins.MIXINConfig.getInjectedPatches().contains("MixinLOTRMod"));
        new lotr.common.LOTRMod();
        ExtendedEffects.register();
        assertSame(ExtendedEffects.KILLING_POISON, ForgeRegistries.POTIONS.getValue(new ResourceLocation("lotr", "killingpoison")));
    }
}
