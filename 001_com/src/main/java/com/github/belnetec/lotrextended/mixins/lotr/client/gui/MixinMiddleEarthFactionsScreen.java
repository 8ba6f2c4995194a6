/*
 * Keeps the factions screen off the region named "lotr:special" by hooking the end of two of its
 * methods. After every tick, if that region is current, the screen moves to the next region of the
 * current dimension. The regions button that init installs steps past it when cycling. Both paths
 * set the screen's shadowed region and then run one refresh: recompute dimension and faction,
 * reset the scroll from the faction, reset the allies/enemies pane and clear both pledge flags.
 */
package com.github.belnetec.lotrextended.mixins.lotr.client.gui;

import com.google.common.math.IntMath;

import java.util.List;

import lotr.client.gui.MiddleEarthFactionsScreen;
import lotr.client.gui.MiddleEarthMenuScreen;
import lotr.client.gui.widget.ScrollPane;
import lotr.client.gui.widget.button.RedBookButton;
import lotr.common.fac.FactionRegion;
import lotr.common.fac.FactionSettings;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MiddleEarthFactionsScreen.class)
public class MixinMiddleEarthFactionsScreen extends MiddleEarthMenuScreen {

    /**
     * Static in the target screen, so a region set here is shared by every instance of the screen.
     */
    @Shadow(remap = false)
    private static FactionRegion currentRegion;
    @Shadow(remap = false)
    private static RegistryKey<World> currentDimension;
    @Shadow(remap = false)
    private FactionSettings currentLoadedFactions;
    @Shadow(remap = false)
    private ScrollPane scrollPaneAlliesEnemies;
    @Shadow(remap = false)
    private boolean isPledging;
    @Shadow(remap = false)
    private boolean isUnpledging;
    @Shadow(remap = false)
    private Button buttonRegions;
    @Shadow(remap = false)
    private int scrollBarY;

    public MixinMiddleEarthFactionsScreen(ITextComponent titleComponent) {
        super(titleComponent);
    }

    @Shadow(remap = false)
    private void updateCurrentDimensionAndFaction() {
    }

    @Shadow(remap = false)
    private void setCurrentScrollFromFaction() {
    }

    @Inject( method = "tick()V", at = @At("TAIL"), cancellable = false)
    public void tick(CallbackInfo ci) {
        // A region counts as special only when its name's string form is exactly "lotr:special".
        if (currentRegion.getName().toString().equals("lotr:special")) {
            List<FactionRegion> regionList = currentLoadedFactions.getRegionsForDimension(currentDimension);
            int i = regionList.indexOf(currentRegion);
            i++;
            // IntMath.mod wraps past the end: with three regions and the special one at index 2, i
            // becomes 3 and then 0; if indexOf gives -1, i becomes 0, the first region.
            i = IntMath.mod(i, regionList.size());
            currentRegion = regionList.get(i);
            // Dimension and faction are refreshed before the scroll is set from the faction, the
            // same order the button handler uses.
            this.updateCurrentDimensionAndFaction();
            this.setCurrentScrollFromFaction();
            this.scrollPaneAlliesEnemies.resetScroll();
            this.isPledging = false;
            this.isUnpledging = false;
        }
    }

    @Inject( method = "init()V", at = @At("TAIL"), cancellable = false)
    public void init(CallbackInfo ci) {
        // Adds a 120-wide button centred on the screen (left edge at guiLeft + xSize/2 - 60), 20
        // below scrollBarY, and stores it in buttonRegions so the screen's field refers to this
        // button.
        buttonRegions = (Button) this.func_230480_a_(new RedBookButton(this.guiLeft + this.xSize / 2 - 60, this.guiTop + this.scrollBarY + 20, 120, 20, StringTextComponent.field_240750_d_, button -> {
            List<FactionRegion> regionList = currentLoadedFactions.getRegionsForDimension(currentDimension);
            // An empty list leaves the region unchanged and keeps the mod below from dividing by
            // zero.
            if (!regionList.isEmpty()) {
                int i = regionList.indexOf(currentRegion);
                i++;
                i = IntMath.mod(i, regionList.size());
                // Only one step is skipped: with regions [a, lotr:special, b] and a current, i
                // becomes 1, hits the special region and moves on to 2, so b is chosen.
                if(regionList.get(i).getName().toString().equals("lotr:special")) {
                    i++;
                    i = IntMath.mod(i, regionList.size());
                }
                currentRegion = regionList.get(i);
                this.updateCurrentDimensionAndFaction();
                this.setCurrentScrollFromFaction();
                this.scrollPaneAlliesEnemies.resetScroll();
                this.isPledging = false;
                this.isUnpledging = false;
            }
        }));
    }
}
