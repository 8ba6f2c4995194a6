// Stand-in for the game: net.minecraft.item.ItemUseContext.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemUseContext {
    private final PlayerEntity player;
    private final Hand hand;
    protected final BlockRayTraceResult hitResult;
    private final World level;
    private final ItemStack itemStack;

    public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        this(player.field_70170_p, player, hand, player.func_184586_b(hand), hit);
    }

    protected ItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
        this.player = player;
        this.hand = hand;
        this.hitResult = hit;
        this.itemStack = stack;
        this.level = world;
    }

    public BlockPos func_195995_a() {
        return hitResult.func_216350_a();
    }

    public Direction func_196000_l() {
        return hitResult.func_216354_b();
    }

    public Vector3d func_221532_j() {
        return hitResult.func_216347_e();
    }

    public ItemStack func_195996_i() {
        return itemStack;
    }

    public PlayerEntity func_195999_j() {
        return player;
    }

    public Hand func_221531_n() {
        return hand;
    }

    public World func_195991_k() {
        return level;
    }

    public Direction func_195992_f() {
        return player == null ? Direction.NORTH : Direction.func_176733_a(player.field_70177_z);
    }

    public boolean func_225518_g_() {
        return player != null && player.func_225608_bj_();
    }
}
