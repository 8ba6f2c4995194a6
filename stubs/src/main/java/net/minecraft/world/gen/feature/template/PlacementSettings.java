// Stand-in for the game: net.minecraft.world.gen.feature.template.PlacementSettings.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.MutableBoundingBox;

/** How a template is placed: turned how, and clipped to which box. */
public class PlacementSettings {
    private Rotation rotation = Rotation.NONE;
    private MutableBoundingBox box;

    /** setRotation */
    public PlacementSettings func_186220_a(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    /** setBoundingBox */
    public PlacementSettings func_186223_a(MutableBoundingBox box) {
        this.box = box;
        return this;
    }

    /** getRotation */
    public Rotation func_186215_c() {
        return rotation;
    }

    /** getBoundingBox (null: not clipped) */
    public MutableBoundingBox func_186213_g() {
        return box;
    }
}
