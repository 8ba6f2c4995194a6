/*
 * Forge event handlers that change gameplay through events: spawn-protection notices, and blocking
 * of block breaks and player attacks under spawn protection, invasion and unit bookkeeping on
 * deaths, respawners for special mobs, item-on-block interactions, and projectile immunity. Each
 * static method reacts to one event type and either cancels it or passes work to
 * ExtendedLevelData, ExtendedCriteriaTriggers, or the entity's own unit and trader data.
 * Spawn-protection state is shared with ExtendedVanillaProtectionHandlers through two per-player
 * maps keyed by UUID, which the tick handler writes and the logout handler clears. Two methods
 * listen to the same death event, and the right-click handler runs its checks in a fixed order,
 * where an earlier match can return before later ones are tried.
 */
package com.github.belnetec.lotrrextended.common.eventhandlers;

import com.github.belnetec.lotrextended.api.events.world.ExtendedFastTravelWaypointEvent;
import com.github.belnetec.lotrrextended.ExtendedVanillaProtectionHandlers;
import com.github.belnetec.lotrrextended.common.advancements.ExtendedCriteriaTriggers;
import com.github.belnetec.lotrrextended.common.block.ExtendedPlacedBooksBlock;
import com.github.belnetec.lotrrextended.common.block.beds.ExtendedBedrollBlock;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.entity.npc.ExtendedLoreEntity;
import com.github.belnetec.lotrrextended.common.entity.passive.ExtendedDuckEntity;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedInvasionSpawnerEntity;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedTraderRespawnEntity;
import com.github.belnetec.lotrrextended.common.enums.ExtendedPlaceableBookTypes;
import com.github.belnetec.lotrrextended.common.init.ExtendedTags;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedRepairContainerNew;
import com.github.belnetec.lotrrextended.common.item.ExtendedDaggerItem;
import com.github.belnetec.lotrrextended.common.utils.BlockStateUtils;
import com.github.belnetec.lotrrextended.common.utils.ExtendedPlacementUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import lotr.common.data.ExtendedLevelData;
import lotr.common.entity.npc.ExtendedBarrowWightEntity;
import lotr.common.entity.npc.ExtendedDunedainRangerEntity;
import lotr.common.entity.npc.ExtendedICaptainEntity;
import lotr.common.entity.npc.ExtendedIMerchantEntity;
import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.ExtendedIWanderingTraderEntity;
import lotr.common.entity.npc.ExtendedTraderEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.data.NPCEntitySettings;
import lotr.common.entity.npc.data.NPCEntitySettingsManager;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTRDimensions;
import lotr.common.init.LOTRItems;
import lotr.common.init.LOTRMaterial;
import lotr.common.item.LOTRSpawnEggItem;
import lotr.common.util.ExtendedTraderHelper;
import lotr.common.world.map.CustomWaypointStructureHandler;

import net.minecraft.block.BellBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CauldronBlock;
import net.minecraft.block.ChainBlock;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.IWorldPosCallable;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.FireworkRocketEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.EntityLeaveWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSetSpawnEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;

/**
 * All handlers are static methods marked with SubscribeEvent, and the class keeps no state of its
 * own besides MUD_TRANSFORMS; per-player protection state lives in
 * ExtendedVanillaProtectionHandlers.
 */
public class ExtendedWorldEventHandlers {

    /**
     * Maps a source block's registry name to a supplier of its mud counterpart; the right-click
     * handler looks up the clicked block by registry name and calls the supplier only then. The
     * static block below calls get() on two slab suppliers, so those must already be registered
     * when this class is first loaded.
     */
    private static final Map<ResourceLocation, Supplier<Block>> MUD_TRANSFORMS = new HashMap<>();
    static {
        MUD_TRANSFORMS.put(Blocks.field_150346_d.getRegistryName(), ExtendedBlocks.MUD);
        MUD_TRANSFORMS.put(ExtendedBlocks.DIRT_SLAB.get().getRegistryName(), ExtendedBlocks.MUD_SLAB);
        MUD_TRANSFORMS.put(Blocks.field_196658_i.getRegistryName(), ExtendedBlocks.MUD_GRASS);
        MUD_TRANSFORMS.put(Blocks.field_185774_da.getRegistryName() , ExtendedBlocks.MUD_PATH);
        MUD_TRANSFORMS.put(ExtendedBlocks.GRASS_PATH_SLAB.get().getRegistryName(), ExtendedBlocks.MUD_PATH_SLAB);
        MUD_TRANSFORMS.put(Blocks.field_150458_ak.getRegistryName(), ExtendedBlocks.MUD_FARMLAND);
    }

    @SubscribeEvent
    public static void onServerStopping(FMLServerStoppingEvent event) {
    }

    /**
     * Holding a spawn egg, of the vanilla or the LOTR kind, while interacting with an
     * ExtendedTraderEntity opens the trader screen instead; cancelling the event keeps the held
     * egg from acting on the trader. The target is cast both to NPCEntity and to
     * ExtendedTraderEntity, so each such trader is expected to be both.
     */
    @SubscribeEvent
    public static void onEntityRightClick(PlayerInteractEvent.EntityInteract event) {
        if (event.getPlayer().func_184586_b(event.getHand()).func_77973_b() instanceof SpawnEggItem || event.getPlayer().func_184586_b(event.getHand()).func_77973_b() instanceof LOTRSpawnEggItem) {
            if (event.getTarget() instanceof ExtendedTraderEntity) {
                ExtendedTraderEntity trader = (ExtendedTraderEntity) event.getTarget();
                ExtendedTraderHelper.openTraderGui((NPCEntity) event.getTarget(), event.getPlayer(), trader);
                event.setCanceled(true);
            }
        }
    }

    /**
     * Drops the player's entries from both shared protection maps on logout, so the maps hold only
     * players seen since their last login. Because wasInProtection then defaults to false, a
     * player who logs back in inside protection gets the entered message again on the first tick.
     */
    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event)
    {
    ExtendedVanillaProtectionHandlers.extendedWarnedPlayers.remove(event.getPlayer().func_110124_au());
    ExtendedVanillaProtectionHandlers.wasInProtection.remove(event.getPlayer().func_110124_au());
    }
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        // Runs once per tick in the END phase, for server players only, and only while extended
        // spawn protection is enabled in the config.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayerEntity && ExtendedServerConfig.enableExtendedSpawnProtection.get())
        {
            ServerPlayerEntity player = (ServerPlayerEntity)event.player;
            boolean isProtected = ExtendedVanillaProtectionHandlers.isUnderSpawnProtection(player.func_71121_q(), player.func_233580_cy_(), player, false,false,false);
            UUID id = player.func_110124_au();
            // A player absent from the map counts as not protected, for example right after login.
            // Trace: previous false and current true prints the red message, previous true and
            // current false prints the green one, and equal values print nothing.
            boolean wasProtected = ExtendedVanillaProtectionHandlers.wasInProtection.getOrDefault(id, false);
            if (!wasProtected && isProtected) //Just entered
            {
                player.func_145747_a(new StringTextComponent("Entered spawn protection").func_240699_a_(TextFormatting.RED),Util.field_240973_b_);
            }
            else if (wasProtected && !isProtected) //just left
            {
                player.func_145747_a(new StringTextComponent("Left spawn protection").func_240699_a_(TextFormatting.GREEN),Util.field_240973_b_);
            }
            // Stored every tick, not only on a change, so the next tick always compares against
            // this tick's result.
            ExtendedVanillaProtectionHandlers.wasInProtection.put(id, isProtected);
            //else nothing if state unchanged to avoid spam
        }
    }

    /**
     * When an entity picks a cloaked Dunedain ranger as its target and that entity is an
     * NPCEntity, its target is cleared. Other mobs and uncloaked rangers are left alone, and the
     * event itself is not cancelled.
     */
    @SubscribeEvent
    public static void preventCloakedRangersFromBeingTargeted$Extended(LivingSetAttackTargetEvent event) {

        if(event.getTarget() instanceof ExtendedDunedainRangerEntity) {

            ExtendedDunedainRangerEntity ranger = (ExtendedDunedainRangerEntity) event.getTarget();

            if(ranger.isCloaked()) {
                if(event.getEntityLiving() instanceof NPCEntity) {
                    NPCEntity npc = (NPCEntity) event.getEntityLiving();
                    //Unsetting their current target.
                    npc.func_70624_b(null);

                }
            }
        }


    }


    /**
     * A spawn point set on an ExtendedBedrollBlock is refused unless the event is forced, so the
     * earlier spawn stays in place. Forced spawn changes and a null new spawn pass through
     * untouched.
     */
    @SubscribeEvent
    public static void handleBedRollCancelSpawn$Extended(PlayerSetSpawnEvent event) {
        if(!event.isForced() && event.getNewSpawn() != null) {
            if (event.getPlayer().field_70170_p.func_180495_p(event.getNewSpawn()) != null &&
                    event.getPlayer().field_70170_p.func_180495_p(event.getNewSpawn()).func_177230_c() instanceof ExtendedBedrollBlock) {
                event.setCanceled(true);
            }

        }
    }
    /**
     * Runs at LOWEST priority; a SubscribeEvent handler does not receive events already cancelled
     * unless it asks to, so the break trigger fires only for breaks that every earlier handler let
     * through. On a staff server, a server player breaking inside spawn protection is cancelled
     * here first and gets no trigger.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void handleBlockBreakAdvancement$Extended(BlockEvent.BreakEvent event) {
        if (ExtendedServerConfig.enableStaffServer.get() && event.getPlayer() instanceof ServerPlayerEntity && ExtendedVanillaProtectionHandlers.isUnderSpawnProtection(((ServerPlayerEntity)event.getPlayer()).func_71121_q(),event.getPos(), event.getPlayer(), true, true,false)) {
            event.setCanceled(true); //if this is canceled all subsequent noticers of this event will not fire.
            return;
        }
        if(event.getPlayer() instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
            // Passes the player, the broken position and the stack returned for the player's hand,
            // for the custom criteria trigger to test.
            ExtendedCriteriaTriggers.PLAYER_BREAK_BLOCK_TRIGGER.trigger(player, event.getPos(), player.func_184586_b(player.func_184600_cs()));
        }
    }

    /**
     * Mobs carrying the lotr:invasion_id key in persistent data belong to an invasion, and each
     * such death lowers that invasion's remaining enemy count by one. Mobs without the key are
     * ignored.
     */
    @SubscribeEvent
    public static void handleMobDeathForInvasion$Extended(LivingDeathEvent event) {
        UUID invasionId = null;
        if(event.getEntityLiving().getPersistentData().func_74764_b("lotr:invasion_id")) {
            invasionId = event.getEntityLiving().getPersistentData().func_186857_a("lotr:invasion_id");
            ExtendedLevelData.serverInstance().decrementEnemiesLeft(invasionId);

            Entity sourceEntity = event.getSource().func_76346_g();
            // Only a direct player source is recorded as a recent kill; deaths caused by NPCs or
            // other entities still count down the enemies but credit no player.
            if(sourceEntity instanceof ServerPlayerEntity) {
                ServerPlayerEntity player = (ServerPlayerEntity)sourceEntity;
                ExtendedLevelData.serverInstance().trackRecentPlayerKill(invasionId, player.func_110124_au());
            }
        }
    }

    /**
     * Handles two outcomes of one death in one method: unit experience for an NPC killer, and then
     * the fate of merchants, captains and marked mobs that should come back.
     */
    @SubscribeEvent
    public static void handleCaptainTraderDeath$Extended(LivingDeathEvent event) {
        // The killer must be an NPCEntity whose unit is on active duty. It is cast to
        // ExtendedINPCEntity, so each such NPC is expected to implement it.
        Entity sourceEntity = event.getSource().func_76346_g();
        if(sourceEntity instanceof NPCEntity && ((ExtendedINPCEntity)sourceEntity).getUnitInfo().isNpcActiveDuty()) {
            float xpPoints = 0;
            if(event.getEntity() instanceof NPCEntity) {
                NPCEntitySettings settings = NPCEntitySettingsManager.getEntityTypeSettings(event.getEntity());
                if (settings != null && settings.getKillAlignmentBonus() > 0) {
                    // The alignment bonus is truncated to a whole number, so a bonus of 2.5 gives
                    // 2 points; NPC victims without settings or without a positive bonus give 1.
                    // The farm animals below give 0.25, and any other victim gives 0 points but
                    // still adds one kill.
                    xpPoints = (int) settings.getKillAlignmentBonus();
                } else {
                    xpPoints = 1;
                }
            }
            else if(event.getEntity() instanceof PigEntity || event.getEntity() instanceof ChickenEntity || event.getEntity() instanceof CowEntity || event.getEntity() instanceof ExtendedDuckEntity) {
                xpPoints = .25f;
            }
            ((ExtendedINPCEntity)sourceEntity).getUnitInfo().giveExperiencePoints(xpPoints);
            ((ExtendedINPCEntity)sourceEntity).getUnitInfo().setMobKills(((ExtendedINPCEntity)sourceEntity).getUnitInfo().getMobKills() + 1);
            ((ExtendedINPCEntity)sourceEntity).getUnitInfo().markDirty();
        }

        // A merchant that is a wandering trader and is currently wandering gets no respawner. Its
        // escorts are removed, its death message goes to every player in the world, and the method
        // returns.
        if(event.getEntity() instanceof ExtendedIMerchantEntity) {
            if(event.getEntity() instanceof ExtendedIWanderingTraderEntity && ((ExtendedINPCEntity)event.getEntity()).getTraderInfo().isTraderCurrentlyWandering()) {

                ExtendedIWanderingTraderEntity trader = (ExtendedIWanderingTraderEntity)event.getEntity();

                if(trader.getEscortUUIDs() != null && !trader.getEscortUUIDs().isEmpty()) {

                    // The search box starts as a one-block cube at the trader's position and grows
                    // by 256 on every side, for a 513-block span. Only NPCs in that box whose UUID
                    // is in the escort list are removed, so escorts farther away stay.
                    AxisAlignedBB initial = new AxisAlignedBB(event.getEntity().func_226277_ct_(), event.getEntity().func_226278_cu_(), event.getEntity().func_226281_cx_(),
                            event.getEntity().func_226277_ct_() + 1D, event.getEntity().func_226278_cu_() + 1D, event.getEntity().func_226281_cx_() + 1D);

                    List<NPCEntity> potentialEscorts = event.getEntity().field_70170_p.func_217357_a(NPCEntity.class, initial.func_186662_g(256));

                    for(NPCEntity entity : potentialEscorts) {
                        if(trader.getEscortUUIDs().contains(entity.func_110124_au())) {
                            entity.func_70106_y();
                        }
                    }
                }

                // The death message is built from the damage source and the dying entity and sent
                // to all players in that world, not only to nearby ones.
                for(PlayerEntity player : event.getEntity().field_70170_p.func_217369_A()) {
                    ITextComponent text = event.getSource().func_151519_b(event.getEntityLiving());
                    player.func_145747_a(text, Util.field_240973_b_);
                }

                return;
            }

        }
        if(event.getEntity() instanceof MobEntity) {
            MobEntity mob = (MobEntity)event.getEntity();
            // A respawner is made for a mob that passes its own first check and is a merchant, a
            // captain or an ExtendedLoreEntity. Any mob whose persistent data has ExtendedRespawn
            // or ExtendedRespawnOnDeath set to true also gets one, and each key is checked for
            // presence before its boolean is read.
            if((mob.func_104002_bU() && (mob instanceof ExtendedIMerchantEntity || mob instanceof ExtendedICaptainEntity || mob instanceof ExtendedLoreEntity)) || (mob.getPersistentData().func_74764_b("ExtendedRespawn") && mob.getPersistentData().func_74767_n("ExtendedRespawn")) || (mob.getPersistentData().func_74764_b("ExtendedRespawnOnDeath") && mob.getPersistentData().func_74767_n("ExtendedRespawnOnDeath"))) {
                // The respawner stands in for the dead mob. It records the mob's entity type, the
                // trader data in NBT when the mob is a merchant, and the home details when
                // present, and it is placed at the mob's x and z with a vertical offset taken from
                // the mob.
                ExtendedTraderRespawnEntity respawnerEntity = new ExtendedTraderRespawnEntity(mob.field_70170_p);

                respawnerEntity.func_225653_b_(mob.func_226277_ct_(), mob.func_226278_cu_() + mob.func_213302_cg(), mob.func_226281_cx_());

                respawnerEntity.setEntityType(mob.func_200600_R());
                CompoundNBT compound = new CompoundNBT();

                if(mob instanceof ExtendedIMerchantEntity) {
                    ((ExtendedIMerchantEntity)mob).getTraderData().writeToNbt(compound);
                }
                if(mob instanceof ExtendedICaptainEntity) {
                }
                // The compound stays empty for mobs that are not merchants, so the respawner
                // receives a data tag in every case.
                respawnerEntity.setEntityData(compound);

                if(mob.func_213394_dL()) {
                    // The second home value is cast to int, which drops any fraction.
                    respawnerEntity.setHomeInfo(mob.func_213384_dI(), (int)mob.func_213391_dJ());

                }

                // Server worlds get the respawner through the ServerWorld add method, and any
                // other world uses the generic one.
                if(mob.field_70170_p instanceof ServerWorld) {
                    ((ServerWorld)mob.field_70170_p).func_242417_l(respawnerEntity);
                }
                else {
                    mob.field_70170_p.func_217376_c(respawnerEntity);
                }
            }
        }


    }

    @SuppressWarnings("unused")
    @SubscribeEvent
    public static void handleWightSizeChange$Extended(EntityEvent.Size event) {
        // Replaces the size computed for ExtendedBarrowWightEntity only; every other entity keeps
        // its own size.
        if(event.getEntity() instanceof ExtendedBarrowWightEntity) {
            // Barrow wights get a fixed 0.8 by 2.4 size, on the server and the client alike.
            event.setNewSize(EntitySize.func_220314_b(0.8F, 2.4F));
        }
    }

    /**
     * Applies only in mod dimensions. With enableVanillaXp off, experience orbs are cancelled
     * before they join, so they never appear there, while vanilla dimensions keep their orbs
     * whatever the config says.
     */
    @SubscribeEvent
    public static void handleEntitySpawn$Extended(EntityJoinWorldEvent event) {
        if(LOTRDimensions.isModDimension(event.getWorld()) && !event.getWorld().func_201670_d()) {
            if(event.getEntity() instanceof ExperienceOrbEntity) {
                if(!ExtendedServerConfig.enableVanillaXp.get()) {
                    event.setCanceled(true);
                    return;
                }
            }
        }
    }

    @SubscribeEvent
    public static void onEntityLeave(EntityLeaveWorldEvent event)
    {
        // When an ExtendedInvasionSpawnerEntity leaves the world, its UUID is used as the invasion
        // key and a matching invasion is unregistered. The hasInvasion guard means a spawner
        // without a registered invasion changes nothing.
        if (!event.getWorld().func_201670_d() && event.getEntity() instanceof ExtendedInvasionSpawnerEntity)
        {
            if (ExtendedLevelData.serverInstance().hasInvasion(event.getEntity().func_110124_au())) ExtendedLevelData.serverInstance().unregisterInvasion(event.getEntity().func_110124_au());
        }
    }

    /**
     * Handles right-clicks on blocks and tries, in order: book placement, mud conversion, bell
     * ringing through chains, the swap to the extended bookshelf, the extended anvil, a
     * config-gated block, and cauldron poison removal. A branch that returns stops the later ones.
     * Mud conversion and cauldron cleaning fall through, and every later test still reads
     * clickedState as it was before any conversion.
     */
    @SubscribeEvent
    public static void handleBlockLeftInteract$Extended(PlayerInteractEvent.RightClickBlock event) {
        World level = event.getWorld();
        BlockState clickedState = level.func_180495_p(event.getPos());
        PlayerEntity player = event.getPlayer();
        if (event.getItemStack().func_77973_b().func_206844_a(ExtendedTags.Items.PLACEABLE_BOOKS)) {
            if(event.getItemStack().func_77973_b().equals(LOTRItems.RED_BOOK.get())) {
                // Red books are not placed where a waypoint structure protects the position. The
                // return skips every later check as well and leaves the event uncancelled.
                if (CustomWaypointStructureHandler.INSTANCE.isProtectedByWaypointStructure(level, event.getPos(), player)) return;
            }

            ExtendedPlaceableBookTypes type = ExtendedPlaceableBookTypes.getByItem(event.getItemStack().func_77973_b());
            // Books are placed only for a type whose notEmpty is true and only when the clicked
            // block is not already a placed-books block. Clicking an existing one, or a failed
            // placement, falls through to the later checks.
            if (type.notEmpty() && !(clickedState.func_177230_c() instanceof ExtendedPlacedBooksBlock)) {
                BlockItemUseContext blockusecontext = new BlockItemUseContext(new ItemUseContext(player, event.getHand(), event.getHitVec()));
                if (ExtendedPlacementUtils.place(ExtendedBlocks.PLACED_BOOKS.get(), new BlockItemUseContext(blockusecontext))) {
                    player.func_226292_a_(event.getHand(), true);
                    event.setCanceled(true);
                    return;
                }
            }
        }

        Block clickedBlock = clickedState.func_177230_c();
        // Applies when the held stack carries the potion type compared here and the clicked
        // block's registry name is a key of MUD_TRANSFORMS.
        if(PotionUtils.func_185191_c(event.getItemStack()) == Potions.field_185230_b && MUD_TRANSFORMS.containsKey(clickedBlock.getRegistryName())) {

            Block newBlock = MUD_TRANSFORMS.get(clickedBlock.getRegistryName()).get();

            BlockState newBlockState = newBlock.func_176223_P();
            // Farmland targets get their property fixed before placing. Slab targets take the
            // clicked state through the slab copy helper, so the new slab keeps what that helper
            // copies from the old block.
            if (newBlock instanceof FarmlandBlock) {
                newBlockState = newBlockState.func_206870_a(FarmlandBlock.field_176531_a, 7);
            }
            if (newBlock instanceof SlabBlock) {
                newBlockState = BlockStateUtils.copyBlockStateToBlockStateOverwriteSlab(newBlockState, clickedState);
            }
            level.func_180501_a(event.getPos(), newBlockState, 3);
            player.func_226292_a_(event.getHand(), true);
            ItemStack stack = event.getItemStack();

            // While this abilities flag is false, one item is taken from the held stack and an
            // empty bottle is given back. It goes into the hand if the stack is now empty,
            // otherwise into the inventory, and it is dropped when the inventory refuses it; a
            // server player whose inventory accepted it also gets the extra container call.
            if (!player.field_71075_bZ.field_75098_d) {
                ItemStack emptyBottle = new ItemStack(Items.field_151069_bo);
                stack.func_190918_g(1);

                if (stack.func_190926_b()) {
                    player.func_184611_a(event.getHand(), emptyBottle);
                } else if (!player.field_71071_by.func_70441_a(emptyBottle)) {
                    player.func_71019_a(emptyBottle, false);
                } else if (player instanceof ServerPlayerEntity) {
                    ((ServerPlayerEntity) player).func_71120_a(player.field_71069_bz);
                }
            }
            level.func_184133_a((PlayerEntity) null, event.getPos(), SoundEvents.field_191241_J, SoundCategory.BLOCKS, 0.5F, 7.0F);
        }

        // A wicker fence rings a bell above it. The scan starts one block up and climbs through
        // chain blocks until something else, the world top value or the configured chain limit
        // stops it. Trace with a limit of 3 and a fence at y 64: chains at 65, 66 and 67 and a
        // bell at 68 end the loop on the bell after three steps, and it rings; with a limit of 2
        // the loop stops on the chain at 67 and nothing rings.
        if(clickedState.func_203425_a(LOTRBlocks.WICKER_FENCE.get())) {
            BlockPos checkPos = event.getPos().func_177984_a();
            BlockState state = level.func_180495_p(checkPos);

            int steps = 0;
            int maxSteps = ExtendedServerConfig.bellRingChainMaxLength.get();
            int worldTop = level.func_217301_I();

            while(state.func_177230_c() instanceof ChainBlock && checkPos.func_177956_o() < worldTop && steps < maxSteps) {
                checkPos = checkPos.func_177984_a();
                state = level.func_180495_p(checkPos);
                steps++;
            }

            // A bell directly above the fence needs no chain and rings even with a limit of 0.
            // Anything other than a bell where the scan ends leaves the click to the later checks.
            if(state.func_177230_c() instanceof BellBlock) {
                BellBlock bell = (BellBlock)state.func_177230_c();
                bell.func_226885_a_(level, checkPos, null);
                player.func_226292_a_(event.getHand(), true);
                event.setCanceled(true);
                return;
            }

        }

        // The block tested here is replaced by the extended bookshelf default state only while the
        // world flag is false. The event is cancelled in both cases and the method returns, so the
        // default interaction never runs for this block.
        if (clickedState.func_203425_a(Blocks.field_150342_X)) {
            if (!level.field_72995_K) {
                level.func_180501_a(event.getPos(), ExtendedBlocks.EXTENDED_BOOKSHELF.get().func_176223_P(), 3);
                player.func_226292_a_(event.getHand(), true);
            }
            event.setCanceled(true);
            return;
        }

        // An anvil opens the extended anvil in place of the game's.
        if (clickedState.func_235714_a_(BlockTags.field_200572_k)) {
            // Only a ServerPlayerEntity has the screen opened, through NetworkHooks so that the
            // client opens the matching container. The position callable ties
            // ExtendedRepairContainerNew to this anvil's world and position, and because the event
            // is cancelled for every player, the game's own anvil screen never opens.
            if (player instanceof ServerPlayerEntity) {
                NetworkHooks.openGui((ServerPlayerEntity) player, new SimpleNamedContainerProvider((id, inventory, p) -> new ExtendedRepairContainerNew(id, inventory, IWorldPosCallable.func_221488_a(level, event.getPos())), ExtendedRepairContainerNew.CONTAINER_TITLE));
            }
            event.setCanceled(true);
            return;
        }

        // With enableVanillaEnchanting off, clicks on this block are cancelled and end the method;
        // when it is on, processing goes on to the cauldron check.
        if(clickedState.func_203425_a(Blocks.field_150381_bn)) {
            if(!ExtendedServerConfig.enableVanillaEnchanting.get()) {
                event.setCanceled(true);
                return;
            }
        }

		//--Cauldron Poisoning (Start)--
        if(clickedState.func_203425_a(Blocks.field_150383_bp) && clickedState.func_177229_b(CauldronBlock.field_176591_a) > 0) {
            // Applies to a cauldron whose level property is above 0 and a held item that
            // ExtendedDaggerItem reports as poisoned. The level drops by one and the arm swings
            // only while the world flag is false, but the poison is removed from the stack in both
            // cases and the event is not cancelled. At level 0 the poison stays.
            if(ExtendedDaggerItem.isPoisoned(event.getItemStack())) {
                if (!level.field_72995_K) {
                    ((CauldronBlock) clickedState.func_177230_c()).func_176590_a(level, event.getPos(), clickedState, clickedState.func_177229_b(CauldronBlock.field_176591_a) - 1);
                    player.func_226292_a_(event.getHand(), true);
                }
                ExtendedDaggerItem.removePoison(event.getItemStack());
            }

        }
		//--Cauldron Poisoning (End)--
    }
    /**
     * Each fast travel that reaches the Post event fires the abstract string trigger with the key
     * fastTraveled, which criteria can match.
     */
    @SubscribeEvent
    public static void handleExtendedFastTravelWaypointEventPost(ExtendedFastTravelWaypointEvent.Post pEvent) {
        ExtendedCriteriaTriggers.ABSTRACT_STRING_TRIGGER.trigger(pEvent.getPlayer(), "fastTraveled");
    }

    @SuppressWarnings("unused")
    @SubscribeEvent
    public static void onLivingAttacked$Extended(LivingAttackEvent event) {
        // On a staff server, an attack where both the source entity and the victim are server
        // players is cancelled when the victim's position is under spawn protection. The attacker
        // is the player passed to the check, with the same boolean flags as in the break handler.
        if (ExtendedServerConfig.enableStaffServer.get() && (event.getSource().func_76346_g() instanceof ServerPlayerEntity && event.getEntityLiving() instanceof ServerPlayerEntity) && ExtendedVanillaProtectionHandlers.isUnderSpawnProtection(((ServerPlayerEntity)event.getEntityLiving()).func_71121_q(),event.getEntityLiving().func_233580_cy_(), (ServerPlayerEntity) event.getSource().func_76346_g(), true,true,false))
        {
            event.setCanceled(true);
            return;
        }
        // The checks below only see damage that passes the source's first flag and is an
        // IndirectEntityDamageSource; any other damage reaches none of them.
        if(event.getSource().func_76352_a() && event.getSource() instanceof IndirectEntityDamageSource) {

            if(event.getSource().func_76364_f() instanceof AbstractArrowEntity || event.getSource().func_76364_f() instanceof FireworkRocketEntity) {

                //Check for arrows first. These should do no damage to an entity wearing full galvorn armor.
                boolean shouldNegateArrowDamage = true;
                // The flag stays true only if every stack returned here is an ArmorItem of the
                // galvorn armor material; one empty slot or one other piece clears it. An empty
                // list would leave it true.
                for(ItemStack stack : event.getEntityLiving().func_184193_aE()) {
                    if(!(stack.func_77973_b() instanceof ArmorItem) || ((ArmorItem)stack.func_77973_b()).func_200880_d() !=
                            LOTRMaterial.valueOf("GALVORN").asArmor()) {
                        shouldNegateArrowDamage = false;
                        break;
                    }
                }
                // Barrow wights negate arrow and firework damage whatever they wear.
                if(event.getEntityLiving() instanceof ExtendedBarrowWightEntity) {
                    shouldNegateArrowDamage = true;
                }
                if(shouldNegateArrowDamage) {
                    event.setCanceled(true);
                    // Player victims still pass the damage source and amount to their inventory,
                    // even though the attack itself is cancelled.
                    if(event.getEntityLiving() instanceof PlayerEntity && !event.getEntityLiving().field_70170_p.func_201670_d()) {
                        ((PlayerEntity)event.getEntityLiving()).field_71071_by.func_234563_a_(event.getSource(), event.getAmount());
                    }

                    return;
                }
            }

            // Reached only when the armor did not negate the hit. Here only arrows, not fireworks,
            // are cancelled: the victim's flag must pass, and the shooter must be a player or an
            // NPCEntity that the victim's check against the shooter accepts.
            if(event.getEntityLiving().func_184207_aI() && event.getSource().func_76364_f() instanceof AbstractArrowEntity) {
                if((event.getSource().func_76346_g() instanceof PlayerEntity || event.getSource().func_76346_g() instanceof NPCEntity) && event.getEntityLiving().func_184196_w(event.getSource().func_76346_g())) {
                    event.setCanceled(true);
                    return;
                }
            }
        }
    }
}
