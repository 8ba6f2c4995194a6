/*
 * Client-side helper that opens the extended trader screen for a given NPC trader and player.
 */
package lotr.common.util.client;

import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedTraderMainScreen;

import lotr.common.entity.npc.NPCEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;

public class ExtendedTraderHelperClientside {
    /**
     * Private so the class cannot be instantiated.
     */
    private ExtendedTraderHelperClientside() {
    }

    public static void openTraderGui(NPCEntity trader, PlayerEntity player) {
        // Each call builds a fresh screen and passes it to the Minecraft client instance.
        Minecraft.func_71410_x().func_147108_a(new ExtendedTraderMainScreen(trader, player));
    }
}
