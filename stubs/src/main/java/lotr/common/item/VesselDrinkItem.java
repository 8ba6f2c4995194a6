// Stand-in for the host mod: lotr.common.item.VesselDrinkItem.
package lotr.common.item;

import java.util.Random;

import net.minecraft.item.ItemStack;

/** A drink in a vessel; its potency is kept in the stack's tag. */
public class VesselDrinkItem extends net.minecraft.item.Item {
    /** Whether the drink comes in potencies (weak to potent). */
    public final boolean hasPotencies;

    public VesselDrinkItem(net.minecraft.item.Item.Properties properties) {
        this(properties, true);
    }

    public VesselDrinkItem(net.minecraft.item.Item.Properties properties, boolean hasPotencies) {
        super(properties);
        this.hasPotencies = hasPotencies;
    }

    /** What is left when the drink is used up: its empty vessel. */
    @Override
    public ItemStack getContainerItem(ItemStack stack) {
        return getVessel(stack).createEmpty();
    }

    public static void setPotency(ItemStack stack, Potency potency) {
        stack.func_196082_o().func_74778_a("Potency", potency.name());
    }

    /** The vessel the drink is in, kept in the stack's tag by code name. */
    public static void setVessel(ItemStack stack, VesselType vessel) {
        stack.func_196082_o().func_74778_a("Vessel", vessel.getCodeName());
    }

    public static VesselType getVessel(ItemStack stack) {
        return VesselType.forName(stack.func_77942_o() ? stack.func_77978_p().func_74779_i("Vessel") : "");
    }

    public static Potency getPotency(ItemStack stack) {
        return stack.func_77942_o() && stack.func_77978_p().func_74764_b("Potency") ? Potency.valueOf(stack.func_77978_p().func_74779_i("Potency")) : Potency.MODERATE;
    }

    public enum Potency {
        WEAK, LIGHT, MODERATE, STRONG, POTENT;

        /** A potency an NPC's drink may have: any but the strongest. */
        public static Potency randomForNPC(Random rand) {
            return values()[rand.nextInt(values().length - 1)];
        }
    }
}
