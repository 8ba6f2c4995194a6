// Stand-in for the host mod: lotr.common.init.LOTRParticles.
package lotr.common.init;

import lotr.common.LOTRMod;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's particle kinds the mod uses, under the "lotr" namespace. */
public class LOTRParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, LOTRMod.MOD_ID);

    public static final RegistryObject<BasicParticleType> BLUE_ELVEN_GLOW = PARTICLES.register("blue_elven_glow", () -> new BasicParticleType(false));
}
