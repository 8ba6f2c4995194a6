/*
 * Decides whether an action at a block position is blocked by nearby banner entities.
 * getProtectionStatus checks the server config and logs the outcome, and getActualProtectionStatus
 * collects valid banners around the position and tests each one against a disputed box. The nested
 * ProtectionInstance subclasses describe who is acting: a player, a generic entity, TNT, a
 * projectile, a damage source, or anything at all. Each one answers whether a given banner tile
 * entity denies that actor. Non-player actors that trace back to a player are re-checked as a
 * fresh PlayerProtection, and most other non-player cases are denied.
 */
package com.github.belnetec.lotrrextended.common.bannerprotection;

import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.common.config.ExtendedServerConfig;
import com.github.belnetec.lotrrextended.common.entity.special.ExtendedBannerEntity;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerPermissions;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEBannerTileEntity;

import java.util.List;

import lotr.common.data.LOTRLevelData;
import lotr.common.entity.npc.data.NPCEntitySettingsManager;
import lotr.common.fac.Faction;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Util;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ExtendedBannerProtectionManager
{
    /**
     * NOBANNER counts as allowed but is kept apart from ALLOWED so callers and logging can tell
     * that no banner was in range at all.
     */
    public enum ExtendedProtReturn
    {
        ALLOWED(true),
        DENIED(false),
        NOBANNER(true);

        private final boolean isAllowed;

        ExtendedProtReturn(boolean allowed)
        {
            isAllowed = allowed;
        }

        public boolean isAllowed()
        {
            return isAllowed;
        }

        public boolean isNotAllowed()
        {
            return !isAllowed;
        }
    }

    public static ExtendedBannerProtectionManager.ExtendedProtReturn getProtectionStatus(IWorld level, BlockPos pos, ExtendedBannerProtectionManager.ProtectionInstance protInstance)
    {
        // When protection is off, the result is ALLOWED rather than NOBANNER, and nothing is
        // logged.
        if (!ExtendedServerConfig.enableBannerProtection.get())
            return ExtendedProtReturn.ALLOWED;
        ExtendedProtReturn isInteractionDenied = getActualProtectionStatus(level, pos, protInstance);
        // Logging is skipped for NOBANNER, so only positions that have a banner in the scan area
        // are logged.
        if (isInteractionDenied != ExtendedProtReturn.NOBANNER && ExtendedServerConfig.enableExtendedLogging.get())
            ExtendedLog.info("BannerInstance[%s,PE=[%s], status=%s]", pos.toString(), protInstance.toString(), isInteractionDenied);
        return isInteractionDenied;
    }

    private static ExtendedBannerProtectionManager.ExtendedProtReturn getActualProtectionStatus(IWorld level, BlockPos pos, ExtendedBannerProtectionManager.ProtectionInstance protInstance)
    {
        // Only banners that pass isValid and fall in the box derived from pos and 64 are
        // considered. Anything outside this scan can never deny, whatever its own protection range
        // is.
        AxisAlignedBB bannerScan = new AxisAlignedBB(pos).func_186662_g(64D);
        List<ExtendedBannerEntity> bannersInArea = level.func_175647_a(ExtendedBannerEntity.class, bannerScan, ExtendedBannerEntity::isValid);
        if (bannersInArea.isEmpty())
            return ExtendedProtReturn.NOBANNER;
        AxisAlignedBB disputedArea = new AxisAlignedBB(pos);
        // The extra range is applied only when it is positive. With the default of 0, the disputed
        // box is the single block at pos.
        if (protInstance.extraDisputedRange > 0)
            disputedArea = disputedArea.func_186662_g(protInstance.extraDisputedRange);
        // The first banner that denies ends the loop, so list order decides which banner's message
        // the player sees. A banner that allows does not stop the loop, so one permissive banner
        // cannot override a stricter one nearby.
        for (ExtendedBannerEntity banner : bannersInArea)
        {
            // Banners with a protection range of 0 or less are skipped before their area is
            // tested.
            if (banner.getProtectionRange() > 0 && banner.getProtectionArea().func_72326_a(disputedArea))
            {
                boolean denyEdits = protInstance.isProtected(banner.getConnectedTileEntity());
                if (denyEdits)
                    return ExtendedProtReturn.DENIED;
            }
        }
        return ExtendedProtReturn.ALLOWED;
    }

    public static abstract class ProtectionInstance
    {
        /**
         * Read only by getActualProtectionStatus. Subclasses that delegate to a new
         * PlayerProtection do not pass this value on.
         */
        private int extraDisputedRange = 0;
        /**
         * Messages are on by default, and disableMessages can only turn them off.
         */
        private boolean sendMessages = true;

        public ProtectionInstance()
        {
        }

        /**
         * Returning true means the banner denies the action. PlayerProtection may also send the
         * player a chat message as a side effect.
         */
        public abstract boolean isProtected(ExtendedMEBannerTileEntity bannerInstance);

        public void setExtraDisputedRange(int extraDisputedRange)
        {
            this.extraDisputedRange = extraDisputedRange;
        }

        public void disableMessages()
        {
            sendMessages = false;
        }

        public boolean shouldSendMessages()
        {
            return sendMessages;
        }

        /**
         * getProtectionStatus relies on this string for its log line.
         */
        public String toString()
        {
            return getStringData();
        }

        public abstract String getStringData();

        public static class PlayerProtection extends ExtendedBannerProtectionManager.ProtectionInstance
        {
            private final PlayerEntity offendingPlayer;
            /**
             * The one-argument constructor queries EVERYTHING. The two-argument constructor calls
             * it first and then overwrites the permission.
             */
            private ExtendedBannerPermissions queryingPermission = ExtendedBannerPermissions.EVERYTHING;

            public PlayerProtection(PlayerEntity offendingPlayer)
            {
                this.offendingPlayer = offendingPlayer;
            }

            public PlayerProtection(PlayerEntity offendingPlayer, ExtendedBannerPermissions queryingPermission)
            {
                this(offendingPlayer);
                this.queryingPermission = queryingPermission;
            }

            @Override
            public boolean isProtected(ExtendedMEBannerTileEntity bannerInstance)
            {
                // Without a player there is nothing to check, so every banner allows.
                if (offendingPlayer == null)
                    return false;
                // Custom mode is checked before the flag test below, so that flag does not exempt
                // a player here. Only the server player-list check or a global permission lets the
                // player through.
                if (bannerInstance.isCustomProtecting())
                {
                    if (!ServerLifecycleHooks.getCurrentServer().func_184103_al().func_152596_g(offendingPlayer.func_146103_bH()) && !bannerInstance.hasGlobalPerm(queryingPermission))
                    {
                        // An empty override message falls back to naming "The Server".
                        if (bannerInstance.getProtectionOverrideMessage().isEmpty())
                            tellPlayerYSNP(new StringTextComponent("The Server"));
                        else
                            tellPlayerYSNP(new StringTextComponent(bannerInstance.getProtectionOverrideMessage()));
                        return true;
                    }
                    return false;
                }
                // A player with this flag set passes faction and whitelist banners.
                if(offendingPlayer.field_71075_bZ.field_75098_d)
                    return false;

                if(bannerInstance.isFactionProtecting())
                {
                    // The player who placed the banner, or anyone covered by the global
                    // permission, skips the alignment test.
                    if (offendingPlayer.func_110124_au().equals(bannerInstance.getPlacedPlayerUUID()) || bannerInstance.hasGlobalPerm(queryingPermission))
                        return false;
                    float alignment = LOTRLevelData.serverInstance().getData(offendingPlayer).getAlignmentData().getAlignment(bannerInstance.getFactionProtcting());
                    // Both conditions must hold to pass. For example, alignment 50 against a
                    // required level of 100 is denied even if the faction permission is granted.
                    if (alignment < bannerInstance.getAlignmentLevel() || !bannerInstance.hasFactionPerm(queryingPermission))
                    {
                        // The message names the faction when it resolves in the banner's world,
                        // and "UNKNOWN" otherwise.
                        if(bannerInstance.getFactionProtcting().resolveFaction(bannerInstance.func_145831_w()).isPresent())
                            tellPlayerYSNP(((Faction) bannerInstance.getFactionProtcting().resolveFaction(bannerInstance.func_145831_w()).get()).getColoredDisplayName());
                        else
                            tellPlayerYSNP(new StringTextComponent("UNKNOWN"));
                        return true;
                    }
                    return false;
                }

                if (bannerInstance.isWhitelistProtecting())
                {
                    if (offendingPlayer.func_110124_au().equals(bannerInstance.getPlacedPlayerUUID()) || bannerInstance.hasGlobalPerm(queryingPermission))
                        return false;
                    boolean isWhitelisted = false;
                    List<ExtendedMEBannerTileEntity.ProtectionEntry> whitelist =  bannerInstance.getProtectionWhitelist();
                    for (ExtendedMEBannerTileEntity.ProtectionEntry entry : whitelist)
                    {
                        // Null entries are skipped. An entry that contains the player but lacks
                        // the permission does not count, though a later entry may still match.
                        if (entry != null && entry.getProfile().isPlayerContained(offendingPlayer) && entry.hasPermission(queryingPermission))
                        {
                            isWhitelisted = true;
                            break;
                        }
                    }
                    if (!isWhitelisted)
                    {
                        // The denial message names the player who placed the banner.
                        tellPlayerYSNP(new StringTextComponent(bannerInstance.getPlacedPlayerName()));
                        return true;
                    }
                    return false;
                }

                // A banner with none of the three modes active never denies a player.
                return false;
            }

            public void tellPlayerYSNP(IFormattableTextComponent message)
            {
                // Fake players never get messages, but their denial result is still returned.
                if (offendingPlayer instanceof FakePlayer)
                    return;
                if (shouldSendMessages())
                {
                    offendingPlayer.field_71069_bz.func_75142_b();
                    offendingPlayer.func_145747_a(new TranslationTextComponent("message.lotrextended.banner.land_protected", message), Util.field_240973_b_);
                }
            }

            @Override
            public String getStringData()
            {
                if (offendingPlayer == null)
                    return "PlayerProtection:NoPlayer:Perm_" + queryingPermission.toString();
                return "PlayerProtection:UUID_" + offendingPlayer.func_189512_bd() + ":Name_" + offendingPlayer.func_146103_bH().getName() + ":Perm_" + queryingPermission.toString();
            }
        }

        public static class EntityProtection extends ProtectionInstance
        {
            final Entity offendingEntity;

            public EntityProtection(Entity offendingEntity)
            {
                this.offendingEntity = offendingEntity;
            }

            @Override
            public boolean isProtected(ExtendedMEBannerTileEntity bannerInstance)
            {
                // The delegate is a fresh PlayerProtection with EVERYTHING permission and messages
                // on, whatever this instance was set to.
                if (offendingEntity instanceof PlayerEntity)
                    return new ExtendedBannerProtectionManager.ProtectionInstance.PlayerProtection((PlayerEntity) offendingEntity).isProtected(bannerInstance);
                else
                {
                    // Non-player entities are judged only by faction relation, whatever mode the
                    // banner uses. A banner whose faction has a bad relation to the entity's
                    // faction denies.
                    if (bannerInstance.getFactionProtcting().resolveFaction(bannerInstance.func_145831_w()).isPresent())
                    {
                        if (((Faction) bannerInstance.getFactionProtcting().resolveFaction(bannerInstance.func_145831_w()).get()).isBadRelation(NPCEntitySettingsManager.getEntityTypeFaction(offendingEntity)))
                            return true;
                    }
                    else {
                        ExtendedLog.error("Banner tried resolving a faction that does not exist! "+bannerInstance.getFactionProtcting().getNameString());
                        // A faction that cannot be resolved is logged and treated as denying.
                        return true;
                    }
                }
                return false;
            }

            @Override
            public String getStringData()
            {
                return "EntityProtection:UUID" + offendingEntity.func_189512_bd() + ":Type_" + offendingEntity.func_200600_R().func_210760_d();
            }
        }

        public static class TNTProtection extends ProtectionInstance
        {
            final TNTEntity offendingEntity;

            public TNTProtection(TNTEntity offendingEntity)
            {
                this.offendingEntity = offendingEntity;
            }

            @Override
            public boolean isProtected(ExtendedMEBannerTileEntity bannerInstance)
            {
                // A player who set off the TNT is checked like a direct interaction. Any other
                // source, including none, is denied.
                LivingEntity offender = offendingEntity.func_94083_c();
                if (offender instanceof PlayerEntity)
                //Players may not grief using TNT just like interactions
                    return new ExtendedBannerProtectionManager.ProtectionInstance.PlayerProtection((PlayerEntity)offender).isProtected(bannerInstance);
                return true;
            }

            @Override
            public String getStringData()
            {
                return "TNTProtection:UUID" + offendingEntity.func_189512_bd() + ":Loc_" + offendingEntity.func_233580_cy_().toString();
            }
        }

        public static class LaunchedProtection extends ProtectionInstance
        {
            final ProjectileEntity offendingEntity;

            public LaunchedProtection(ProjectileEntity offendingEntity)
            {
                this.offendingEntity = offendingEntity;
            }

            @Override
            public boolean isProtected(ExtendedMEBannerTileEntity bannerInstance)
            {
                // Only a player owner gets the player rules. Projectiles with no owner or a
                // non-player owner are always denied.
                Entity offender = offendingEntity.func_234616_v_();
                if (offender instanceof PlayerEntity)
                //Players may not grief using projectiles just like interactions.
                    return new ExtendedBannerProtectionManager.ProtectionInstance.PlayerProtection((PlayerEntity)offender).isProtected(bannerInstance);
                return true;
            }

            @Override
            public String getStringData()
            {
                // The owner type is appended only when the projectile has an owner.
                return "LaunchedProtection:Type_" + offendingEntity.func_200600_R().func_210760_d() + (offendingEntity.func_234616_v_() != null ? ":OwnerType_" + offendingEntity.func_234616_v_().func_200600_R().func_210760_d() : "");
            }
        }

        public static class DamageSourceProtection extends ProtectionInstance
        {
            final DamageSource source;

            public DamageSourceProtection(DamageSource source)
            {
                this.source = source;
            }

            @Override
            public boolean isProtected(ExtendedMEBannerTileEntity bannerInstance)
            {
                // A player source is checked directly, and a projectile source is handed to
                // LaunchedProtection, which then looks at the projectile's owner. A null or any
                // other source is denied.
                Entity offender = source.func_76346_g();
                if (offender instanceof PlayerEntity)
                    return new ExtendedBannerProtectionManager.ProtectionInstance.PlayerProtection((PlayerEntity) offender).isProtected(bannerInstance);
                if(offender instanceof ProjectileEntity)
                    return new ExtendedBannerProtectionManager.ProtectionInstance.LaunchedProtection((ProjectileEntity) offender).isProtected(bannerInstance);
                return true;
            }

            @Override
            public String getStringData()
            {
                return "DamageSourceProtection:Type_" + source.toString();
            }
        }

        public static class AnyProtection extends ProtectionInstance
        {
            @Override
            public boolean isProtected(ExtendedMEBannerTileEntity bannerInstance)
            {
                // Denies for every banner whose area meets the disputed box, so any banner in
                // range blocks the action.
                return true;
            }

            @Override
            public String getStringData()
            {
                return "AnyProtection";
            }
        }
    }
}
