// Stand-in for the game: net.minecraft.util.math.shapes.ISelectionContext.
package net.minecraft.util.math.shapes;

import net.minecraft.entity.Entity;

public interface ISelectionContext {
    static ISelectionContext func_216377_a() {
        return new ISelectionContext() {
        };
    }

    static ISelectionContext func_216374_a(Entity entity) {
        return new ISelectionContext() {
            @Override
            public Entity getEntity() {
                return entity;
            }
        };
    }

    default Entity getEntity() {
        return null;
    }

    /**
     * Always false in this stub, even with an entity; the game asks the entity.
     */
    default boolean func_225581_b_() {
        return false;
    }
}
