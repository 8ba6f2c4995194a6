// Stand-in for the game: net.minecraft.client.renderer.vertex.VertexFormat.
package net.minecraft.client.renderer.vertex;

/** The layout of a vertex; only its name is kept. */
public class VertexFormat {
    private final String name;

    public VertexFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
