/*
 * Injects extra tile entity types into the tile entity registry of the LOTR mod, from inside that
 * mod's own registration class. The shadowed DeferredRegister is what both methods use to register
 * types. The replaced `register` helper resolves a datafixer type for each key and hands the
 * register a supplier that builds the type later. The injected hook runs first when LOTR's
 * `register()` runs, and fills the static fields and maps of ExtendedTileEntities. LOTR's own
 * registrations then pass through the same helper, which widens the block list for the
 * `vessel_drink` type.
 */
package com.github.belnetec.lotrextended.mixins.lotr.common.init;

import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerTypes;
import com.github.belnetec.lotrrextended.common.enums.ExtendedEntitySpawnGroupTypes;
import com.github.belnetec.lotrrextended.common.enums.ExtendedEntitySpawnTypes;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedBookshelfTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedChimneyTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedCrucibleTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedGrassVoidTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedHoistTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedLargePotTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEBannerTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEHangingBannerTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedNoRenderTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedStoneGrinderTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedStoneTextSignTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedWeaponRackTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedBlackFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedDwarvenBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedGrayFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedHighElvenBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedOrcBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedSilverFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedStrawBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedWhiteFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.chests.ExtendedOrcBarrelTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.chests.ExtendedReedBasketTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.chests.ExtendedStoneChestTileEntity;
import com.mojang.datafixers.DataFixUtils;
import com.mojang.datafixers.types.Type;

import java.util.function.Supplier;

import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedTileEntities;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTRTileEntities;
import lotr.common.tileentity.VesselDrinkTileEntity;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SharedConstants;
import net.minecraft.util.datafix.DataFixesManager;
import net.minecraft.util.datafix.TypeReferences;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin into LOTRTileEntities, so its members are merged into that class at load time, and calls
 * to `register` from LOTR code reach the body below.
 */
@Mixin(LOTRTileEntities.class)
public class MixinLOTRTileEntities
{
    @Final
    @Shadow(remap = false)
    public static DeferredRegister<TileEntityType<?>> TILE_ENTITIES;


    /**
     * Suppresses every compiler warning for the overwritten helper, whose generic casts and raw
     * lambdas would otherwise produce unchecked warnings.
     */
    @SuppressWarnings("all")

    @Overwrite(remap = false)
    private static <T extends TileEntity> RegistryObject<TileEntityType<T>> register(String key, Supplier<TileEntityType.Builder<T>> builderSup) {
        // Holds the builder supplier that is actually registered: either the caller's supplier, or
        // a substitute for one particular key.
        Supplier<TileEntityType.Builder<T>> builderSupEXTENDED;
        // The drink vessel tile entity also accepts the extended vessel blocks
        if ("vessel_drink".equals(key)) {
            // The substitute is a lambda, so none of these block `get()` calls run here. They run
            // only when the register builds the type, after blocks are registered. The block list
            // must name every block whose tile entity is VesselDrinkTileEntity, or such blocks
            // would not be valid for that type.
            builderSupEXTENDED = () -> TileEntityType.Builder.func_223042_a(VesselDrinkTileEntity::new, LOTRBlocks.WOODEN_MUG.get(), LOTRBlocks.CERAMIC_MUG.get(), LOTRBlocks.GOLDEN_GOBLET.get(), LOTRBlocks.SILVER_GOBLET.get(), LOTRBlocks.COPPER_GOBLET.get(), LOTRBlocks.WOODEN_CUP.get(), LOTRBlocks.ALE_HORN.get(), LOTRBlocks.GOLDEN_ALE_HORN.get(), ExtendedBlocks.SKULL_GOBLET.get(), ExtendedBlocks.GLASS_BOTTLE.get());
        } else {
            // Every other key is registered with the caller's builder unchanged.
            builderSupEXTENDED = builderSup;
        }
        // Stays null if the lookup below throws and the exception is swallowed; the type is then
        // built with a null datafixer type.
        Type<?> datafixType = null;
        try {
            // Looks up the datafixer schema for the current world version and asks it for the
            // choice type registered under this key. Mod keys such as `stone_chest_tileentity`
            // normally have no entry, so the lookup throws IllegalArgumentException. This lookup
            // runs immediately, when `register` is called, not later in the supplier.
            datafixType = DataFixesManager.func_210901_a().getSchema(DataFixUtils.makeKey(SharedConstants.func_215069_a().getWorldVersion())).getChoiceType(TypeReferences.field_211294_j, key);
        } catch (IllegalArgumentException ex) {
            // The exception is rethrown only when this SharedConstants flag is set. Otherwise a
            // missing datafixer entry is tolerated and registration continues.
            if (SharedConstants.field_206244_b) {
                throw ex;
            }
        }
        // The lambda below can capture only an effectively final local, and datafixType is
        // reassigned inside the try block, so its final value is copied here.
        Type<?> datafixTypeCopy = datafixType;
        // Registers under the bare key in LOTR's namespace and returns the RegistryObject at once.
        // The builder supplier runs and `func_206865_a` turns it into the type only when the
        // register fires, so callers must not call `get()` on the result before then.
        return TILE_ENTITIES.register(key, () -> builderSupEXTENDED.get().func_206865_a(datafixTypeCopy));
    }

    /**
     * Runs at the head of LOTR's no-argument `register()`, so these types are added to the
     * register before LOTR's own entries.
     */
    @Inject(method = "register()V", at = @At("HEAD"), remap = false)
    private static void bootstrapExtendedItems(CallbackInfo ci) {
        // One spawner type per ExtendedEntitySpawnTypes constant, keyed by the name from
        // `func_176610_l`. For a constant whose name is `x`, the registry key is
        // `x_spawner_tileentity`, and the RegistryObject is stored in SPAWNER_TILEENTITYS under
        // `x`.
        for (ExtendedEntitySpawnTypes type : ExtendedEntitySpawnTypes.values()) {
            // ENTITYSPAWNERBLOCKS must hold an entry under the same name. The lookup happens
            // inside the supplier, so a missing entry fails only when the register builds the
            // type, not here.
            ExtendedTileEntities.SPAWNER_TILEENTITYS.put(type.func_176610_l(), register(type.func_176610_l() + "_spawner_tileentity", () -> TileEntityType.Builder.func_223042_a(type.getSupplier(), ExtendedBlocks.ENTITYSPAWNERBLOCKS.get(type.func_176610_l()).get())));
        }
        // Same pattern for group spawners: the key gets the `_group_spawner_tileentity` suffix,
        // the map is SPAWNER_GROUP_TILEENTITYS, and the block comes from ENTITYGROUPSPAWNERBLOCKS.
        for (ExtendedEntitySpawnGroupTypes type: ExtendedEntitySpawnGroupTypes.values()){
            ExtendedTileEntities.SPAWNER_GROUP_TILEENTITYS.put(type.func_176610_l(), register(type.func_176610_l() + "_group_spawner_tileentity", () -> TileEntityType.Builder.func_223042_a(type.getSupplier(), ExtendedBlocks.ENTITYGROUPSPAWNERBLOCKS.get(type.func_176610_l()).get())));
        }
        // Each pair below registers one type bound to its block and stores the RegistryObject in
        // the matching ExtendedTileEntities field, which other code reads. The string key becomes
        // the registry name stored with placed tile entities, so changing a key leaves existing
        // saved ones without a matching type.
        net.minecraftforge.fml.RegistryObject<TileEntityType<ExtendedStoneChestTileEntity>> extendedStoneChestTileEntityTileEntityTypeRegistryObject1= register("stone_chest_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedStoneChestTileEntity::new, ExtendedBlocks.STONE_CHEST.get()));
        ExtendedTileEntities.STONE_CHEST = extendedStoneChestTileEntityTileEntityTypeRegistryObject1;
        RegistryObject<TileEntityType<ExtendedStrawBedTileEntity>> extendedStrawBedTileEntityTileEntityTypeRegistryObject2 = register("straw_bed_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedStrawBedTileEntity::new, ExtendedBlocks.STRAW_BED.get()));
        ExtendedTileEntities.STRAW_BED = extendedStrawBedTileEntityTileEntityTypeRegistryObject2;
        RegistryObject<TileEntityType<ExtendedOrcBedTileEntity>> extendedOrcBedTileEntityTileEntityTypeRegistryObject3 = register("orc_bed_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedOrcBedTileEntity::new, ExtendedBlocks.ORC_BED.get()));
        ExtendedTileEntities.ORC_BED = extendedOrcBedTileEntityTileEntityTypeRegistryObject3;
        RegistryObject<TileEntityType<ExtendedBlackFurBedTileEntity>> extendedBlackFurBedTileEntityTileEntityTypeRegistryObject4 = register("black_fur_bed_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedBlackFurBedTileEntity::new, ExtendedBlocks.BLACK_FUR_BED.get()));
        ExtendedTileEntities.BLACK_FUR_BED = extendedBlackFurBedTileEntityTileEntityTypeRegistryObject4;
        RegistryObject<TileEntityType<ExtendedFurBedTileEntity>> extendedFurBedTileEntityTileEntityTypeRegistryObject5 = register("fur_bed_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedFurBedTileEntity::new, ExtendedBlocks.FUR_BED.get()));
        ExtendedTileEntities.FUR_BED = extendedFurBedTileEntityTileEntityTypeRegistryObject5;
        RegistryObject<TileEntityType<ExtendedGrayFurBedTileEntity>> extendedGrayFurBedTileEntityTileEntityTypeRegistryObject6 = register("gray_fur_bed_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedGrayFurBedTileEntity::new, ExtendedBlocks.GRAY_FUR_BED.get()));
        ExtendedTileEntities.GRAY_FUR_BED = extendedGrayFurBedTileEntityTileEntityTypeRegistryObject6;
        RegistryObject<TileEntityType<ExtendedSilverFurBedTileEntity>> extendedSilverFurBedTileEntityTileEntityTypeRegistryObject7 = register("silver_fur_bed_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedSilverFurBedTileEntity::new, ExtendedBlocks.SILVER_FUR_BED.get()));
        ExtendedTileEntities.SILVER_FUR_BED = extendedSilverFurBedTileEntityTileEntityTypeRegistryObject7;
        RegistryObject<TileEntityType<ExtendedWhiteFurBedTileEntity>> extendedWhiteFurBedTileEntityTileEntityTypeRegistryObject8 = register("white_fur_bed_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedWhiteFurBedTileEntity::new, ExtendedBlocks.WHITE_FUR_BED.get()));
        ExtendedTileEntities.WHITE_FUR_BED = extendedWhiteFurBedTileEntityTileEntityTypeRegistryObject8;
        // The no-render type is bound to the bedroll block, not to a block of its own name.
        RegistryObject<TileEntityType<ExtendedNoRenderTileEntity>> extendedNoRenderTileEntityTileEntityTypeRegistryObject9 = register("no_render_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedNoRenderTileEntity::new, ExtendedBlocks.BEDROLL.get()));
        ExtendedTileEntities.NORENDER = extendedNoRenderTileEntityTileEntityTypeRegistryObject9;
        RegistryObject<TileEntityType<ExtendedBookshelfTileEntity>> extendedBookshelfTileEntityTileEntityTypeRegistryObject10 = register("bookshelf_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedBookshelfTileEntity::new, ExtendedBlocks.EXTENDED_BOOKSHELF.get()));
        ExtendedTileEntities.BOOKSHELF = extendedBookshelfTileEntityTileEntityTypeRegistryObject10;
        RegistryObject<TileEntityType<ExtendedWeaponRackTileEntity>> extendedWeaponRackTileEntityTileEntityTypeRegistryObject11 = register("weapon_rack_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedWeaponRackTileEntity::new, ExtendedBlocks.WEAPON_RACK.get()));
        ExtendedTileEntities.WEAPON_RACK = extendedWeaponRackTileEntityTileEntityTypeRegistryObject11;
        RegistryObject<TileEntityType<ExtendedReedBasketTileEntity>> extendedReedBasketTileEntityTileEntityTypeRegistryObject12 =  register("reed_basket_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedReedBasketTileEntity::new, ExtendedBlocks.REED_BASKET.get()));
        ExtendedTileEntities.REED_BASKET = extendedReedBasketTileEntityTileEntityTypeRegistryObject12;
        RegistryObject<TileEntityType<ExtendedOrcBarrelTileEntity>> extendedOrcBarrelTileEntityTileEntityTypeRegistryObject13 = register("orc_barrel_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedOrcBarrelTileEntity::new, ExtendedBlocks.ORC_BARREL.get()));
        ExtendedTileEntities.ORC_BARREL = extendedOrcBarrelTileEntityTileEntityTypeRegistryObject13;
        // As with the others, the local exists only to be copied into the static field on the next
        // line.
        RegistryObject<TileEntityType<ExtendedStoneGrinderTileEntity>> extendedStoneGrinderTileEntityTileEntityTypeRegistryObject = register("stone_grinder_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedStoneGrinderTileEntity::new, ExtendedBlocks.STONE_GRINDER.get()));
        ExtendedTileEntities.STONE_GRINDER = extendedStoneGrinderTileEntityTileEntityTypeRegistryObject;
        // The standing banner type accepts every block returned by `getContainedStandingBlocks`.
        // That call is also inside the supplier, so the banner blocks are read only when the type
        // is built.
        RegistryObject<TileEntityType<ExtendedMEBannerTileEntity>> extendedMEBannerTileEntityTileEntityTypeRegistryObject15 = register("banner_s_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedMEBannerTileEntity::new, ExtendedBannerTypes.getContainedStandingBlocks()));
        ExtendedTileEntities.BANNER_STANDING  = extendedMEBannerTileEntityTileEntityTypeRegistryObject15;
        // Hanging banners use a separate type whose valid blocks come from
        // `getContainedHangingBlocks`.
        RegistryObject<TileEntityType<ExtendedMEHangingBannerTileEntity>> extendedMEHangingBannerTileEntityTileEntityTypeRegistryObject16 = register("banner_h_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedMEHangingBannerTileEntity::new, ExtendedBannerTypes.getContainedHangingBlocks()));
        ExtendedTileEntities.BANNER_HANGING  = extendedMEHangingBannerTileEntityTileEntityTypeRegistryObject16;
        RegistryObject<TileEntityType<ExtendedGrassVoidTileEntity>> extendedGrassVoidTileEntityTileEntityTypeRegistryObject17 = register("grass_void_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedGrassVoidTileEntity::new, ExtendedBlocks.GRASS_VOID.get()));
        ExtendedTileEntities.GRASS_VOID  = extendedGrassVoidTileEntityTileEntityTypeRegistryObject17;
        // This key lacks the `_tileentity` suffix that the other fixed keys use. It is still the
        // registry name, so it must stay as written for existing stone signs to load.
        RegistryObject<TileEntityType<ExtendedStoneTextSignTileEntity>> extendedStoneTextSignTileEntityTileEntityTypeRegistryObject18 = register("stone_engraving", () -> TileEntityType.Builder.func_223042_a(ExtendedStoneTextSignTileEntity::new, ExtendedBlocks.STONE_SIGN.get()));
        ExtendedTileEntities.STONE_SIGN   = extendedStoneTextSignTileEntityTileEntityTypeRegistryObject18;
        RegistryObject<TileEntityType<ExtendedDwarvenBedTileEntity>> extendedDwarvenBedTileEntityTileEntityTypeRegistryObject19 = register("dwarven_bed_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedDwarvenBedTileEntity::new, ExtendedBlocks.DWARVEN_BED.get()));
        ExtendedTileEntities.DWARVEN_BED   = extendedDwarvenBedTileEntityTileEntityTypeRegistryObject19;
        RegistryObject<TileEntityType<ExtendedHoistTileEntity>> extendedHoistTileEntityTileEntityTypeRegistryObject20 = register("hoist_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedHoistTileEntity::new, ExtendedBlocks.HOIST.get()));
        ExtendedTileEntities.HOIST   = extendedHoistTileEntityTileEntityTypeRegistryObject20;
        RegistryObject<TileEntityType<ExtendedLargePotTileEntity>> extendedLargePotTileEntityTileEntityTypeRegistryObject21 = register("large_pot_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedLargePotTileEntity::new, ExtendedBlocks.LARGE_POT.get()));
        ExtendedTileEntities.LARGE_POT   = extendedLargePotTileEntityTileEntityTypeRegistryObject21;
        RegistryObject<TileEntityType<ExtendedChimneyTileEntity>> extendedChimneyTileEntityTileEntityTypeRegistryObject22 = register("chimney_pot_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedChimneyTileEntity::new, ExtendedBlocks.CHIMNEYPOT.get()));
        ExtendedTileEntities.CHIMNEY_POT   = extendedChimneyTileEntityTileEntityTypeRegistryObject22;
        RegistryObject<TileEntityType<ExtendedHighElvenBedTileEntity>> extendedHighElvenBedTileEntityTileEntityTypeRegistryObject23 = register("high_elven_bed_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedHighElvenBedTileEntity::new, ExtendedBlocks.HIGH_ELVEN_BED.get()));
        ExtendedTileEntities.HIGH_ELVEN_BED   = extendedHighElvenBedTileEntityTileEntityTypeRegistryObject23;
        // Last fixed registration. Any new type added here also needs a matching field in
        // ExtendedTileEntities and a block that is registered before the register fires.
        RegistryObject<TileEntityType<ExtendedCrucibleTileEntity>> extendedCrucibleTileEntityTileEntityTypeRegistryObject24 = register("crucible_tileentity", () -> TileEntityType.Builder.func_223042_a(ExtendedCrucibleTileEntity::new, ExtendedBlocks.CRUCIBLE.get()));
        ExtendedTileEntities.CRUCIBLE   = extendedCrucibleTileEntityTileEntityTypeRegistryObject24;
    }
}
