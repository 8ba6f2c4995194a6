package com.github.belnetec.lotrrextended.common.datagen.loot_tables;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.LootTableProvider;
import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.util.ResourceLocation;

/**
 * The mod's loot tables: chest, plate and weapon-rack tables as container loot, and the entity
 * drop tables.
 */
public class ExtendedLootTableProvider extends LootTableProvider {

    public ExtendedLootTableProvider(DataGenerator generator) {
        super(generator);
    }

    @Override
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() {
        return ImmutableList.of(
                Pair.of(ExtendedChestLootGenerator::new, LootParameterSets.field_216261_b),
                Pair.of(ExtendedPlateLootGenerator::new, LootParameterSets.field_216261_b),
                Pair.of(ExtendedWeaponRackLootGenerator::new, LootParameterSets.field_216261_b),
                Pair.of(ExtendedEntityLootGenerator::new, LootParameterSets.field_216263_d));
    }

    @Override
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationTracker validationtracker) {
        // Only the mod's own tables are supplied here, so the built-in tables are not required; each of them is still checked.
        map.forEach((id, table) -> LootTableManager.func_227508_a_(validationtracker, id, table));
    }

    @Override
    public String func_200397_b() {
        return "Extended Renewed Loot Tables";
    }
}
