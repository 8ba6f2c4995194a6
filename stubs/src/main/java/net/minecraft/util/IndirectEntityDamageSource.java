// Stand-in for the game: net.minecraft.util.IndirectEntityDamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Damage dealt through another entity, such as an arrow its shooter loosed. */
public class IndirectEntityDamageSource extends EntityDamageSource {
    public IndirectEntityDamageSource(String id, Entity directEntity, Entity owner) {
        super(id, directEntity, owner);
    }
}
