/*
 * Provides a drinkable poison bottle. Using it starts the hold-to-use action. When the 32-tick use
 * finishes, a player drinker gets the killing poison effect for 300 ticks and one bottle is taken
 * from the stack. The static helper that applies the effect can also be called on its own.
 */
package lotr.common.item;

import lotr.common.init.ExtendedEffects;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ExtendedPoisonedDrinks {
    public static void severlyPoisonPlayer(PlayerEntity player)
    {
        player.func_195064_c(new EffectInstance(ExtendedEffects.KILLING_POISON, 300));
    }

    /** A bottle of poison: drunk (32 ticks), it poisons the drinker severely and is used up. */
    public static class BottleOfPoison extends Item {
        public BottleOfPoison(Item.Properties properties) {
            super(properties);
        }

        @Override
        public int func_77626_a(ItemStack stack) {
            return 32;
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
            player.func_184598_c(hand);
            return ActionResult.func_226249_b_(player.func_184586_b(hand));
        }

        @Override
        public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
            // The effect is applied only on the server and only to players, but the stack shrinks
            // on both sides and for any entity.
            if (entity instanceof PlayerEntity && !world.field_72995_K) {
                severlyPoisonPlayer((PlayerEntity) entity);
            }
            stack.func_190918_g(1);
            return stack;
        }
    }
}
