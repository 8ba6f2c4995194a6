package lotr.common.init;

import com.github.belnetec.lotrrextended.common.tileentity.ExtendedWeaponRackTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedBlackFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedGrayFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedOrcBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedSilverFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedStrawBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.beds.ExtendedWhiteFurBedTileEntity;
import com.github.belnetec.lotrrextended.common.tileentity.chests.ExtendedStoneChestTileEntity;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Tile entity types of the mod, in the host's "lotr" namespace; the keys are the ids saved with
 * each tile entity. A handle is declared non-final so other registration code (such as the
 * LOTRTileEntities mixin) may assign it; the handles assigned here are registered on the mod bus.
 */
public class ExtendedTileEntities {
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "lotr");

    public static RegistryObject<TileEntityType<ExtendedStoneChestTileEntity>> STONE_CHEST = register("stone_chest_tileentity", ExtendedStoneChestTileEntity::new, ExtendedBlocks.STONE_CHEST);
    public static RegistryObject<TileEntityType<ExtendedStrawBedTileEntity>> STRAW_BED = register("straw_bed_tileentity", ExtendedStrawBedTileEntity::new, ExtendedBlocks.STRAW_BED);
    public static RegistryObject<TileEntityType<ExtendedOrcBedTileEntity>> ORC_BED = register("orc_bed_tileentity", ExtendedOrcBedTileEntity::new, ExtendedBlocks.ORC_BED);
    public static RegistryObject<TileEntityType<ExtendedBlackFurBedTileEntity>> BLACK_FUR_BED = register("black_fur_bed_tileentity", ExtendedBlackFurBedTileEntity::new, ExtendedBlocks.BLACK_FUR_BED);
    public static RegistryObject<TileEntityType<ExtendedFurBedTileEntity>> FUR_BED = register("fur_bed_tileentity", ExtendedFurBedTileEntity::new, ExtendedBlocks.FUR_BED);
    public static RegistryObject<TileEntityType<ExtendedGrayFurBedTileEntity>> GRAY_FUR_BED = register("gray_fur_bed_tileentity", ExtendedGrayFurBedTileEntity::new, ExtendedBlocks.GRAY_FUR_BED);
    public static RegistryObject<TileEntityType<ExtendedSilverFurBedTileEntity>> SILVER_FUR_BED = register("silver_fur_bed_tileentity", ExtendedSilverFurBedTileEntity::new, ExtendedBlocks.SILVER_FUR_BED);
    public static RegistryObject<TileEntityType<ExtendedWhiteFurBedTileEntity>> WHITE_FUR_BED = register("white_fur_bed_tileentity", ExtendedWhiteFurBedTileEntity::new, ExtendedBlocks.WHITE_FUR_BED);
    public static RegistryObject<TileEntityType<ExtendedWeaponRackTileEntity>> WEAPON_RACK = register("weapon_rack_tileentity", ExtendedWeaponRackTileEntity::new, ExtendedBlocks.WEAPON_RACK);

    /**
     * The block handle is read when the type is built, after the blocks are registered. The type
     * gets no datafixer type (null), as the game does for mod tile entities.
     */
    private static <T extends TileEntity> RegistryObject<TileEntityType<T>> register(String key, Supplier<T> factory, Supplier<? extends Block> block) {
        return TILE_ENTITIES.register(key, () -> TileEntityType.Builder.func_223042_a(factory, block.get()).func_206865_a(null));
    }

    public static void register(IEventBus modBus) {
        TILE_ENTITIES.register(modBus);
    }
}
