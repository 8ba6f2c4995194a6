// Stand-in for the game: net.minecraft.entity.item.BoatEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

/** A boat; it drops its boat item when broken. */
public class BoatEntity extends Entity {
    public BoatEntity(EntityType<? extends BoatEntity> type, World world) {
        super(type, world);
    }

    /** getDropItem */
    public Item func_184455_j() {
        // The game returns the item for the boat's wood type; this, one fixed item.
        return Items.field_190931_a;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_213281_b(CompoundNBT tag) {
    }

    @Override
    protected void func_70037_a(CompoundNBT tag) {
    }

    @Override
    public IPacket<?> func_213297_N() {
        return null;
    }
}
