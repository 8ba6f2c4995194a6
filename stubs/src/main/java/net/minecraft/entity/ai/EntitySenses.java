// Stand-in for the game: net.minecraft.entity.ai.EntitySenses.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

/** What a mob can see: here, any living entity in its own world (no line-of-sight test). */
public class EntitySenses {
    private final MobEntity mob;

    public EntitySenses(MobEntity mob) {
        this.mob = mob;
    }

    /** canSee */
    public boolean func_75522_a(Entity entity) {
        return entity != null && entity.func_70089_S() && entity.field_70170_p == mob.field_70170_p;
    }
}
