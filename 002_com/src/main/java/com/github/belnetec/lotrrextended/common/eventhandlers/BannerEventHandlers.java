package com.github.belnetec.lotrrextended.common.eventhandlers;

import com.github.belnetec.lotrrextended.common.bannerprotection.ExtendedBannerProtectionManager;
import com.github.belnetec.lotrrextended.common.bannerprotection.ExtendedBannerProtectionManager.ProtectionInstance;
import com.github.belnetec.lotrrextended.common.block.ExtendedMEBannerBlock;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerPermissions;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSBannerOpenScreenPacket;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEBannerTileEntity;

import java.util.Iterator;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Forge-bus handlers that apply banner protection (ExtendedBannerProtectionManager) to block
 * breaking and placing, interaction, explosions, damage and projectiles, and open a banner's
 * screen for those who may configure it. Registered as a class (static @SubscribeEvent methods) by
 * LotrExtendedMod. They act on the server only, where the banners' holder entities live.
 */
public class BannerEventHandlers {

    private static boolean isDenied(IWorld world, BlockPos pos, ProtectionInstance protection) {
        return !world.func_201670_d() && ExtendedBannerProtectionManager.getProtectionStatus(world, pos, protection).isNotAllowed();
    }

    /**
     * Breaking a banner, or the block under it, needs the BANNER permission while the banner
     * protects itself; any other block needs BREAK_BLOCKS.
     */
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getPlayer() == null) {
            return;
        }
        ExtendedMEBannerTileEntity banner = getBanner(event.getWorld(), event.getPos());
        if (banner == null) {
            banner = getBanner(event.getWorld(), event.getPos().func_177984_a());
        }
        ExtendedBannerPermissions permission = banner != null && banner.isSelfProtecting() ? ExtendedBannerPermissions.BANNER : ExtendedBannerPermissions.BREAK_BLOCKS;
        if (isDenied(event.getWorld(), event.getPos(), new ProtectionInstance.PlayerProtection(event.getPlayer(), permission))) {
            event.setCanceled(true);
        }
    }

    /**
     * Players need PLACE_BLOCKS; other entities (such as mobs that place blocks) are judged by their
     * faction.
     */
    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        Entity entity = event.getEntity();
        if (entity == null) {
            return;
        }
        ProtectionInstance protection = entity instanceof PlayerEntity ? new ProtectionInstance.PlayerProtection((PlayerEntity) entity, ExtendedBannerPermissions.PLACE_BLOCKS) : new ProtectionInstance.EntityProtection(entity);
        if (isDenied(event.getWorld(), event.getPos(), protection)) {
            event.setCanceled(true);
        }
    }

    /**
     * Right-clicking a standing banner opens its screen for a player who may configure it.
     * Elsewhere, blocks with an inventory need CONTAINERS and other blocks USE_BLOCKS; a denied
     * block does not react, while the held item may still be used (placing is judged on its own).
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        World world = event.getWorld();
        if (world.field_72995_K) {
            return;
        }
        PlayerEntity player = event.getPlayer();
        ExtendedMEBannerTileEntity banner = getBanner(world, event.getPos());
        if (banner != null) {
            event.setCanceled(true);
            if (player instanceof ServerPlayerEntity && !new ProtectionInstance.PlayerProtection(player, ExtendedBannerPermissions.BANNER).isProtected(banner)) {
                banner.verifyInfo((ServerPlayerEntity) player);
                boolean op = ServerLifecycleHooks.getCurrentServer().func_184103_al().func_152596_g(player.func_146103_bH());
                ExtendedPacketHandler.sendToClient(new ExtendedSBannerOpenScreenPacket(banner, op), (ServerPlayerEntity) player);
            }
            return;
        }
        TileEntity tileEntity = world.func_175625_s(event.getPos());
        ExtendedBannerPermissions permission = tileEntity instanceof IInventory ? ExtendedBannerPermissions.CONTAINERS : ExtendedBannerPermissions.USE_BLOCKS;
        if (isDenied(world, event.getPos(), new ProtectionInstance.PlayerProtection(player, permission))) {
            event.setUseBlock(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (isDenied(event.getWorld(), event.getTarget().func_233580_cy_(), new ProtectionInstance.PlayerProtection(event.getPlayer(), ExtendedBannerPermissions.INTERACT_ENTITIES))) {
            event.setCanceled(true);
        }
    }

    /**
     * Players (directly or by their projectiles) need ATTACK_ENTITIES to hurt creatures in the
     * land. Players themselves, and damage that no player causes, are left alone.
     */
    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        Entity attacker = event.getSource().func_76346_g();
        if (!(attacker instanceof PlayerEntity) || event.getEntityLiving() instanceof PlayerEntity) {
            return;
        }
        if (isDenied(event.getEntityLiving().field_70170_p, event.getEntityLiving().func_233580_cy_(), new ProtectionInstance.PlayerProtection((PlayerEntity) attacker, ExtendedBannerPermissions.ATTACK_ENTITIES))) {
            event.setCanceled(true);
        }
    }

    /**
     * Protected blocks are taken out of the blast: TNT is judged by whoever lit it, a projectile by
     * its owner, any other explosion by what caused it. No messages, as one blast checks many
     * blocks.
     */
    @SubscribeEvent
    public static void onExplosion(ExplosionEvent.Detonate event) {
        Explosion explosion = event.getExplosion();
        Entity exploder = explosion.getExploder();
        ProtectionInstance protection;
        if (exploder instanceof TNTEntity) {
            protection = new ProtectionInstance.TNTProtection((TNTEntity) exploder);
        } else if (exploder instanceof ProjectileEntity) {
            protection = new ProtectionInstance.LaunchedProtection((ProjectileEntity) exploder);
        } else {
            protection = new ProtectionInstance.DamageSourceProtection(DamageSource.func_94539_a(explosion));
        }
        protection.disableMessages();
        for (Iterator<BlockPos> it = event.getAffectedBlocks().iterator(); it.hasNext();) {
            if (isDenied(event.getWorld(), it.next(), protection)) {
                it.remove();
            }
        }
    }

    /**
     * A projectile whose owner may not act in the land it hits does nothing there.
     */
    @SubscribeEvent
    public static void onProjectileImpact(ProjectileImpactEvent event) {
        if (!(event.getEntity() instanceof ProjectileEntity)) {
            return;
        }
        BlockPos hit = new BlockPos(event.getRayTraceResult().func_216347_e());
        if (isDenied(event.getEntity().field_70170_p, hit, new ProtectionInstance.LaunchedProtection((ProjectileEntity) event.getEntity()))) {
            event.setCanceled(true);
        }
    }

    /**
     * Whether the player may open and change the banner's settings: its placer, players the banner
     * gives the BANNER permission, and (for custom banners) operators.
     */
    public static boolean canConfigure(PlayerEntity player, ExtendedMEBannerTileEntity banner) {
        ProtectionInstance protection = new ProtectionInstance.PlayerProtection(player, ExtendedBannerPermissions.BANNER);
        protection.disableMessages();
        return !protection.isProtected(banner);
    }

    /**
     * The standing banner whose block is at pos (either half), or null.
     */
    private static ExtendedMEBannerTileEntity getBanner(IWorld world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        if (!(state.func_177230_c() instanceof ExtendedMEBannerBlock) || ((ExtendedMEBannerBlock) state.func_177230_c()).isHanging()) {
            return null;
        }
        BlockPos lower = state.func_177229_b(ExtendedMEBannerBlock.HALF) == DoubleBlockHalf.LOWER ? pos : pos.func_177977_b();
        TileEntity tileEntity = world.func_175625_s(lower);
        return tileEntity instanceof ExtendedMEBannerTileEntity ? (ExtendedMEBannerTileEntity) tileEntity : null;
    }
}
