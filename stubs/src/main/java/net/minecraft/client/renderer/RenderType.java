// Stand-in for the game: net.minecraft.client.renderer.RenderType.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.ResourceLocation;

/**
 * A way of drawing: a name, and for entity types the texture. One instance per name and texture,
 * so types compare by identity as in the game.
 */
public class RenderType {
    private static final Map<String, RenderType> TYPES = new ConcurrentHashMap<>();

    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    private static RenderType of(String name, ResourceLocation texture) {
        return TYPES.computeIfAbsent(texture == null ? name : name + "[" + texture + "]", key -> new RenderType(name, texture));
    }

    /** entityTranslucent(texture) */
    public static RenderType func_239268_f_(ResourceLocation texture) {
        return of("entity_translucent", texture);
    }

    /** armorCutoutNoCull(texture) */
    public static RenderType func_239263_a_(ResourceLocation texture) {
        return of("armor_cutout_no_cull", texture);
    }

    /** solid (block layer) */
    public static RenderType func_228639_c_() {
        return of("solid", null);
    }

    /** cutoutMipped (block layer) */
    public static RenderType func_228641_d_() {
        return of("cutout_mipped", null);
    }

    /** cutout (block layer) */
    public static RenderType func_228643_e_() {
        return of("cutout", null);
    }

    /** entitySolid(texture) */
    public static RenderType func_228634_a_(ResourceLocation texture) {
        return of("entity_solid", texture);
    }

    /** entityCutout(texture) */
    public static RenderType func_228638_b_(ResourceLocation texture) {
        return of("entity_cutout", texture);
    }

    /** entityCutoutNoCull(texture) */
    public static RenderType func_228640_c_(ResourceLocation texture) {
        return of("entity_cutout_no_cull", texture);
    }

    /** entityTranslucent(texture) */
    public static RenderType func_228644_e_(ResourceLocation texture) {
        return of("entity_translucent", texture);
    }

    /** LINES */
    public static final RenderType field_228614_Q_ = of("lines", null);

    /** lines() */
    public static RenderType func_228659_m_() {
        return field_228614_Q_;
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
