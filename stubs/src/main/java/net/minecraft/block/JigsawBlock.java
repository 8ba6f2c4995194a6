// Stand-in for the game: net.minecraft.block.JigsawBlock.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.JigsawOrientation;
import net.minecraft.util.Rotation;
import net.minecraft.world.gen.feature.template.Template;

/** The block in a structure template where another piece may be joined on. */
public class JigsawBlock extends Block {
    public static final EnumProperty<JigsawOrientation> field_235506_a_ = EnumProperty.func_177709_a("orientation", JigsawOrientation.class);

    public JigsawBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_235506_a_, JigsawOrientation.NORTH_UP));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_235506_a_);
    }

    /** rotate: front and top turned. */
    @Override
    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        JigsawOrientation o = state.func_177229_b(field_235506_a_);
        return state.func_206870_a(field_235506_a_, JigsawOrientation.func_239641_a_(rotation.func_185831_a(o.func_239642_b_()), rotation.func_185831_a(o.func_239644_c_())));
    }

    /** getFrontFacing */
    public static Direction func_235508_h_(BlockState state) {
        return state.func_177229_b(field_235506_a_).func_239642_b_();
    }

    /** getTopFacing */
    public static Direction func_235509_l_(BlockState state) {
        return state.func_177229_b(field_235506_a_).func_239644_c_();
    }

    /** canAttach: facing each other, same top unless the joint is rollable, and a's target is b's name. */
    public static boolean func_220171_a(Template.BlockInfo a, Template.BlockInfo b) {
        Direction frontA = func_235508_h_(a.field_186243_b);
        Direction frontB = func_235508_h_(b.field_186243_b);
        // In the game an empty or unrecognised joint is rollable only when the front points up or
        // down, and aligned otherwise.
        boolean rollable = "rollable".equals(a.field_186244_c.func_74779_i("joint"))
                || (a.field_186244_c.func_74779_i("joint").isEmpty() && frontA.func_176740_k().func_176722_c());
        return frontA == frontB.func_176734_d()
                && (rollable || func_235509_l_(a.field_186243_b) == func_235509_l_(b.field_186243_b))
                && a.field_186244_c.func_74779_i("target").equals(b.field_186244_c.func_74779_i("name"));
    }
}
