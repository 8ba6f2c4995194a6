package com.github.belnetec.lotrrextended.common.entity.special;

import com.github.belnetec.lotrrextended.LotrExtendedModServer;

import lotr.common.init.ExtendedEntities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The invisible seat a player rides while sitting on a chair block. It exists only while someone
 * sits on it: once it has no rider it removes itself and its entry in the chair database. It is
 * never saved with the chunk.
 */
public class ExtendedChairEntity extends Entity {
    /**
     * The chair block the seat stands on, fixed when the seat is first positioned.
     */
    private BlockPos chairPos;

    public ExtendedChairEntity(EntityType<? extends ExtendedChairEntity> type, World world) {
        super(type, world);
        this.chairPos = null;
        this.field_70145_X = true;
    }

    public ExtendedChairEntity(World world) {
        this(ExtendedEntities.CHAIR.get(), world);
    }

    @Override
    public void func_70107_b(double x, double y, double z) {
        super.func_70107_b(x, y, z);
        if (this.chairPos == null) this.chairPos = new BlockPos(x, y, z);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K && this.func_184188_bt().isEmpty()) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70106_y() {
        super.func_70106_y();
        if (!this.field_70170_p.field_72995_K && this.chairPos != null && LotrExtendedModServer.hackyChairManager != null
                && LotrExtendedModServer.hackyChairManager.getChairByPosition(this.chairPos, this.field_70170_p) == this) {
            LotrExtendedModServer.hackyChairManager.removeChairFromDatabase(this.field_70170_p, this.chairPos);
        }
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(CompoundNBT nbt) {
    }

    @Override
    protected void func_213281_b(CompoundNBT nbt) {
    }

    /**
     * Seats are made again when a player sits down, so none is written to disk.
     */
    @Override
    public boolean func_70039_c(CompoundNBT nbt) {
        return false;
    }

    @Override
    public double func_70042_X() {
        return 0.0D;
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
