/*
 * Boots the client side once, gives the game a fresh client world and a player, then places a
 * hoist and uses it twice with the same hit. The first use, by a player who is not creative, must
 * return CONSUME and leave no screen open. The second, after the creative flag is set, must leave
 * the hoist's options screen open.
 */
package com.github.belnetec.lotrrextended.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.client.gui.screen.ExtendedHoistOptionsScreen;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedHoistTileEntity;
import com.mojang.authlib.GameProfile;

import launcher.Launcher;
import lotr.common.init.ExtendedBlocks;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;

/** The blocks whose use shows something on the client. */
class BlocksClientTest {
    /**
     * Shared by the whole class; start fills its world and player fields once, before the test
     * runs.
     */
    private static Minecraft mc;

    @BeforeAll
    static void start() {
        Launcher.boot(Dist.CLIENT);
        mc = Minecraft.func_71410_x();
        mc.field_71441_e = new ClientWorld();
        mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, new GameProfile(UUID.randomUUID(), "Player"));
    }

    @Test
    void aCreativePlayerUsingAHoistOpensItsOptionsScreen() {
        BlockPos pos = new BlockPos(0, 64, 0);
        mc.field_71441_e.func_175656_a(pos, ExtendedBlocks.HOIST.get().func_176223_P());
        // The hoist's default state brings its tile entity into the world as soon as it is placed,
        // before any use.
        assertInstanceOf(ExtendedHoistTileEntity.class, mc.field_71441_e.func_175625_s(pos));
        BlockState state = mc.field_71441_e.func_180495_p(pos);
        BlockRayTraceResult hit = new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos, false);

        assertEquals(ActionResultType.CONSUME, state.func_177230_c().func_225533_a_(state, mc.field_71441_e, pos, mc.field_71439_g, Hand.MAIN_HAND, hit));
        assertNull(mc.field_71462_r, "only a creative player opens it");
        // Only this flag differs between the two uses; the second use's return value is not
        // checked, only the screen it leaves open.
        mc.field_71439_g.field_71075_bZ.field_75098_d = true;
        state.func_177230_c().func_225533_a_(state, mc.field_71441_e, pos, mc.field_71439_g, Hand.MAIN_HAND, hit);
        assertInstanceOf(ExtendedHoistOptionsScreen.class, mc.field_71462_r);
    }
}
