package com.github.belnetec.lotrrextended.common.tileentity;

import com.github.belnetec.lotrrextended.LotrExtendedMod;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedStructureEntitySpawnManager;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The tile entity of an entity spawner block. Each spawn kind (ExtendedEntitySpawnTypes,
 * ExtendedEntitySpawnGroupTypes) has its own type. On its first server tick it spawns what its kind
 * names on its block, as a single structure spawner does, and the block goes: an entity spawner the
 * NPC of that name (lotr:<kind>), a group spawner the pools of the structure spawner preset of that
 * name.
 */
public class ExtendedEntitySpawnerTileEntity extends TileEntity implements ITickableTileEntity {
    private final String kind;
    private final boolean group;

    public ExtendedEntitySpawnerTileEntity(TileEntityType<?> type, String kind, boolean group) {
        super(type);
        this.kind = kind;
        this.group = group;
    }

    @Override
    public void func_73660_a() {
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) {
            return;
        }
        ServerWorld world = (ServerWorld) this.field_145850_b;
        List<EntityType<?>> spawns = this.group
                ? ExtendedStructureEntitySpawnManager.INSTANCE.get(new ResourceLocation(LotrExtendedMod.MODID, this.kind)).getSpawns(world.field_73012_v)
                : Collections.singletonList(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("lotr", this.kind)));
        for (EntityType<?> type : spawns) {
            Entity entity = type.func_220331_a(world, null, null, this.func_174877_v(), SpawnReason.SPAWNER, true, false);
            if (entity instanceof MobEntity) {
                ((MobEntity) entity).func_110163_bv();
            }
        }
        world.func_217377_a(this.func_174877_v(), false);
    }
}
