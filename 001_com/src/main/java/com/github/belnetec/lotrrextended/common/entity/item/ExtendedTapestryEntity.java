/*
 * The tapestry type reaches clients in the spawn packet's extra data: writeSpawnData writes it as
 * a resource location and readSpawnData reads it back. Both the NBT read and the spawn read ignore
 * names the registry does not know and keep the type already set.
 */
package com.github.belnetec.lotrrextended.common.entity.item;

import com.github.belnetec.lotrrextended.common.item.ExtendedTapestryType;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.HangingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A tapestry hung on a wall. It shows one ExtendedTapestryType, saved by its registry name as "Type";
 * a new tapestry shows the Last Alliance.
 */
public class ExtendedTapestryEntity extends HangingEntity implements IEntityAdditionalSpawnData {
    public ExtendedTapestryType type;

    public ExtendedTapestryEntity(EntityType<? extends ExtendedTapestryEntity> entityType, World world) {
        super(entityType, world);
        // The default must be set here because both read paths keep it when the stored name is
        // unknown.
        this.type = ExtendedTapestryType.LAST_ALLIANCE.get();
    }

    @Override
    protected void func_213281_b(CompoundNBT tag) {
        super.func_213281_b(tag);
        tag.func_74778_a("Type", type.getRegistryName().toString());
    }

    @Override
    protected void func_70037_a(CompoundNBT tag) {
        super.func_70037_a(tag);
        ExtendedTapestryType saved = ExtendedTapestryType.REGISTRY.getValue(new ResourceLocation(tag.func_74779_i("Type")));
        if (saved != null) {
            this.type = saved;
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Forge's packet carries the extra data that writeSpawnData adds.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void writeSpawnData(PacketBuffer buffer) {
        // Must match readSpawnData exactly: one resource location.
        buffer.func_192572_a(type.getRegistryName());
    }

    @Override
    public void readSpawnData(PacketBuffer buffer) {
        ExtendedTapestryType sent = ExtendedTapestryType.REGISTRY.getValue(buffer.func_192575_l());
        if (sent != null) {
            this.type = sent;
        }
    }
}
