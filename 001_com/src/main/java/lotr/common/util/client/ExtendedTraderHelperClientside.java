package lotr.common.util.client;

import lotr.client.gui.ExtendedTraderMainScreen;
import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;

public class ExtendedTraderHelperClientside {
    private ExtendedTraderHelperClientside() {
    }

    /**
     * Uses the client Minecraft instance, so call only on the client.
     */
    public static void openTraderGui(NPCEntity trader, PlayerEntity player) {
        // The trader must also implement ExtendedTraderEntity, or this cast throws
        // ClassCastException.
        Minecraft.func_71410_x().func_147108_a(new ExtendedTraderMainScreen(trader, (ExtendedTraderEntity) trader, player));
    }
}
