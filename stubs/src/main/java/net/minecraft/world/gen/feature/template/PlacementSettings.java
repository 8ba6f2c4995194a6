// Stand-in for the game: net.minecraft.world.gen.feature.template.PlacementSettings.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Rotation;
import net.minecraft.util.math.MutableBoundingBox;

/** How a template is placed: turned how, clipped to which box, through which processors. */
public class PlacementSettings {
    private Rotation rotation = Rotation.NONE;
    private MutableBoundingBox box;
    private final List<StructureProcessor> processors = new ArrayList<>();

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

    /** addProcessor */
    public PlacementSettings func_215222_a(StructureProcessor processor) {
        this.processors.add(processor);
        return this;
    }

    /** getProcessors */
    public List<StructureProcessor> func_215216_i() {
        return processors;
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
