package lotr.common.init;

import com.github.belnetec.lotrrextended.LotrExtendedMod;

import com.github.belnetec.lotrrextended.common.effect.ExtendedDeadlyPoison;

import lotr.common.effect.ExtendedKillingPoison;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ExtendedEffects {
    public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, "lotr");

    /**
     * Built once when the class loads; 990000 is passed as the effect colour.
     */
    public static final Effect KILLING_POISON = new ExtendedKillingPoison(EffectType.HARMFUL, 990000);
    /** The poison a poisoned dagger gives: 1 damage every 10 ticks, faster at higher amplifiers. */
    public static final Effect DEADLY_POISON = new ExtendedDeadlyPoison();

    private static boolean registered;

    public static void register(){
        // Both the mod constructor and the LOTRMod mixin call this; only the first call made once
        // the extended mod's bus exists queues the entry, so "killingpoison" registers once.
        if (registered || LotrExtendedMod.INSTANCE == null || LotrExtendedMod.INSTANCE.getModBus() == null) return;
        registered = true;
        // Registered as "killingpoison" in the lotr namespace; the supplier always returns the
        // single instance above.
        EFFECTS.register("killingpoison", () -> KILLING_POISON);
        EFFECTS.register("deadlypoison", () -> DEADLY_POISON);
        EFFECTS.register(LotrExtendedMod.INSTANCE.getModBus());
    }
}
