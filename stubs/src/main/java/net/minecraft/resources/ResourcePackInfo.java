// Stand-in for the game: net.minecraft.resources.ResourcePackInfo.
package net.minecraft.resources;

import java.io.IOException;
import java.util.function.Supplier;

import net.minecraft.resources.data.PackMetadataSection;

/** A pack offered to the pack list: its id, whether it is required, how to open it, its place. */
public class ResourcePackInfo {
    private final String id;
    private final boolean required;
    private final Supplier<IResourcePack> supplier;
    private final Priority priority;
    private final IPackNameDecorator source;

    public ResourcePackInfo(String id, boolean required, Supplier<IResourcePack> supplier, Priority priority, IPackNameDecorator source) {
        this.id = id;
        this.required = required;
        this.supplier = supplier;
        this.priority = priority;
        this.source = source;
    }

    /** createResourcePack: the pack is opened to read its pack.mcmeta; a pack without one is not offered (null). */
    public static ResourcePackInfo func_195793_a(String id, boolean required, Supplier<IResourcePack> supplier, IFactory factory, Priority priority, IPackNameDecorator source) {
        try (IResourcePack pack = supplier.get()) {
            if (pack.func_195760_a(PackMetadataSection.field_198964_a) == null) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return factory.create(id, required, supplier, priority, source);
    }

    public String func_195790_f() {
        return id;
    }

    public boolean func_195797_g() {
        return required;
    }

    public IResourcePack func_195796_e() {
        return supplier.get();
    }

    public Priority func_195792_i() {
        return priority;
    }

    public IPackNameDecorator getSource() {
        return source;
    }

    public interface IFactory {
        ResourcePackInfo create(String id, boolean required, Supplier<IResourcePack> supplier, Priority priority, IPackNameDecorator source);
    }

    public enum Priority {
        TOP, BOTTOM
    }
}
