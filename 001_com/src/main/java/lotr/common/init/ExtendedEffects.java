package lotr.common.init;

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

    public static void register(){
        // Registered as "killingpoison" in the lotr namespace; the supplier always returns the
        // single instance above.
        EFFECTS.register("killingpoison", () -> KILLING_POISON);
    }
}
