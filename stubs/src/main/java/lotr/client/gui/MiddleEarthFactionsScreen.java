// Stand-in for the host mod: lotr.client.gui.MiddleEarthFactionsScreen.
package lotr.client.gui;

import java.util.List;

import lotr.client.gui.widget.ScrollPane;
import lotr.client.gui.widget.button.RedBookButton;
import lotr.common.fac.FactionRegion;
import lotr.common.fac.FactionSettings;
import lotr.common.fac.FactionSettingsManager;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * The factions page: the regions of the player's dimension, one at a time, with a button that
 * steps to the next region (the page of its factions).
 */
public class MiddleEarthFactionsScreen extends MiddleEarthMenuScreen {
    private static FactionRegion currentRegion;
    private static RegistryKey<World> currentDimension;
    private FactionSettings currentLoadedFactions;
    private ScrollPane scrollPaneAlliesEnemies = new ScrollPane();
    private boolean isPledging;
    private boolean isUnpledging;
    private Button buttonRegions;
    private int scrollBarY = 180;

    public MiddleEarthFactionsScreen() {
        super(new TranslationTextComponent("gui.lotr.menu.factions"));
    }

    /** The region shown (kept between openings of the page). */
    public static FactionRegion getCurrentRegion() {
        return currentRegion;
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        currentLoadedFactions = FactionSettingsManager.serverInstance().getCurrentLoadedFactions();
        updateCurrentDimensionAndFaction();
        buttonRegions = func_230480_a_(new RedBookButton(guiLeft + xSize / 2 - 60, guiTop + scrollBarY + 20, 120, 20, StringTextComponent.field_240750_d_, button -> {
            List<FactionRegion> regions = currentLoadedFactions.getRegionsForDimension(currentDimension);
            if (!regions.isEmpty()) {
                currentRegion = regions.get((regions.indexOf(currentRegion) + 1) % regions.size());
                updateCurrentDimensionAndFaction();
                setCurrentScrollFromFaction();
            }
        }));
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
    }

    /** The dimension is the player's; a region not of that dimension gives way to its first. */
    private void updateCurrentDimensionAndFaction() {
        currentDimension = field_230706_i_.field_71441_e.func_234923_W_();
        List<FactionRegion> regions = currentLoadedFactions.getRegionsForDimension(currentDimension);
        if (!regions.contains(currentRegion)) {
            currentRegion = regions.isEmpty() ? null : regions.get(0);
        }
    }

    private void setCurrentScrollFromFaction() {
        scrollPaneAlliesEnemies.resetScroll();
    }
}
