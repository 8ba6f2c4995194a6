// Stand-in for the game: net.minecraft.resources.ResourcePackType.
package net.minecraft.resources;

/** The two kinds of pack content and the top folder each lives in. */
public enum ResourcePackType {
    CLIENT_RESOURCES("assets"),
    SERVER_DATA("data");

    private final String directory;

    ResourcePackType(String directory) {
        this.directory = directory;
    }

    public String func_198956_a() {
        return directory;
    }
}
