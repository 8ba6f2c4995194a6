/*
 * Checks the mod's patches to host client classes on a booted client with no server started. The
 * checks cover the factions screen's region stepping, coin totals drawn on the alloy forge,
 * faction crafting and pouch screens, the cutout render layer for three blocks, and caching of
 * texture variants. Every test shares one Minecraft singleton and the client world and player
 * installed once at setup.
 */
package com.github.belnetec.lotrrextended.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.belnetec.lotrrextended.client.gui.screen.inventory.ExtendedCoinExchangeScreen;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;

import launcher.Launcher;
import lotr.client.gui.MiddleEarthFactionsScreen;
import lotr.client.gui.inv.AlloyForgeScreen;
import lotr.client.gui.inv.FactionCraftingScreen;
import lotr.client.gui.inv.PouchScreen;
import lotr.client.render.RandomTextureVariants;
import lotr.common.fac.FactionRegion;
import lotr.common.fac.FactionSettingsManager;
import lotr.common.init.ExtendedBlocks;
import lotr.common.init.ExtendedItems;
import lotr.common.inv.AbstractAlloyForgeContainer;
import lotr.common.inv.FactionCraftingContainer;
import lotr.common.inv.PouchContainer;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;

/** The mod's patches of the host's client classes, applied as the game loads them. */
class ClientMixinsTest {
    /**
     * The setup stores this field and every test reads it to open screens and reach the player.
     */
    static Minecraft mc;

    @BeforeAll
    static void start() {
        Launcher.boot(Dist.CLIENT);
        mc = Minecraft.func_71410_x();
        mc.field_71441_e = new ClientWorld();
        mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, new GameProfile(UUID.randomUUID(), "Player"));
    }

    static FactionRegion region(String name) {
        return new FactionRegion(new ResourceLocation("lotr", name));
    }

    @Test
    void theFactionsScreenStepsOverTheSpecialRegion() {
        // The three regions are added to the list this call returns. Indices 1 and 2 name special
        // and east only when that list was empty before.
        List<FactionRegion> regions = FactionSettingsManager.serverInstance().getCurrentLoadedFactions().getRegionsForDimension(mc.field_71441_e.func_234923_W_());
        regions.addAll(List.of(region("west"), region("special"), region("east")));
        MiddleEarthFactionsScreen screen = new MiddleEarthFactionsScreen();
        mc.func_147108_a(screen);
        List<Widget> buttons = screen.getWidgets();
        // The patch's region button comes last; pressing it goes from west past special to east.
        ((Button) buttons.get(buttons.size() - 1)).func_230930_b_();
        assertEquals(regions.get(2), MiddleEarthFactionsScreen.getCurrentRegion());
        // The host's own button lands on special; the next tick moves on.
        ((Button) buttons.get(0)).func_230930_b_();
        ((Button) buttons.get(0)).func_230930_b_();
        assertEquals(regions.get(1), MiddleEarthFactionsScreen.getCurrentRegion());
        screen.func_231023_e_();
        assertEquals(regions.get(2), MiddleEarthFactionsScreen.getCurrentRegion());
    }

    /** Draws the screen's labels; the coin sheet is bound only when a total is drawn. */
    static boolean drawsCoinTotal(ContainerScreen<?> screen) {
        mc.func_147108_a(screen);
        // Binding null first means that after rendering, the bound texture shows only what this
        // screen's draw bound.
        mc.func_110434_K().func_110577_a(null);
        screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        return ExtendedCoinExchangeScreen.GUI_TEXTURE.equals(mc.func_110434_K().getBound());
    }

    @Test
    void coinTotalsAreDrawnBesideTheForgeCraftingAndPouchScreens() {
        // With the inventory in the state this call leaves, the forge screen must draw no total;
        // after two ten-coin items are added below, it must.
        mc.field_71439_g.field_71071_by.func_174888_l();
        // The forge container is abstract, so an empty anonymous subclass is made, with a null
        // first argument and id 1.
        AbstractAlloyForgeContainer forge = new AbstractAlloyForgeContainer(null, 1) {
        };
        assertEquals(false, drawsCoinTotal(new AlloyForgeScreen(forge, mc.field_71439_g.field_71071_by, StringTextComponent.field_240750_d_)));
        mc.field_71439_g.field_71071_by.func_70441_a(new ItemStack(ExtendedItems.SILVER_COIN_TEN.get(), 2));
        assertEquals(true, drawsCoinTotal(new AlloyForgeScreen(forge, mc.field_71439_g.field_71071_by, StringTextComponent.field_240750_d_)));
        assertEquals(true, drawsCoinTotal(new FactionCraftingScreen(new FactionCraftingContainer(2, Blocks.field_150462_ai), mc.field_71439_g.field_71071_by, StringTextComponent.field_240750_d_)));
        // Repeats the inventory call that at the start gave no total, so the pouch screen's total
        // must come from the coins put in the pouch's own slot 0.
        mc.field_71439_g.field_71071_by.func_174888_l();
        Inventory pouch = new Inventory(9);
        pouch.func_70299_a(0, new ItemStack(ExtendedItems.SILVER_COIN_ONE.get(), 5));
        assertEquals(true, drawsCoinTotal(new PouchScreen(new PouchContainer(3, pouch), mc.field_71439_g.field_71071_by, StringTextComponent.field_240750_d_)));
    }

    @Test
    void theBerryBushesAndGreenFireDrawInTheCutoutLayer() {
        for (net.minecraft.block.Block block : List.of(ExtendedBlocks.BLACKBERRY_BUSH_PLANT.get(), ExtendedBlocks.WILDBERRY_BUSH_PLANT.get(), ExtendedBlocks.GREEN_FIRE_BLOCK.get())) {
            // Each block's default state must map to the render type the lookup uses for cutout.
            assertEquals(RenderType.func_228643_e_(), RenderTypeLookup.func_239221_b_(block.func_176223_P()));
        }
    }

    @Test
    void textureVariantsAreMadeOncePerPath() {
        ResourceLocation path = new ResourceLocation("lotr", "textures/entity/hobbit/male");
        RandomTextureVariants first = RandomTextureVariants.loadSkinsList(path);
        // A second load of the same path must return the same instance, and a different path must
        // give a different one.
        assertSame(first, RandomTextureVariants.loadSkinsList(path));
        assertNotEquals(first, RandomTextureVariants.loadSkinsList(new ResourceLocation("lotr", "textures/entity/hobbit/female")));
    }
}
