/*
 * Registers a dispense behaviour for each of the mod's dispensable items with the vanilla
 * dispenser, through DispenserBlock.func_199774_a, which keeps one behaviour per item.
 */
package com.github.belnetec.lotrrextended.common.dispenser;

import com.github.belnetec.lotrrextended.common.entity.item.ExtendedBoatEntity;

import java.util.Arrays;

import lotr.common.dispenser.ExtendedDispenserConker;
import lotr.common.init.ExtendedItems;

import net.minecraft.block.DispenserBlock;

/**
 * Binds the mod's items to their dispenser behaviours; run once from common setup (enqueued work).
 */
public class ExtendedDispenserBehaviors {
    /**
     * Each .get() resolves a deferred registry object, so this must run after the items have been
     * registered.
     */
    public static void register() {
        DispenserBlock.func_199774_a(ExtendedItems.CONKER.get(), new ExtendedDispenserConker());
        // A single throwing-axe behaviour is shared by all five axe items, so any state it kept
        // would be shared across them.
        ExtendedDispenserThrowingAxe axe = new ExtendedDispenserThrowingAxe();
        Arrays.asList(ExtendedItems.IRON_THROWABLE_AXE, ExtendedItems.BRONZE_THROWABLE_AXE, ExtendedItems.LOSSARNACH_THROWABLE_AXE, ExtendedItems.DWARVEN_THROWABLE_AXE, ExtendedItems.BLUE_DWARVEN_THROWABLE_AXE)
                .forEach(item -> DispenserBlock.func_199774_a(item.get(), axe));
        // Likewise, a single bomb behaviour instance serves all six bomb items, plain and fire.
        ExtendedDispenserOrcBomb bomb = new ExtendedDispenserOrcBomb();
        Arrays.asList(ExtendedItems.ORC_BOMB, ExtendedItems.ORC_BOMB_DOUBLE, ExtendedItems.ORC_BOMB_TRIPLE, ExtendedItems.ORC_BOMB_FIRE, ExtendedItems.ORC_BOMB_FIRE_DOUBLE, ExtendedItems.ORC_BOMB_FIRE_TRIPLE)
                .forEach(item -> DispenserBlock.func_199774_a(item.get(), bomb));
        // Each boat item gets its own behaviour carrying its boat type, so the dispensed boat
        // entity matches the wood of the item.
        DispenserBlock.func_199774_a(ExtendedItems.CHESTNUT_BOAT.get(), new ExtendedDispenseBoatBehavior(ExtendedBoatEntity.Type.CHESTNUT));
        DispenserBlock.func_199774_a(ExtendedItems.BANANA_BOAT.get(), new ExtendedDispenseBoatBehavior(ExtendedBoatEntity.Type.BANANA));
        DispenserBlock.func_199774_a(ExtendedItems.PLUM_BOAT.get(), new ExtendedDispenseBoatBehavior(ExtendedBoatEntity.Type.PLUM));
        DispenserBlock.func_199774_a(ExtendedItems.WILLOW_BOAT.get(), new ExtendedDispenseBoatBehavior(ExtendedBoatEntity.Type.WILLOW));
        DispenserBlock.func_199774_a(ExtendedItems.EBONY_BOAT.get(), new ExtendedDispenseBoatBehavior(ExtendedBoatEntity.Type.EBONY));
    }
}
