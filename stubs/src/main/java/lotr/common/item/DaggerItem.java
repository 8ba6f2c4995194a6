// Stand-in for the host mod: lotr.common.item.DaggerItem.
package lotr.common.item;

import lotr.common.init.LOTRItemGroups;
import lotr.common.init.LOTRMaterial;

import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

/** The host's dagger: a short sword of a LOTRMaterial, with that material's uses. */
public class DaggerItem extends SwordItem {
    public DaggerItem(LOTRMaterial material) {
        super(new Item.Properties().func_200916_a(LOTRItemGroups.COMBAT).func_200918_c(material.func_200926_a()));
    }
}
