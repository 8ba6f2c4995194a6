// Stand-in for the game: net.minecraft.block.WoodType.
package net.minecraft.block;

/** A kind of wood that has signs; known by its name ("namespace:path" or a plain path). */
public class WoodType {
    private final String name;

    protected WoodType(String name) {
        this.name = name;
    }

    public static WoodType create(String name) {
        return new WoodType(name);
    }

    /** name */
    public String func_227048_b_() {
        return name;
    }
}
