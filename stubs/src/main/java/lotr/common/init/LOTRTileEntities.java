// Stand-in for the host mod: lotr.common.init.LOTRTileEntities.
package lotr.common.init;

import java.util.function.Supplier;

import lotr.common.LOTRMod;
import lotr.common.tileentity.VesselDrinkTileEntity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's tile entity types, on its own register in the "lotr" namespace (only the one the mod names). */
public class LOTRTileEntities {
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, LOTRMod.MOD_ID);

    public static final RegistryObject<TileEntityType<VesselDrinkTileEntity>> VESSEL_DRINK = register("vessel_drink", () -> TileEntityType.Builder.func_223042_a(VesselDrinkTileEntity::new,
            LOTRBlocks.WOODEN_MUG.get(), LOTRBlocks.CERAMIC_MUG.get(), LOTRBlocks.GOLDEN_GOBLET.get(), LOTRBlocks.SILVER_GOBLET.get(), LOTRBlocks.COPPER_GOBLET.get(),
            LOTRBlocks.WOODEN_CUP.get(), LOTRBlocks.ALE_HORN.get(), LOTRBlocks.GOLDEN_ALE_HORN.get()));

    private static <T extends TileEntity> RegistryObject<TileEntityType<T>> register(String key, Supplier<TileEntityType.Builder<T>> builder) {
        return TILE_ENTITIES.register(key, () -> builder.get().func_206865_a(null));
    }

    /** Puts the register on the host's mod bus (called while the host is constructed). */
    public static void register() {
        TILE_ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
