// Stand-in for the game: net.minecraft.block.material.MaterialColor.
package net.minecraft.block.material;

public class MaterialColor {
    /** gray */
    public static final MaterialColor field_151670_w = new MaterialColor(21, 4673362);

    public final int field_76291_p;
    public final int field_76290_q;

    /**
     * Unlike the game, the colour is not also stored in a shared table by its id.
     */
    public MaterialColor(int id, int color) {
        this.field_76290_q = id;
        this.field_76291_p = color;
    }
}
