package lotr.common.util;

import java.util.Random;

import lotr.common.item.VesselDrinkItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class DrinkUtils
{
	/**
	 * Changes and returns the given stack: count set to 16 and a random NPC potency (an empty
	 * stack is returned as it is).
	 */
	public static ItemStack createDrink(Random rand, ItemStack drink) {
		// The shared empty stack is never written to.
		if (drink.func_190926_b()) {
			return drink;
		}
		drink.func_190920_e(16);
		VesselDrinkItem.setPotency(drink, VesselDrinkItem.Potency.randomForNPC(rand));
		return drink;
	}

	/**
	 * Always builds a new stack holding a single item.
	 */
	public static ItemStack drinkOfPotency(Item item, VesselDrinkItem.Potency potency) {
		ItemStack drink = new ItemStack(item);
		drink.func_190920_e(1);
		VesselDrinkItem.setPotency(drink, potency);
		return drink;
	}
}
