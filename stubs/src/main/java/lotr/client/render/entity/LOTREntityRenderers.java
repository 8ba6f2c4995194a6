// Stand-in for the host mod: lotr.client.render.entity.LOTREntityRenderers.
package lotr.client.render.entity;

/** Binds the renderers of the host's entities in client setup (the host's own entities are not stood in). */
public class LOTREntityRenderers {
    public static void registerEntityRenderers() {
    }
}
