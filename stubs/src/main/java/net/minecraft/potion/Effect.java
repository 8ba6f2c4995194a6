// Stand-in for the game: net.minecraft.potion.Effect.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A status effect: its kind, its colour and what it does each tick it is applied. */
public class Effect extends ForgeRegistryEntry<Effect> {
    private final EffectType category;
    private final int color;

    public Effect(EffectType category, int color) {
        this.category = category;
        this.color = color;
    }

    /** applyEffectTick: nothing by default. */
    public void func_76394_a(LivingEntity entity, int amplifier) {
    }

    /** isDurationEffectTick: whether this tick applies the effect; never by default. */
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    /** getDescriptionId */
    public String func_76393_a() {
        return getRegistryName() == null ? "effect.unregistered" : "effect." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
    }

    public EffectType getCategory() {
        return category;
    }

    public int getColor() {
        return color;
    }
}
