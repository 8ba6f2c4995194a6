/*
 * Wiki image export page. Toggles choose icon sizes (16, 32, 64) and whether non-block items are
 * included; the generate button snapshots the item registry and creates one
 * ExtendedBlockIconRenderer per chosen size. Each tick feeds the next batch of up to 16 items to
 * every renderer, and the status text moves from exporting to writing to finished once the shared
 * counter reaches items times renderers. Widgets are grouped into SettingsCatagory tabs, and the
 * static optionWiki picks which tab's widgets are flagged and updated each frame. Renderers are
 * closed when a new export starts and in the close hook.
 */
package com.github.belnetec.lotrrextended.client.gui.screen.settings;

import com.github.belnetec.lotrextended.mixinhelpers.MixinConstants;
import com.github.belnetec.lotrrextended.ExtendedLog;
import com.github.belnetec.lotrrextended.client.gui.widget.ExtendedSlider;
import com.github.belnetec.lotrrextended.client.gui.widget.button.ExtendedColorChangingButton;
import com.github.belnetec.lotrrextended.client.gui.widget.button.ExtendedTogglableTitleButton;
import com.github.belnetec.lotrrextended.client.render.ExtendedBlockIconRenderer;
import com.github.belnetec.lotrrextended.common.config.ExtendedClientConfig;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import lotr.client.gui.menu.ExtendedAbstractOptionsScreen;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public class ExtendedWikiGenScreen extends AbstractExtendedOptionsScreen {
    public List<SettingsCatagory> catagories = new ArrayList<>();
    /**
     * True from a successful generate press until every renderer's images are counted; it stops a
     * second export from starting while one is running.
     */
    private boolean isExporting = false;
    private ExtendedBlockIconRenderer itemRenderer16;
    private ExtendedBlockIconRenderer itemRenderer32;
    private ExtendedBlockIconRenderer itemRenderer64;
    private List<Item> itemsToExport;
    private int currentItemIndex = 0;
    /**
     * Handed to every renderer's batch export, so it counts finished images across all sizes
     * rather than items. Completion needs it to reach the item count times the renderer count.
     */
    private final AtomicInteger completedItemsRenderScaled = new AtomicInteger(0);
    private int failedItemCount = 0;
    private boolean make16icons = false;
    private boolean make32icons = false;
    private boolean make64icons = false;
    private boolean makeItemIcons = false;
    /**
     * Status text for the last button; the tick rewrites it and that button's on-tick callback
     * copies it into its label.
     */
    private String output = "No output";

    /**
     * Index of the selected category tab. It is static, so the choice survives rebuilding or
     * reopening the screen.
     */
    public static int optionWiki = 0;
    public ExtendedWikiGenScreen() {
        super(new StringTextComponent("Wiki Generation"), AbstractExtendedOptionsScreen.SettingsPage.WIKI);
    }

    @Override
    public void func_231175_as__() {
        // Writes the configured structure-block outline view distance back into MixinConstants,
        // then closes any renderers left from an export before the base close runs.
        MixinConstants.changeableNonConfigCrashableStrBlockRenderDistance = ExtendedClientConfig.structureBlockOutlineViewDistance.get();
        if(this.itemRenderer16 != null)
            this.itemRenderer16.close();
        if(this.itemRenderer32 != null)
            this.itemRenderer32.close();
        if(this.itemRenderer64 != null)
            this.itemRenderer64.close();
        super.func_231175_as__();
    }


    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
        ExtendedAbstractOptionsScreen.lastSettingScreen = this.getClass();
        int x = leftPos+90;
        int xTabs = leftPos-35;
        int y = topPos + 40;
        // Old categories from an earlier setup are cleaned and dropped, so the list holds only the
        // ones built below.
        for (SettingsCatagory catagories : catagories) {
            catagories.clean();
        }
        catagories.clear();
        SettingsCatagory itemGen = new SettingsCatagory(this, 0, x, y, xTabs);
        this.func_230480_a_(itemGen.addCatagoryButton("Wiki Image Generation"));
        this.func_230480_a_(itemGen.addButtonNew("16x Icons: %s",button -> make16icons = !make16icons,(button,pd) -> make16icons,
            "gui.lotrextended.base.true","gui.lotrextended.base.false","Enable 16x item image generation"));
        this.func_230480_a_(itemGen.addButtonNew("32x Icons: %s",button -> make32icons = !make32icons,(button,pd) -> make32icons,
            "gui.lotrextended.base.true","gui.lotrextended.base.false","Enable 32x item image generation"));
        this.func_230480_a_(itemGen.addButtonNew("64x Icons: %s",button -> make64icons = !make64icons,(button,pd) -> make64icons,
            "gui.lotrextended.base.true","gui.lotrextended.base.false","Enable 64x item image generation"));
        this.func_230480_a_(itemGen.addButtonNew("Gen item textures: %s",button -> makeItemIcons = !makeItemIcons,(button,pd) -> makeItemIcons,
            "gui.lotrextended.base.true","gui.lotrextended.base.false","In addition to block textures, gen item textures"));
        this.func_230480_a_(itemGen.addButtonNew("Generate Icons: %s",button -> {
            // An export starts only when none is running and at least one size is chosen. The
            // registry is snapshot here, skipping Items.field_190931_a and, unless item textures
            // are on, anything that is not a BlockItem.
            if(!isExporting && (make16icons || make32icons || make64icons)) {
                this.itemsToExport = new ArrayList<>();
                for (Item item : ForgeRegistries.ITEMS) {
                    if (item != Items.field_190931_a && (makeItemIcons || item instanceof BlockItem))
                        this.itemsToExport.add(item);
                }
                this.isExporting = true;
                failedItemCount = 0;
                // Renderers from a previous export are closed before being replaced. Sizes not
                // chosen are set to null, so the tick leaves them out of its renderer list.
                if(this.itemRenderer16 != null)
                    this.itemRenderer16.close();
                if(this.itemRenderer32 != null)
                    this.itemRenderer32.close();
                if(this.itemRenderer64 != null)
                    this.itemRenderer64.close();
                this.itemRenderer16 = make16icons ? new ExtendedBlockIconRenderer(16) : null;
                this.itemRenderer32 = make32icons ? new ExtendedBlockIconRenderer(32) : null;
                this.itemRenderer64 = make64icons ? new ExtendedBlockIconRenderer(64) : null;
                this.currentItemIndex = 0;
                completedItemsRenderScaled.set(0);
            }
        },(button,pd) -> (make16icons || make32icons || make64icons) && !isExporting,"","","May crash, report any issues!"));
        // The on-tick callback copies output into the label, so the text passed here is only the
        // starting label.
        this.func_230480_a_(itemGen.addButtonNew(output,button -> {},(button,pd) -> {
            button.func_238482_a_(new StringTextComponent(output));
            return null;
        },"","","Item generation output"));


        catagories.add(itemGen);

        // This tab has a button but no widgets yet, so selecting it leaves none of the
        // image-generation toggles flagged.
        SettingsCatagory spawnMaps = new SettingsCatagory(this, 1, x, y, xTabs){
        };
        this.func_230480_a_(spawnMaps.addCatagoryButton("Distribution Maps"));
        catagories.add(spawnMaps);

        // Applied once here so widget flags match the selected tab before the first frame.
        for(SettingsCatagory catagory : catagories) catagory.checkVisability();
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();

        if(isExporting) {
            // Rebuilt each tick from the non-null renderers, so the expected image total is the
            // item count times this list's size.
            List<ExtendedBlockIconRenderer> renderers = new ArrayList<>();
            if (itemRenderer16 != null) renderers.add(itemRenderer16);
            if (itemRenderer32 != null) renderers.add(itemRenderer32);
            if (itemRenderer64 != null) renderers.add(itemRenderer64);

            // Export up to 16 items per tick with every active renderer
            if (currentItemIndex < this.itemsToExport.size()) {
                List<ItemStack> batch = new ArrayList<>();
                // Example: 100 items and 2 renderers give batches ending at 16, 32, 48, 64, 80, 96
                // and 100. Seven ticks submit all the work, and completion needs the counter at
                // 200.
                int batchEnd = Math.min(currentItemIndex + 16, this.itemsToExport.size());

                for(int i = currentItemIndex; i < batchEnd; i++) {
                    batch.add(new ItemStack(this.itemsToExport.get(i)));
                }

                if (!batch.isEmpty()) {
                    for (ExtendedBlockIconRenderer renderer : renderers) {
                        renderer.exportItemsBatch(batch, this.completedItemsRenderScaled);
                    }
                }

                // The index moves on right after submitting. Failures are collected only at the
                // end, through getFailedExports.
                currentItemIndex = batchEnd;
                output = "Exporting: " + completedItemsRenderScaled.get() + "/" + itemsToExport.size()*renderers.size() + " images";
            } else if (completedItemsRenderScaled.get() < itemsToExport.size()*renderers.size()) {
                // All rendered; done only once the writer threads have written every file.
                output = "Writing: " + completedItemsRenderScaled.get() + "/" + itemsToExport.size()*renderers.size() + " images";
            } else {
                // Failures are summed over renderers, so an item that fails at two sizes counts
                // twice. failedItemCount was reset to 0 when the run started.
                this.isExporting = false;
                for(ExtendedBlockIconRenderer renderer : renderers) {
                    List<ItemStack> currentFailedItems = renderer.getFailedExports();
                    if (!currentFailedItems.isEmpty()) {
                        failedItemCount += currentFailedItems.size();
                    }
                }
                if (failedItemCount <= 0) {
                    output = "Export completed!";
                    ExtendedLog.info("Export completed! Exported {} items", this.itemsToExport.size());
                } else {
                    output = "Export finished with failures.";
                    ExtendedLog.warn("Export finished with {} failures.", failedItemCount);
                }
            }
        }
    }

    @Override
    public void func_230430_a_(MatrixStack matStack, int mouseX, int mouseY, float tick) {
        func_230446_a_(matStack);
        TextComponent title = new TranslationTextComponent("gui.lotrextended.settings.title");
        // Centres the title around leftPos + 100: x = leftPos + 100 - textWidth / 2.
        this.field_230712_o_.func_243248_b(matStack, title, this.leftPos + (100 - this.field_230712_o_.func_238414_a_(title) / 2), this.topPos + 10, 0xffffff);
        // Flags and on-tick labels are refreshed every frame before the base draws its widgets, so
        // the toggles and status text show current values.
        for(SettingsCatagory catagories : catagories){
            catagories.checkVisability();
            catagories.handleUpdates();
        }
        super.func_230430_a_(matStack, mouseX, mouseY, tick);
    }
    /**
     * One tab. Its index sets both the row of the tab button and the optionWiki value that button
     * selects, and its widgets stack in a column from the start position.
     */
    public static class SettingsCatagory {
        private ExtendedWikiGenScreen screen;
        private final int index;
        private final int placementXOffset;
        private final int placementYOffset;
        private final int catagoryXOffset;
        /**
         * Row counter shared by toggles and sliders, so both kinds stack in the order they are
         * added, 24 pixels apart.
         */
        private int offsetAmount = 0;
        private final List<ExtendedTogglableTitleButton<Boolean>> bottons = new ArrayList<>();
        private final List<ExtendedSlider> sliders = new ArrayList<>();
        private Widget catagoryButton;

        public SettingsCatagory(ExtendedWikiGenScreen pScreen, int pIndex, int xStart, int yStart, int pCatagoryXOffset){
            this.screen = pScreen;
            this.index = pIndex;
            this.placementXOffset = xStart;
            this.placementYOffset = yStart;
            this.catagoryXOffset = pCatagoryXOffset;
        }

        public Widget addCatagoryButton(String pMessage){
            if(this.catagoryButton != null)
                throw new IllegalStateException("Can't register more than one category button for index: " + this.index);
            // Tab rows are 24 pixels apart by index. Pressing a tab sets optionWiki to this index,
            // and the tint follows whichever index is stored there.
            this.catagoryButton = (new ExtendedColorChangingButton(this.catagoryXOffset, this.placementYOffset + 24 * this.index, 120, 20, new TranslationTextComponent(pMessage), (button) -> {
                optionWiki = this.index;
            },0.13f,0.92f,0.71f) {
                @Override
                public boolean setColor() {
                    return optionWiki == SettingsCatagory.this.index;
                }
            });
            return catagoryButton;
        }

        public Widget addButtonNew(String stringMessageKey, Button.IPressable pOnPress, ExtendedTogglableTitleButton.IOnTick<Boolean> pOnTick, String enabled, String disabled, String tooltip){
            // Row y = yStart + 24 * offsetAmount; for example, the fifth toggle (offsetAmount 4)
            // lands at yStart + 96. The tooltip is wrapped at 200 pixels.
            ExtendedTogglableTitleButton<Boolean> button = new ExtendedTogglableTitleButton<>(this.placementXOffset, this.placementYOffset + 24 * this.offsetAmount, 200, 20, stringMessageKey, pOnPress, (wdget,matrixStack,pMouseX,pMouseY) -> this.screen.func_238654_b_(matrixStack, this.screen.field_230712_o_.func_238425_b_(new StringTextComponent(tooltip), 200), pMouseX, pMouseY), pOnTick,enabled,disabled);
            this.bottons.add(button);
            this.offsetAmount += 1;
            return button;
        }

        public ExtendedSlider addSlider(String localKey, double minVal, double maxVal, float steps, ExtendedSlider.IGetValue valueGetter, ExtendedSlider.ISetValue valueSetter){
            ExtendedSlider slider = new ExtendedSlider(this.placementXOffset, this.placementYOffset + 24 * this.offsetAmount, 200, 20, localKey, minVal, maxVal, steps, valueGetter, valueSetter);
            this.sliders.add(slider);
            this.offsetAmount += 1;
            return slider;
        }

        /**
         * Drops this category's screen reference and widget lists; it does not touch widgets
         * already added to the screen.
         */
        public void clean(){
            this.screen = null;
            this.catagoryButton = null;
            this.bottons.clear();
            this.sliders.clear();
        }

        /**
         * Only the selected tab's toggles get onTick, so labels on other tabs are not refreshed
         * until that tab is selected.
         */
        public void handleUpdates(){
            if(ExtendedWikiGenScreen.optionWiki == this.index)
                for(ExtendedTogglableTitleButton<Boolean> widget : this.bottons)
                    widget.onTick(true);
        }

        /**
         * Sets each toggle's and slider's field_230694_p_ to whether this tab is the selected one.
         */
        public void checkVisability(){
            for(Widget widget : this.bottons)
                widget.field_230694_p_ = ExtendedWikiGenScreen.optionWiki == this.index;
            for(Widget widget : this.sliders)
                widget.field_230694_p_ = ExtendedWikiGenScreen.optionWiki == this.index;
        }
    }
}
