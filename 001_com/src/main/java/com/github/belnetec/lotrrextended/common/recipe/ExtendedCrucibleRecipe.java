/*
 * Abstract base for crucible recipes. It stores the id, group, full and fraction results,
 * experience and melting time, and exposes them through getters; subclasses supply matching,
 * assembly and the serializer.
 */
package com.github.belnetec.lotrrextended.common.recipe;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class ExtendedCrucibleRecipe implements ExtendedICurcibleRecipe {

    private final ResourceLocation id;
    protected final String group;
    /**
     * result1 holds the full result and result2 the fraction result, in the order subclasses pass
     * them; the fraction may be an empty stack.
     */
    protected final ItemStack result1;
    protected final ItemStack result2;
    protected final float experience;
    protected final int meltingTime;

    public ExtendedCrucibleRecipe(ResourceLocation id, String group, ItemStack result1, ItemStack result2, float experience, int meltingTime) {
        this.id = id;
        this.group = group;
        this.result1 = result1;
        this.result2 = result2;
        this.experience = experience;
        this.meltingTime = meltingTime;
    }

    /**
     * Returns result1 itself, not a copy.
     */
    public ItemStack func_77571_b() {
        return this.result1;
    }

    @Override
    public String func_193358_e() {
        return this.group;
    }

    @Override
    public int getMeltingTime() {
        return this.meltingTime;
    }

    @Override
    public float getExperience() {
        return this.experience;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return this.id;
    }

}
