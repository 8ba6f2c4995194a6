// Stand-in for the mod loader: net.minecraftforge.event.ForgeEventFactory.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMobGriefingEvent;
import net.minecraftforge.event.entity.living.EntityTeleportEvent;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.eventbus.api.Event;

/** Posts loader events on MinecraftForge.EVENT_BUS and turns the outcome into what the caller needs. */
public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(World world, Entity entity) {
        if (entity == null) {
            return world.func_82736_K().func_223586_b(GameRules.field_223599_b);
        }
        EntityMobGriefingEvent event = new EntityMobGriefingEvent(entity);
        MinecraftForge.EVENT_BUS.post(event);
        Event.Result result = event.getResult();
        if (result == Event.Result.DEFAULT) {
            return world.func_82736_K().func_223586_b(GameRules.field_223599_b);
        }
        return result == Event.Result.ALLOW;
    }

    public static EntityTeleportEvent.TeleportCommand onEntityTeleportCommand(Entity entity, double targetX, double targetY,
            double targetZ) {
        EntityTeleportEvent.TeleportCommand event = new EntityTeleportEvent.TeleportCommand(entity, targetX, targetY, targetZ);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /** The charge after the listeners, or -1 when the shot was cancelled. */
    public static int onArrowLoose(ItemStack bow, World world, PlayerEntity player, int charge, boolean hasAmmo) {
        ArrowLooseEvent event = new ArrowLooseEvent(player, bow, world, charge, hasAmmo);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return -1;
        }
        return event.getCharge();
    }
}
