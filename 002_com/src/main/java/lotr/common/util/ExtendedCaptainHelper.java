package lotr.common.util;

import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSOpenCaptainPacket;

import lotr.common.entity.npc.ExtendedICaptainEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.item.LOTRSpawnEggItem;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.Util;
import net.minecraft.util.text.TranslationTextComponent;

public class ExtendedCaptainHelper {
	public static ActionResultType mobInteract(NPCEntity npc, ExtendedICaptainEntity captain, PlayerEntity player, Hand hand) {
		// A spawn egg in hand skips the GUI and still reports success.
		if (!(player.func_184586_b(hand).func_77973_b() instanceof SpawnEggItem) && !(player.func_184586_b(hand).func_77973_b() instanceof LOTRSpawnEggItem)) {
			return openCaptainGui(npc, player, captain);
		}
		return ActionResultType.SUCCESS;
	}

	public static ActionResultType openCaptainGui(NPCEntity entity, PlayerEntity player, ExtendedICaptainEntity captain) {
		//Check if the captain is busy with another player.
		if (captain.getPlayerInteractingWith().filter(id -> !id.equals(player.func_110124_au())).isPresent()) {
			if (!entity.field_70170_p.field_72995_K) {
				player.func_145747_a(new TranslationTextComponent("gui.lotrextended.hiring.captain_busy"), Util.field_240973_b_);
			}
			return ActionResultType.func_233537_a_(entity.field_70170_p.func_201670_d());
		}

		//Update the player that is opening the gui
		captain.updatePlayerInteractingWith(player.func_110124_au());

		// The server sends the captain's hire profiles; the client opens the screen on receipt.
		// sidedSuccess gives SUCCESS on the client and CONSUME on the server.
		if (player instanceof ServerPlayerEntity) {
			ExtendedPacketHandler.sendToClient(new ExtendedSOpenCaptainPacket(entity.func_145782_y(), captain.getHiredUnitProfiles()), (ServerPlayerEntity) player);
		}
		return ActionResultType.func_233537_a_(entity.field_70170_p.func_201670_d());
	}
}
