// Stand-in for the mod loader: net.minecraftforge.client.event.TextureStitchEvent.
package net.minecraftforge.client.event;

import java.util.Set;

import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus around the stitching of an atlas. */
public class TextureStitchEvent extends Event {
    private final AtlasTexture map;

    public TextureStitchEvent(AtlasTexture map) {
        this.map = map;
    }

    public AtlasTexture getMap() {
        return map;
    }

    /** Before stitching: listeners add the sprites the atlas must hold. */
    public static class Pre extends TextureStitchEvent {
        private final Set<ResourceLocation> sprites;

        public Pre(AtlasTexture map, Set<ResourceLocation> sprites) {
            super(map);
            this.sprites = sprites;
        }

        /** Adds a sprite; false when it was already there. */
        public boolean addSprite(ResourceLocation sprite) {
            return sprites.add(sprite);
        }
    }

    /** After stitching. */
    public static class Post extends TextureStitchEvent {
        public Post(AtlasTexture map) {
            super(map);
        }
    }
}
