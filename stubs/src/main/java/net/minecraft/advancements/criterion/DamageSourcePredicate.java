// Stand-in for the game: net.minecraft.advancements.criterion.DamageSourcePredicate.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Which damage: its kind flags (null: any) and its direct and causing entities. */
public class DamageSourcePredicate {
    private static final String[] FLAGS = {"is_projectile", "is_explosion", "bypasses_armor", "bypasses_invulnerability", "bypasses_magic", "is_fire", "is_magic", "is_lightning"};

    private final Boolean[] flags;
    private final EntityPredicate directEntity;
    private final EntityPredicate sourceEntity;

    public DamageSourcePredicate(Boolean isProjectile, Boolean isExplosion, Boolean bypassesArmor, Boolean bypassesInvulnerability,
            Boolean bypassesMagic, Boolean isFire, Boolean isMagic, Boolean isLightning, EntityPredicate directEntity, EntityPredicate sourceEntity) {
        this.flags = new Boolean[] {isProjectile, isExplosion, bypassesArmor, bypassesInvulnerability, bypassesMagic, isFire, isMagic, isLightning};
        this.directEntity = directEntity;
        this.sourceEntity = sourceEntity;
    }

    /**
     * This always returns an object, even with no flags set. The game returns JSON null for its
     * any-damage predicate, which this stub does not have.
     */
    public JsonElement func_203991_a() {
        JsonObject o = new JsonObject();
        for (int i = 0; i < FLAGS.length; i++) {
            if (flags[i] != null) {
                o.addProperty(FLAGS[i], flags[i]);
            }
        }
        o.add("direct_entity", directEntity.func_204006_c());
        o.add("source_entity", sourceEntity.func_204006_c());
        return o;
    }
}
