// Stand-in for the game: net.minecraft.entity.item.ArmorStandEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/** An armour stand: a living entity that only wears what is put on it (its type is not stood in here). */
public class ArmorStandEntity extends LivingEntity {
    public ArmorStandEntity(World world, double x, double y, double z) {
        super(null, world);
        func_70107_b(x, y, z);
    }
}
