// Stand-in for the game: net.minecraft.advancements.criterion.MobEffectsPredicate.
package net.minecraft.advancements.criterion;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;

/** The effects a living entity must have. */
public class MobEffectsPredicate {
    public static final MobEffectsPredicate field_193473_a = new MobEffectsPredicate();

    private final List<Effect> effects = new ArrayList<>();

    /** effects: none yet */
    public static MobEffectsPredicate func_204014_a() {
        return new MobEffectsPredicate();
    }

    /** and(effect) */
    public MobEffectsPredicate func_204015_a(Effect effect) {
        effects.add(effect);
        return this;
    }

    public boolean func_193469_a(Entity entity) {
        if (effects.isEmpty()) {
            return true;
        }
        if (!(entity instanceof LivingEntity)) {
            return false;
        }
        for (Effect e : effects) {
            // Only the presence of each effect is tested; the game also matches each effect's
            // amplifier, duration, ambient and visible flags.
            if (!((LivingEntity) entity).func_70644_a(e)) {
                return false;
            }
        }
        return true;
    }

    public JsonElement func_193471_a() {
        if (effects.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = new JsonObject();
        effects.forEach(e -> o.add(String.valueOf(e.getRegistryName()), new JsonObject()));
        return o;
    }
}
