// Stand-in for the game: net.minecraft.util.SoundEvents.
package net.minecraft.util;

public class SoundEvents {
    /** entity.item.break */
    public static final SoundEvent field_187561_bM = new SoundEvent(new ResourceLocation("entity.item.break"));
    public static final SoundEvent field_187638_cR = new SoundEvent(new ResourceLocation("entity.player.attack.nodamage"));
    public static final SoundEvent field_187713_n = new SoundEvent(new ResourceLocation("block.wood.place"));
    /** entity.skeleton.shoot */
    public static final SoundEvent field_187866_fi = new SoundEvent(new ResourceLocation("entity.skeleton.shoot"));
}
