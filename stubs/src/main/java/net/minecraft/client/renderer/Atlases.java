// Stand-in for the game: net.minecraft.client.renderer.Atlases.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.WoodType;
import net.minecraft.client.renderer.model.RenderMaterial;
import net.minecraft.util.ResourceLocation;

/** The game's texture atlases and the materials drawn from them. */
public class Atlases {
    /** BED_SHEET */
    public static final ResourceLocation field_228743_b_ = new ResourceLocation("textures/atlas/beds.png");
    /** SIGN_SHEET */
    public static final ResourceLocation field_228746_e_ = new ResourceLocation("textures/atlas/signs.png");
    /** CHEST_SHEET */
    public static final ResourceLocation field_228747_f_ = new ResourceLocation("textures/atlas/chest.png");
    /** SIGN_MATERIALS: one sign texture per wood type. */
    public static final Map<WoodType, RenderMaterial> field_228748_g_ = new LinkedHashMap<>();

    /** Adds the sign material of a wood type (at "entity/signs/<name>" in the type's namespace). */
    public static void addWoodType(WoodType woodType) {
        ResourceLocation name = new ResourceLocation(woodType.func_227048_b_());
        field_228748_g_.put(woodType, new RenderMaterial(field_228746_e_, new ResourceLocation(name.func_110624_b(), "entity/signs/" + name.func_110623_a())));
    }
}
