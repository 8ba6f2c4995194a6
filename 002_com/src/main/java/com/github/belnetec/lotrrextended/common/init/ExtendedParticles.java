package com.github.belnetec.lotrrextended.common.init;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Particle types of the mod. The client binds a factory to each one in ExtendedClientParticles.
 */
public class ExtendedParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, LotrExtendedMod.MODID);

    /**
     * Drawn with the vanilla flame factory, so it obeys the particle setting like any flame.
     */
    public static final RegistryObject<BasicParticleType> MORGUL_FLAME = PARTICLES.register("morgul_flame", () -> new BasicParticleType(false));
    /**
     * Always shown, whatever the particle setting, since the scare is the point of it.
     */
    public static final RegistryObject<BasicParticleType> BARROW_WIGHT_JUMPSCARE = PARTICLES.register("barrow_wight_jumpscare", () -> new BasicParticleType(true));

    public static void register(IEventBus modBus) {
        PARTICLES.register(modBus);
    }
}
