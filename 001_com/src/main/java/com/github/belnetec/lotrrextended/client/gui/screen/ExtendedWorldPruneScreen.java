/*
 * Client screen that lets a user start or cancel a server-side world prune, choose dry-run or live
 * mode, and watch its progress. Buttons send ExtendedCWorldPruneCommands packets to the server,
 * and the server's ExtendedSWorldPruneProgress packets arrive through applyProgressPacket, which
 * copies every counter into fields. Each render pass recomputes the status text and bar fraction
 * from those fields through updateProgress, then draws counts chosen by stage. The running flag is
 * set on start, cleared on cancel or when a FINISHED or CANCELED stage arrives, and decides which
 * buttons are enabled.
 */
package com.github.belnetec.lotrrextended.client.gui.screen;

import com.github.belnetec.lotrrextended.common.network.ExtendedCWorldPruneCommands;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSWorldPruneProgress;
import com.github.belnetec.lotrrextended.common.utils.ExtendedWorldRegenEngine;
import com.mojang.blaze3d.matrix.MatrixStack;

import lotr.client.gui.menu.ExtendedAbstractOptionsScreen;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ExtendedWorldPruneScreen extends ExtendedBasicAbstractScreen {
    public static final TranslationTextComponent TITLE = new TranslationTextComponent("gui.lotrextended.worldprune.title");
    /**
     * Last stage reported by the server; null until the first packet, so a fresh screen takes the
     * final else branch of updateProgress and shows the start label.
     */
    private ExtendedWorldRegenEngine.Stage stage;
    private int totalChunks;
    private int deletableChunks;
    private int bannerProtectedChunks;
    private int waypointProtectedChunks;
    private int spawnProtectedChunks;
    private int errorProtectedChunks;
    private int currentRegions;
    private int totalRegions;
    private int deletedRegions;
    private int protectedRegions;
    private int loadedRegions;
    /**
     * Fraction of the bar to fill, normally 0 to 1; recomputed by updateProgress on every frame
     * and every packet.
     */
    private float progress;
    private TranslationTextComponent statusText;
    private net.minecraft.client.gui.widget.button.Button startButton;
    private net.minecraft.client.gui.widget.button.Button cancelButton;
    private net.minecraft.client.gui.widget.button.Button dryRunToggle;
    /**
     * Starts true, so a new screen requests a dry run unless toggled; each progress packet
     * overwrites it with the server's mode.
     */
    private boolean dryRun = true;
    /**
     * Set only by startPrune, cleared by cancelPrune or a terminal stage packet; the packet path
     * never sets it back to true.
     */
    private boolean running = false;
    private Button returnButton;
    public ExtendedWorldPruneScreen() {
        super(TITLE, 200, 256);
    }

    /**
     * Routes through goBack, so leaving this way cancels a running prune before opening the
     * options screen.
     */
    @Override
    public void func_231175_as__() {
        this.goBack();
    }
    
    @Override
    public void func_231164_f_() {
        // cancelPrune returns early when nothing is running, so this sends a packet only for an
        // active prune.
        this.cancelPrune();
    }

    @Override
    public void func_231160_c_() {
        int cx = this.field_230708_k_ / 2;
        // Start and cancel share a row 60 px above the bottom, each 98 px wide with a 4 px gap at
        // the centre; the toggle sits above and return below, both 200 px wide.
        startButton = this.func_230480_a_(new net.minecraft.client.gui.widget.button.Button(cx - 100, this.field_230709_l_ - 60, 98, 20, new TranslationTextComponent("gui.lotrextended.base.start"), b -> startPrune()));
        cancelButton = this.func_230480_a_(new net.minecraft.client.gui.widget.button.Button(cx + 2, this.field_230709_l_ - 60, 98, 20, new TranslationTextComponent("gui.lotrextended.base.cancel"), b -> cancelPrune()));
        dryRunToggle = this.func_230480_a_(new net.minecraft.client.gui.widget.button.Button(cx - 100, this.field_230709_l_ - 85, 200, 20, getDryRunText(), b -> toggleDryRun()));
        returnButton = this.func_230480_a_(new net.minecraft.client.gui.widget.button.Button(cx - 100, this.field_230709_l_ - 35, 200, 20, new TranslationTextComponent("gui.lotrextended.base.return"), b -> this.goBack()));
        // Must come after all four buttons are assigned, since updateButtonStates dereferences
        // each one.
        updateButtonStates();
    }
    private void startPrune() {
        // Guards against a second start packet while one run is still active.
        if(running) return;
        running = true;
        // The second argument true marks a start request; the current dryRun value tells the
        // server which mode to use.
        ExtendedPacketHandler.sendToServer(new ExtendedCWorldPruneCommands(dryRun, true));
        updateButtonStates();
    }
    private void cancelPrune() {
        // Only an active run is cancelled, so closing or returning from an idle screen sends
        // nothing.
        if(!running) return;
        running = false;
        // Same packet type as start, with false marking a cancel request.
        ExtendedPacketHandler.sendToServer(new ExtendedCWorldPruneCommands(dryRun, false));
        updateButtonStates();
    }
    private void goBack() {
        cancelPrune();
        this.field_230706_i_.func_147108_a(new ExtendedAbstractOptionsScreen());
    }
    private ITextComponent getDryRunText() {
        return new TranslationTextComponent("gui.lotrextended.worldprune.dryrun.splitter", new TranslationTextComponent("gui.lotrextended.worldprune.mode.safe"),dryRun ? new TranslationTextComponent("gui.lotrextended.base.on") : new TranslationTextComponent("gui.lotrextended.base.off"));
    }
    private void toggleDryRun() {
        dryRun = !dryRun;
        // The button keeps the text it was built with, so the label must be replaced after each
        // toggle.
        dryRunToggle.func_238482_a_(getDryRunText());
    }
    private void updateButtonStates() {
        // Start, toggle and return are usable only while idle and cancel only while running, so
        // the two groups never are enabled together.
        startButton.field_230693_o_ = !running;
        dryRunToggle.field_230693_o_ = !running;
        cancelButton.field_230693_o_ = running;
        returnButton.field_230693_o_ = !running;
    }
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_231165_f_(0);
        // Runs before any text is drawn so statusText is built even when no packet has arrived
        // yet.
        updateProgress();
        func_238472_a_(matrixStack, this.field_230712_o_, this.field_230704_d_, this.field_230708_k_ / 2, 15, 0xFFFFFF);
        // Offers the run-again label once the last run ended, finished or canceled, and the start
        // label otherwise, including before any stage is known.
        startButton.func_238482_a_(stage != ExtendedWorldRegenEngine.Stage.FINISHED && stage != ExtendedWorldRegenEngine.Stage.CANCELED
            ? new TranslationTextComponent("gui.lotrextended.base.start") : new TranslationTextComponent("gui.lotrextended.worldprune.runagain"));
        returnButton.func_238482_a_(running ? new TranslationTextComponent("gui.lotrextended.worldprune.returndisabled") : new TranslationTextComponent("gui.lotrextended.base.return"));
        // The bar is 300 px wide, centred horizontally, 10 px tall, sitting just above the
        // vertical centre.
        int barLeft = this.field_230708_k_ / 2 - 150;
        int barRight = this.field_230708_k_ / 2 + 150;
        int barTop = this.field_230709_l_ / 2 - 10;
        int barBottom = barTop + 10;
        func_238472_a_(matrixStack, this.field_230712_o_, statusText, this.field_230708_k_ / 2, barTop - 15, 0xA0A0A0);
        TranslationTextComponent modeText = new TranslationTextComponent("gui.lotrextended.worldprune.mode",dryRun ? new TranslationTextComponent("gui.lotrextended.worldprune.mode.safe"): new TranslationTextComponent("gui.lotrextended.worldprune.mode.live"));
        int modeColor = dryRun ? 0xFFFF55 : 0xFF5555;
        func_238472_a_(matrixStack, this.field_230712_o_, modeText, this.field_230708_k_ / 2, 30, modeColor);
        // Black frame one pixel larger on every side than the fill area.
        func_238467_a_(matrixStack, barLeft - 1, barTop - 1, barRight + 1, barBottom + 1, 0xFF000000);
        // Example: progress 0.4 gives fillRight = barLeft + (int)(300 * 0.4) = barLeft + 120.
        int fillRight = barLeft + (int) ((barRight - barLeft) * progress);
        func_238467_a_(matrixStack, barLeft, barTop, fillRight, barBottom, 0xFF00AAFF);
        int infoY = barTop + 20;
        if (stage == ExtendedWorldRegenEngine.Stage.CHECKING_CHUNKS) {
            this.func_238471_a_(matrixStack, this.field_230712_o_, "Banner Protected Chunks: " + bannerProtectedChunks, this.field_230708_k_ / 2, infoY, 0x55FF55);
            this.func_238471_a_(matrixStack, this.field_230712_o_, "Spawn Protected Chunks: " + spawnProtectedChunks, this.field_230708_k_ / 2, infoY + 12, 0x55FF55);
            this.func_238471_a_(matrixStack, this.field_230712_o_, "Waypoint Protected Chunks: " + waypointProtectedChunks, this.field_230708_k_ / 2, infoY + 24, 0x55FF55);
            this.func_238471_a_(matrixStack, this.field_230712_o_, "Error Protected Chunks: " + errorProtectedChunks, this.field_230708_k_ / 2, infoY + 36, 0xFFD966);
            this.func_238471_a_(matrixStack, this.field_230712_o_, "Deletable Chunks: " + deletableChunks, this.field_230708_k_ / 2, infoY + 48, 0xFFAA55);
        } else if (stage == ExtendedWorldRegenEngine.Stage.DELETING_REGIONS) {
            // Protected and loaded regions are never deleted, so they are excluded; with 50 total,
            // 10 protected and 5 loaded the line reads "Deleted x / 35 Regions".
            int totalDeletable = totalRegions - protectedRegions - loadedRegions;
            this.func_238471_a_(matrixStack, this.field_230712_o_, "Deleted " + deletedRegions + " / " + totalDeletable + " Regions", this.field_230708_k_ / 2, infoY, 0xFFA726);
        } else if (stage == ExtendedWorldRegenEngine.Stage.FINISHED || stage == ExtendedWorldRegenEngine.Stage.CANCELED) {
            this.func_238471_a_(matrixStack, this.field_230712_o_, "Deleted Regions: " + deletedRegions, this.field_230708_k_ / 2, infoY, 0xFFAA55);
            this.func_238471_a_(matrixStack, this.field_230712_o_, "Protected Regions: " + protectedRegions, this.field_230708_k_ / 2, infoY + 12, 0x55FF55);
            this.func_238471_a_(matrixStack, this.field_230712_o_, "Skipped Regions(loaded): " + loadedRegions, this.field_230708_k_ / 2, infoY + 24, 0x47DBC9);
            this.func_238471_a_(matrixStack, this.field_230712_o_, "Total Regions: " + totalRegions, this.field_230708_k_ / 2, infoY + 36, 0xAAAAAA);
            // Uses the mode from the latest packet, so the notice matches the run the server
            // reported.
            if (dryRun) {
                this.func_238471_a_(matrixStack, this.field_230712_o_, "[Dry Run] No files were actually deleted", this.field_230708_k_ / 2, infoY + 50, 0xFF5555);
            }
        }
        // The base render is called last, so whatever it draws appears over the bar and text.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
    }
    private void updateProgress() {
        if (stage == ExtendedWorldRegenEngine.Stage.SCANNING_CHUNKS) {
            statusText = new TranslationTextComponent("gui.lotrextended.worldprune.scanning", currentRegions, totalRegions, totalChunks);
            // Before the first region is counted the bar shows a tiny non-zero sliver instead of
            // staying empty.
            if (currentRegions > 0 && totalRegions > 0) {
                this.progress = (float) currentRegions / (float) totalRegions;
            } else {
                this.progress = 0.001f;
            }
        } else if (stage == ExtendedWorldRegenEngine.Stage.FINISHED) {
            this.progress = 1.0F;
            if (dryRun) {
                statusText = new TranslationTextComponent("gui.lotrextended.worldprune.finished.dry", deletedRegions, protectedRegions);
            } else {
                statusText = new TranslationTextComponent("gui.lotrextended.worldprune.finished", deletedRegions, protectedRegions, loadedRegions);
            }
        } else if (stage == ExtendedWorldRegenEngine.Stage.CANCELED) {
            // A canceled run empties the bar while the text still reports how many regions were
            // deleted out of the total.
            this.progress = 0.0F;
            statusText = new TranslationTextComponent("gui.lotrextended.worldprune.canceled", deletedRegions, totalRegions);
        } else if (stage == ExtendedWorldRegenEngine.Stage.DELETING_REGIONS) {
            // Every region ends up deleted, protected or skipped as loaded, so their sum measures
            // how far the deletion pass has got.
            int processed = deletedRegions + protectedRegions + loadedRegions;
            if (totalRegions > 0) {
                this.progress = (float) processed / (float) totalRegions;
            } else {
                this.progress = 0.0F;
            }
            // The cast truncates: 17 of 50 regions gives 0.34 and 34, and 49 of 50 gives 98 rather
            // than rounding up.
            int percentage = (int) (this.progress * 100);
            statusText = new TranslationTextComponent("gui.lotrextended.worldprune.processing", percentage, processed, totalRegions);
        } else {
            // Covers CHECKING_CHUNKS and any other stage, including null before the first packet;
            // each checked chunk lands in exactly one of these five counters.
            int processed = deletableChunks + bannerProtectedChunks + waypointProtectedChunks + spawnProtectedChunks + errorProtectedChunks;
            if (totalChunks > 0) {
                // A zero chunk total leaves progress at 0 instead of dividing by zero.
                this.progress = (float) processed / (float) totalChunks;
            } else {
                this.progress = 0.0F;
            }
            int percentage = (int) (this.progress * 100);
            statusText = new TranslationTextComponent("gui.lotrextended.worldprune.checking", percentage, processed, totalChunks);
        }
    }

    /**
     * Copies the whole server snapshot, so fields always reflect the latest packet rather than
     * being accumulated.
     */
    public void applyProgressPacket(ExtendedSWorldPruneProgress packet) {
        this.stage = packet.getStage();
        this.dryRun = packet.isDryRun();
        // Only a terminal stage clears running, which re-enables start, toggle and return once the
        // server is done.
        if (stage == ExtendedWorldRegenEngine.Stage.FINISHED || stage == ExtendedWorldRegenEngine.Stage.CANCELED) {
            running = false;
        }
        this.totalChunks = packet.getTotalChunks();
        this.deletableChunks = packet.getDeletableChunks();
        this.bannerProtectedChunks = packet.getBannerProtectedChunks();
        this.waypointProtectedChunks = packet.getWaypointProtectedChunks();
        this.spawnProtectedChunks = packet.getSpawnProtectedChunks();
        this.errorProtectedChunks = packet.getErrorProtectedChunks();
        this.currentRegions = packet.getCurrentRegions();
        this.totalRegions = packet.getTotalRegions();
        this.deletedRegions = packet.getDeletedRegions();
        this.protectedRegions = packet.getProtectedRegions();
        this.loadedRegions = packet.getSkippedLoadedRegions();
        // Text and progress are refreshed first, then button states follow the possibly changed
        // running flag.
        updateProgress();
        updateButtonStates();
    }
}
