package lotr.common.item;

import com.github.belnetec.lotrrextended.common.init.ExtendedEffects;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;

public class ExtendedPoisonedDrinks {
    public static void severlyPoisonPlayer(PlayerEntity player)
    {
        // Duration is in ticks, so 300 ticks last 15 seconds at 20 ticks per second.
        player.func_195064_c(new EffectInstance(ExtendedEffects.KILLING_POISON, 300));
    }
}
