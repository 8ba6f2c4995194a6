// Stand-in for the host mod: lotr.common.LOTRMod.
package lotr.common;

import lotr.common.event.CompostingHelper;
import lotr.common.init.LOTRAttributes;
import lotr.common.init.LOTRBlocks;
import lotr.common.init.LOTREntities;
import lotr.common.init.LOTRItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The host mod's entry, constructed by the launcher before the mods that depend on it: its deferred registers go on
 * its mod bus and fill their entries on the registry events, as the project's own do.
 */
@Mod(LOTRMod.MOD_ID)
public class LOTRMod {
    public static final String MOD_ID = "lotr";

    public LOTRMod() {
        register(FMLJavaModLoadingContext.get().getModEventBus());
        if (net.minecraftforge.fml.loading.FMLEnvironment.dist == net.minecraftforge.api.distmarker.Dist.CLIENT) {
            FMLJavaModLoadingContext.get().getModEventBus().addListener(LOTRMod::onClientSetup);
        }
    }

    /** The host's client setup: its blocks' render layers and its entities' renderers. */
    private static void onClientSetup(net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent event) {
        lotr.client.render.BlockRenderHelper.setupBlocks();
        lotr.client.render.entity.LOTREntityRenderers.registerEntityRenderers();
    }

    private static boolean registered;

    public static synchronized void register(IEventBus modBus) {
        if (registered) {
            return;
        }
        registered = true;
        LOTRBlocks.BLOCKS.register(modBus);
        LOTRItems.ITEMS.register(modBus);
        lotr.common.init.LOTRTileEntities.register();
        lotr.common.init.LOTRParticles.PARTICLES.register(modBus);
        LOTRAttributes.ATTRIBUTES.register(modBus);
        LOTREntities.ENTITIES.register(modBus);
        // the host's loot functions, which its tables and the project's name
        lotr.common.loot.functions.SetNPCDrinkPotency.TYPE = net.minecraft.util.registry.Registry.func_218322_a(net.minecraft.util.registry.Registry.field_239694_aZ_,
                new net.minecraft.util.ResourceLocation(MOD_ID, "set_npc_drink_potency"), new net.minecraft.loot.LootFunctionType(new lotr.common.loot.functions.SetNPCDrinkPotency.Serializer()));
        lotr.common.loot.functions.SetPouchColorFromEntityFaction.TYPE = net.minecraft.util.registry.Registry.func_218322_a(net.minecraft.util.registry.Registry.field_239694_aZ_,
                new net.minecraft.util.ResourceLocation(MOD_ID, "set_pouch_color_from_entity_faction"), new net.minecraft.loot.LootFunctionType(new lotr.common.loot.functions.SetPouchColorFromEntityFaction.Serializer()));
        modBus.addListener(LOTRMod::onCommonSetup);
    }

    /** Items are all registered by common setup: the compostables prepared by block constructors go in now. */
    private static void onCommonSetup(FMLCommonSetupEvent event) {
        CompostingHelper.addCompostables();
    }
}
