/*
 * Registers lotrExtendedStructureHelper, a building tool with three subcommands. setloottable
 * links a loot table to the block entity or armor stand at a position. setEntitySpawner sets the
 * preset of a nearby structure spawner entity. fixstructureids rewrites structure files so that
 * old block and entity IDs become new ones. execute picks its target by pairing a block entity
 * class with a word that must appear in the table ID, such as "kegs" or "chests". updateStructures
 * reads every .nbt structure from the loaded data packs, remaps each one through
 * remapUsingExtendedMappings, and writes out only those that changed. All three handlers return 1
 * whether they succeed or not, and report the outcome only through messages.
 */
package com.github.belnetec.lotrrextended.common.commands;

import com.github.belnetec.lotrrextended.common.datafixers.ExtendedMissingMappings;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedStructureSpawnerEntity;
import com.github.belnetec.lotrrextended.common.loot.ExtendedLootTables;
import com.github.belnetec.lotrrextended.common.spawners.ExtendedSpawners;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedBookshelfTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedLargePotTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedWeaponRackTileEntity;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedEntities;
import lotr.common.tileentity.KegTileEntity;
import lotr.common.tileentity.PlateTileEntity;
import lotr.common.tileentity.VesselDrinkTileEntity;
import lotr.common.util.tileentity.ExtendedLootTableAccessor;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.command.arguments.BlockPosArgument;
import net.minecraft.command.arguments.ResourceLocationArgument;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.ListNBT;
import net.minecraft.resources.IResource;
import net.minecraft.resources.IResourceManager;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.FolderName;

public class ExtendedStructureHelperComamnd {
    /**
     * The root's requires predicate is called with 2, and fixstructureids adds its own check with
     * 3. setloottable takes either an explicit pos or the word here; here turns the source's
     * position into a BlockPos. setEntitySpawner passes the running entity's block position.
     */
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("lotrExtendedStructureHelper")
                .requires(source -> source.func_197034_c(2))
                .then(Commands.func_197057_a("setloottable")
                        .then(Commands.func_197056_a("table", ResourceLocationArgument.func_197197_a()).suggests(LOOT_TABLES)
                                .then(Commands.func_197056_a("pos", BlockPosArgument.func_197276_a())
                                        .executes((commandContext) -> execute(commandContext.getSource(), ResourceLocationArgument.func_197195_e(commandContext, "table"), BlockPosArgument.func_197273_a(commandContext, "pos"))))
                        .then(Commands.func_197057_a("here")
                                .executes(commandContext -> execute(commandContext.getSource(), ResourceLocationArgument.func_197195_e(commandContext, "table"), new BlockPos(commandContext.getSource().func_197036_d()))))))
                .then(Commands.func_197057_a("setEntitySpawner")
                        .then(Commands.func_197056_a("type", ResourceLocationArgument.func_197197_a()).suggests(SPAWNERS)
                                .executes((commandContext) -> executeEntity(commandContext.getSource(), ResourceLocationArgument.func_197195_e(commandContext, "type"),commandContext.getSource().func_197027_g().func_233580_cy_()))
                        ))
                .then(Commands.func_197057_a("fixstructureids")
                        .requires(source -> source.func_197034_c(3))
                        .executes(commandContext -> updateStructures(commandContext.getSource()))));
    }

    /**
     * Suggests IDs from ExtendedLootTables.getLootTables(). The argument still accepts any
     * resource location, so IDs that are not suggested also reach execute.
     */
    public static final SuggestionProvider<CommandSource> LOOT_TABLES = (ctx, builder) -> {
        return ISuggestionProvider.func_197014_a(ExtendedLootTables.getLootTables(), builder);
    };
    /**
     * Suggests IDs from ExtendedSpawners.getSpawnersCommand(). As with loot tables, other IDs are
     * still accepted.
     */
    public static final SuggestionProvider<CommandSource> SPAWNERS = (ctx, builder) -> {
        return ISuggestionProvider.func_197014_a(ExtendedSpawners.getSpawnersCommand(), builder);
    };

    /**
     * Goes through all structure resources visible to the server's data packs, fixes their IDs,
     * and writes a copy of each changed file. The original resources are never modified.
     */
    public static int updateStructures(CommandSource source) {
        ServerWorld level = source.func_197023_e();

        IResourceManager manager = level.func_73046_m().getDataPackRegistries().func_240970_h_();
        // The mappings must exist before the loop, because remapUsingExtendedMappings reads
        // ExtendedMissingMappings.BLOCKS and ENTITIES directly.
        ExtendedMissingMappings.ensureMappingsCreated();

        // Lists every resource under the structures directory whose path ends in .nbt, across all
        // loaded namespaces.
        Collection<ResourceLocation> structures = manager.func_199003_a("structures", p -> p.endsWith(".nbt"));
        int fixed = 0;

        for (ResourceLocation found : structures) {
            try {
                IResource resource = manager.func_199002_a(found);
                CompoundNBT tag = CompressedStreamTools.func_74796_a(resource.func_199027_b());

                // The tag is changed in place, so when changed is true the same tag object is what
                // gets written.
                boolean changed = remapUsingExtendedMappings(tag);

                if (changed) {
                    // Remapped structures are written into the world's generated folder
                    Path out = level.func_73046_m().func_240776_a_(FolderName.field_237253_i_).resolve("generated").resolve(found.func_110624_b()).resolve(found.func_110623_a());
                    // Creates any missing parent folders, so nested structure paths can be
                    // written.
                    Files.createDirectories(out.getParent());

                    CompressedStreamTools.func_74799_a(tag, Files.newOutputStream(out));

                    // Counts only the files actually written; structures that needed no remapping
                    // are neither saved nor counted.
                    fixed++;
                    source.func_197030_a(new StringTextComponent("Remapped IDs in " + found), false);
                }
            } catch (Exception e) {
                // An error in one file is reported, and its stack trace printed, without stopping
                // the loop; the remaining structures are still processed.
                source.func_197021_a(new StringTextComponent("Failed remapping IDs in: " + found));
                e.printStackTrace();
            }
        }

        source.func_197030_a(new StringTextComponent("Remapped IDs in " + fixed + " structures."), false);
        return 1;
    }

    /**
     * Returns true if at least one palette block name or entity id was replaced. Root is changed
     * in place. Entries whose old ID has no mapping are left as they are.
     */
    private static boolean remapUsingExtendedMappings(CompoundNBT root) {
        boolean changed = false;

        // In NBT, tag type 9 is a list, 10 a compound and 8 a string. Only a single top-level
        // palette list is handled, and each of its entries is read as a compound.
        if (root.func_150297_b("palette", 9)) {
            ListNBT palette = root.func_150295_c("palette", 10);

            for (int i = 0; i < palette.size(); i++) {
                CompoundNBT state = palette.func_150305_b(i);

                // Only the Name string is replaced, so the remapped block keeps the old entry's
                // Properties unchanged.
                ResourceLocation oldId = new ResourceLocation(state.func_74779_i("Name"));

                if (ExtendedMissingMappings.BLOCKS.containsKey(oldId)) {
                    Block newBlock = ExtendedMissingMappings.BLOCKS.get(oldId);
                    ResourceLocation newId = newBlock.getRegistryName();

                    state.func_74778_a("Name", newId.toString());
                    changed = true;
                }
            }
        }

        // Entity ids sit inside each entry's nbt compound. Entries that lack that compound or a
        // string id are skipped.
        if (root.func_150297_b("entities", 9)) {
            ListNBT entities = root.func_150295_c("entities", 10);

            for (int i = 0; i < entities.size(); i++) {
                CompoundNBT entry = entities.func_150305_b(i);

                if (entry.func_150297_b("nbt", 10)) {
                    CompoundNBT entityNbt = entry.func_74775_l("nbt");

                    if (entityNbt.func_150297_b("id", 8)) {
                        ResourceLocation oldId = new ResourceLocation(entityNbt.func_74779_i("id"));

                        if (ExtendedMissingMappings.ENTITIES.containsKey(oldId)) {
                            EntityType<?> newEntity = ExtendedMissingMappings.ENTITIES.get(oldId);
                            ResourceLocation newId = newEntity.getRegistryName();

                            entityNbt.func_74778_a("id", newId.toString());
                            changed = true;
                        }
                    }
                }
            }
        }

        return changed;
    }

    /**
     * Looks for structure spawner entities that overlap the bounding box of the source's own
     * entity, and sets the preset on the first one found from resourceLocation. If there is none,
     * a failure message is sent.
     */
    public static int executeEntity(CommandSource source, ResourceLocation resourceLocation,BlockPos pos)
    {
        List<ExtendedStructureSpawnerEntity> entities = source.func_197023_e().func_217394_a(ExtendedEntities.STRUCTURE_ENTITY_SPAWNER.get(), source.func_197022_f().func_174813_aQ(), (entitiyCheck) -> entitiyCheck instanceof ExtendedStructureSpawnerEntity);
        if(!entities.isEmpty()){
            ExtendedStructureSpawnerEntity entity = entities.get(0);
            entity.setSpawnerToDefaultPreset(resourceLocation, false);
            source.func_197030_a(new StringTextComponent("Set Spawner Type: " + resourceLocation.toString()), false);
            return 1;
        }else{
            source.func_197021_a(new StringTextComponent("Destination is not a Entity Spawner!"));
            return 1;
        }
    }

    /**
     * Tries the supported targets in a fixed order, and the first match wins. Each branch needs
     * both the right block entity class and a keyword somewhere in the full ID string, namespace
     * included. For example, a keg is only matched when the ID contains "kegs". Every branch
     * passes 0L along with the table.
     */
    public static int execute(CommandSource source, ResourceLocation resourceLocation, BlockPos pos) {
        TileEntity tileentity = source.func_197023_e().func_175625_s(pos);

        // The keg's contents are cleared through func_174888_l before the table is stored, so
        // items already in it are not kept next to the loot.
        if (tileentity instanceof KegTileEntity && resourceLocation.toString().contains("kegs")) {
            ((KegTileEntity) tileentity).func_174888_l();
            ((ExtendedLootTableAccessor)tileentity).setLootTable(resourceLocation,0L);
            source.func_197030_a(new StringTextComponent("Set Keg Location: " + resourceLocation.toString()), false);
            return 1;
        }
        // The vessel is emptied before the table is stored.
        if (tileentity instanceof VesselDrinkTileEntity && resourceLocation.toString().contains("vessels")) {
            ((VesselDrinkTileEntity) tileentity).setEmpty();
            ((ExtendedLootTableAccessor)tileentity).setLootTable(resourceLocation,0L);
            source.func_197030_a(new StringTextComponent("Set Vessel Location: " + resourceLocation.toString()), false);
            return 1;
        }
        // Any food on the plate is replaced with the empty stack before the table is stored.
        if (tileentity instanceof PlateTileEntity && resourceLocation.toString().contains("plates")) {
            ((PlateTileEntity) tileentity).setFoodItem(ItemStack.field_190927_a);
            ((ExtendedLootTableAccessor)tileentity).setLootTable(resourceLocation,0L);
            source.func_197030_a(new StringTextComponent("Set Plate Location: " + resourceLocation.toString()), false);
            return 1;
        }
        // The rack's item is replaced with the empty stack, then the table is set through
        // func_189404_a.
        if (tileentity instanceof ExtendedWeaponRackTileEntity && resourceLocation.toString().contains("weaponracks")) {
            ((ExtendedWeaponRackTileEntity) tileentity).setContainedItem(ItemStack.field_190927_a);
            ((ExtendedWeaponRackTileEntity) tileentity).func_189404_a(resourceLocation,0L);
            source.func_197030_a(new StringTextComponent("Set Weapon Rack Location: " + resourceLocation.toString()), false);
            return 1;
        }
        // A bookshelves ID accepts either an extended bookshelf or the vanilla block it can
        // replace. Any other block falls through to the branches below.
        if(resourceLocation.toString().contains("bookshelves")){
            if(tileentity instanceof ExtendedBookshelfTileEntity){
                ((ExtendedBookshelfTileEntity) tileentity).func_174888_l();
                ((ExtendedBookshelfTileEntity) tileentity).func_189404_a(resourceLocation,0L);
                source.func_197030_a(new StringTextComponent("Set Bookshelf Location: " + resourceLocation.toString()), false);
                return 1;
            }else if(source.func_197023_e().func_180495_p(pos).func_177230_c()== Blocks.field_150342_X){
                // Replace a vanilla bookshelf with the extended one so it can hold a loot table
                source.func_197023_e().func_180501_a(pos,ExtendedBlocks.EXTENDED_BOOKSHELF.get().func_176223_P(),3);
                // The block entity is fetched again because setting the block changes what sits at
                // pos. If it is still not an extended bookshelf, control falls through to the
                // later branches.
                tileentity = source.func_197023_e().func_175625_s(pos);
                if (tileentity instanceof ExtendedBookshelfTileEntity) {
                    ((ExtendedBookshelfTileEntity) tileentity).func_174888_l();
                    ((ExtendedBookshelfTileEntity) tileentity).func_189404_a(resourceLocation,0L);
                    source.func_197030_a(new StringTextComponent("Set Bookshelf Location: " + resourceLocation.toString()), false);
                    return 1;
                }
            }
        }
        // The large pot's item is set to the empty stack before the table is applied.
        if (tileentity instanceof ExtendedLargePotTileEntity && resourceLocation.toString().contains("pots")) {
            ((ExtendedLargePotTileEntity) tileentity).setContainedItem(ItemStack.field_190927_a);
            ((ExtendedLargePotTileEntity) tileentity).func_189404_a(resourceLocation,0L);
            source.func_197030_a(new StringTextComponent("Set Large Pot Location: " + resourceLocation.toString()), false);
            return 1;
        }
        // This broader LockableLootTileEntity check comes after the more specific block entity
        // branches. The "chests" keyword covers both chests and barrels, as the message says.
        if (tileentity instanceof LockableLootTileEntity && resourceLocation.toString().contains("chests")) {
            ((LockableLootTileEntity) tileentity).func_174888_l();
            ((LockableLootTileEntity) tileentity).func_189404_a(resourceLocation,0L);
            source.func_197030_a(new StringTextComponent("Set Chest/Barrel Location: " + resourceLocation.toString()), false);
            return 1;
        }
        // Armor stands are found by entity search within the one-block box at pos, not by block
        // entity. The first stand found has its four armor slots set to empty, and the table ID is
        // stored as a string under StandLootTable. Nothing in this class reads that value back.
        if(resourceLocation.toString().contains("armorstand")){
            AxisAlignedBB area = new AxisAlignedBB(pos);
            List<ArmorStandEntity> armorStands = source.func_197023_e().func_217357_a(ArmorStandEntity.class,area);
            if(!armorStands.isEmpty()){
                ArmorStandEntity armorStand = armorStands.get(0);
                armorStand.func_184201_a(EquipmentSlotType.HEAD,ItemStack.field_190927_a);
                armorStand.func_184201_a(EquipmentSlotType.CHEST,ItemStack.field_190927_a);
                armorStand.func_184201_a(EquipmentSlotType.LEGS,ItemStack.field_190927_a);
                armorStand.func_184201_a(EquipmentSlotType.FEET,ItemStack.field_190927_a);
                CompoundNBT forgeData = armorStand.getPersistentData();
                forgeData.func_74778_a("StandLootTable",resourceLocation.toString());
                source.func_197030_a(new StringTextComponent("Set ArmorStand Location: " + resourceLocation.toString()), false);
            }else {
                source.func_197021_a(new StringTextComponent("No armor stand found at the specified block position!"));
            }
            return 1;
        }
        // Reached when no branch matches, including when the class matches but the ID lacks the
        // required keyword.
        source.func_197021_a(new StringTextComponent("Destination is not instanceof supported objects or tried setting invalid loot-table for object!"));
        return 1;
    }
}
