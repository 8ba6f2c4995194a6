// Stand-in for the mod loader: net.minecraftforge.event.entity.player.ItemTooltipEvent.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

/** Posted after an item's tooltip lines are made; listeners may change the list. The player may be null. */
public class ItemTooltipEvent extends PlayerEvent {
    private final ITooltipFlag flags;
    private final ItemStack itemStack;
    private final List<ITextComponent> toolTip;

    public ItemTooltipEvent(ItemStack itemStack, PlayerEntity player, List<ITextComponent> toolTip, ITooltipFlag flags) {
        super(player);
        this.itemStack = itemStack;
        this.toolTip = toolTip;
        this.flags = flags;
    }

    public ITooltipFlag getFlags() {
        return flags;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public List<ITextComponent> getToolTip() {
        return toolTip;
    }
}
