/*
 * Runs the trading screen between a player and an NPC trader. The player buys by clicking or
 * shift-clicking the offered stacks in the top row, paying coins from their inventory. The player
 * sells by putting items in a nine-slot sell area, which handleSellItems turns into coins. The
 * server packs the trader's entity id, price and quantity arrays and offered stacks with
 * writeContainerInitData, and the constructor on each side reads them back under the same keys.
 * Each side decrements its own quantity arrays, only the server also updates the trader's trade
 * records, and handleSellItems then sends the trader's quantities to the client.
 */
package lotr.common.inventory;

import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSUpdateTradeQuantitiesPacket;
import com.github.belnetec.lotrrextended.common.stats.ExtendedStats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.init.ExtendedContainers;
import lotr.common.init.ExtendedItems;
import lotr.common.util.CoinUtils;
import lotr.common.util.TradeUtils;
import lotr.common.util.representation.ExtendedTrade;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ExtendedTradeContainer extends Container {
	   public static final ITextComponent CONTAINER_TITLE = new TranslationTextComponent("container.lotr.trading");
	   /**
	    * Set after the first buy or sale so the TRADERS_TRADED stat rises at most once per opened
	    * container, whichever trade path runs first.
	    */
	   private boolean tradedYet = false;
	   private World level;
	    public NPCEntity traderNPC;
		public final ExtendedTraderEntity trader;
		/**
		 * Slots 0-8 hold the stacks the trader sells and slots 9-17 the stacks it buys;
		 * getSellValue reads the second half with an offset of 9.
		 */
		private IInventory displayInventory = new Inventory(18);
		/** This inventory contains the items the player is trying to sell */
		public Inventory sellInventory = new Inventory(9);
		 //can get these from the trader
		private int[] soldPrices = new int[9];
		private int[] soldQuantities = new int[9];
		private int[]soldOriginalQuantities = new int[9];
		
		
		private int[] boughtPrices = new int[9];
		private int[] boughtQuantities = new int[9];
		private int[] boughtOriginalQuantities = new int[9];
		
		/**
		 * The offered stack for each offer index, used to refill display slots and to build what
		 * the player receives.
		 */
		private ItemStack[] soldItems;
		
		private PlayerEntity player;

	    public ExtendedTradeContainer(int containerId, PlayerInventory inventory, PacketBuffer extraData) {

	        super(ExtendedContainers.TRADING.get(), containerId);
	        // The buffer must hold a compound written by writeContainerInitData, since every key
	        // read below comes from there.
	        CompoundNBT nbt = extraData.func_244273_m();
	        this.level = inventory.field_70458_d.field_70170_p;
	        player = inventory.field_70458_d;
	        assert nbt != null;
	        // The entity looked up by id must be both an NPCEntity and an ExtendedTraderEntity, or
	        // the casts throw.
	        traderNPC = (NPCEntity) level.func_73045_a(nbt.func_74762_e("entityId"));
	        trader = (ExtendedTraderEntity) traderNPC;
	        List<ItemStack> items = new ArrayList<>();
	        // Type 10 selects compound entries, which is what writeContainerInitData writes for
	        // each stack.
	        ListNBT list = nbt.func_150295_c("soldItems", 10);
			for (int i = 0; i < list.size(); i++) {
				CompoundNBT node = list.func_150305_b(i);

				if (node != null) {					
					ItemStack item = ItemStack.func_199557_a(node.func_74775_l("item"));
					items.add(item);
				}
			}
	        soldItems = items.toArray(new ItemStack[items.size()]);
	        
	        // On the server the packet copy is replaced with stacks taken straight from the
	        // trader's sell trades, and bought prices come from the trader.
	        if (!inventory.field_70458_d.field_70170_p.field_72995_K) {
	        	//server side
	        	List<ItemStack> tmpItems = new ArrayList<>();
		        for (ExtendedTrade trade : trader.getSells()) {
		            tmpItems.add(trade.getItem());
		        }
		        soldItems = tmpItems.toArray(new ItemStack[tmpItems.size()]);
				boughtPrices = trader.getBoughtPrices();
				
			}
	        
	        // With a trader display inventory present, the container uses that same inventory
	        // object. The NBT arrays then overwrite all six arrays, including the bought prices
	        // just taken from the trader on the server.
	        if(trader.getDisplayInventory() != null) {
	        	
				displayInventory = trader.getDisplayInventory();

				soldPrices = nbt.func_74759_k("sp");
				soldQuantities = nbt.func_74759_k("sq");
				boughtPrices = nbt.func_74759_k("bp");
				boughtQuantities = nbt.func_74759_k("bq");
				boughtOriginalQuantities  = nbt.func_74759_k("boq");
				soldOriginalQuantities = nbt.func_74759_k("soq");
			}
	        
	        // Container slots 0-8: offers the player may take from but never place into.
	        for (int i = 0; i < 9; ++i) {
				this.func_75146_a(new Slot (this.displayInventory, i, 8 + i * 18, 40) {
					@Override
					public boolean func_82869_a(PlayerEntity player) {
						return true;
					}

					@Override
					public boolean func_75214_a(ItemStack stack) {
						return false;
					}
					
				});
			}
			
			// Container slots 9-17 show what the trader buys and are locked both ways.
			for (int i = 0; i < 9; ++i) {
				this.func_75146_a(new Slot(this.displayInventory, i + 9, 8 + i * 18, 92) {
					@Override
					public boolean func_82869_a(PlayerEntity player) {
						return false;
					}

					@Override
					public boolean func_75214_a(ItemStack stack) {
						return false;
					}
					
				});
			}
			
			// Container slots 18-26 are the sell area; these plain slots accept any item.
			for (int i = 0; i < 9; ++i) {
				this.func_75146_a(new Slot(this.sellInventory, i, 8 + i * 18, 141));
			}
			
			// Container slots 27-53 map to player inventory indices 9-35, then 54-62 to the
			// hotbar.
			for (int i = 0; i < 3; ++i) {
				for (int j = 0; j < 9; ++j) {
					this.func_75146_a(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 188 + i * 18));
				}
			}
	    	
			for (int i = 0; i < 9; ++i) {
				this.func_75146_a(new Slot(inventory, i, 8 + i * 18, 246));
			}
		
	    }
	    
	    /**
	     * Writes the compound the constructor reads; key names and array order here must stay in
	     * step with the constructor.
	     */
	    public static void writeContainerInitData(PacketBuffer extraData, int entityId, int[] boughtPrices, int[] boughtQuantities, int[] boughtOriginalQuantities, int[] soldPrices, int[] soldQuantities, int[] soldOriginalQuantities, List<ItemStack> soldItems) {
	        CompoundNBT nbt = new CompoundNBT();
	        nbt.func_74768_a("entityId", entityId);
	        nbt.func_74783_a("bp", boughtPrices);
	        nbt.func_74783_a("bq", boughtQuantities);
	        nbt.func_74783_a("boq", boughtOriginalQuantities);
	        nbt.func_74783_a("sp", soldPrices);
	        nbt.func_74783_a("sq", soldQuantities);
	        nbt.func_74783_a("soq", soldOriginalQuantities);
            ListNBT listnbt = new ListNBT();

            // Each stack is wrapped in its own compound under "item" so the reader can skip nulls.
            for(ItemStack stack : soldItems) {
                CompoundNBT compoundnbt = new CompoundNBT();
                CompoundNBT itemTag = new CompoundNBT();
                itemTag = stack.func_77955_b(itemTag);
                compoundnbt.func_218657_a("item",itemTag);
                listnbt.add(compoundnbt);
            }
            nbt.func_218657_a("soldItems", listnbt);

	        extraData.func_150786_a(nbt);
	    }
	   
		public int[] getBoughtPrices() {
			return boughtPrices;
		}
		
		public int[] getSoldPrices() {
			return soldPrices;
		}

		public int[] getSoldQuantities() {
			return soldQuantities;
		}
		 
		public int[] getBoughtQuantities() {
			return boughtQuantities;
		}
		
		public int[] getBoughtOriginalQuantities() {
			return boughtOriginalQuantities;
		}
		
		public int[] getSoldOriginalQuantities() {
			return soldOriginalQuantities;
		}
		
		/**
		 * Values the sell area at the displayed buy prices. Item counts are summed first, so two
		 * stacks of the same item count as one pile. The current remaining quantities are not
		 * consulted here.
		 */
		public int getSellValue() {
			int value = 0;
			//populate map
			HashMap<Item, Integer> counts = new HashMap<Item, Integer>();
			for (int i = 0; i < sellInventory.func_70302_i_(); i++) {
				ItemStack stack = sellInventory.func_70301_a(i);
				// Empty sell slots land under the air item with a count of zero.
				if (counts.containsKey(stack.func_77973_b().getItem())) {
					int count = counts.get(stack.func_77973_b()) + stack.func_190916_E();
					counts.put(stack.func_77973_b(), count);
				}
				else {
					counts.put(stack.func_77973_b(), stack.func_190916_E());
				}
			}
			for (Item item : counts.keySet()) {
				for (int i = 0; i < 9; i++) {
					Item displayedItem = displayInventory.func_70301_a(i + 9).func_77973_b();
					if (displayedItem.equals(item)) {
						int quantity = displayInventory.func_70301_a(i + 9).func_190916_E();
							// Empty wanted slots show air with quantity zero, and air is also a
							// key from empty sell slots; this guard keeps that pairing from
							// dividing by zero.
							if (quantity > 0) {
							// Only whole bundles count: 20 items against a bundle of 8 gives 2
							// trades, and at price 5 adds 10.
							int totalTrades = counts.get(item) / quantity;
							value += totalTrades * boughtPrices[i];
					}
					}
			}
			}
			return value;
		}
		
		/**
		 * Left or double clicks on an offer buy one bundle. Double clicks elsewhere gather only
		 * from the player's own inventory. Swap and throw on offers are refused, and everything
		 * else goes to the normal handling.
		 */
		@Override
	    public ItemStack func_184996_a(int index, int mouseButton, ClickType clickType, PlayerEntity playerIn) {
	        //Trade Slot Handling
	        if (index >= 0 && index < 9 && !this.displayInventory.func_70301_a(index).equals(ItemStack.field_190927_a)
					&& (clickType.equals(ClickType.PICKUP) || clickType.equals(ClickType.PICKUP_ALL))) {
				// Needs enough total coin value for one bundle and at least one bundle left.
				boolean canPerformTrade = CoinUtils.totalValueInPlayerInventory(this.player.field_71071_by) >= this.soldPrices[index] && this.soldQuantities[index] > 0;
				//This shoud set the item in inventory server side and client side
				if (index < soldItems.length) {
					// The offer slot is rewritten with a fresh copy before the trade, so it always
					// shows the full bundle.
					this.displayInventory.func_70299_a(index, soldItems[index].func_77946_l());
					this.displayInventory.func_70296_d();
				}
				
				// The bundle must fit on the carried stack: carrying 60 of an item with a maximum
				// of 64 cannot take a bundle of 8.
				boolean stackHasSpace = this.player.field_71071_by.func_70445_o().func_190926_b()
			    		|| this.player.field_71071_by.func_70445_o().func_77973_b().equals(soldItems[index].func_77973_b())
			    		&& this.player.field_71071_by.func_70445_o().func_190916_E() + soldItems[index].func_190916_E() <= soldItems[index].func_77976_d();
			    
				if(canPerformTrade && stackHasSpace) {
					int price = this.soldPrices[index];
			    	// Coins are taken before the item is handed over; if removal fails, nothing is
			    	// given and the click falls back to the normal handling.
			    	if (!CoinUtils.removeCoins(this.player, this.player.field_71071_by, this.soldPrices[index])) {
			    		return super.func_184996_a(index, mouseButton, clickType, playerIn);
			    	}
			    	this.trader.playTradeSound();

					ItemStack itemForTrade = soldItems[index].func_77946_l();
					// Compares by identity with the shared empty stack; otherwise the carried
					// stack becomes a fresh stack of the item with the combined count.
					if ( this.player.field_71071_by.func_70445_o().equals(ItemStack.field_190927_a)) {
			    				this.player.field_71071_by.func_70437_b(itemForTrade);
			    			}
				    	else {
				    		player.field_71071_by.func_70437_b(new ItemStack(soldItems[index].func_77973_b(), player.field_71071_by.func_70445_o().func_190916_E() + soldItems[index].func_190916_E()));
				    	}
						// The container's own count drops on both sides, while the trader's trade
						// record changes only on the server.
						this.soldQuantities[index] = this.soldQuantities[index] - 1;
			    	
			    	if (!this.level.field_72995_K) {
			    		trader.getSells().get(index).setQuantityLeft(trader.getSells().get(index).getQuantityLeft() - 1);
					}
					this.player.field_71071_by.func_70296_d();
					if (!this.tradedYet) {
						this.player.func_195066_a(ExtendedStats.TRADERS_TRADED);
						this.tradedYet = true;
					}
					// The advancement trigger runs only on the server, where the player is a
					// ServerPlayerEntity, with true marking a purchase.
					if(!player.field_70170_p.func_201670_d()) {
						ExtendedCriteriaTriggers.TRAGER_TRADED_TRIGGER.trigger((ServerPlayerEntity)player, this.traderNPC.func_200600_R(), true, itemForTrade, price);
					}
				}
			    // Return the stack the player is carrying
				return this.player.field_71071_by.func_70445_o();
			} 
			// Double-click: collect matching items from the player's inventory into the carried stack
			else if (clickType == ClickType.PICKUP_ALL && index >= 0) {
				// Offers, wanted slots and sell slots are never gathered into the carried stack.
				if (index < 27) {
					return ItemStack.field_190927_a;
				}
				Slot initialSlot = this.field_75151_b.get(index);
				ItemStack carriedItem = this.player.field_71071_by.func_70445_o();
				// Gathering only happens while carrying something and when the clicked slot cannot
				// itself be picked from.
				if (!carriedItem.func_190926_b() && (initialSlot == null || !initialSlot.func_75216_d() || !initialSlot.func_82869_a(this.player))) {
					int startIndex = mouseButton == 0 ? 0 : this.field_75151_b.size() - 1;
					int direction = mouseButton == 0 ? 1 : -1;
					// The first pass skips full stacks and the second takes them too; mouse button
					// 0 scans forward, any other button backward.
					for (int pass = 0; pass < 2; pass++) {
						int i = startIndex;
						while (i >= 0 && i < this.field_75151_b.size() && carriedItem.func_190916_E() < carriedItem.func_77976_d()) {
							Slot currentSlot = this.field_75151_b.get(i);
							// Only slots backed by the player's inventory are drawn from, so
							// display and sell slots are never emptied this way.
							if (currentSlot.field_75224_c.equals(this.player.field_71071_by)) {
								if (currentSlot.func_75216_d() && this.func_94527_a(currentSlot, carriedItem, true) && currentSlot.func_82869_a(this.player)
										&& this.func_94530_a(carriedItem, currentSlot)) {
									ItemStack slotItem = currentSlot.func_75211_c();
									if (pass != 0 || slotItem.func_190916_E() != slotItem.func_77976_d()) {
										// Takes what still fits: carrying 10 of a 64 maximum with
										// 60 in the slot moves 54.
										int transferCount = Math.min(carriedItem.func_77976_d() - carriedItem.func_190916_E(), slotItem.func_190916_E());
										ItemStack removedStack = currentSlot.func_75209_a(transferCount);
										carriedItem.func_190917_f(transferCount);
										if (removedStack.func_190926_b())
											currentSlot.func_75215_d(ItemStack.field_190927_a);
										currentSlot.func_190901_a(this.player, removedStack);
									}
								}
							}
							i += direction;
						}
					}
				}
				// Pushes the changed slots to the client.
				this.func_75142_b();
				return carriedItem;
			}
			// A hotbar key or the drop key over an offered item would take it without paying
			else if (index >= 0 && index < 9 && (clickType == ClickType.SWAP || clickType == ClickType.THROW)) {
				return ItemStack.field_190927_a;
			}
			return super.func_184996_a(index, mouseButton, clickType, playerIn);
	    }

		/**
		 * The screen stays usable at any distance from the trader.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity playerEntity) {
			return true;
		}

		/** Items still in the sell area go back to the player. */
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			this.func_193327_a(playerIn, this.level, this.sellInventory);
		}
		
		/**
		 * Shift-click handling. On an offer it buys repeatedly. In the sell area it returns the
		 * stack to the player. On any other slot it moves an item the trader buys into the sell
		 * area.
		 */
		@Override
		public ItemStack func_82846_b(PlayerEntity player, int slotId) {
		    //Here index is clicked slot
		    Slot slot = this.field_75151_b.get(slotId);
		    ItemStack item = slot.func_75211_c();
		    /** Shift - Click in the top inventory of the UI */
		    //If this is a slot in the displayInventory and index is one of the trade slots essentially
            //shift click box section
			if (slot.field_75224_c.equals(this.displayInventory) && slot.field_75222_d < 9) {
				if (this.displayInventory.func_70301_a(slot.field_75222_d).func_190916_E() <= 0) {
					return ItemStack.field_190927_a;
				}
				//Loop to preform mutliple trades until you run out of the buy amount from the VIllager, or the stack size of the item, or money is completely spent OR inventory is full.
				while (player.field_71071_by.func_70447_i() > -1) {
					//CHeck if this trade can be performed

					boolean lastTradeThatCanBePerformed = false;
					//only allow the player to take at most one stack's worth per pass
					int tradesToPerform = this.displayInventory.func_70301_a(slot.field_75222_d).func_77976_d()  /
							this.displayInventory.func_70301_a(slot.field_75222_d).func_190916_E() ;
					// At most one stack's worth per pass: a 64-maximum item sold in bundles of 4
					// gives 16 trades, then the remaining quantity caps that.
					if (tradesToPerform > this.soldQuantities[slot.field_75222_d]) {
						tradesToPerform = this.soldQuantities[slot.field_75222_d];
						lastTradeThatCanBePerformed = true;
					}
		    		// If the batch costs as much as or more than the player's coins, it shrinks to
		    		// what they afford: 16 trades at price 3 against 30 coins becomes 10, and this
		    		// pass is the last.
		    		if (tradesToPerform * this.soldPrices[slot.field_75222_d] 
		    				>= CoinUtils.totalValueInPlayerInventory(player.field_71071_by)) {
		    				tradesToPerform = CoinUtils.totalValueInPlayerInventory(player.field_71071_by) / this.soldPrices[slot.field_75222_d];
		    				lastTradeThatCanBePerformed = true;
		    		}
		    		// Nothing affordable or nothing left ends the click with no change.
		    		if (tradesToPerform == 0) {
		    			return ItemStack.field_190927_a;
		    		}
		    		if (!tradedYet) {
				    	   player.func_195066_a(ExtendedStats.TRADERS_TRADED);
				    	   tradedYet = true;
				       }
					ItemStack stack = this.displayInventory.func_70301_a(slot.field_75222_d).func_77946_l();
					stack.func_190920_e(tradesToPerform * this.displayInventory.func_70301_a(slot.field_75222_d).func_190916_E());
					// Coins are removed before the stack is given, and a failed removal stops the
					// loop without handing anything over.
					if (!CoinUtils.removeCoins(player, player.field_71071_by,tradesToPerform * this.soldPrices[slot.field_75222_d])) {
						break;
					}
					player.field_71071_by.func_70447_i();
					// Whatever does not fit in the inventory is dropped as an item entity at the
					// player's position.
					if (!player.field_71071_by.func_70441_a(stack)) {
			    		   	level.func_217376_c(new ItemEntity(level, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), stack));  
			    	   	   }
					player.field_71071_by.func_70296_d();
					this.soldQuantities[slot.field_75222_d] = this.soldQuantities[slot.field_75222_d] - tradesToPerform;
					

					if (!this.level.field_72995_K) {
			    		trader.getSells().get(slot.field_75222_d).setQuantityLeft(trader.getSells().get(slot.field_75222_d).getQuantityLeft() - tradesToPerform);
					}
					
					if (lastTradeThatCanBePerformed) {
						break;
					}
				}
		    	// Returning empty stops the vanilla shift-click loop from calling this method
		    	// again.
		    	return ItemStack.field_190927_a;
			}
		    /** Shift - Click in the Input Sell Inventory of the UI */
			else if (slot.field_75224_c.equals(this.sellInventory)) {
				// A sell slot is cleared only when its whole stack fit into the player's
				// inventory.
				if (player.field_71071_by.func_70441_a(item)) {
					slot.func_75215_d(ItemStack.field_190927_a);
					slot.func_75218_e();
				}
				return ItemStack.field_190927_a;
			}
			
			else if (TradeUtils.isValidSellItem(item, trader.getBuys()) && this.sellInventory.func_233541_b_(item)) {
					// The sell area takes what fits and returns the rest, which stays in the
					// source slot.
					ItemStack remaining = this.sellInventory.func_174894_a(item);
					this.sellInventory.func_70296_d();
					if (remaining.func_190926_b()) {
						slot.func_75215_d(ItemStack.field_190927_a);
					}
					else {
						slot.func_75215_d(remaining);
					}
					slot.func_75218_e();
					
					player.field_71071_by.func_70296_d();
					
			return ItemStack.field_190927_a;
			}
			    
			     
			return ItemStack.field_190927_a;	
		}
		
		/**
		 * Converts the sell area into coins. For each buy trade it counts matching items, takes as
		 * many whole bundles as the trade still allows, removes those items, and pays the trade
		 * amount per bundle. Paid coins go to the player as hundred, ten and one coins.
		 */
		public void handleSellItems() {
			HashMap<Item, Integer> counts = new HashMap<Item, Integer>();
			for (int i = 0; i < sellInventory.func_70302_i_(); i++) {
				ItemStack stack = sellInventory.func_70301_a(i);
				if (counts.containsKey(stack.func_77973_b().getItem())) {
					int count = counts.get(stack.func_77973_b()) + stack.func_190916_E();
					counts.put(stack.func_77973_b(), count);
				}
				else {
					counts.put(stack.func_77973_b(), stack.func_190916_E());
				}
			}
			//convert from items to coins
			int coinsGiven = 0;
			//add items to this list to trigger advancement when item is sold
			List<ItemStack> soldItems = new ArrayList<ItemStack>();
			for (ExtendedTrade trade : trader.getBuys()) {
				if (counts.containsKey(trade.getItem().func_77973_b())) {
					int count = counts.get(trade.getItem().func_77973_b());
					// For example, 20 items in bundles of 8 is 2 trades, but a trade with 1 left
					// allows only 1, which removes 8 items and pays the amount once.
					int totalTrades = count / trade.getItem().func_190916_E();
					if (totalTrades > trade.getQuantityLeft()) {
						totalTrades = trade.getQuantityLeft();
					}
					
					if (totalTrades > 0) {
						soldItems.add(new ItemStack(trade.getItem().func_77973_b()));
					}
					// Only the traded items leave the sell area; leftovers stay there until taken
					// back or the container closes.
					sellInventory.func_223374_a(trade.getItem().func_77973_b(), totalTrades * trade.getItem().func_190916_E());
					coinsGiven += totalTrades * trade.getAmount();
					trade.setQuantityLeft(trade.getQuantityLeft() - totalTrades);
					sellInventory.func_70296_d();
				}
			}
			
			 // Counts the first trade only when something was actually paid.
			 if (coinsGiven > 0 && !this.tradedYet) {
			    	player.func_195067_a(ExtendedStats.TRADERS_TRADED, 1);
			    	this.tradedYet = true;
			    }
			 
			// One trigger per trade item sold, each given the total coins of this whole call
			// rather than that item's share.
			if(!player.field_70170_p.func_201670_d()) {
				for(ItemStack  itemSold : soldItems) {
					ExtendedCriteriaTriggers.TRAGER_TRADED_TRIGGER.trigger((ServerPlayerEntity)player, this.traderNPC.func_200600_R(), false, itemSold, coinsGiven);
				}
			}
			
			//give player converted coins
			List<ItemStack> itemsToGive = new ArrayList<ItemStack>();
			// Greedy split into coin types: 237 becomes 2 hundred-coins, 3 ten-coins and 7
			// one-coins.
			if ((coinsGiven / 100) > 0) {
				int hundreds = coinsGiven / 100;
				itemsToGive.add(new ItemStack(ExtendedItems.SILVER_COIN_HUNDRED.get(), hundreds));
				coinsGiven -= hundreds * 100;
			}
			if ((coinsGiven / 10) > 0) {
				int tens = coinsGiven / 10;
				itemsToGive.add(new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), tens));
				coinsGiven -= tens * 10;
			}
			if (coinsGiven > 0) {
				itemsToGive.add(new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), coinsGiven));
			}
			
			// Coins that do not fit are dropped at the player's feet.
			for (ItemStack stack : itemsToGive) {
				if (!player.field_71071_by.func_70441_a(stack)) {
		    		level.func_217376_c(new ItemEntity(level, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), stack));  
		    	   }
				
			}
			
			player.field_71071_by.func_70296_d();
			// Sends the trader's current sold and bought quantities to this player's client after
			// the sale.
			if (!player.field_70170_p.func_201670_d()) {
				ExtendedPacketHandler.sendToClient(new ExtendedSUpdateTradeQuantitiesPacket(trader.getSoldQuantities(), trader.getBoughtQuantities()), (ServerPlayerEntity) player);
			}
		}
		
		/**
		 * Replaces the array reference rather than copying it into the existing array.
		 */
		public void setSoldQuantities(int[] soldQuantities) {
			this.soldQuantities = soldQuantities;
		}
		
		public void setBoughtQuantities(int[] boughtQuantities) {
			this.boughtQuantities = boughtQuantities;
		}
	    
}
