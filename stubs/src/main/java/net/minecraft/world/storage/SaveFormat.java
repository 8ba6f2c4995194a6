// Stand-in for the game: net.minecraft.world.storage.SaveFormat.
package net.minecraft.world.storage;

import java.io.File;
import java.nio.file.Path;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

/** The save folders. */
public class SaveFormat {
    /** One world's save folder. */
    public static class LevelSave {
        private final Path levelPath;

        public LevelSave(Path levelPath) {
            this.levelPath = levelPath;
        }

        /** getDimensionPath: the overworld saves in the world's folder, other dimensions in dimensions/namespace/path. */
        public File func_237291_a_(RegistryKey<World> dimension) {
            if (dimension == World.field_234918_g_) {
                return levelPath.toFile();
            }
            return levelPath.resolve("dimensions").resolve(dimension.func_240901_a_().func_110624_b())
                    .resolve(dimension.func_240901_a_().func_110623_a()).toFile();
        }
    }
}
