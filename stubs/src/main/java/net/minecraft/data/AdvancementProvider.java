// Stand-in for the game: net.minecraft.data.AdvancementProvider (with the mod loader's registerAdvancements).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.minecraft.advancements.Advancement;
import net.minecraftforge.common.data.ExistingFileHelper;

/** Writes each advancement registerAdvancements makes to data/&lt;namespace&gt;/advancements/&lt;path&gt;.json; an id made twice is an error. */
public class AdvancementProvider implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final DataGenerator generator;
    protected ExistingFileHelper fileHelper;

    public AdvancementProvider(DataGenerator generator, ExistingFileHelper fileHelper) {
        this.generator = generator;
        this.fileHelper = fileHelper;
    }

    /** The game's own advancements are not made here. */
    protected void registerAdvancements(Consumer<Advancement> consumer, ExistingFileHelper fileHelper) {
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        Path out = generator.func_200391_b();
        Set<Object> ids = new HashSet<>();
        IOException[] failed = new IOException[1];
        registerAdvancements(advancement -> {
            if (!ids.add(advancement.func_192067_g())) {
                throw new IllegalStateException("Duplicate advancement " + advancement.func_192067_g());
            }
            Path path = out.resolve("data/" + advancement.func_192067_g().func_110624_b() + "/advancements/" + advancement.func_192067_g().func_110623_a() + ".json");
            try {
                IDataProvider.func_218426_a(GSON, cache, advancement.func_192075_a().func_200273_b(), path);
            } catch (IOException e) {
                // The game logs a failed write and moves on. Here the last failure is kept and
                // thrown once every advancement has been handled, so one failed write fails the
                // whole provider.
                failed[0] = e;
            }
        }, fileHelper);
        if (failed[0] != null) {
            throw failed[0];
        }
    }

    @Override
    public String func_200397_b() {
        return "Advancements";
    }
}
