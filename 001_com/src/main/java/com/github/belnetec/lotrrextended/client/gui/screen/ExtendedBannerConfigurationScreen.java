/*
 * Builds and runs the client screen for configuring a protection banner at configurePos, starting
 * from the values in an ExtendedSBannerOpenScreenPacket and refreshed by updateFromPacket. Buttons
 * and text fields edit local copies of the global, faction and whitelist permission lists, the
 * alignment, the self-protection flag, the message and the protection mode, and each edit sets
 * needsUpdate. func_231160_c_ creates every widget once; func_230430_a_ then switches their
 * field_230694_p_ flags each frame for the current mode (0 faction, 1 whitelist, anything else
 * custom), and func_231023_e_ mirrors needsUpdate onto the update button. Text is committed into
 * the fields through the handle*Update methods, which the overridden func_146195_b(false) calls,
 * and the update button and func_231175_as__ run them before sending an
 * ExtendedCBannerSaveInfoPacket, only while the banner is enabled. Whitelist rows are four fixed
 * widgets that are mapped onto the list through whiteListOffset.
 */
package com.github.belnetec.lotrrextended.client.gui.screen;

import com.github.belnetec.lotrrextended.client.gui.widget.ExtendedBannerTextFieldPermissionWidget;
import com.github.belnetec.lotrrextended.client.gui.widget.button.ExtendedSimpleButton;
import com.github.belnetec.lotrrextended.client.gui.widget.button.ExtendedTextureOffsetButton;
import com.github.belnetec.lotrrextended.common.bannerprotection.whitelist.ExtendedBannerProfileClient;
import com.github.belnetec.lotrrextended.common.enums.ExtendedBannerPermissions;
import com.github.belnetec.lotrrextended.common.network.ExtendedCBannerSaveInfoPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSBannerOpenChangedScreenPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedSBannerOpenScreenPacket;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEBannerTileEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import lotr.common.fac.Faction;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class ExtendedBannerConfigurationScreen extends ExtendedBasicAbstractScreen{

    /**
     * One texture sheet holds the panel, the input boxes and all the button faces; the static
     * nested button classes also pass it to their superclass.
     */
    private static final ResourceLocation guiTexture = new ResourceLocation("lotrextended:textures/gui/banner_gui.png");

    /**
     * Both lists are changed in place by the permission buttons and are passed back unchanged in
     * the save packet.
     */
    private List<ExtendedBannerPermissions> globalPerms;
    private List<ExtendedBannerPermissions> factionPerms;
    /**
     * Kept rounded to one decimal place by the constructor, updateFromPacket and
     * handleAlignmentUpdate.
     */
    private float alignmentLevel;
    private List<ExtendedMEBannerTileEntity.ProtectionEntry> whitelist;
    private boolean canSelfProtect;
    /**
     * 0 is faction mode and 1 is whitelist mode; any other value is drawn and labelled as the
     * custom message mode, and rotatePermissionType only produces 0, 1 or 3.
     */
    private int protectionType;

    /**
     * Set by every edit and cleared by a server refresh or the update button; func_231023_e_
     * copies it to update.field_230693_o_.
     */
    private boolean needsUpdate = false;

    private Button protectionTypeButton;
    private Button update;

    private TextFieldWidget alignmentField;
    private TextFieldWidget messageField;

    /**
     * The last committed alignment, so handleAlignmentUpdate flags needsUpdate only when the
     * reparsed value differs from it.
     */
    private float previousAlignment;

    private boolean showDefaultPerms = false;
    private boolean showFactionPerms = false;

    private List<Button> globalPermButtons = new ArrayList<>();
    private List<Button> factionPermButtons = new ArrayList<>();

    private BlockPos configurePos;

    /**
     * Number of the four whitelist rows that map to an entry, recomputed by calcWhiteListSize on
     * scroll, on each tick and on each whitelist frame.
     */
    private int shownWhiteListButtonCount = 0;

    private List<ExtendedBannerTextFieldPermissionWidget> whitelistFields = new ArrayList<>();

    /**
     * Index of the whitelist entry shown in row 0; convertWhitelistOffset adds it to a row index.
     */
    private int whiteListOffset = 0;

    private Button createFellowship;
    private Button createPlayer;

    private Button factionPermButton;

    /**
     * Set by the add buttons so that the next whitelist frame loads and focuses the row of the new
     * entry.
     */
    private boolean justCreatedWhitelistEntry = false;

    /**
     * When true, the next whitelist frame rewrites every shown row from its entry, replacing typed
     * text; it is reset after that frame.
     */
    private boolean updateWhitelist = false;

    /**
     * When false, the frame shows only the disabled notice and nothing is sent to the server.
     */
    private boolean isEnabled;

    /**
     * Lets rotatePermissionType reach mode 3.
     */
    private boolean isClientOP;

    private String protMessage;

    /**
     * Cached once the banner's tile entity is found; stays null and is retried while the world or
     * tile entity is missing.
     */
    private ResourceLocation flagLoc = null;

    /**
     * Cached only after the protecting faction resolves, so failed lookups are retried every
     * frame.
     */
    private TranslationTextComponent factionMessage = null;

    private String playerName;

    private Button playerInfo;

    /**
     * Copies the open packet into screen state; widgets do not exist yet, so only fields are set
     * here.
     */
    public ExtendedBannerConfigurationScreen(ExtendedSBannerOpenScreenPacket serverData){
        super(new StringTextComponent("BANNERCONFIGURATION"), 200,192);

        this.globalPerms = serverData.globalPerms;
        this.factionPerms = serverData.factionPerms;
        // Rounds to one decimal: 12.34 gives Math.round(123.4) = 123, divided by 10 is 12.3.
        this.alignmentLevel = Math.round(serverData.alignmentLevel * 10) / 10f;
        // Starting previousAlignment equal to alignmentLevel keeps the first reparse from flagging
        // a change.
        this.previousAlignment = alignmentLevel;
        this.whitelist = serverData.whitelist;
        this.canSelfProtect = serverData.canSelfProtect;
        this.protectionType = serverData.protectionType;
        configurePos = serverData.configurePos;
        isEnabled = serverData.enabled;
        // The offset is still 0 here, so the count is the list size capped at 4.
        shownWhiteListButtonCount = calcWhiteListSize();
        // Makes the first whitelist frame load each entry's display name into its row.
        updateWhitelist = true;
        isClientOP = serverData.isClientOP;
        protMessage = serverData.protMessage;
        playerName = serverData.bannerPlacer;
    }

    /**
     * Replaces all local state with a fresh server copy and discards pending edits; it
     * dereferences messageField and alignmentField, so func_231160_c_ must have built them first.
     */
    public void updateFromPacket(ExtendedSBannerOpenChangedScreenPacket serverData){
        needsUpdate = false;
        this.globalPerms = serverData.globalPerms;
        this.factionPerms = serverData.factionPerms;
        this.alignmentLevel = Math.round(serverData.alignmentLevel * 10) / 10f;
        this.previousAlignment = alignmentLevel;
        this.whitelist = serverData.whitelist;
        this.canSelfProtect = serverData.canSelfProtect;
        this.protectionType = serverData.protectionType;
        configurePos = serverData.configurePos;
        isEnabled = serverData.enabled;
        protMessage = serverData.protMessage;
        messageField.func_146180_a(protMessage.isEmpty() ? "The Server" : protMessage);
        // previousAlignment has already been set from the packet, and alignmentField is set to the
        // same value first, so handleAlignmentUpdate reparses it without a difference.
        alignmentField.func_146180_a("+" + alignmentLevel);
        handleAlignmentUpdate();
        shownWhiteListButtonCount = calcWhiteListSize();
        // The refreshed list is shown from its first entry again.
        whiteListOffset = 0;
        this.justCreatedWhitelistEntry = false;
        // Forces the rows to be rewritten from the new list on the next whitelist frame.
        this.updateWhitelist = true;
        this.playerName = serverData.bannerPlacer;
    }

    public BlockPos getConfigurePos(){
        return configurePos;
    }

    /**
     * Maps a row index (0 to 3) to a whitelist index; with offset 2, row 1 is entry 3.
     */
    public int convertWhitelistOffset(int unNormalizedIndex){
        return unNormalizedIndex + whiteListOffset;
    }

    /**
     * Rows shown from whiteListOffset on, capped at 4 because exactly 4 row fields exist. The
     * offset goes at most to size - 3, so scrolled to the end a row stays free for adding.
     */
    public int calcWhiteListSize(){
        // Example: 6 entries with offset 5 clamp to min(5, 3) = 3 and show min(3, 4) = 3 rows; an
        // empty list gives offset 0 and 0 rows.
        whiteListOffset = Math.min(whiteListOffset, Math.max(0, whitelist.size() - 3));
        return Math.min(whitelist.size() - whiteListOffset, 4);
    }

    /**
     * The mouse wheel scrolls the whitelist one row at a time. A focused row is unfocused first, so
     * its typed name is kept for the entry it belongs to.
     */
    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        // Scrolling only moves the list in whitelist mode; other modes and zero deltas go to the
        // superclass.
        if (protectionType != 1 || delta == 0) {
            return super.func_231043_a_(mouseX, mouseY, delta);
        }
        // Unfocusing runs handleWhitelistUpdate for each row while it still maps to its old entry.
        whitelistFields.stream().filter(TextFieldWidget::func_230999_j_).forEach(textField -> textField.func_146195_b(false));
        // A positive delta lowers the offset by one; the upper bound is size - 3 and Math.max
        // keeps lists under 3 entries at 0 (size 2 gives min(offset + 1, -1), raised to 0).
        int newOffset = Math.max(0, Math.min(whiteListOffset - (int) Math.signum(delta), whitelist.size() - 3));
        if (newOffset != whiteListOffset) {
            whiteListOffset = newOffset;
            shownWhiteListButtonCount = calcWhiteListSize();
            // Rows now map to other entries, so their text is reloaded.
            updateWhitelist = true;
        }
        // The event is reported as handled even when the offset is already at a bound.
        return true;
    }

    /**
     * Creates every widget once, in the order the lambdas and field lookups below rely on, and
     * registers each through func_230480_a_; visibility is left to func_230430_a_.
     */
    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
        // An info icon whose tooltip names the player stored in playerName; pressing it does
        // nothing.
        playerInfo = this.func_230480_a_(new ExtendedTextureOffsetButton(leftPos + 184, topPos + 6, 80, 232, 10, 10, new StringTextComponent("PlayerName"), (button) -> {}, guiTexture){
            @Override
            public int hoverOffset() {
                return 10;
            }

            @Override
            public void func_230443_a_(MatrixStack pPoseStack, int pMouseX, int pMouseY) {
                func_238654_b_(pPoseStack, field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.banner_configuration.player.tooltip", playerName), 200), pMouseX, pMouseY);
            }
        });
        // Cycles the mode through rotatePermissionType; the label is refreshed from protectionType
        // here and on each tick.
        protectionTypeButton = this.func_230480_a_(new ExtendedSimpleButton(leftPos + 30, topPos + 20, 140, 20, new TranslationTextComponent("gui.lotrextended.banner_configuration.type_faction"),
                new Button.IPressable() {
                    @Override
                    public void onPress(Button button) {
                        rotatePermissionType();
                        needsUpdate = true;
                    }
                }));
        // Mode 0 is labelled faction, 1 whitelist, and every other value custom.
        protectionTypeButton.func_238482_a_(protectionType == 0 ? new TranslationTextComponent("gui.lotrextended.banner_configuration.type_faction") :
                protectionType == 1 ? new TranslationTextComponent("gui.lotrextended.banner_configuration.type_whitelist") :
                        new TranslationTextComponent("gui.lotrextended.banner_configuration.type_custom"));
        // Commits both text fields and every focused whitelist row before building the packet, so
        // the packet carries what is typed.
        update = this.func_230480_a_(new ExtendedSimpleButton(leftPos + 85, topPos + imageHeight - 25, 110, 20, new TranslationTextComponent("gui.lotrextended.banner_configuration.send_update"), new Button.IPressable() {
            @Override
            public void onPress(Button button) {
                handleAlignmentUpdate();
                handleMessageUpdate();
                needsUpdate = false;
                // Unfocusing a changed row runs handleWhitelistUpdate, which sets needsUpdate
                // again after it was cleared above.
                whitelistFields.stream().filter(TextFieldWidget::func_230999_j_).forEach(textButton -> textButton.func_146195_b(false));
                // A disabled banner sends nothing.
                if(isEnabled){
                    ExtendedPacketHandler.sendToServer(new ExtendedCBannerSaveInfoPacket(globalPerms, factionPerms, alignmentLevel, whitelist, canSelfProtect, protectionType, configurePos, protMessage));
                }
            }
        }){
            @Override
            public void func_230443_a_(MatrixStack pPoseStack, int pMouseX, int pMouseY) {
                func_238654_b_(pPoseStack, field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.banner_configuration.send_update.disc"),200), pMouseX, pMouseY);
            }
        });
        // Starts with field_230693_o_ false; each tick sets it to needsUpdate.
        update.field_230693_o_ = false;
        // Flips canSelfProtect; shouldOffset picks the texture variant for the current state and
        // the tooltip shows on in green or off in red.
        this.func_230480_a_(new ExtendedTextureOffsetButton(leftPos + 62, topPos + imageHeight - 25, 80,192, 20, 20, new TranslationTextComponent("gui.lotrextended.banner_configuration.self_protection"), new Button.IPressable() {
            @Override
            public void onPress(Button button) {
                canSelfProtect = !canSelfProtect;
                needsUpdate = true;
            }
        }, guiTexture){
            @Override
            public boolean shouldOffset() {
                return canSelfProtect;
            }

            @Override
            public void func_230443_a_(MatrixStack pPoseStack, int pMouseX, int pMouseY) {
                List<IReorderingProcessor> lines = field_230712_o_.func_238425_b_(
                        new TranslationTextComponent("gui.lotrextended.banner_configuration.self_protection.setting")
                        .func_230529_a_(new TranslationTextComponent(canSelfProtect ? "gui.lotrextended.base.on" : "gui.lotrextended.base.off"))
                        .func_240699_a_(canSelfProtect ? TextFormatting.GREEN : TextFormatting.RED)
                        .func_230529_a_(new StringTextComponent("\n"))
                        .func_230529_a_(new TranslationTextComponent("gui.lotrextended.banner_configuration.self_protection.disc")
                                .func_240699_a_(TextFormatting.RED))
                        ,200);

                func_238654_b_(pPoseStack, lines, pMouseX, pMouseY);
            }
        });

        // Toggles the global permission row; shouldDoDifferentOffset picks another texture when
        // any global permission is set.
        this.func_230480_a_(new ExtendedTextureOffsetButton(leftPos + 7, topPos + imageHeight - 25, 190,192, 10, 10,
                new TranslationTextComponent("gui.lotrextended.banner_configuration.perms.global"), new Button.IPressable() {
            @Override
            public void onPress(Button button) {
                showDefaultPerms = !showDefaultPerms;
            }
        }, guiTexture){
            @Override
            public boolean shouldOffset() {
                return showDefaultPerms;
            }

            @Override
            public boolean shouldDoDifferentOffset() {
                return !globalPerms.isEmpty();
            }

            @Override
            public int additionalOffset() {
                return 10;
            }

            @Override
            public void func_230443_a_(MatrixStack pPoseStack, int pMouseX, int pMouseY) {
                List<IReorderingProcessor> lines = field_230712_o_.func_238425_b_(
                        new TranslationTextComponent("gui.lotrextended.banner_configuration.perms.global")
                                .func_240699_a_(TextFormatting.YELLOW)
                                .func_230529_a_(new StringTextComponent("\n"))
                                .func_230529_a_(new TranslationTextComponent("gui.lotrextended.banner_configuration.perms.global.disc")
                                        .func_240699_a_(TextFormatting.RED))
                        ,200);

                func_238654_b_(pPoseStack, lines, pMouseX, pMouseY);
            }
        });

        // Places one global button per permission in two 10-pixel rows at the bottom left: ordinal
        // 0 at x 7 on the lower row, ordinals 1 to 4 at x 19, 29, 39, 49 on the upper row, and
        // ordinals 5 and up from x 19 on the lower row.
        for(ExtendedBannerPermissions perm : ExtendedBannerPermissions.values()){
            int leftLoc = leftPos + 7;
            if(perm.ordinal() > 0){
                leftLoc += 12;
            }
            // Ordinal 5 gets no extra step so it starts the lower row at x 19; ordinal 6 gets (6 -
            // 5) * 10 and lands at 29.
            if(perm.ordinal() > 1 && perm.ordinal() != 5){
                if(perm.ordinal() > 5){
                    leftLoc += (perm.ordinal() - 5) * 10;
                }
                else{
                    leftLoc += (perm.ordinal() - 1) * 10;
                }
            }

            // Ordinal 0 and ordinals above 4 go on the lower row at imageHeight - 15, the rest on
            // the upper row at imageHeight - 25.
            int upLoc = topPos + (perm.ordinal() == 0 || perm.ordinal() > 4 ? imageHeight - 15 : imageHeight - 25);
            ExtendedTextureOffsetButton permButton = new PermissionButton(leftLoc, upLoc, 100 + perm.ordinal() * 10,192,
                    10, 10, new TranslationTextComponent("gui.lotrextended.banner_configuration.perms." + perm.toString().toLowerCase(Locale.ENGLISH)),
                    perm, -1, (button) -> {
                ExtendedBannerPermissions tweaking = ((PermissionButton)button).perm;
                // A set permission is removed; adding keeps each one at most once.
                if(globalPerms.contains(tweaking)){
                    globalPerms.remove(tweaking);
                }
                else{
                    // EVERYTHING replaces every specific permission but BANNER; any other
                    // permission except BANNER removes EVERYTHING first. Example: {EVERYTHING,
                    // BANNER} plus X becomes {BANNER, X}.
                    if(tweaking.equals(ExtendedBannerPermissions.EVERYTHING)){
                        globalPerms.removeIf(bannerPerm -> !bannerPerm.equals(ExtendedBannerPermissions.BANNER));
                    }
                    else if(!tweaking.equals(ExtendedBannerPermissions.EVERYTHING) && !tweaking.equals(ExtendedBannerPermissions.BANNER)){
                        globalPerms.remove(ExtendedBannerPermissions.EVERYTHING);
                    }
                    globalPerms.add(tweaking);
                }

                needsUpdate = true;
            }){
                @Override
                public boolean shouldOffset() {
                    // The selected texture variant is read live from globalPerms, so the button
                    // follows list changes without being rebuilt.
                    return globalPerms.contains(perm);
                }

                @Override
                public int hoverOffset() {
                    return 10;
                }

                @Override
                public void func_230443_a_(MatrixStack pPoseStack, int pMouseX, int pMouseY) {
                    // Tooltips are coloured red for BANNER, yellow for EVERYTHING and white for
                    // the others.
                    func_238654_b_(pPoseStack, field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.banner_configuration.perms." + perm.toString().toLowerCase(Locale.ENGLISH) + ".disc")
                            .func_240699_a_(perm == ExtendedBannerPermissions.BANNER ? TextFormatting.RED :
                                    perm == ExtendedBannerPermissions.EVERYTHING ? TextFormatting.YELLOW : TextFormatting.WHITE), 200), pMouseX, pMouseY);
                }
            };

            // Only the starting state; func_230430_a_ sets the flag from showDefaultPerms on every
            // frame.
            permButton.field_230694_p_ = showDefaultPerms;
            globalPermButtons.add(permButton);
            this.func_230480_a_(permButton);
        }

        // Overrides func_146195_b so that unfocusing the alignment box commits its text through
        // handleAlignmentUpdate.
        alignmentField = this.func_230480_a_(new TextFieldWidget(field_230712_o_, leftPos + 63, topPos + 81, 80, 17, new TranslationTextComponent("gui.lotrextended.banner_configuration.faction.textBox")){
            @Override
            public void func_146195_b(boolean pIsFocused) {
                super.func_146195_b(pIsFocused);
                if(!pIsFocused){
                    handleAlignmentUpdate();
                }
            }
        });
        alignmentField.func_146203_f(12);
        alignmentField.func_146185_a(false);
        alignmentField.func_146180_a("+" + alignmentLevel);
        // Runs the override once now; the text equals previousAlignment, so nothing is flagged.
        alignmentField.func_146195_b(false);
        alignmentField.func_146205_d(true);

        // Toggles the faction permission row; its texture changes when factionPerms is non-empty.
        this.factionPermButton = this.func_230480_a_(new ExtendedTextureOffsetButton(leftPos + 145, topPos + 80, 190,192, 10, 10,
                new TranslationTextComponent("gui.lotrextended.banner_configuration.perms"), new Button.IPressable() {
            @Override
            public void onPress(Button button) {
                showFactionPerms = !showFactionPerms;
            }
        }, guiTexture){
            @Override
            public boolean shouldOffset() {
                return showFactionPerms;
            }

            @Override
            public boolean shouldDoDifferentOffset() {
                return !factionPerms.isEmpty();
            }

            @Override
            public int additionalOffset() {
                return 10;
            }

            @Override
            public void func_230443_a_(MatrixStack pPoseStack, int pMouseX, int pMouseY) {
                func_238654_b_(pPoseStack, field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.banner_configuration.perms.disc"), 200), pMouseX, pMouseY);
            }
        });

        for(ExtendedBannerPermissions perm : ExtendedBannerPermissions.values()){
            // BANNER has no faction button, which leaves its slot empty in the 15-pixel row that
            // starts at x 43.
            if (perm == ExtendedBannerPermissions.BANNER) continue;
            int leftLoc = leftPos + 43 + perm.ordinal() * 15;

            int upLoc = topPos + 100;
            ExtendedTextureOffsetButton permButton = new PermissionButton(leftLoc, upLoc, 100 + perm.ordinal() * 10,192,
                    10, 10, new TranslationTextComponent("gui.lotrextended.banner_configuration.perms." + perm.toString().toLowerCase(Locale.ENGLISH)),
                    perm, -1, (button) -> {
                ExtendedBannerPermissions tweaking = ((PermissionButton)button).perm;
                // Removing the last faction permission puts EVERYTHING back, so a click never
                // leaves the list empty.
                if(factionPerms.contains(tweaking)){
                    factionPerms.remove(tweaking);
                    if(factionPerms.isEmpty()){
                        factionPerms.add(ExtendedBannerPermissions.EVERYTHING);
                    }
                }
                else{
                    // In this list EVERYTHING excludes all others: choosing it clears the list,
                    // and choosing any other permission removes it.
                    if(tweaking.equals(ExtendedBannerPermissions.EVERYTHING)){
                        factionPerms.clear();
                    }
                    else if(!tweaking.equals(ExtendedBannerPermissions.EVERYTHING)){
                        factionPerms.remove(ExtendedBannerPermissions.EVERYTHING);
                    }
                    factionPerms.add(tweaking);
                }

                needsUpdate = true;
            }){
                @Override
                public boolean shouldOffset() {
                    return factionPerms.contains(perm);
                }

                @Override
                public int hoverOffset() {
                    return 10;
                }

                @Override
                public void func_230443_a_(MatrixStack pPoseStack, int pMouseX, int pMouseY) {
                    func_238654_b_(pPoseStack, field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.banner_configuration.perms." + perm.toString().toLowerCase(Locale.ENGLISH) + ".disc")
                            .func_240699_a_(perm == ExtendedBannerPermissions.BANNER ? TextFormatting.RED :
                                    perm == ExtendedBannerPermissions.EVERYTHING ? TextFormatting.YELLOW : TextFormatting.WHITE), 200), pMouseX, pMouseY);
                }
            };

            // Only the starting state; func_230430_a_ sets the flag from showFactionPerms, which
            // is forced false outside faction mode.
            permButton.field_230694_p_ = showFactionPerms;
            factionPermButtons.add(permButton);
            this.func_230480_a_(permButton);
        }

        // Unfocusing the custom message box commits its text through handleMessageUpdate.
        messageField = this.func_230480_a_(new TextFieldWidget(field_230712_o_, leftPos + 33, topPos + 81, 145, 17, new TranslationTextComponent("gui.lotrextended.banner_configuration.custom.textBox")){
            @Override
            public void func_146195_b(boolean pIsFocused) {
                super.func_146195_b(pIsFocused);
                if(!pIsFocused){
                    handleMessageUpdate();
                }
            }
        });
        messageField.func_146203_f(24);
        messageField.func_146185_a(false);
        // An empty message shows "The Server" in the box; the box text is what handleMessageUpdate
        // stores.
        if(protMessage.isEmpty()){
            messageField.func_146180_a("The Server");
        }else{
            messageField.func_146180_a(protMessage);
        }

        // This unfocus runs handleMessageUpdate once; with an empty protMessage the box text
        // differs from it, so it is stored and needsUpdate is set.
        messageField.func_146195_b(false);
        messageField.func_146205_d(true);

        // Cleared so that another run of this method does not keep old rows and the size check in
        // handleWhitelistUpdate still sees exactly 4.
        whitelistFields.clear();
        // Builds exactly four rows 30 pixels apart, each with a name field, a button to show
        // permissions, a delete button and one button per permission; row i serves whitelist entry
        // i plus the offset.
        for(int i = 0; i < 4; i++){
            ExtendedBannerTextFieldPermissionWidget textField = new ExtendedBannerTextFieldPermissionWidget(field_230712_o_, leftPos + 32, topPos + 51 + i * 30, 97, 17, new TranslationTextComponent("gui.lotrextended.banner_configuration.whitelist.textBox"), i){
                @Override
                public void func_146195_b(boolean pIsFocused) {
                    super.func_146195_b(pIsFocused);
                    if(!pIsFocused){
                        // Unfocusing a row commits its name to the entry the row maps to.
                        handleWhitelistUpdate(id);
                    }
                }
            };
            textField.func_146185_a(false);
            textField.func_146180_a("");
            // The field is not in whitelistFields yet, so the handleWhitelistUpdate this runs
            // returns at its size check.
            textField.func_146195_b(false);
            textField.func_146205_d(true);


            // Toggles the row's permission buttons through the field; the field is captured here,
            // while the overrides below read whitelistFields later, when the list is full.
            IndexedButton permShowButton = new IndexedButton(leftPos + 29, topPos + 63 + i * 30, 190,192, 10, 10, new TranslationTextComponent("gui.lotrextended.banner_configuration.perms"), i,
                    button -> {
                textField.togglePermVis();
                    }){
                @Override
                public boolean shouldOffset() {
                    return whitelistFields.get(id).showPerms;
                }

                @Override
                public boolean shouldDoDifferentOffset() {
                    // Rows with no entry use the plain texture; otherwise the alternate texture
                    // shows when the entry's permissions are anything but exactly {EVERYTHING}.
                    return whitelist.size() <= convertWhitelistOffset(id) ? false : whitelist.get(convertWhitelistOffset(id)).getEntryPerms().size() != 1 || !whitelist.get(convertWhitelistOffset(id)).getEntryPerms().contains(ExtendedBannerPermissions.EVERYTHING);
                }

                @Override
                public int additionalOffset() {
                    return 10;
                }

                public void func_230443_a_(MatrixStack pPoseStack, int pMouseX, int pMouseY) {
                    func_238654_b_(pPoseStack, field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.banner_configuration.perms.disc"), 200), pMouseX, pMouseY);
                }
            };

            textField.permShowButton = permShowButton;
            this.func_230480_a_(permShowButton);

            IndexedButton deleteButton = new IndexedButton(leftPos + 136, topPos + 50 + i * 30, 190,232, 10, 10, new TranslationTextComponent("gui.lotrextended.banner_configuration.whitelist.delete"), i,
                    button -> {
                // Deletes the entry under this row if one exists; the rows below move up, so all
                // names are reloaded.
                if(whitelist.size() > convertWhitelistOffset(((IndexedButton)button).id)){
                    whitelist.remove(convertWhitelistOffset(((IndexedButton)button).id));
                    updateWhitelist = true;
                    needsUpdate = true;
                }
            }){
                @Override
                public int hoverOffset() {
                    return 10;
                }

                public void func_230443_a_(MatrixStack pPoseStack, int pMouseX, int pMouseY) {
                    func_238654_b_(pPoseStack, field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.banner_configuration.whitelist.delete.disc"), 200), pMouseX, pMouseY);
                }
            };
            textField.deleteButton = deleteButton;
            this.func_230480_a_(deleteButton);

            // Row permission buttons share one line: ordinal 0 at x 41, ordinal 1 at 53, then 10
            // pixels per ordinal (ordinal 3 at 73).
            for(ExtendedBannerPermissions perm : ExtendedBannerPermissions.values()){
                int leftLoc = leftPos + 41;
                if(perm.ordinal() > 0){
                    leftLoc += 12;
                }
                if(perm.ordinal() > 1){
                    leftLoc += (perm.ordinal() - 1) * 10;
                }
                PermissionButton permButton = new PermissionButton(leftLoc, topPos + 63 + i * 30, 100 + perm.ordinal() * 10,192,
                        10, 10, new TranslationTextComponent("gui.lotrextended.banner_configuration.perms." + perm.toString().toLowerCase(Locale.ENGLISH)),
                        perm, i, (button) -> {
                    // Clicks on a row with no entry are ignored; the edit uses the global rules
                    // (EVERYTHING against specific permissions, BANNER apart) and changes the
                    // collection that getEntryPerms returns.
                    if(whitelist.size() > convertWhitelistOffset(((PermissionButton)button).parentID)){
                        ExtendedBannerPermissions tweaking = ((PermissionButton)button).perm;
                        int buttonIndex = convertWhitelistOffset(((PermissionButton)button).parentID);
                        if(whitelist.get(buttonIndex).getEntryPerms().contains(tweaking)){
                            whitelist.get(buttonIndex).getEntryPerms().remove(tweaking);
                        }
                        else{
                            if(tweaking.equals(ExtendedBannerPermissions.EVERYTHING)){
                                whitelist.get(buttonIndex).getEntryPerms().removeIf(bannerPerm -> !bannerPerm.equals(ExtendedBannerPermissions.BANNER));
                            }
                            else if(!tweaking.equals(ExtendedBannerPermissions.EVERYTHING) && !tweaking.equals(ExtendedBannerPermissions.BANNER)){
                                whitelist.get(buttonIndex).getEntryPerms().remove(ExtendedBannerPermissions.EVERYTHING);
                            }
                            whitelist.get(buttonIndex).getEntryPerms().add(tweaking);
                        }

                        needsUpdate = true;
                    }
                }){
                    @Override
                    public boolean shouldOffset() {
                        // Shown as selected only when the row maps to an entry holding this
                        // permission.
                        if(whitelist.size() > convertWhitelistOffset(parentID)){
                            return whitelist.get(convertWhitelistOffset(parentID)).getEntryPerms().contains(this.perm);
                        }
                        return false;
                    }

                    @Override
                    public int hoverOffset() {
                        return 10;
                    }

                    @Override
                    public void func_230443_a_(MatrixStack pPoseStack, int pMouseX, int pMouseY) {
                        func_238654_b_(pPoseStack, field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.banner_configuration.perms." + perm.toString().toLowerCase(Locale.ENGLISH) + ".disc")
                                .func_240699_a_(perm == ExtendedBannerPermissions.BANNER ? TextFormatting.RED :
                                        perm == ExtendedBannerPermissions.EVERYTHING ? TextFormatting.YELLOW : TextFormatting.WHITE), 200), pMouseX, pMouseY);
                    }
                };

                // Only the starting state; the row field's isPermVisible calls change the buttons
                // afterwards.
                permButton.field_230694_p_ = textField.showPerms;
                textField.permButtons.add(permButton);
                this.func_230480_a_(permButton);
            }

            // Added after its buttons, so whitelistFields.get(id) in their overrides resolves once
            // all four rows exist.
            whitelistFields.add(textField);
            this.func_230480_a_(textField);
            updateWhitelist = true;
        }

        // Adds a client profile with an empty name holding EVERYTHING; the next whitelist frame
        // focuses its row. The frame moves it to the first free row.
        createPlayer = this.func_230480_a_(new ExtendedSimpleButton(leftPos + 29, topPos + 46, 64, 20, new TranslationTextComponent("gui.lotrextended.banner_configuration.whitelist.add_player"),
                button -> {
                    whitelist.add(new ExtendedMEBannerTileEntity.ProtectionEntry(new ExtendedBannerProfileClient(""))
                            .addPerm(ExtendedBannerPermissions.EVERYTHING));
                    justCreatedWhitelistEntry = true;
                    needsUpdate = true;
                }));

        createFellowship = this.func_230480_a_(new ExtendedSimpleButton(leftPos + 92, topPos + 46, 79, 20, new TranslationTextComponent("gui.lotrextended.banner_configuration.whitelist.add_fellowship"),
                button -> {
                    // Same as adding a player, but the new name starts with the text "f/".
                    whitelist.add(new ExtendedMEBannerTileEntity.ProtectionEntry(new ExtendedBannerProfileClient("f/"))
                            .addPerm(ExtendedBannerPermissions.EVERYTHING));
                    justCreatedWhitelistEntry = true;
                    needsUpdate = true;
                }));
    }

    /**
     * Mode cycle: 0 to 1; 1 back to 0 for non-operators or on to 3 for operators; 3 to 0. Other
     * values stay unchanged.
     */
    private void rotatePermissionType() {
        if(protectionType == 0){
            protectionType = 1;
        }
        else if(protectionType == 1 && !isClientOP){
            protectionType = 0;
        }

        else if(protectionType == 1 && isClientOP) {
            protectionType = 3;
        }
        else if(protectionType == 3) {
                protectionType = 0;
        }
    }

    /**
     * Returns null without caching while the client, the world or the tile entity at configurePos
     * is missing.
     */
    private ResourceLocation getFlagLoc(){
        if(flagLoc == null){
            if(field_230706_i_ == null || field_230706_i_.field_71441_e == null || field_230706_i_.field_71441_e.func_175625_s(configurePos) == null){
                return null;
            }
            TileEntity blockEntity = field_230706_i_.field_71441_e.func_175625_s(configurePos);
            Block state = blockEntity.func_195044_w().func_177230_c();
            // The texture path is built from the path of the registry name of the banner's block.
            flagLoc = new ResourceLocation("lotrextended", "textures/block/banner/" + state.getRegistryName().func_110623_a() + ".png");
        }
        return flagLoc;
    }

    /**
     * Resolves the faction of the banner's tile entity and wraps its coloured name in the
     * "aligned" message; without a resolved faction it returns null.
     */
    private TranslationTextComponent getFactionMessage(){
        if(factionMessage == null){
            if(field_230706_i_ == null || field_230706_i_.field_71441_e == null){
                return null;
            }
            TileEntity blockEntity = field_230706_i_.field_71441_e.func_175625_s(configurePos);
            if(blockEntity instanceof ExtendedMEBannerTileEntity) {
                Optional<Faction> resolvedFaction = ((ExtendedMEBannerTileEntity) blockEntity).getFactionProtcting().resolveFaction(field_230706_i_.field_71441_e);
                if (resolvedFaction.isPresent()) {
                    factionMessage = new TranslationTextComponent(
                            "gui.lotrextended.banner_configuration.faction.aligned", resolvedFaction.get().getColoredDisplayName());
                }
            }
        }
        return factionMessage;
    }

    /**
     * Draws the panel and title, then sets each widget's field_230694_p_ for the current mode,
     * draws that mode's extras and finally calls the superclass.
     */
    @Override
    public void func_230430_a_(MatrixStack matStack, int mouseX, int mouseY, float tick) {
        this.func_230446_a_(matStack);

        field_230706_i_.func_110434_K().func_110577_a(guiTexture); //draw main
        func_238474_b_(matStack, leftPos, topPos, 0, 0, imageWidth, imageHeight);

        TranslationTextComponent title = new TranslationTextComponent("gui.lotrextended.banner_configuration.title");
        // Centres the title: x = leftPos + 100 - width / 2 for the 200-pixel panel.
        field_230712_o_.func_243248_b(matStack, title, leftPos + (imageWidth / 2) - (field_230712_o_.func_238414_a_(title) / 2), topPos + 7, 4210752);

        // A disabled banner clears field_230694_p_ on every registered widget and draws a red
        // notice; the early return skips the superclass call.
        if(!isEnabled){
            alignmentField.field_230694_p_ = false;
            factionPermButton.field_230694_p_ = false;
            messageField.field_230694_p_ = false;
            protectionTypeButton.field_230694_p_ = false;
            update.field_230694_p_ = false;
            whitelistFields.forEach(textField -> {
                textField.isVisible(false);
                textField.isPermVisible(false);
            });
            globalPermButtons.forEach(permButton -> permButton.field_230694_p_ = false);
            field_230710_m_.forEach(widget -> widget.field_230694_p_ = false);
            showFactionPerms = false;
            field_230712_o_.func_243248_b(matStack, new TranslationTextComponent("gui.lotrextended.banner_configuration.disabled"), leftPos + 25, topPos + 64, 16711680);
            playerInfo.field_230694_p_ = false;
            return;
        }

        playerInfo.field_230694_p_ = true;

        // Faction mode: alignment box and faction permission toggle, with the whitelist and custom
        // widgets off.
        if(protectionType == 0){
            alignmentField.field_230694_p_ = true;
            factionPermButton.field_230694_p_ = true;
            messageField.field_230694_p_ = false;
            createPlayer.field_230694_p_ = false;
            createFellowship.field_230694_p_ = false;
            whitelistFields.forEach(textField -> {
                textField.isVisible(false);
                textField.isPermVisible(false);
            });
            field_230712_o_.func_243248_b(matStack, new TranslationTextComponent("gui.lotrextended.banner_configuration.faction.requires"), leftPos + 61, topPos + 64, 4210752);
            if(getFactionMessage() != null) {
                field_230712_o_.func_243248_b(matStack, getFactionMessage(), leftPos + (imageWidth / 2) - (field_230712_o_.func_238414_a_(getFactionMessage()) / 2), topPos + 45, 4210752);
            }
            if(getFlagLoc() != null) {
                field_230706_i_.func_110434_K().func_110577_a(getFlagLoc()); //draw flag
                // The flag is drawn left of the panel, 80 by 148, and centred vertically: topPos +
                // 96 - 74 = topPos + 22.
                func_238474_b_(matStack, leftPos - 90, topPos + imageHeight / 2 - 74, 0, 0, 80, 148);
            }
            field_230706_i_.func_110434_K().func_110577_a(guiTexture); //draw input box
            func_238474_b_(matStack, leftPos + 60, topPos + 76, 0, 192, 80, 17);
            // Background strip drawn behind the faction permission row.
            if(showFactionPerms){
                func_238474_b_(matStack, leftPos + 40, topPos + 97, 0, 192, 79, 12);
                func_238474_b_(matStack, leftPos + 40, topPos + 109, 0, 205, 79, 4);
                func_238474_b_(matStack, leftPos + 119, topPos + 97, 38, 192, 42, 12);
                func_238474_b_(matStack, leftPos + 119, topPos + 109, 38, 205, 42, 4);
            }

            alignmentField.func_230430_a_(matStack, mouseX, mouseY, tick);
        }
        else if(protectionType == 1){
            // Recomputed before the loop so an entry added by a click this frame already has a
            // row.
            shownWhiteListButtonCount = calcWhiteListSize();
            alignmentField.field_230694_p_ = false;
            factionPermButton.field_230694_p_ = false;
            showFactionPerms = false;
            messageField.field_230694_p_ = false;
            field_230706_i_.func_110434_K().func_110577_a(guiTexture);
            for(int i = 0; i < shownWhiteListButtonCount; i++){
                func_238474_b_(matStack, leftPos + 29, topPos + 46 + i * 30, 0, 192, 80, 17);
                func_238474_b_(matStack, leftPos + 55, topPos + 46 + i * 30, 1, 192, 79, 17);

                ExtendedBannerTextFieldPermissionWidget textField = whitelistFields.get(i);
                // Client-side profiles get the light grey text colour 0xE0E0E0; other profile
                // types get 0xff21.
                textField.func_146193_g(whitelist.get(convertWhitelistOffset(i)).getProfile() instanceof ExtendedBannerProfileClient ?
                        0xE0E0E0 : 0xff21);
                textField.isVisible(true);
                textField.isPermVisible(textField.showPerms);
                // Names are copied into the fields only after a list change, so text being typed
                // stays between frames.
                if(updateWhitelist){
                    textField.func_146180_a(whitelist.get(convertWhitelistOffset(i)).getProfile().getDisplayName());
                }
                // A new entry lands in the last shown row, because add buttons appear only while
                // fewer than 4 rows are used; e.g. 2 entries become 3 and row 2 is the new one.
                if(justCreatedWhitelistEntry && i + 1 == shownWhiteListButtonCount){
                    textField.func_146180_a(whitelist.get(convertWhitelistOffset(i)).getProfile().getDisplayName());
                    textField.func_146184_c(true);
                    justCreatedWhitelistEntry = false;
                }
            }

            // Cleared after all shown rows are written, so the reload happens once.
            updateWhitelist = false;

            for(int i = shownWhiteListButtonCount; i < 4; i++){
                whitelistFields.get(i).isVisible(false);
                whitelistFields.get(i).isPermVisible(false);
            }
            // The add buttons take the first free row: with 2 shown rows they sit at topPos + 106;
            // with 4 rows they are off.
            if(shownWhiteListButtonCount < 4){
                createPlayer.field_230694_p_ = true;
                createFellowship.field_230694_p_ = true;
                createPlayer.field_230691_m_ = topPos + 46 + shownWhiteListButtonCount * 30;
                createFellowship.field_230691_m_ = topPos + 46 + shownWhiteListButtonCount * 30;
            }
            else{
                createPlayer.field_230694_p_ = false;
                createFellowship.field_230694_p_ = false;
            }
        }
        else{
            // Custom mode: only the message box and its description.
            messageField.field_230694_p_ = true;
            alignmentField.field_230694_p_ = false;
            factionPermButton.field_230694_p_ = false;
            showFactionPerms = false;
            createPlayer.field_230694_p_ = false;
            createFellowship.field_230694_p_ = false;
            whitelistFields.forEach(textField -> {
                textField.isVisible(false);
                textField.isPermVisible(false);
            });
            field_230712_o_.func_243248_b(matStack, new TranslationTextComponent("gui.lotrextended.banner_configuration.custom.description"), leftPos + 31, topPos + 64, 4210752);

            field_230706_i_.func_110434_K().func_110577_a(guiTexture);

            func_238474_b_(matStack, leftPos + 30,topPos + 76, 0, 192, 79, 17);
            func_238474_b_(matStack, leftPos + 100, topPos + 76, 1, 192, 79, 17);
            messageField.func_230430_a_(matStack, mouseX, mouseY, tick);
        }

        // Permission rows follow their toggles every frame; faction mode is the only branch that
        // leaves showFactionPerms as it was.
        for (Button button : globalPermButtons) {
            button.field_230694_p_ = showDefaultPerms;
        }

        for (Button button : factionPermButtons) {
            button.field_230694_p_ = showFactionPerms;
        }

        super.func_230430_a_(matStack, mouseX, mouseY, tick);
    }

    /**
     * Each tick relabels the mode button, sets update.field_230693_o_ from needsUpdate and
     * recomputes the shown row count.
     */
    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
        alignmentField.func_146178_a();
        messageField.func_146178_a();
        protectionTypeButton.func_238482_a_(protectionType == 0 ? new TranslationTextComponent("gui.lotrextended.banner_configuration.type_faction") :
                protectionType == 1 ? new TranslationTextComponent("gui.lotrextended.banner_configuration.type_whitelist") :
                        new TranslationTextComponent("gui.lotrextended.banner_configuration.type_custom"));

        update.field_230693_o_ = needsUpdate;
        whitelistFields.forEach(textField -> textField.func_146178_a());
        shownWhiteListButtonCount = calcWhiteListSize();
    }

    /**
     * Commits all text and focused rows like the update button, then sends the save packet if the
     * banner is enabled; needsUpdate is not consulted.
     */
    @Override
    public void func_231175_as__() {
        super.func_231175_as__();
        handleMessageUpdate();
        handleAlignmentUpdate();
        whitelistFields.stream().filter(TextFieldWidget::func_230999_j_).forEach(textField -> textField.func_146195_b(false));
        if(isEnabled){
            ExtendedPacketHandler.sendToServer(new ExtendedCBannerSaveInfoPacket(globalPerms, factionPerms, alignmentLevel, whitelist, canSelfProtect, protectionType, configurePos, protMessage));
        }
    }

    /**
     * Stores the box text as protMessage and flags a change only when it differs.
     */
    public void handleMessageUpdate(){
        String newValue = messageField.func_146179_b();
        if(!newValue.equals(protMessage)){
            needsUpdate = true;
        }
        protMessage = newValue;
    }

    /**
     * Parses the alignment box, accepting one leading "+" and surrounding spaces, and writes the
     * normalised value back, e.g. "+ 7.46" becomes 7.5 and shows as "+7.5".
     */
    public void handleAlignmentUpdate(){
        String newValue = alignmentField.func_146179_b();
        if (newValue.startsWith("+")){
            newValue = newValue.substring(1);
        }
        newValue = newValue.trim();

        try{
            alignmentLevel = Float.parseFloat(newValue);
        }catch (NumberFormatException e){
            // Text that is not a number falls back to 1, shown as "+1.0".
            alignmentLevel = 1;
        }
        alignmentLevel = Math.round(alignmentLevel * 10) / 10f;
        alignmentField.func_146180_a("+" + this.alignmentLevel);

        // previousAlignment moves only on a real change, so repeated calls flag once.
        if(previousAlignment != alignmentLevel){
            needsUpdate = true;
            previousAlignment = alignmentLevel;
        }
    }

    /**
     * Writes a row's typed name into the entry it maps to, if that entry exists and all four rows
     * are built.
     */
    public void handleWhitelistUpdate(int id){
        Minecraft.func_71410_x();

        if(whitelist.size() > convertWhitelistOffset(id) && whitelistFields.size() == 4){
            // An unchanged name is not written and not flagged.
            if(whitelist.get(convertWhitelistOffset(id)).getProfile().getDisplayName().equals(whitelistFields.get(id).func_146179_b())){
                return;
            }
            // A client-side profile is renamed in place.
            if(whitelist.get(convertWhitelistOffset(id)).getProfile() instanceof ExtendedBannerProfileClient){
                ((ExtendedBannerProfileClient)whitelist.get(convertWhitelistOffset(id)).getProfile()).setName(whitelistFields.get(id).func_146179_b());
            }
            else{
                // Any other profile is replaced by a new client profile with the typed name and
                // the old entry's permission collection, at the same list index.
                String newName = whitelistFields.get(id).func_146179_b();
                ExtendedMEBannerTileEntity.ProtectionEntry entity = new ExtendedMEBannerTileEntity.ProtectionEntry(new ExtendedBannerProfileClient(newName));
                entity.setPerms(whitelist.get(convertWhitelistOffset(id)).getEntryPerms());
                whitelist.set(convertWhitelistOffset(id), entity);
            }

            needsUpdate = true;
        }
    }

    /**
     * A permission toggle that keeps its permission and the row it belongs to; parentID is -1 for
     * global and faction buttons.
     */
    public static class PermissionButton extends ExtendedTextureOffsetButton{

        public ExtendedBannerPermissions perm;
        public int parentID;

        public PermissionButton(int pX, int pY, int tX, int tY, int pWidth, int pHeight, ITextComponent pMessage, ExtendedBannerPermissions perm, int id, Button.IPressable pOnPress) {
            super(pX, pY, tX, tY, pWidth, pHeight, pMessage, pOnPress, guiTexture);
            this.perm = perm;
            parentID = id;
        }
    }

    /**
     * A button that remembers which of the four whitelist rows it belongs to.
     */
    public static class IndexedButton extends ExtendedTextureOffsetButton{
        public int id;

        public IndexedButton(int pX, int pY, int tX, int tY, int pWidth, int pHeight, ITextComponent pMessage, int id2, Button.IPressable pOnPress) {
            super(pX, pY, tX, tY, pWidth, pHeight, pMessage, pOnPress, guiTexture);
            this.id = id2;
        }
    }
}
