// Stand-in for the game: net.minecraft.block.HorizontalFaceBlock.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.AttachFace;

/**
 * Lacks the game's placement and support checks for the attached face.
 */
public class HorizontalFaceBlock extends HorizontalBlock {
    public static final EnumProperty<AttachFace> field_196366_M = EnumProperty.func_177709_a("face", AttachFace.class);

    protected HorizontalFaceBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
