// Stand-in for the game: net.minecraft.world.storage.FolderName.
package net.minecraft.world.storage;

/** A folder (or file) name inside a world's save folder. */
public class FolderName {
    /** ROOT: the world's save folder itself. */
    public static final FolderName field_237253_i_ = new FolderName(".");
    private final String id;

    public FolderName(String id) {
        this.id = id;
    }

    public String func_237255_a_() {
        return id;
    }

    @Override
    public String toString() {
        return "/" + id;
    }
}
