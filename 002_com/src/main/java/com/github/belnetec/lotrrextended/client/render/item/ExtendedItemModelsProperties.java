package com.github.belnetec.lotrrextended.client.render.item;

import lotr.common.init.ExtendedItems;

import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;

/**
 * Item model properties of the mod's items, so their models can switch to the textures shown
 * while they are held and used. The game gives these properties to its own bow only.
 */
public class ExtendedItemModelsProperties {
    /**
     * Runs in client setup (enqueued), after the items are registered. Every registered mod item
     * that is a bow gets "pull" and "pulling", which its model's overrides use to show the drawing
     * textures.
     */
    public static void registerAlternativeHandheldTextures() {
        for (RegistryObject<Item> handle : ExtendedItems.REGISTEREDITEMS.values()) {
            if (handle != null && handle.isPresent() && handle.get() instanceof BowItem) {
                registerBowProperties(handle.get());
            }
        }
    }

    private static void registerBowProperties(Item item) {
        // Pull grows by 1 every 20 ticks of use; only the stack in use reports any pull.
        ItemModelsProperties.func_239418_a_(item, new ResourceLocation("pull"), (stack, world, entity) -> {
            if (entity == null || entity.func_184607_cu() != stack) {
                return 0.0F;
            }
            return (float) (stack.func_77988_m() - entity.func_184612_cw()) / 20.0F;
        });
        ItemModelsProperties.func_239418_a_(item, new ResourceLocation("pulling"), (stack, world, entity) ->
                entity != null && entity.func_184607_cu() == stack ? 1.0F : 0.0F);
    }
}
