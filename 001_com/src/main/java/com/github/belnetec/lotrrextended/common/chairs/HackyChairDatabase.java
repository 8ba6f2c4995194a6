/*
 * Lets a player sit on bottom-half stairs and slabs by spawning an ExtendedChairEntity at the
 * clicked block and mounting the player on it. Chairs are tracked in a two-level map keyed by
 * dimension location and block position. The right-click handler checks this map so a block gets
 * at most one chair, and the break, logout and attack handlers remove entries and eject riders.
 * The constructor hooks all four handlers to the Forge event bus, so an instance receives events
 * as soon as it is built.
 */
package com.github.belnetec.lotrrextended.common.chairs;

import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedChairEntity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import lotr.common.block.AxialSlabBlock;
import lotr.common.block.VerticalOnlySlabBlock;

import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HackyChairDatabase {

    /**
     * Maps dimension location to block position to the chair at that seat; addChairToDatabase
     * creates inner maps on first use, and removeChairFromDatabase deletes only position entries,
     * never the inner map.
     */
    protected Map<ResourceLocation, Map<BlockPos, ExtendedChairEntity>> chairs;

    public HackyChairDatabase() {
        this.chairs = new HashMap<>();

        // Listeners are registered here by method reference, with the receiveCanceled and priority
        // settings their @SubscribeEvent annotations name (addListener does not read them).
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, true, this::extendedPlayerChairClick);
        MinecraftForge.EVENT_BUS.addListener(this::extendedBreakChairEvent);
        MinecraftForge.EVENT_BUS.addListener(this::extendedPlayerChairLoggedOut);
        MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, this::extendedPlayerChairAttackedEvent);
    }

    public void handleServerStopping() {
    }

    //Callbacks
    @SubscribeEvent(receiveCanceled = true)
    public void extendedPlayerChairClick(PlayerInteractEvent.RightClickBlock event) {
        // Acts only on the server. Seating needs the slab-sitting config on, the event not
        // cancelled unless the protection override is on, an empty main hand, a player who is
        // neither spectating nor sneaking, and either no vehicle or a chair as vehicle with
        // swapping enabled.
        World world = event.getWorld();

        if (world.field_72995_K)
            return;
        BlockPos pos = event.getPos();
        if (ExtendedServerConfig.enableChairSlabSitting.get()) {
            if ((!event.isCanceled() ||
                    ExtendedServerConfig.enableChairProtectionOverride.get())) {
                if (event.getPlayer().func_184614_ca().func_190926_b()
                        && !event.getPlayer().func_175149_v()
                        && !event.getPlayer().func_225608_bj_()
                        && (!event.getPlayer().func_184218_aH() ||
                        (event.getPlayer().func_184187_bx() instanceof ExtendedChairEntity &&
                                ExtendedServerConfig.enableChairSwapping.get()))) {
                    BlockState state = world.func_180495_p(pos);

                    // A block that already has a chair entry is skipped, and the two blocks above
                    // it must be air.
                    if (getChairByPosition(pos,world) == null) {
                        if (world.func_175623_d(pos.func_177984_a())
                                && world.func_175623_d(pos.func_177984_a().func_177984_a())) {
                            // Bottom-half stairs seat the player with their facing. Vertical-only
                            // slabs are skipped. A bottom slab seats the player with no direction,
                            // unless it is an axial slab whose axis is X or Z.
                            if (state.func_177230_c() instanceof StairsBlock
                                    && state.func_235901_b_(StairsBlock.field_176308_b)
                                    && state.func_177229_b(StairsBlock.field_176308_b) == Half.BOTTOM) {
                                addNewChair(world, pos, event.getPlayer(),
                                        state.func_235901_b_(StairsBlock.field_176309_a)? state.func_177229_b(StairsBlock.field_176309_a):null);
                            } else if (state.func_177230_c() instanceof VerticalOnlySlabBlock) {
                            } else if (state.func_177230_c() instanceof SlabBlock
                                    && state.func_235901_b_(SlabBlock.field_196505_a)
                                    && state.func_177229_b(SlabBlock.field_196505_a) == SlabType.BOTTOM) {
                                if (state.func_177230_c() instanceof AxialSlabBlock
                                        && state.func_235901_b_(BlockStateProperties.field_208148_A)
                                        && state.func_177229_b(BlockStateProperties.field_208148_A) != Direction.Axis.Y) {

                                } else {
                                    addNewChair(world, pos, event.getPlayer(),null );
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The chair is placed at the block centre, 0.28 above its base, then recorded and spawned; a
     * rider already on a chair is ejected from it, turned if a direction is given, and only then
     * mounted. Because of the 0.28 offset the chair's block position equals pos: y 64 gives 64.28,
     * which floors back to 64, and x + 0.5 floors to x, so later removals keyed by the chair's
     * position hit the stored key.
     */
    public void addNewChair(World world, BlockPos pos, PlayerEntity rider, Direction dir) {
        ExtendedChairEntity chair = new ExtendedChairEntity(world);
        chair.func_70107_b((double)pos.func_177958_n() + 0.5, (double)pos.func_177956_o() + 0.28,
                (double)pos.func_177952_p() + 0.5);
        addChairToDatabase(world,pos,chair);
        world.func_217376_c(chair);
        if (rider.func_184187_bx() instanceof ExtendedChairEntity) {
            rider.func_184187_bx().func_184226_ay();
        }

        // A server player is set in place with yaw from the opposite of the given direction and
        // pitch unchanged, so a stair facing north turns the player toward south.
        if (dir != null && rider instanceof ServerPlayerEntity) {
            ((ServerPlayerEntity)rider).field_71135_a.func_147364_a(rider.func_226277_ct_(),
                    rider.func_226278_cu_(), rider.func_226281_cx_(), dir.func_176734_d().func_185119_l(),
                    rider.field_70125_A);
        }

        rider.func_184220_m(chair);
    }

    @SubscribeEvent
    public void extendedBreakChairEvent(BlockEvent.BreakEvent event) {
        // The lookup uses the breaking player's world, while removal also needs the event's world
        // to be a World; the chair's riders are ejected either way.
        ExtendedChairEntity chair = getChairByPosition(event.getPos(),
                event.getPlayer().field_70170_p);
        if (chair != null) {
            if (event.getWorld() instanceof World)
                removeChairFromDatabase((World) event.getWorld(), event.getPos());
            chair.func_184226_ay();
        }
    }

    @SubscribeEvent
    public void extendedPlayerChairLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // A player who logs out while riding a chair has that chair's entry removed, keyed by the
        // chair's block position, and the chair ejects its riders.
        ExtendedChairEntity chair = getChairByPlayer(event.getPlayer());
        if (chair != null) {
            removeChairFromDatabase(event.getEntity().field_70170_p, chair.func_233580_cy_());
            chair.func_184226_ay();
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void extendedPlayerChairAttackedEvent(LivingAttackEvent event) {
        if (event.getEntity() instanceof PlayerEntity) {
            ExtendedChairEntity chair = getChairByPlayer((PlayerEntity) event.getEntity());
            if (chair != null) {
                removeChairFromDatabase(event.getEntity().field_70170_p, chair.func_233580_cy_());
                chair.func_184226_ay();
            }
        }
    }

    //HackyChairDatabase
    public void removeChairFromDatabase(World uniqueLevel, BlockPos pos) {
        // Does nothing when the dimension has no map or the position has no entry.
        if (this.chairs.containsKey(uniqueLevel.func_234923_W_().func_240901_a_()))
            this.chairs.get(uniqueLevel.func_234923_W_().func_240901_a_()).remove(pos);
    }

    /**
     * Creates the dimension's inner map on first use and overwrites any chair already stored at
     * pos; always returns true.
     */
    public boolean addChairToDatabase(World uniqueLevel, BlockPos pos,ExtendedChairEntity entity) {
        if(!this.chairs.containsKey(uniqueLevel.func_234923_W_().func_240901_a_()))
            this.chairs.put(uniqueLevel.func_234923_W_().func_240901_a_(), new HashMap<>());
        this.chairs.get(uniqueLevel.func_234923_W_().func_240901_a_()).put(pos, entity);
        return true;
    }

    @Nullable
    public ExtendedChairEntity getChairByPlayer(PlayerEntity player) {
        if (player.func_184218_aH() && player.func_184187_bx() instanceof ExtendedChairEntity) {
            return (ExtendedChairEntity)player.func_184187_bx();
        }
        return null;
    }

    @Nullable
    public ExtendedChairEntity getChairByPosition(BlockPos pos,World uniqueLevel) {
        if(this.chairs.containsKey(uniqueLevel.func_234923_W_().func_240901_a_())) {
            if(this.chairs.get(uniqueLevel.func_234923_W_().func_240901_a_()).containsKey(pos))
                return this.chairs.get(uniqueLevel.func_234923_W_().func_240901_a_()).get(pos);
        }
        return null;
    }

}
