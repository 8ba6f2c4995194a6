package com.github.belnetec.lotrrextended.common.datagen.loot_tables;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.LootTableProvider;
import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootTable;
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
    public String func_200397_b() {
        return "Extended Renewed Loot Tables";
    }
}
