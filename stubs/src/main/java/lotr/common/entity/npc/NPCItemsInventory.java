// Stand-in for the host mod: the inventory of an NPC's weapons and idle items (field NPCEntity.npcItemsInv).
package lotr.common.entity.npc;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

/** Holds an NPC's melee and ranged weapons and the item it holds while idle; the idle item is put in its hand. */
public class NPCItemsInventory {
    private final NPCEntity npc;
    private ItemStack meleeWeapon = ItemStack.field_190927_a;
    private ItemStack rangedWeapon = ItemStack.field_190927_a;
    private ItemStack idleItem = ItemStack.field_190927_a;

    public NPCItemsInventory(NPCEntity npc) {
        this.npc = npc;
    }

    public ItemStack getMeleeWeapon() {
        return meleeWeapon;
    }

    public void setMeleeWeapon(ItemStack stack) {
        this.meleeWeapon = stack.func_77946_l();
    }

    public ItemStack getRangedWeapon() {
        return rangedWeapon;
    }

    public void setRangedWeapon(ItemStack stack) {
        this.rangedWeapon = stack.func_77946_l();
    }

    public ItemStack getIdleItem() {
        return idleItem;
    }

    /** The idle item becomes the held item. */
    public void setIdleItem(ItemStack stack) {
        this.idleItem = stack.func_77946_l();
        npc.func_184201_a(EquipmentSlotType.MAINHAND, this.idleItem.func_77946_l());
    }

    /** The NPC idles with its ranged weapon in hand. */
    public void clearRangedWeapon() {
        setRangedWeapon(ItemStack.field_190927_a);
    }

    public void clearIdleItem() {
        setIdleItem(ItemStack.field_190927_a);
    }

    public void setIdleItemsFromRangedWeapons() {
        setIdleItem(rangedWeapon);
    }

    /** The NPC idles with its melee weapon in hand. */
    public void setIdleItemsFromMeleeWeapons() {
        setIdleItem(meleeWeapon);
    }
}
