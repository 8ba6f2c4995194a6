// Stand-in for the game: net.minecraft.inventory.container.PlayerContainer.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

/** The player's own inventory menu: slots 0-35 are the inventory's main slots. */
public class PlayerContainer extends Container {
    public final boolean field_75180_g;
    private final PlayerEntity owner;

    public PlayerContainer(PlayerInventory inventory, boolean localWorld, PlayerEntity owner) {
        super(null, 0);
        this.field_75180_g = localWorld;
        this.owner = owner;
        // Only the 36 inventory slots become container slots 0-35 in this stub, with the hotbar
        // (inventory 0-8) drawn in the top row; the game's player menu puts the crafting result
        // and grid at 0-4, armour at 5-8, the inventory at 9-44 and the offhand at 45.
        for (int i = 0; i < 36; i++) {
            func_75146_a(new Slot(inventory, i, 8 + (i % 9) * 18, 84 + (i / 9) * 18));
        }
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return true;
    }
    /** the block atlas, and the empty armour and shield slot sprites in it */
    public static final net.minecraft.util.ResourceLocation field_226615_c_ = new net.minecraft.util.ResourceLocation("textures/atlas/blocks.png");
    public static final net.minecraft.util.ResourceLocation field_226616_d_ = new net.minecraft.util.ResourceLocation("item/empty_armor_slot_helmet");
    public static final net.minecraft.util.ResourceLocation field_226617_e_ = new net.minecraft.util.ResourceLocation("item/empty_armor_slot_chestplate");
    public static final net.minecraft.util.ResourceLocation field_226618_f_ = new net.minecraft.util.ResourceLocation("item/empty_armor_slot_leggings");
    public static final net.minecraft.util.ResourceLocation field_226619_g_ = new net.minecraft.util.ResourceLocation("item/empty_armor_slot_boots");
    public static final net.minecraft.util.ResourceLocation field_226620_h_ = new net.minecraft.util.ResourceLocation("item/empty_armor_slot_shield");
}
