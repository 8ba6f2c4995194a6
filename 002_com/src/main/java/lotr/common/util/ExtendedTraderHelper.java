package lotr.common.util;

import com.github.belnetec.lotrrextended.common.init.ExtendedSounds;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedCoinExchangeContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedTradeContainer;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSPacketOpenCoinExchange;
import com.github.belnetec.lotrrextended.common.network.ExtendedSPacketOpenTradeMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.ToIntFunction;

import lotr.common.entity.npc.ExtendedIMerchantEntity;
import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.data.ExtendedNpcTraderInfoHolder;
import lotr.common.util.client.ExtendedTraderHelperClientside;
import lotr.common.util.representation.ExtendedTrade;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Shared trader logic for the trader NPCs: right-click, opening the trade and coin-exchange
 * menus, the wandering trader's departure, and the trade arrays the menus are built from.
 */
public class ExtendedTraderHelper {
	private ExtendedTraderHelper() {
	}

	/**
	 * Right-click with the main hand on a trader: a player it will not trade with (alignment too
	 * low, or being fought) is told so; otherwise the trader GUI opens.
	 */
	public static ActionResultType mobInteract(NPCEntity npc, ExtendedTraderEntity trader, PlayerEntity player, Hand hand) {
		if (hand != Hand.MAIN_HAND || !npc.func_70089_S()) {
			return ActionResultType.PASS;
		}
		if (!trader.canTradeWith(player)) {
			if (!npc.field_70170_p.func_201670_d()) {
				player.func_145747_a(new TranslationTextComponent("gui.lotrextended.trader.not_friendly", npc.func_200200_C_()), Util.field_240973_b_);
			}
			return ActionResultType.func_233537_a_(npc.field_70170_p.func_201670_d());
		}
		return openTraderGui(npc, player, trader);
	}

	/**
	 * Starts a player's interaction with a trader. While another player holds the trader's
	 * interaction lock the player is told the trader is busy; otherwise the player takes the lock.
	 * The trader's main menu itself is a client screen, opened on the client side.
	 */
	public static ActionResultType openTraderGui(NPCEntity npc, PlayerEntity player, ExtendedTraderEntity trader) {
		boolean client = npc.field_70170_p.func_201670_d();
		UUID playerId = player.func_110124_au();
		Optional<UUID> current = trader.getPlayerInteractingWith();
		if (current.isPresent() && !current.get().equals(playerId)) {
			if (!client) {
				player.func_145747_a(new TranslationTextComponent("gui.lotrextended.trader.trader_busy"), Util.field_240973_b_);
			}
			return ActionResultType.func_233537_a_(client);
		}
		trader.updatePlayerInteractingWith(playerId);
		if (client) {
			DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ExtendedTraderHelperClientside.openTraderGui(npc, player));
		}
		return ActionResultType.func_233537_a_(client);
	}

	/** On the server opens the coin exchange with the trader; a client asks the server to. */
	public static void openCoinExchange(NPCEntity npc, PlayerEntity player, ExtendedTraderEntity trader) {
		int id = npc.func_145782_y();
		if (player instanceof ServerPlayerEntity) {
			NetworkHooks.openGui((ServerPlayerEntity) player, new SimpleNamedContainerProvider((windowId, inv, p) -> new ExtendedCoinExchangeContainer(windowId, inv, writeId(id)),
					ExtendedCoinExchangeContainer.CONTAINER_TITLE), buf -> ExtendedCoinExchangeContainer.writeContainerInitData(buf, id));
		} else {
			ExtendedPacketHandler.sendToServer(new ExtendedSPacketOpenCoinExchange(id, true));
		}
	}

	/** On the server opens the trade menu with the trader's trades; a client asks the server to. */
	public static void openTradeMenu(NPCEntity npc, PlayerEntity player, ExtendedIMerchantEntity trader) {
		if (player instanceof ServerPlayerEntity) {
			NetworkHooks.openGui((ServerPlayerEntity) player, new SimpleNamedContainerProvider((windowId, inv, p) -> {
				net.minecraft.network.PacketBuffer buf = new net.minecraft.network.PacketBuffer(io.netty.buffer.Unpooled.buffer());
				writeTradeMenuData(buf, npc, trader.getTraderData());
				return new ExtendedTradeContainer(windowId, inv, buf);
			}, ExtendedTradeContainer.CONTAINER_TITLE), buf -> writeTradeMenuData(buf, npc, trader.getTraderData()));
		} else {
			ExtendedPacketHandler.sendToServer(new ExtendedSPacketOpenTradeMenu(npc.func_145782_y()));
		}
	}

	/** The trade menu's opening data: the trader's six arrays and its 18 display stacks. */
	public static void writeTradeMenuData(net.minecraft.network.PacketBuffer buf, Entity npc, ExtendedNpcTraderInfoHolder data) {
		List<ItemStack> display = new ArrayList<>();
		for (int i = 0; i < 18; i++) {
			display.add(data.getDisplayInventory().func_70301_a(i));
		}
		ExtendedTradeContainer.writeContainerInitData(buf, npc.func_145782_y(), data.getBoughtPrices(), data.getBoughtQuantities(), data.getBoughtOriginalQuantities(),
				data.getSoldPrices(), data.getSoldQuantities(), data.getSoldOriginalQuantities(), display);
	}

	private static net.minecraft.network.PacketBuffer writeId(int id) {
		net.minecraft.network.PacketBuffer buf = new net.minecraft.network.PacketBuffer(io.netty.buffer.Unpooled.buffer());
		ExtendedCoinExchangeContainer.writeContainerInitData(buf, id);
		return buf;
	}

	/**
	 * A wandering trader counts down its time; when it is up it says its departure line to the
	 * players within 80 blocks and leaves, taking the escorts within 256 blocks with it.
	 */
	public static void tickTrader(NPCEntity npc, ExtendedTraderEntity trader) {
		if (npc.field_70170_p.func_201670_d() || !trader.isWanderingTrader()) {
			return;
		}
		int ticksLeft = trader.getWanderingTraderTicksLeft();
		if (ticksLeft > 0) {
			trader.setWanderingTraderTicksLeft(ticksLeft - 1);
			return;
		}
		AxisAlignedBB around = npc.func_174813_aQ();
		for (PlayerEntity player : npc.field_70170_p.func_217357_a(PlayerEntity.class, around.func_186662_g(80.0D))) {
			player.func_145747_a(trader.getDepartureLine(player), Util.field_240973_b_);
		}
		List<UUID> escorts = trader.getEscortUUIDs();
		if (escorts != null && !escorts.isEmpty()) {
			for (NPCEntity escort : npc.field_70170_p.func_217357_a(NPCEntity.class, around.func_186662_g(256.0D))) {
				if (escorts.contains(escort.func_110124_au())) {
					escort.func_70106_y();
				}
			}
		}
		npc.func_70106_y();
	}

	public static void playTraderSound(Entity entity) {
		playTraderSound(entity.field_70170_p, entity.func_233580_cy_());
	}

	public static void playTraderSound(World world, BlockPos pos) {
		world.func_184133_a(null, pos, ExtendedSounds.TRADER_TRADE.get(), SoundCategory.NEUTRAL, 1.0F, 1.0F);
	}

	public static int[] getBoughtPrices(List<ExtendedTrade> buys) {
		return toArray(buys, ExtendedTrade::getPrice);
	}

	public static int[] getBoughtQuantity(List<ExtendedTrade> buys) {
		return toArray(buys, ExtendedTrade::getQuantityLeft);
	}

	public static int[] getBoughtOriginalQuantity(List<ExtendedTrade> buys) {
		return toArray(buys, ExtendedTrade::getOriginalQuantity);
	}

	public static int[] getSoldPrices(List<ExtendedTrade> sells) {
		return toArray(sells, ExtendedTrade::getPrice);
	}

	public static int[] getSoldQuantity(List<ExtendedTrade> sells) {
		return toArray(sells, ExtendedTrade::getQuantityLeft);
	}

	public static int[] getSoldOriginalQuantity(List<ExtendedTrade> sells) {
		return toArray(sells, ExtendedTrade::getOriginalQuantity);
	}

	/** Nine values, one per menu slot; slots without a trade hold 0. */
	private static int[] toArray(List<ExtendedTrade> trades, ToIntFunction<ExtendedTrade> value) {
		int[] values = new int[9];
		for (int i = 0; trades != null && i < 9 && i < trades.size(); i++) {
			values[i] = value.applyAsInt(trades.get(i));
		}
		return values;
	}

	public static String getTraderName(ITextComponent name) {
		return name.getString();
	}

	/** Saves the wandering state (keys "isWanderingTrader", "wanderingTraderTimeLeft") and the escorts. */
	public static void saveWanderingTraderData(ExtendedTraderEntity trader, List<UUID> escorts, CompoundNBT tag) {
		tag.func_74757_a("isWanderingTrader", trader.isWanderingTrader());
		tag.func_74768_a("wanderingTraderTimeLeft", trader.getWanderingTraderTicksLeft());
		ListNBT list = new ListNBT();
		for (UUID escort : escorts) {
			list.add(NBTUtil.func_240626_a_(escort));
		}
		tag.func_218657_a("escorts", list);
	}

	public static List<UUID> loadEscortUUIDs(CompoundNBT tag) {
		List<UUID> escorts = new ArrayList<>();
		ListNBT list = tag.func_150295_c("escorts", 11);
		for (int i = 0; i < list.size(); i++) {
			escorts.add(NBTUtil.func_186860_b(list.get(i)));
		}
		return escorts;
	}
}
