// Stand-in for the host mod: lotr.common.init.LOTRBlocks.
package lotr.common.init;

import lotr.common.LOTRMod;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's blocks the project uses, registered as plain blocks under the "lotr" namespace. */
public class LOTRBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, LOTRMod.MOD_ID);

    public static final RegistryObject<Block> CLOVER = plain("clover");
    public static final RegistryObject<Block> FOUR_LEAF_CLOVER = plain("four_leaf_clover");
    public static final RegistryObject<Block> FERNSPROUT = plain("fernsprout");
    public static final RegistryObject<Block> NETTLES = plain("nettles");
    public static final RegistryObject<Block> THISTLE = plain("thistle");

    private static RegistryObject<Block> plain(String name) {
        return BLOCKS.register(name, () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
    }
}
