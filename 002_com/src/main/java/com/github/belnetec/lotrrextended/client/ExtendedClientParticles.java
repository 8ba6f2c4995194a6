/*
 * Registers particle factories on the client. When the registration event fires, it attaches two
 * factories to the game's particle manager. Morgul flame uses the vanilla flame factory, built
 * from the sprite set, and the barrow-wight jumpscare uses a ready-made factory instance of its
 * own.
 */
package com.github.belnetec.lotrrextended.client;

import com.github.belnetec.lotrrextended.client.particle.BarrowWightJumpscareParticle;
import com.github.belnetec.lotrrextended.common.init.ExtendedParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.FlameParticle;
import net.minecraft.client.particle.ParticleManager;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;

public class ExtendedClientParticles {
    public static void register(ParticleFactoryRegisterEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        ParticleManager particleEngine = mc.field_71452_i;
        particleEngine.func_215234_a(ExtendedParticles.MORGUL_FLAME.get(), FlameParticle.Factory::new);
        particleEngine.func_199283_a(ExtendedParticles.BARROW_WIGHT_JUMPSCARE.get(), new BarrowWightJumpscareParticle.Factory());
    }
}
