/*
 * Sends sold and bought quantity arrays to the client's ExtendedTradeContainer. encode packs both
 * arrays into one CompoundNBT under the keys "bq" and "sq", and decode reads that tag and pulls
 * the arrays back by the same keys, so the key strings must match on both sides. handle queues the
 * update and passes the arrays on only when the player's field_71070_bA is an
 * ExtendedTradeContainer.
 */
package com.github.belnetec.lotrrextended.common.network;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedTradeContainer;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class ExtendedSUpdateTradeQuantitiesPacket {
	
    /**
     * Both default to nine zeros, but the two-argument constructor replaces them with the arrays
     * it receives, so their length is set by the caller.
     */
    private int[] soldQuantities = new int[9];
    private int[] boughtQuantities = new int[9];
    
    public ExtendedSUpdateTradeQuantitiesPacket(){}
    
    /**
     * Keeps references to the caller's arrays; the argument order is sold first, then bought.
     */
    public ExtendedSUpdateTradeQuantitiesPacket(int[] soldQ, int[] boughtQ){
    	this.boughtQuantities = boughtQ;
    	this.soldQuantities = soldQ;
    }
    
    public static void encode(ExtendedSUpdateTradeQuantitiesPacket packet, PacketBuffer buf){
    	CompoundNBT nbt = new CompoundNBT();
    	nbt.func_74783_a("bq", packet.boughtQuantities);
    	nbt.func_74783_a("sq", packet.soldQuantities);
    	buf.func_150786_a(nbt);
    }
    
    public static ExtendedSUpdateTradeQuantitiesPacket decode(PacketBuffer buf) {
    	ExtendedSUpdateTradeQuantitiesPacket packet =  new ExtendedSUpdateTradeQuantitiesPacket();
		CompoundNBT nbt = buf.func_244273_m();
		packet.boughtQuantities = nbt.func_74759_k("bq");
		packet.soldQuantities = nbt.func_74759_k("sq");
		return packet;
    }
    
    public static void handle(ExtendedSUpdateTradeQuantitiesPacket packet, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
    	Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity player = mc.field_71439_g;
        assert player != null;

        if (player.field_71070_bA instanceof ExtendedTradeContainer) {
            ExtendedTradeContainer container = (ExtendedTradeContainer) player.field_71070_bA;
            container.setSoldQuantities(packet.soldQuantities);
            container.setBoughtQuantities(packet.boughtQuantities);
        }
        });
        context.get().setPacketHandled(true);
	}

}
