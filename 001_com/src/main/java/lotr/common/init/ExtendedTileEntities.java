/*
 * Holds the handles through which the mod's tile entity types are reached: one non-final static
 * field per type, plus two name-keyed maps for the spawner kinds. Nothing here assigns them, so
 * each field reads null and each map is empty until registration fills them. Any code that
 * creates, saves or matches these tile entities has to run after that point.
 */
package lotr.common.init;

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

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;

/**
 * Tile entity types of the mod. The mixin MixinLOTRTileEntities assigns every handle when the
 * host's LOTRTileEntities registers its own types, on the host's register: the ids (the keys saved
 * with each tile entity) are in the host's "lotr" namespace. A handle is null until then.
 */
public class ExtendedTileEntities {
    /**
     * The fields are left non-final so they can be set after class loading. Each one holds a
     * RegistryObject, and its get() returns the type only once the tile entity registry has been
     * filled, so a caller has to resolve the handle when it needs it rather than while classes
     * load.
     */
    public static RegistryObject<TileEntityType<ExtendedStoneChestTileEntity>> STONE_CHEST;
    /**
     * Each bed variant has its own type and field, nine in all, so each bed block is tied to its
     * own tile entity class and saved id.
     */
    public static RegistryObject<TileEntityType<ExtendedStrawBedTileEntity>> STRAW_BED;
    public static RegistryObject<TileEntityType<ExtendedOrcBedTileEntity>> ORC_BED;
    public static RegistryObject<TileEntityType<ExtendedBlackFurBedTileEntity>> BLACK_FUR_BED;
    public static RegistryObject<TileEntityType<ExtendedFurBedTileEntity>> FUR_BED;
    public static RegistryObject<TileEntityType<ExtendedGrayFurBedTileEntity>> GRAY_FUR_BED;
    public static RegistryObject<TileEntityType<ExtendedSilverFurBedTileEntity>> SILVER_FUR_BED;
    public static RegistryObject<TileEntityType<ExtendedWhiteFurBedTileEntity>> WHITE_FUR_BED;
    public static RegistryObject<TileEntityType<ExtendedDwarvenBedTileEntity>> DWARVEN_BED;
    public static RegistryObject<TileEntityType<ExtendedHighElvenBedTileEntity>> HIGH_ELVEN_BED;
    public static RegistryObject<TileEntityType<ExtendedNoRenderTileEntity>> NORENDER;
    public static RegistryObject<TileEntityType<ExtendedBookshelfTileEntity>> BOOKSHELF;
    public static RegistryObject<TileEntityType<ExtendedWeaponRackTileEntity>> WEAPON_RACK;
    /**
     * The reed basket and the orc barrel sit beside the stone chest as container types; their
     * classes come from the chests package.
     */
    public static RegistryObject<TileEntityType<ExtendedReedBasketTileEntity>> REED_BASKET;
    public static RegistryObject<TileEntityType<ExtendedOrcBarrelTileEntity>> ORC_BARREL;
    public static RegistryObject<TileEntityType<ExtendedStoneGrinderTileEntity>> STONE_GRINDER;
    /**
     * One type for every standing banner block, one for every hanging one (ExtendedBannerTypes).
     */
    public static RegistryObject<TileEntityType<ExtendedMEBannerTileEntity>> BANNER_STANDING;
    public static RegistryObject<TileEntityType<ExtendedMEHangingBannerTileEntity>> BANNER_HANGING;
    public static RegistryObject<TileEntityType<ExtendedGrassVoidTileEntity>> GRASS_VOID;
    public static RegistryObject<TileEntityType<ExtendedStoneTextSignTileEntity>> STONE_SIGN;
    public static RegistryObject<TileEntityType<ExtendedHoistTileEntity>> HOIST;
    public static RegistryObject<TileEntityType<ExtendedLargePotTileEntity>> LARGE_POT;
    public static RegistryObject<TileEntityType<ExtendedChimneyTileEntity>> CHIMNEY_POT;
    public static RegistryObject<TileEntityType<ExtendedCrucibleTileEntity>> CRUCIBLE;

    /**
     * The entity spawner types by ExtendedEntitySpawnTypes name, and the group spawner types by
     * ExtendedEntitySpawnGroupTypes name.
     */
    public static final Map<String, RegistryObject<? extends TileEntityType<?>>> SPAWNER_TILEENTITYS = new HashMap<>();
    /**
     * Both maps are HashMaps behind final references, so their contents can still change after
     * class load. A second put under the same name replaces the first, and looking up a name that
     * was never put returns null rather than failing. HashMap is not synchronized, so reads must
     * not overlap with filling.
     */
    public static final Map<String, RegistryObject<? extends TileEntityType<?>>> SPAWNER_GROUP_TILEENTITYS = new HashMap<>();
}
