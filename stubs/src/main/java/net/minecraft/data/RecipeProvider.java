// Stand-in for the game: net.minecraft.data.RecipeProvider.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.minecraft.advancements.criterion.EnchantmentPredicate;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.advancements.criterion.MinMaxBounds;
import net.minecraft.advancements.criterion.NBTPredicate;
import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/**
 * Writes each recipe func_200404_a makes to data/&lt;ns&gt;/recipes/&lt;path&gt;.json and its unlocking
 * advancement to data/&lt;ns&gt;/advancements/&lt;path&gt;.json; an id made twice is an error.
 */
public class RecipeProvider implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    protected final DataGenerator field_200413_c;

    public RecipeProvider(DataGenerator generator) {
        this.field_200413_c = generator;
    }

    /** buildShapelessRecipes: the game's own recipes are not made here. */
    protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        // The game also writes the "impossible" root advancement to
        // data/minecraft/advancements/recipes/root.json. This stub does not, although the unlock
        // advancements name it as their parent.
        Path out = field_200413_c.func_200391_b();
        Set<ResourceLocation> ids = new HashSet<>();
        IOException[] failed = new IOException[1];
        func_200404_a(recipe -> {
            ResourceLocation id = recipe.func_200442_b();
            if (!ids.add(id)) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
            try {
                IDataProvider.func_218426_a(GSON, cache, recipe.func_200441_a(), out.resolve("data/" + id.func_110624_b() + "/recipes/" + id.func_110623_a() + ".json"));
                if (recipe.func_200440_a() != null) {
                    ResourceLocation adv = recipe.func_200443_d();
                    IDataProvider.func_218426_a(GSON, cache, recipe.func_200440_a(), out.resolve("data/" + adv.func_110624_b() + "/advancements/" + adv.func_110623_a() + ".json"));
                }
            } catch (IOException e) {
                // The game logs a failed write and continues. Here the last failure is rethrown
                // after all recipes have been handled.
                failed[0] = e;
            }
        });
        if (failed[0] != null) {
            throw failed[0];
        }
    }

    /** has(item) */
    protected static InventoryChangeTrigger.Instance func_200403_a(IItemProvider item) {
        return InventoryChangeTrigger.Instance.func_203922_a(item);
    }

    /** has(tag) */
    protected static InventoryChangeTrigger.Instance func_200409_a(ITag<Item> tag) {
        return new InventoryChangeTrigger.Instance(EntityPredicate.AndPredicate.field_234582_a_, new ItemPredicate[] {new ItemPredicate(tag, null,
                MinMaxBounds.IntBound.field_211347_e, MinMaxBounds.IntBound.field_211347_e, EnchantmentPredicate.field_226534_b_, EnchantmentPredicate.field_226534_b_, null, NBTPredicate.field_193479_a)});
    }

    @Override
    public String func_200397_b() {
        return "Recipes";
    }
}
