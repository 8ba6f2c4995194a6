/*
 * Extends the general shaped builder with a faction crafting table. The constructor hands the
 * result and count to the superclass and keeps the table, and only the type written into the JSON
 * changes.
 */
package com.github.belnetec.lotrrextended.common.datagen.crafting.builders;

import com.google.gson.JsonObject;

import lotr.common.recipe.FactionBasedRecipeType;

import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.util.IItemProvider;

/**
 * A shaped recipe of a faction crafting table ("lotr:faction_shaped", with the table's recipe type
 * under "table"): made only at that table.
 */
public class ExtendedFactionShapedRecipeBuilder extends ExtendedShapedRecipeBuilder {
    private final FactionBasedRecipeType<ICraftingRecipe> table;

    private ExtendedFactionShapedRecipeBuilder(IItemProvider result, int count, FactionBasedRecipeType<ICraftingRecipe> table) {
        super(result, count);
        this.table = table;
    }

    /**
     * Without a count, the recipe yields one item.
     */
    public static ExtendedFactionShapedRecipeBuilder shaped(IItemProvider result, FactionBasedRecipeType<ICraftingRecipe> table) {
        return shaped(result, 1, table);
    }

    public static ExtendedFactionShapedRecipeBuilder shaped(IItemProvider result, int count, FactionBasedRecipeType<ICraftingRecipe> table) {
        return new ExtendedFactionShapedRecipeBuilder(result, count, table);
    }

    @Override
    protected void writeType(JsonObject json) {
        // Writes a fixed type string and the table's toString form under table, which ties the
        // recipe to that faction table.
        json.addProperty("type", "lotr:faction_shaped");
        json.addProperty("table", table.toString());
    }
}
