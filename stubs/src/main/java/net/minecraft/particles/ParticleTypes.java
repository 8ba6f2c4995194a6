// Stand-in for the game: net.minecraft.particles.ParticleTypes.
package net.minecraft.particles;

/** The game's particle kinds the mod names. */
public class ParticleTypes {
    /** happy villager (green sparks) */
    public static final BasicParticleType field_197632_y = new BasicParticleType(false);
    /** smoke, large smoke, campfire smoke, happy (dust) */
    public static final BasicParticleType field_197601_L = new BasicParticleType(false);
    public static final BasicParticleType field_197595_F = new BasicParticleType(false);
    public static final BasicParticleType field_218417_ae = new BasicParticleType(true);
    public static final BasicParticleType field_197604_O = new BasicParticleType(false);
    /** explosion */
    public static final BasicParticleType field_197631_x = new BasicParticleType(true);
}
