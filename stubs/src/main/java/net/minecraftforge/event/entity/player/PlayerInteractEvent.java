// Stand-in for the mod loader: net.minecraftforge.event.entity.player.PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.fml.LogicalSide;

/** Posted when a player uses a hand on something. */
public class PlayerInteractEvent extends PlayerEvent {
    private final Hand hand;
    private final BlockPos pos;
    private final Direction face;

    protected PlayerInteractEvent(PlayerEntity player, Hand hand, BlockPos pos, Direction face) {
        super(player);
        this.hand = hand;
        this.pos = pos;
        this.face = face;
    }

    public Hand getHand() {
        return hand;
    }

    /** The stack in the hand used. */
    public ItemStack getItemStack() {
        return getPlayer().func_184586_b(hand);
    }

    public BlockPos getPos() {
        return pos;
    }

    public Direction getFace() {
        return face;
    }

    public World getWorld() {
        return getPlayer().field_70170_p;
    }

    public LogicalSide getSide() {
        return getWorld().field_72995_K ? LogicalSide.CLIENT : LogicalSide.SERVER;
    }

    /** Right click on a block; cancelling stops the block and item use. */
    @Cancelable
    public static class RightClickBlock extends PlayerInteractEvent {
        private final BlockRayTraceResult hitVec;

        public RightClickBlock(PlayerEntity player, Hand hand, BlockPos pos, BlockRayTraceResult hitVec) {
            super(player, hand, pos, null);
            this.hitVec = hitVec;
        }

        public BlockRayTraceResult getHitVec() {
            return hitVec;
        }

        private net.minecraftforge.eventbus.api.Event.Result useBlock = net.minecraftforge.eventbus.api.Event.Result.DEFAULT;

        /** DENY keeps the block from reacting (the held item may still be used). */
        public void setUseBlock(net.minecraftforge.eventbus.api.Event.Result useBlock) {
            this.useBlock = useBlock;
        }

        public net.minecraftforge.eventbus.api.Event.Result getUseBlock() {
            return useBlock;
        }
    }

    /** Right click on an entity; cancelling stops the interaction. */
    @Cancelable
    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;

        public EntityInteract(PlayerEntity player, Hand hand, Entity target) {
            super(player, hand, null, null);
            this.target = target;
        }

        public Entity getTarget() {
            return target;
        }
    }
}
