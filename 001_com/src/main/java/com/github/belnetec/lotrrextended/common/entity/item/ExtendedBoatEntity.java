/*
 * A boat entity that carries one of five extra wood types; the type decides which item it drops
 * and is saved by enum name under "TypeExtended". A missing or unknown name loads as CHESTNUT, and
 * so does a boat that was never given a type.
 */
package com.github.belnetec.lotrrextended.common.entity.item;

import java.util.function.Supplier;

import lotr.common.init.ExtendedEntities;
import lotr.common.init.ExtendedItems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/** A boat of one of the mod's woods; it drops that wood's boat item. */
public class ExtendedBoatEntity extends BoatEntity {
    private Type typeExtended = Type.CHESTNUT;

    public ExtendedBoatEntity(EntityType<? extends ExtendedBoatEntity> type, World world) {
        super(type, world);
    }

    public ExtendedBoatEntity(World world, double x, double y, double z) {
        this(ExtendedEntities.BOAT.get(), world);
        this.func_70107_b(x, y, z);
        // Setting the previous position as well stops the first frame from interpolating from the
        // origin.
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
    }

    public Type getTypeExtended() {
        return typeExtended;
    }

    public void setTypeExtended(Type type) {
        this.typeExtended = type;
    }

    @Override
    public Item func_184455_j() {
        // The supplier looks the item up only now, when the boat asks for its drop.
        return typeExtended.boatItem.get();
    }

    @Override
    protected void func_213281_b(CompoundNBT tag) {
        super.func_213281_b(tag);
        // Saved by constant name, so renaming a constant makes old boats load as CHESTNUT.
        tag.func_74778_a("TypeExtended", typeExtended.name());
    }

    @Override
    protected void func_70037_a(CompoundNBT tag) {
        super.func_70037_a(tag);
        this.typeExtended = Type.byName(tag.func_74779_i("TypeExtended"));
    }

    @Override
    public IPacket<?> func_213297_N() {
        // A modded entity type needs Forge's spawn packet to appear on clients.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public enum Type {
        CHESTNUT(() -> ExtendedItems.CHESTNUT_BOAT.get()),
        BANANA(() -> ExtendedItems.BANANA_BOAT.get()),
        PLUM(() -> ExtendedItems.PLUM_BOAT.get()),
        WILLOW(() -> ExtendedItems.WILLOW_BOAT.get()),
        EBONY(() -> ExtendedItems.EBONY_BOAT.get());

        /**
         * A supplier rather than the item itself, so the registry is read only when the item is
         * used.
         */
        private final Supplier<Item> boatItem;

        Type(Supplier<Item> boatItem) {
            this.boatItem = boatItem;
        }

        public static Type byName(String name) {
            for (Type type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return CHESTNUT;
        }
    }
}
