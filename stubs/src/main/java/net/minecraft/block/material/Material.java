// Stand-in for the game: net.minecraft.block.material.Material.
package net.minecraft.block.material;

public final class Material {
    /** air */
    public static final Material field_151579_a = new Material(false, false, true, PushReaction.NORMAL);
    /** dirt */
    public static final Material field_151578_c = new Material(false, true, false, PushReaction.NORMAL);
    /** wood */
    public static final Material field_151575_d = new Material(false, true, false, PushReaction.NORMAL);
    /** stone */
    public static final Material field_151576_e = new Material(false, true, false, PushReaction.NORMAL);
    /** metal */
    public static final Material field_151573_f = new Material(false, true, false, PushReaction.NORMAL);
    /** water */
    public static final Material field_151586_h = new Material(true, false, true, PushReaction.DESTROY);
    /** plant */
    public static final Material field_151585_k = new Material(false, false, false, PushReaction.DESTROY);
    /** leaves */
    public static final Material field_151584_j = new Material(false, true, false, PushReaction.DESTROY);
    /** wool */
    public static final Material field_151580_n = new Material(false, true, false, PushReaction.NORMAL);
    /** glass */
    public static final Material field_151592_s = new Material(false, true, false, PushReaction.NORMAL);
    /** decoration */
    public static final Material field_151594_q = new Material(false, false, false, PushReaction.DESTROY);
    /** clothing/carpet */
    public static final Material field_151593_r = new Material(false, false, false, PushReaction.NORMAL);

    private final boolean liquid;
    private final boolean solid;
    private final boolean replaceable;
    private final PushReaction pushReaction;

    /**
     * Unlike the game's constructor, this one takes no map colour, opacity or flammability, so
     * those cannot be set per material.
     */
    public Material(boolean liquid, boolean solid, boolean replaceable, PushReaction pushReaction) {
        this.liquid = liquid;
        this.solid = solid;
        this.replaceable = replaceable;
        this.pushReaction = pushReaction;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    public boolean func_76220_a() {
        return solid;
    }

    /** isFlammable: wood, leaves, wool and cloth burn. */
    public boolean func_76217_h() {
        // The game reads flammability from a flag each material is built with, so materials absent
        // from this stub can burn too.
        return this == field_151575_d || this == field_151584_j || this == field_151580_n || this == field_151593_r;
    }

    public boolean func_76222_j() {
        return replaceable;
    }

    public PushReaction func_186274_m() {
        return pushReaction;
    }

    /** blocksMotion: the stand-in materials block movement exactly when they are solid. */
    public boolean func_76230_c() {
        // In the game this is a separate flag set per material, not read from solidity.
        return solid;
    }
    /** cake */
    public static final Material field_151568_F = new Material(false, false, false, PushReaction.DESTROY);
}
