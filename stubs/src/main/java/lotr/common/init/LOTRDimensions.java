// Stand-in for the host mod: lotr.common.init.LOTRDimensions.
package lotr.common.init;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;

/** The host's dimension keys. */
public class LOTRDimensions {
    public static final RegistryKey<World> MIDDLE_EARTH_WORLD_KEY = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("lotr", "middle_earth"));

    /** Whether the world is one of the host's dimensions (in its "lotr" namespace). */
    public static boolean isModDimension(net.minecraft.world.IWorld world) {
        return world instanceof World && "lotr".equals(((World) world).func_234923_W_().func_240901_a_().func_110624_b());
    }

    /** Whether the world is the dimension named by the key. */
    public static boolean isDimension(World world, RegistryKey<World> key) {
        return world != null && key != null && key.equals(world.func_234923_W_());
    }
}
