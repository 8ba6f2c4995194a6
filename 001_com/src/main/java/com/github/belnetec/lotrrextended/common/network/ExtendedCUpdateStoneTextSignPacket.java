/*
 * Sends the edited text of a stone sign from client to server. encode writes the position and then
 * exactly LINES strings, each capped at MAX_LINE_LENGTH, and decode reads the same sequence back.
 * On the server thread, handle checks the block entity at that position and who may edit it, then
 * stores every line. It then marks the entity changed and calls the world's block update with the
 * same state as both old and new.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedStoneTextSignTileEntity;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client to server: the eight lines written in the engraving editor. They are taken only from the
 * player the sign names as its editor, with formatting codes stripped.
 */
public class ExtendedCUpdateStoneTextSignPacket {
	private static final int LINES = 8;
	/**
	 * encode and decode both use this cap, so both ends agree on the longest line.
	 */
	private static final int MAX_LINE_LENGTH = 384;
	private final BlockPos pos;
	private final String[] lines;

	public ExtendedCUpdateStoneTextSignPacket(BlockPos pos, String[] lines) {
		this.pos = pos;
		this.lines = lines;
	}

	public static void encode(ExtendedCUpdateStoneTextSignPacket packet, PacketBuffer buf) {
		buf.func_179255_a(packet.pos);
		for (int i = 0; i < LINES; ++i) {
			buf.func_211400_a(packet.lines[i], MAX_LINE_LENGTH);
		}
	}

	public static ExtendedCUpdateStoneTextSignPacket decode(PacketBuffer buf) {
		BlockPos pos = buf.func_179259_c();
		String[] lines = new String[LINES];
		for (int i = 0; i < LINES; ++i) {
			lines[i] = buf.func_150789_c(MAX_LINE_LENGTH);
		}
		return new ExtendedCUpdateStoneTextSignPacket(pos, lines);
	}

	public static void handle(ExtendedCUpdateStoneTextSignPacket packet, Supplier<NetworkEvent.Context> context) {
		ServerPlayerEntity player = context.get().getSender();
		context.get().enqueueWork(() -> {
			// A null sender, or a position holding no block entity or one that is not a stone
			// sign, ends the work silently. Because of this, player is non-null in the warning
			// below.
			TileEntity tileEntity = player == null ? null : player.field_70170_p.func_175625_s(packet.pos);
			if (!(tileEntity instanceof ExtendedStoneTextSignTileEntity)) {
				return;
			}
			ExtendedStoneTextSignTileEntity sign = (ExtendedStoneTextSignTileEntity) tileEntity;
			// The editor is compared by reference, so only the very player object the sign
			// recorded passes. A sign that is not editable refuses everyone and logs the sender's
			// name.
			if (!sign.isEditable() || sign.getPlayerWhoMayEdit() != player) {
				ExtendedLog.warn("Player %s just tried to change a stone sign they may not edit", player.func_200200_C_().getString());
				return;
			}
			for (int i = 0; i < LINES; ++i) {
				sign.setMessage(i, new StringTextComponent(TextFormatting.func_110646_a(packet.lines[i])));
			}
			// These steps run only after all eight lines are set. The state read back is passed as
			// both the old and the new state of the update.
			sign.func_70296_d();
			BlockState state = player.field_70170_p.func_180495_p(packet.pos);
			player.field_70170_p.func_184138_a(packet.pos, state, state, 3);
		});
		context.get().setPacketHandled(true);
	}
}
