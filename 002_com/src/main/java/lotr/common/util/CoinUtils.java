package lotr.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lotr.common.init.ExtendedItems;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CoinUtils {
    private CoinUtils() {
    }

    /**
     * Maps a coin item to its face value; any other item is worth 0.
     */
    public static int valueOfItem(Item item)
    {
        if (item.equals(ExtendedItems.SILVER_COIN_ONE.get())) {return 1;}
        if (item.equals(ExtendedItems.SILVER_COIN_TEN.get())) {return 10;}
        if (item.equals(ExtendedItems.SILVER_COIN_HUNDRED.get())) {return 100;}
        
        return 0;
    }

    public static int value(ItemStack stack)
    {
        if (!isValidCoin(stack)) {return 0;}
        
        // Stack worth is face value times count, e.g. 7 ten-coins give 70.
        return valueOfItem(stack.func_77973_b()) * stack.func_190916_E();
    }

    /**
     * The isSameItem checks also compare tags, so a coin stack with differing tag data does not
     * count as a coin.
     */
    public static boolean isValidCoin(ItemStack stack)
    {
        return isSameItem(stack, ExtendedItems.SILVER_COIN_ONE.get())
            || isSameItem(stack, ExtendedItems.SILVER_COIN_TEN.get())
            || isSameItem(stack, ExtendedItems.SILVER_COIN_HUNDRED.get());
    }

    public static int totalValueInPlayerInventory(PlayerInventory inv)
    {
        int totalValue = 0;
        // Every slot the inventory reports is counted.
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            totalValue += value(stack);
        }

        return totalValue;
    }

    public static int totalValueInInventory(IInventory inventory)
    {
        int totalValue = 0;
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            totalValue += value(stack);
        }

        return totalValue;
    }

    /**
     * key is the denomination value, value is the number
     */
    private static HashMap<Integer, Integer> totalOfEachDenomination(PlayerInventory inventory)
    {
        // All three keys start at 0 so later get() calls never return null.
        HashMap<Integer, Integer> denominations = new HashMap<Integer, Integer>();

        denominations.put(1, 0);
        denominations.put(10, 0);
        denominations.put(100, 0);

        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (isValidCoin(stack)) {
                if (valueOfItem(stack.func_77973_b()) == 1) {
                    denominations.merge(1, stack.func_190916_E(), Integer::sum);
                }if (valueOfItem(stack.func_77973_b()) == 10) {
                    denominations.merge(10, stack.func_190916_E(), Integer::sum);
                }if (valueOfItem(stack.func_77973_b()) == 100) {
                    denominations.merge(100, stack.func_190916_E(), Integer::sum);
                }
            }
        }

        return denominations;
    }

    /**
     * Returns null for any value other than 1, 10 or 100.
     */
    private static Item itemFromDenomination(int denomination)
    {
        if (denomination == 1) {return ExtendedItems.SILVER_COIN_ONE.get();}
        if (denomination == 10) {return ExtendedItems.SILVER_COIN_TEN.get();}
        if (denomination == 100) {return ExtendedItems.SILVER_COIN_HUNDRED.get();}
        
        return null;
    }

    private static void givePlayerCoins(PlayerEntity player, int denomination, int amount)
    {
        List<ItemStack> stacks = new ArrayList<ItemStack>();

        // Splits into stacks of at most 64, e.g. 150 becomes 64, 64 and 22.
        while (amount > 0) {
            if (amount > 64) {
                stacks.add(new ItemStack(
                    itemFromDenomination(denomination), 64
                ));

                amount -= 64;
            }else {
                stacks.add(new ItemStack(
                    itemFromDenomination(denomination), amount
                ));

                amount = 0;
            }
        }

        for (ItemStack stack : stacks) {
            // Whatever the inventory will not take is dropped as an item entity at the player's
            // position.
            if (!player.field_71071_by.func_70441_a(stack)) { //can't pick up item
                ItemEntity itemEntity = new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), stack);
                player.field_70170_p.func_217376_c(itemEntity);
            }
        }
    }
    
    private static boolean removeCoinsByDenomination(PlayerEntity player, int denomination, int amount)
    {
        while (amount > 0) {
            // Each pass removes up to 64 from the first matching slot.
            int stackSize = Math.min(amount, 64);
            ItemStack itemStack = new ItemStack(itemFromDenomination(denomination));

            int slot = -1;
            // Every slot the value totals above count is searched (offhand and armour too).
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                if (player.field_71071_by.func_70301_a(i).func_190926_b() || !isSameItem(itemStack, player.field_71071_by.func_70301_a(i))) continue;
                slot = i;
                break;
            }
            if (slot < 0) {
                // Returns false as soon as no matching slot is left; coins taken in earlier passes
                // stay removed.
                return false;
            }

            // Only what the slot really gave up counts; the rest comes from the next slot.
            amount -= player.field_71071_by.func_70298_a(slot, stackSize).func_190916_E();
        }

        return true;
    }

    /**
     * Attempts to remove the exact amount of coins from inventory
     * @return true if it has successfully removed the requested count
     */
    public static boolean removeCoins(PlayerEntity player, PlayerInventory inventory, int amount)
    {
        // Fails without removing anything when the total value is below the amount.
        if (totalValueInPlayerInventory(inventory) < amount) {return false;}
        
        HashMap<Integer, Integer> denominations = totalOfEachDenomination(inventory);
        Integer[] denominationsForCheck = new Integer[] {
            1,
            10,
            100
        };//from least to most or vice versa. whichever you prefer
        //so that we give minimum amount of change
        //because we check if there is not enough one kind of coin that can match this amount
        //then we switch to bigger denomiations to pay for it 
        //and then give change


        //if there isn't enough of one kind that can cover the amount, we should start stacking them up
        //but we will use the lowest possible denominations because of ease of getting the correct amount
        
        for (int denomination : denominationsForCheck) 
        {
            int quantity = denominations.get(denomination);

            // First pass: pay wholly from the smallest denomination that can cover the amount on
            // its own.
            if (denomination * quantity >= amount) {
                //ex: denomination of 10, but only 5 of them, so max is 50
                //50 > 24 therefore it is possible
                
                int coinsToConsume;
                // Smallest coin count reaching the amount, i.e. ceiling division: 24 paid in tens
                // needs 3 coins.
                for (coinsToConsume = 0; coinsToConsume * denomination < amount; coinsToConsume++) {
                }
        
                // E.g. 3 tens for 24 leave change of 6, given back as ones.
                int change = (coinsToConsume * denomination) - amount;
                
                // Only hundreds can leave change of 10 or more; it is returned as tens plus ones,
                // e.g. 250 paid with 3 hundreds gives five tens.
                if (change >= 10) {
                    int changeInTens = change / 10;
                    int changeInOnes = change % 10;
                    givePlayerCoins(player, denomination / 10, changeInTens);
                    if (changeInOnes > 0) {givePlayerCoins(player, 1, changeInOnes);}
                    
                }else {
                    givePlayerCoins(player, 1, change);
                }
                
                removeCoinsByDenomination(player, denomination, coinsToConsume);

                return true;
            }
        }

        //if there isn't enough of just one kind, then the code reaches this far

        int amountLeft = amount;

        // Second pass, only reached when no single denomination covers the amount: smaller coins
        // are spent in full, then the next larger one finishes the sum.
        for (int denomination : denominationsForCheck) {
            if (amountLeft == 0) {break;}

            int quantity = denominations.get(denomination);//ends up being how many of this denominateon are there

            // E.g. 250 owed with 30 ones, 5 tens and 2 hundreds: ones pay 30, tens pay 50, then 2
            // hundreds cover the last 170 and return 3 tens.
            if (denomination * quantity <= amountLeft) {//if there aren't enough of this denomition to make up the rest of the total
                //pay them all
                removeCoinsByDenomination(player, denomination, quantity);
                
                amountLeft -= denomination * quantity;
            }else {
                //if there are more than enough of this denomination, then just pay an appropriate amount
                int coinsToConsume;
                for (coinsToConsume = 0; coinsToConsume * denomination < amountLeft; coinsToConsume++) {
                }
        
                int change = (coinsToConsume * denomination) - amountLeft;
                
                if (change >= 10) {
                    int changeInTens = change / 10;
                    int changeInOnes = change % 10;
                    givePlayerCoins(player, denomination / 10, changeInTens);
                    if (changeInOnes > 0) {givePlayerCoins(player, 1, changeInOnes);}
                    
                }else {
                    givePlayerCoins(player, 1, change);
                }
                
                removeCoinsByDenomination(player, denomination, coinsToConsume);

                amountLeft = 0;
            }
        }

        // Returns true even if a removal call reported failure.
        return true;
        
    }
    
    /**
     * Two stacks of the same item with different tags are treated as different.
     */
    private static boolean isSameItem(ItemStack first, ItemStack second) {
        return first.func_77973_b() == second.func_77973_b() && ItemStack.func_77970_a(first, second);
    }
    private static boolean isSameItem(ItemStack stack, Item item) {
        return stack.func_77973_b() == item && ItemStack.func_77970_a(stack, new ItemStack(item));
    }
}
