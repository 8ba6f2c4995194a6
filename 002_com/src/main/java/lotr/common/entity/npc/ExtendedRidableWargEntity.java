/*
 * Declares a rideable warg's contract: armour checks, tamed state and taming by a player, a temper
 * value with its maximum and adjustment, makeMad, and inventory size.
 */
package lotr.common.entity.npc;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public interface ExtendedRidableWargEntity {

    boolean canWearArmor();

    boolean isWearingArmor();

    boolean isArmor(ItemStack stack);

    boolean isTamed();

    boolean tameWithName(PlayerEntity player);

    int getTemper();

    int getMaxTemper();

    int modifyTemper(int amount);

    void makeMad();

    int getInventorySize();
}
