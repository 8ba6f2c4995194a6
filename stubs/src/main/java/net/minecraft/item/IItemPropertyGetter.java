// Stand-in for the game: net.minecraft.item.IItemPropertyGetter.
package net.minecraft.item;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;

/** A number an item model's overrides choose by; world and holder may be null. */
public interface IItemPropertyGetter {
    float call(ItemStack stack, ClientWorld world, LivingEntity entity);
}
