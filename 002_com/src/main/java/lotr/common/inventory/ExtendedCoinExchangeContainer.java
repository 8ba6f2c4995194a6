/*
 * Runs a coin exchange screen opened on a trader NPC. One input slot takes a stack of coins, and
 * two result slots offer that stack converted one denomination down (left) or up (right); the 36
 * player inventory slots follow. The container listens to its own slot changes and recomputes the
 * offers whenever the input stack changes and no exchange is pending. handleExchange commits one
 * side: it sets exchanged and sideExchanged, shrinks the input to what the chosen offer does not
 * cover, and clears the other offer. While exchanged, the input slot refuses pickup and only the
 * chosen result can be taken; taking it clears the flags and recomputes the offers from what is
 * left.
 */
package lotr.common.inventory;

import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.init.ExtendedContainers;
import lotr.common.init.ExtendedItems;
import lotr.common.util.CoinUtils;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ExtendedCoinExchangeContainer extends Container implements IContainerListener
{

	public static final ITextComponent CONTAINER_TITLE = new TranslationTextComponent("container.lotr.coin_exchange");
	private World level;
	public NPCEntity traderNPC;
	/**
	 * True from handleExchange until the chosen result is collected. It locks the input slot,
	 * limits result pickup to sideExchanged, stops the slot-change callback from recomputing
	 * offers, and decides whether closing the screen hands back exchangeInv.
	 */
	public boolean exchanged = false;
	/**
	 * 0 for the left slot and 1 for the right while exchanged, and set to -1 once the result is
	 * collected; it is only read while exchanged is true.
	 */
	public int sideExchanged;
	private PlayerEntity player;
	/**
	 * Size 1, holding the coins being exchanged; ExtendedCoinExchangeInventory forwards its
	 * changes to this container.
	 */
	private IInventory coinInputInv = new ExtendedCoinExchangeInventory(this, 1);
	/**
	 * Size 2: index 0 is the smaller-denomination offer and index 1 the larger, matching leftSlot
	 * and rightSlot.
	 */
	private IInventory exchangeInv = new ExtendedCoinExchangeInventory(this, 2);
	public Slot inputSlot;
	public Slot leftSlot;
	public Slot rightSlot;
	/**
	 * The input stack seen by the last slot-change callback; null forces the next callback to
	 * recompute the offers.
	 */
	private ItemStack lastInputSlot = null;
	/**
	 * The same entity as traderNPC, cast to the extended trader type so that handleExchange can
	 * play the trade sound.
	 */
	public final ExtendedTraderEntity trader;

	public ExtendedCoinExchangeContainer(int containerId, PlayerInventory inventory, PacketBuffer extraData)
	{
		super((ContainerType<?>) ExtendedContainers.COIN_TRADING.get(), containerId);
		this.player = inventory.field_70458_d;
		this.level = inventory.field_70458_d.field_70170_p;
		// Reads the entity id written by writeContainerInitData, so both must use the same varint
		// encoding and order.
		this.traderNPC = (NPCEntity) level.func_73045_a(extraData.func_150792_a());
		this.trader = (ExtendedTraderEntity) this.traderNPC;

		// Container slot 0; only valid coins can be placed here.
		this.inputSlot = this.func_75146_a(new Slot(this.coinInputInv, 0, 80, 46)
		{
			@Override
			public boolean func_75214_a(ItemStack stack)
			{
				return super.func_75214_a(stack) ? CoinUtils.isValidCoin(stack) : false;
			}

			@Override
			public boolean func_82869_a(PlayerEntity player)
			{
				// once exchanged, the input can't be taken until the result is collected
				return !exchanged;
			}

			@Override
			public ItemStack func_190901_a(PlayerEntity player, ItemStack stack)
			{
				// refresh the result slots once the input is taken
				recalculateResultSlots(stack);
				return stack;
			}
		});

		// Registers this container as its own slot listener, so slot changes reach the slot-change
		// callback below, which recomputes the offers.
		func_75132_a(this);

		// Container slot 1, the left offer backed by exchangeInv index 0; rightSlot below is
		// container slot 2 on index 1.
		this.leftSlot = this.func_75146_a(new ExtendedCoinResultSlot(this, this.exchangeInv, 0, 26, 46));

		this.rightSlot = this.func_75146_a(new ExtendedCoinResultSlot(this, this.exchangeInv, 1, 134, 46));

		// Main inventory rows: inventory indexes 9 to 35 become container slots 3 to 29, 18 pixels
		// apart. For example, row 1, col 2 is inventory index 20 at x 44, y 124.
		int row;
		for (row = 0; row < 3; ++row)
		{
			for (int col = 0; col < 9; ++col)
			{
				this.func_75146_a(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 106 + row * 18));
			}
		}

		// Hotbar: inventory indexes 0 to 8 become container slots 30 to 38 along y 164.
		for (row = 0; row < 9; ++row)
		{
			this.func_75146_a(new Slot(inventory, row, 8 + row * 18, 164));
		}
	}

	/**
	 * Fills the left (smaller denomination) and right (larger denomination)
	 * result slots from the coins in the input slot.
	 */
	public void recalculateResultSlots(ItemStack itemStack)
	{
		// Reads the input slot directly. Each branch writes both the slot and exchangeInv and
		// marks the slot changed; any other non-empty item leaves both offers as they were.
		if (this.inputSlot.func_75211_c().func_77973_b() == ExtendedItems.SILVER_COIN_ONE.get())
		{
			// Ones have no smaller denomination here, so the left offer is cleared.
			this.leftSlot.func_75215_d(ItemStack.field_190927_a);
			this.exchangeInv.func_70299_a(0, ItemStack.field_190927_a);
			this.leftSlot.func_75218_e();

			// set right slot to converted denomination - BASE 10

			if (this.inputSlot.func_75211_c().func_190916_E() >= 10)
			{
				// Integer division drops the remainder: for example, 37 ones offer 3 tens.
				int tenCoins = (this.inputSlot.func_75211_c().func_190916_E() / 10);
				this.rightSlot.func_75215_d(new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), tenCoins));
				this.rightSlot.func_75218_e();
				this.exchangeInv.func_70299_a(1, new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), tenCoins));
			}
			else
			{
				this.rightSlot.func_75215_d(ItemStack.field_190927_a);
				this.exchangeInv.func_70299_a(1, ItemStack.field_190927_a);
				this.rightSlot.func_75218_e();
			}
		}
		else if (this.inputSlot.func_75211_c().func_77973_b() == ExtendedItems.SILVER_COIN_TEN.get())
		{
			// set left slot to converted denomination - one step down, BASE 10

			// the result could exceed a stack, so validate count

			int oneCoins = (this.inputSlot.func_75211_c().func_190916_E() * 10);

			// For example, 5 tens offer 50 ones, while 7 tens would give 70, which is over 64 and
			// becomes 60.
			if (oneCoins > 64) oneCoins = 60; // cap to fit in a single stack

			this.leftSlot.func_75215_d(new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), oneCoins));
			this.leftSlot.func_75218_e();

			this.exchangeInv.func_70299_a(0, new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), oneCoins));

			// set right slot to converted denomination - BASE 10

			if (this.inputSlot.func_75211_c().func_190916_E() >= 10)
			{
				// For example, 25 tens offer 2 hundreds; below 10 tens the right offer is cleared
				// instead.
				int hundredCoins = (this.inputSlot.func_75211_c().func_190916_E() / 10);
				this.rightSlot.func_75215_d(new ItemStack(ExtendedItems.SILVER_COIN_HUNDRED.get(), hundredCoins));
				this.rightSlot.func_75218_e();
				this.exchangeInv.func_70299_a(1, new ItemStack(ExtendedItems.SILVER_COIN_HUNDRED.get(), hundredCoins));

			}
			else
			{
				this.rightSlot.func_75215_d(ItemStack.field_190927_a);
				this.exchangeInv.func_70299_a(1, ItemStack.field_190927_a);
				this.rightSlot.func_75218_e();
			}
		}
		else if (this.inputSlot.func_75211_c().func_77973_b() == ExtendedItems.SILVER_COIN_HUNDRED.get())
		{
			// set left slot to converted denomination - one step DOWN so BASE 10

			// the result could exceed a stack, so validate count

			int tenCoins = (this.inputSlot.func_75211_c().func_190916_E() * 10);

			// For example, 3 hundreds offer 30 tens, while 7 hundreds give 70, which becomes 60.
			if (tenCoins > 64) tenCoins = 60; // cap to fit in a single stack

			this.leftSlot.func_75215_d(new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), tenCoins));
			this.leftSlot.func_75218_e();
			this.exchangeInv.func_70299_a(0, new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), tenCoins));

			// Hundreds are the largest denomination this method handles, so the right offer is
			// cleared.
			this.rightSlot.func_75215_d(ItemStack.field_190927_a);
			this.rightSlot.func_75218_e();
			this.exchangeInv.func_70299_a(1, ItemStack.field_190927_a);

		}
		else if (this.inputSlot.func_75211_c().equals(ItemStack.field_190927_a))
		{
			this.exchangeInv.func_70299_a(0, ItemStack.field_190927_a);
			this.exchangeInv.func_70299_a(1, ItemStack.field_190927_a);
			this.leftSlot.func_75215_d(ItemStack.field_190927_a);
			this.leftSlot.func_75218_e();
			this.rightSlot.func_75215_d(ItemStack.field_190927_a);
			this.rightSlot.func_75218_e();
		}
	}

	/**
	 * Figures out what is left in the input slot after exchanging into the given side.
	 */
	public void handleExchange(int side)
	{
		// CoinUtils.value gives the total value of the stack
		if (!this.exchanged && CoinUtils.isValidCoin(this.inputSlot.func_75211_c()))
		{
			// The guard plus this flag make a second call do nothing until the chosen result is
			// collected.
			this.exchanged = true;
			// side 0 is the left slot, 1 the right slot
			this.sideExchanged = side;

			// Value left after paying for the chosen offer, in CoinUtils units. value below is one
			// input coin's worth, so difference / value is the whole number of coins that stay,
			// rounded down. For example, if the stack is worth 37, the offer 30 and one coin 1,
			// then 7 coins stay.
			int difference = (CoinUtils.value(this.inputSlot.func_75211_c()) - CoinUtils.value(this.exchangeInv.func_70301_a(side)));
			int value = CoinUtils.valueOfItem(this.inputSlot.func_75211_c().func_77973_b());

			if (difference > 0 && value > 0)
			{
				int amount = difference / value;
				this.inputSlot.func_75215_d(new ItemStack(this.inputSlot.func_75211_c().func_77973_b(), amount));
				this.inputSlot.func_75218_e();
			}
			else
			{
				// No value left over, or a coin value of zero, empties the input.
				this.inputSlot.func_75215_d(ItemStack.field_190927_a);
				this.inputSlot.func_75218_e();
			}

			this.trader.playTradeSound();

			// Only the chosen offer survives, so the other side cannot be collected as well.
			if (side == 0)
			{
				this.rightSlot.func_75215_d(ItemStack.field_190927_a);
				this.exchangeInv.func_70299_a(1, ItemStack.field_190927_a);
				this.rightSlot.func_75218_e();
			}
			else if (side == 1)
			{
				this.leftSlot.func_75215_d(ItemStack.field_190927_a);
				this.exchangeInv.func_70299_a(0, ItemStack.field_190927_a);
				this.leftSlot.func_75218_e();
			}
		}
	}

	@Override
	public ItemStack func_82846_b(PlayerEntity player, int slotId)
	{
		// Shift-click handling. It moves items itself and returns the empty stack on every path
		// except one.
		Slot slot = this.field_75151_b.get(slotId);
		ItemStack itemstack = slot.func_75211_c();

		if (slot == this.inputSlot)
		{
			// grabbing item from center and putting it into player inventory
			if (player.field_71071_by.func_70441_a(this.inputSlot.func_75211_c()))
			{
				this.inputSlot.func_75215_d(ItemStack.field_190927_a);
				this.inputSlot.func_75218_e();
				this.func_75130_a(player.field_71071_by);
			}
			return ItemStack.field_190927_a;
		}
		else if (slot == this.leftSlot)
		{
			// A result can be shift-clicked out only while it is the chosen side of a pending
			// exchange. Collecting it resets the flags and recomputes the offers from what stayed
			// in the input.
			if (this.exchanged && this.sideExchanged == 0)
			{
				if (player.field_71071_by.func_70441_a(this.leftSlot.func_75211_c()))
				{
					this.leftSlot.func_75215_d(ItemStack.field_190927_a);
					this.leftSlot.func_75218_e();
					this.func_75130_a(player.field_71071_by);
					this.exchanged = false;
					this.sideExchanged = -1;
					recalculateResultSlots(this.inputSlot.func_75211_c());
				}
			}
			return ItemStack.field_190927_a;
		}
		else if (slot == this.rightSlot)
		{
			if (this.exchanged && this.sideExchanged == 1)
			{
				if (player.field_71071_by.func_70441_a(this.rightSlot.func_75211_c()))
				{
					this.rightSlot.func_75215_d(ItemStack.field_190927_a);
					this.rightSlot.func_75218_e();
					this.func_75130_a(player.field_71071_by);
					this.exchanged = false;
					this.sideExchanged = -1;
					recalculateResultSlots(this.inputSlot.func_75211_c());
				}
			}
			return ItemStack.field_190927_a;
		}

		// From here on the clicked slot is a player inventory slot, and non-coins are ignored.
		if (!CoinUtils.isValidCoin(itemstack))
		{
			return ItemStack.field_190927_a;
		}

		// adding to already present stack
		if (itemstack.func_77973_b().equals(this.inputSlot.func_75211_c().func_77973_b()) && this.inputSlot.func_75211_c().func_190916_E() <= 64)
		{

			// Merges into a matching input stack. For example, an input of 50 plus 30
			// shift-clicked gives 80, so the input becomes 64 and 16 stay in the source slot.
			int newAmount = this.inputSlot.func_75211_c().func_190916_E() + itemstack.func_190916_E();

			// stack reached limit, return left over
			if (newAmount > 64)
			{

				itemstack.func_190920_e(newAmount - 64);

				this.inputSlot.func_75215_d(new ItemStack(this.inputSlot.func_75211_c().func_77973_b(), 64));
				this.coinInputInv.func_70299_a(0, new ItemStack(this.inputSlot.func_75211_c().func_77973_b(), 64));
				this.inputSlot.func_75218_e();
				slot.func_75215_d(itemstack);
				slot.func_75218_e();
				return ItemStack.field_190927_a;
			}

			this.inputSlot.func_75215_d(new ItemStack(this.inputSlot.func_75211_c().func_77973_b(), newAmount));
			this.coinInputInv.func_70299_a(0, new ItemStack(this.inputSlot.func_75211_c().func_77973_b(), newAmount));

			this.inputSlot.func_75218_e();
			slot.func_75215_d(ItemStack.field_190927_a);
			slot.func_75218_e();
			return ItemStack.field_190927_a;
		}
		else if (this.inputSlot.func_75211_c().equals(ItemStack.field_190927_a) || this.inputSlot.func_75211_c().func_77973_b().equals(itemstack.func_77973_b()))
		{

			if (this.inputSlot.func_75211_c().equals(ItemStack.field_190927_a))
			{

				// An empty input takes the whole source stack.
				this.inputSlot.func_75215_d(itemstack);
				this.coinInputInv.func_70299_a(0, itemstack);

				this.inputSlot.func_75218_e();
				slot.func_75215_d(ItemStack.field_190927_a);
				slot.func_75218_e();
				return ItemStack.field_190927_a;
			}

			return itemstack;
		}

		// The input holds a different coin, so nothing moves.
		return ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_184996_a(int slot1, int slot2, ClickType click, PlayerEntity player)
	{
		Slot s1 = null;
		// Only indexes below the player inventory's size are looked up, so negative ids, such as
		// clicks outside the window, keep s1 null.
		if (slot1 >= 0 && slot1 < player.field_71071_by.func_70302_i_())
		{
			s1 = this.field_75151_b.get(slot1);
		}
		// necessary for detecting recalc
		// don't worry about slot2 as it's only relevant when moving items into center
		boolean s1Equal = s1 == this.inputSlot;
		// The base click runs first, so the recalculation below sees the input after the pickup or
		// placement.
		ItemStack result = super.func_184996_a(slot1, slot2, click, player);
		if (s1Equal && click.equals(ClickType.PICKUP))
		{
			this.inputSlot.func_75218_e();
			// Clearing lastInputSlot makes the next slot-change callback recompute as well.
			this.lastInputSlot = null;
			recalculateResultSlots(this.inputSlot.func_75211_c());
		}

		return result;
	}

	@Override
	public boolean func_75145_c(PlayerEntity player)
	{
		// Never fails, so the screen stays open regardless of the player's distance from the
		// trader.
		return true;
	}

	/**
	 * The input, and the chosen result once exchanged, go back to the player. An unexchanged
	 * result is only an offer.
	 */
	@Override
	public void func_75134_a(PlayerEntity player)
	{
		super.func_75134_a(player);
		this.func_193327_a(player, this.level, this.coinInputInv);
		// Without an exchange the input still holds the full stack and the results are only
		// computed offers, so returning them too would hand out extra coins.
		if (this.exchanged)
		{
			this.func_193327_a(player, this.level, this.exchangeInv);
		}
	}

	public static void writeContainerInitData(PacketBuffer extraData, int entityId)
	{
		// Written as a varint, which the constructor reads back with the matching call.
		extraData.func_150787_b(entityId);
	}

	@Override
	public void func_71111_a(Container container, int slotIndex, ItemStack stack)
	{
		// Recomputes only when the input stack differs from the one last seen and no exchange is
		// pending, so the offers of a pending exchange stay fixed.
		if (!this.inputSlot.func_75211_c().equals(this.lastInputSlot) && !this.exchanged)
		{
			recalculateResultSlots(this.inputSlot.func_75211_c());
			this.lastInputSlot = this.inputSlot.func_75211_c();
		}
	}

	@Override
	public void func_71110_a(Container container, NonNullList<ItemStack> itemsList)
	{
	}

	@Override
	public void func_71112_a(Container container, int property, int value)
	{
	}

}
