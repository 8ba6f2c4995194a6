// Stand-in for the game: net.minecraft.block.SoundType.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
    /** wood */
    public static final SoundType field_185848_a = of("wood");
    /** gravel */
    public static final SoundType field_185849_b = of("gravel");
    /** grass */
    public static final SoundType field_185850_c = of("grass");
    /** stone */
    public static final SoundType field_185851_d = of("stone");
    /** metal */
    public static final SoundType field_185852_e = of("metal");
    /** glass */
    public static final SoundType field_185853_f = of("glass");
    /** wool */
    public static final SoundType field_185854_g = of("wool");

    public final float field_185860_m;
    public final float field_185861_n;
    private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.field_185860_m = volume;
        this.field_185861_n = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    /**
     * Every type here gets volume and pitch 1 and fresh sound events named block.<name>.<action>;
     * in the game the metal type has pitch 1.5 and the types use the shared events from
     * SoundEvents.
     */
    private static SoundType of(String name) {
        String b = "block." + name + ".";
        return new SoundType(1.0F, 1.0F, new SoundEvent(new ResourceLocation(b + "break")), new SoundEvent(new ResourceLocation(b + "step")),
                new SoundEvent(new ResourceLocation(b + "place")), new SoundEvent(new ResourceLocation(b + "hit")), new SoundEvent(new ResourceLocation(b + "fall")));
    }

    public float func_185843_a() {
        return field_185860_m;
    }

    public float func_185847_b() {
        return field_185861_n;
    }

    public SoundEvent func_185845_c() {
        return breakSound;
    }

    public SoundEvent func_185844_d() {
        return stepSound;
    }

    public SoundEvent func_185841_e() {
        return placeSound;
    }

    public SoundEvent func_185846_f() {
        return hitSound;
    }

    public SoundEvent func_185842_g() {
        return fallSound;
    }
}
