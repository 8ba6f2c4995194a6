/*
 * An arrow-like projectile that carries a copy of the thrown axe stack, saved under "AxeItem". The
 * stack is copied when the entity is made and again each time it is handed out for pickup, so both
 * the thrower's stack and the picked-up stack stay separate from the one held here.
 */
package com.github.belnetec.lotrrextended.common.entity.projectile;

import lotr.common.init.ExtendedEntities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

/**
 * A thrown axe. It hits like an arrow of 5 base damage and is picked up again as the axe it
 * was thrown from, with that stack's damage and tags.
 */
public class ExtendedThrowableAxeEntity extends AbstractArrowEntity {
    private ItemStack axeItem = ItemStack.field_190927_a;

    public ExtendedThrowableAxeEntity(EntityType<? extends ExtendedThrowableAxeEntity> type, World world) {
        super(type, world);
        // setDamage sets the base damage, which the arrow logic scales by speed.
        this.func_70239_b(5.0D);
    }

    public ExtendedThrowableAxeEntity(World world, double x, double y, double z, ItemStack axeItem) {
        this(ExtendedEntities.THROWABLE_AXE.get(), world);
        this.func_70107_b(x, y, z);
        this.axeItem = axeItem.func_77946_l();
    }

    public ExtendedThrowableAxeEntity(World world, LivingEntity thrower, ItemStack axeItem) {
        // The axe starts 0.1 below the thrower's eye height.
        this(world, thrower.func_226277_ct_(), thrower.func_226280_cw_() - 0.1D, thrower.func_226281_cx_(), axeItem);
        this.func_212361_a(thrower);
    }

    public ItemStack getAxeItem() {
        // Returns the held stack itself, not a copy.
        return axeItem;
    }

    @Override
    protected ItemStack func_184550_j() {
        // Each pickup gets a fresh copy.
        return axeItem.func_77946_l();
    }

    @Override
    protected void func_213281_b(CompoundNBT tag) {
        super.func_213281_b(tag);
        tag.func_218657_a("AxeItem", axeItem.func_77955_b(new CompoundNBT()));
    }

    @Override
    protected void func_70037_a(CompoundNBT tag) {
        super.func_70037_a(tag);
        this.axeItem = ItemStack.func_199557_a(tag.func_74775_l("AxeItem"));
    }
}
