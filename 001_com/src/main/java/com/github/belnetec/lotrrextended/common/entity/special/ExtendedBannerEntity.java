package com.github.belnetec.lotrrextended.common.entity.special;

import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEBannerTileEntity;

import lotr.common.init.ExtendedEntities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Invisible holder that a protecting standing banner keeps at its lower block. It is how
 * ExtendedBannerProtectionManager finds banners near a position (an entity search), and it answers
 * with its banner's range and protected box. It removes itself once its banner no longer claims it
 * or stops protecting.
 */
public class ExtendedBannerEntity extends Entity {

    public ExtendedBannerEntity(EntityType<? extends ExtendedBannerEntity> type, World level) {
        super(type, level);
        this.func_189654_d(true);
        this.func_184224_h(true);
        this.func_82142_c(true);
    }

    public ExtendedBannerEntity(World level) {
        this(ExtendedEntities.BANNER_HOLDER.get(), level);
    }

    /**
     * The banner at this entity's block, if that banner's stored entity id is this entity's.
     */
    public ExtendedMEBannerTileEntity getConnectedTileEntity() {
        if (this.field_70170_p == null) {
            return null;
        }
        TileEntity tileEntity = this.field_70170_p.func_175625_s(this.func_233580_cy_());
        if (tileEntity instanceof ExtendedMEBannerTileEntity && this.func_110124_au().equals(((ExtendedMEBannerTileEntity) tileEntity).getEntityID())) {
            return (ExtendedMEBannerTileEntity) tileEntity;
        }
        return null;
    }

    public boolean isValid() {
        ExtendedMEBannerTileEntity banner = this.getConnectedTileEntity();
        return !this.field_70128_L && banner != null && banner.isProtecting();
    }

    public int getProtectionRange() {
        ExtendedMEBannerTileEntity banner = this.getConnectedTileEntity();
        return banner == null ? 0 : banner.getProtectionRadius();
    }

    /**
     * The banner's block grown by its range on every side.
     */
    public AxisAlignedBB getProtectionArea() {
        return new AxisAlignedBB(this.func_233580_cy_()).func_186662_g(this.getProtectionRange());
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K && !this.isValid()) {
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(CompoundNBT tag) {
    }

    @Override
    protected void func_213281_b(CompoundNBT tag) {
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
