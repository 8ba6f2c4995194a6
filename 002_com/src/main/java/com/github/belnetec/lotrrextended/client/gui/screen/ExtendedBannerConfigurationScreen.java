/*
 * Client screen for editing a protection banner's settings at configurePos. A server packet fills
 * in the default permissions, the alignment threshold, the whitelist and the protection type. The
 * widgets edit these copies in place. When Send Update is pressed or the screen closes, and only
 * if the banner is enabled, an ExtendedCBannerSaveInfoPacket sends them back. Init builds a type
 * toggle, an alignment field, a default-permission strip and four whitelist rows, each row with a
 * name field, a permission toggle, a delete button and permission buttons; render decides each
 * frame which of them are visible. Row widgets hold only a row index and reach whitelist entries
 * through convertWhitelistOffset, while needsUpdate tracks unsaved edits and drives whether the
 * update button is active.
 */
package com.github.belnetec.lotrrextended.client.gui.screen;

import com.github.belnetec.lotrrextended.client.gui.widget.ExtendedTextFieldWidget;
import com.github.belnetec.lotrrextended.common.bannerprotection.whitelist.ExtendedBannerProfileClient;
import com.github.belnetec.lotrrextended.common.enums.BannerPermission;
import com.github.belnetec.lotrrextended.common.network.ExtendedCBannerSaveInfoPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSBannerOpenChangedScreenPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedSBannerOpenScreenPacket;
import com.github.belnetec.lotrrextended.common.tileentity.ExtendedMEBannerTileEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class ExtendedBannerConfigurationScreen extends ExtendedBasicAbstractScreen {
    /**
     * Single sheet holding the panel background, the text-box backgrounds and every icon state
     * that the TextureOffsetButton subclasses pick by vertical offset.
     */
    private static final ResourceLocation guiTexture = new ResourceLocation("lotrextended:textures/gui/banner_gui.png");

    /**
     * Default permissions, edited in place by the strip buttons and sent as-is in the save packet.
     */
    private List<BannerPermission> defaultPerms;
    /**
     * Alignment threshold used in faction mode, always stored rounded to one decimal place.
     */
    private float alignmentLevel;
    /**
     * Whitelist entries, edited in place by the row widgets; at most four rows are shown, so row i
     * maps to entry convertWhitelistOffset(i).
     */
    private List<ExtendedMEBannerTileEntity.ProtectionEntry> whitelist;
    /**
     * Set to true on open and on every server update, and passed unchanged into the save packet.
     */
    private boolean canSelfProtect;
    /**
     * 0 selects faction (alignment) mode and any other value selects whitelist mode; the type
     * button flips it between 0 and 1.
     */
    private int protectionType;
    private BlockPos configurePos;
    /**
     * Set by any edit and cleared by Send Update or a server update; each tick copies it into the
     * update button's active flag.
     */
    private boolean needsUpdate = false;
    private Button protectionTypeButton;


    private Button update;
    private TextFieldWidget alignmentField;
    /**
     * Last committed alignment value, so that re-typing the same number or only reformatting it
     * does not mark the screen dirty.
     */
    private float previousAlignment;
    /**
     * Toggled by the Show Perms button; render copies it onto every default-permission button each
     * frame.
     */
    private boolean showDefaultPerms = false;
    private List<Button> defaultPermButtons = new ArrayList<>();

    /**
     * Number of whitelist rows drawn, equal to min(whitelist size, 4).
     */
    int shownWhiteListButtonCount = 0;
    private List<ExtendedTextFieldWidget> whitelistFields = new ArrayList<>();
    /**
     * Added to a row index to get a whitelist index; it is only ever set to 0, so row 2 maps to
     * entry 2.
     */
    private int whiteListOffset = 0;
    private Button createFellowship;
    private Button createPlayer;
    /**
     * Set by the create buttons so that the next whitelist-mode render loads the new entry's name
     * into the last shown row.
     */
    private boolean justCreatedWhitelistEntry = false;
    /**
     * Asks the next whitelist-mode render to copy every shown entry's name into its row field; it
     * is cleared only after that copy.
     */
    private boolean updateWhitelist = false;

    /**
     * When false, render hides every widget and shows only a disabled notice, and neither send
     * path sends a packet.
     */
    private boolean isEnabled;

    public ExtendedBannerConfigurationScreen(ExtendedSBannerOpenScreenPacket serverData) {
        super(new StringTextComponent("BANNERCONFIGURATION"), 200, 192);
        this.defaultPerms = serverData.defaultPerms;
        // Rounded to one decimal: 23.46 becomes 234.6, which rounds to 235, giving 23.5.
        this.alignmentLevel = Math.round(serverData.alignmentLevel * 10.0f) / 10.0f;
        this.previousAlignment = this.alignmentLevel;
        this.whitelist = serverData.whitelist;
        this.canSelfProtect = true;
        this.protectionType = serverData.protectionType;
        this.configurePos = serverData.configurePos;
        this.isEnabled = serverData.enabled;
       this.shownWhiteListButtonCount = this.calcWhiteListSize();
       updateWhitelist = true;
    }

    /**
     * Replaces all local state with the server's copy; it writes into alignmentField, so it must
     * run only after init has built the widgets.
     */
    public void updatefromPacket(ExtendedSBannerOpenChangedScreenPacket serverData){
        // Server data overwrites any local edits, so nothing is pending any more.
        this.needsUpdate = false;
        this.defaultPerms = serverData.defaultPerms;
        this.alignmentLevel = Math.round(serverData.alignmentLevel * 10.0f) / 10.0f;
        this.previousAlignment = this.alignmentLevel;
        this.whitelist = serverData.whitelist;
        this.canSelfProtect = true;
        this.protectionType = serverData.protectionType;
        this.configurePos = serverData.configurePos;
        this.isEnabled = serverData.enabled;

        this.alignmentField.func_146180_a("+" + this.alignmentLevel);
        this.shownWhiteListButtonCount = this.calcWhiteListSize();
        // Row i again shows entry i, and the updateWhitelist flag below makes render reload every
        // row's name.
        this.whiteListOffset = 0;
        this.justCreatedWhitelistEntry = false;
        this.updateWhitelist = true;
    }

    public BlockPos getConfigurePos(){
        return configurePos;
    }
    /**
     * Maps a row index (0 to 3) to a whitelist index. Every caller checks whitelist.size() against
     * the result before calling get or remove.
     */
    public int convertWhitelistOffset(int unNormalizedIndex){
        return unNormalizedIndex+whiteListOffset;
    }
    /**
     * There are four rows, so five entries still report 4, and an empty list reports 0.
     */
    public int calcWhiteListSize(){
        int size = Math.min(whitelist.size(),4);
        return size;

    }

    /**
     * Creates every widget up front; render and tick only toggle visibility and activity, so the
     * widget count stays fixed after init.
     */
    @Override
    public void func_231160_c_() {
        super.func_231160_c_();

        this.func_230480_a_(protectionTypeButton = new SimpleButton(this.leftPos + 30, this.topPos + 20, 140, 20,
                new TranslationTextComponent("gui.lotrextended.banner_configuration.type_faction"), button -> {
            // Flips between faction (0) and whitelist (1); render switches the visible widgets on
            // the next frame.
            this.protectionType = this.protectionType == 0 ? 1 : 0;
            this.needsUpdate = true;
        }));
        // Sets the label right away so the first frame matches the packet data; tick keeps it in
        // step after that.
        this.protectionTypeButton.func_238482_a_(this.protectionType == 0 ?
                new TranslationTextComponent("gui.lotrextended.banner_configuration.type_faction") :
                new TranslationTextComponent("gui.lotrextended.banner_configuration.type_whitelist"));
        this.func_230480_a_(update = new SimpleButton(this.leftPos + this.imageWidth - 115, this.topPos + imageHeight - 25, 110, 20,
                new TranslationTextComponent("gui.lotrextended.banner_configuration.send_update"), button -> {
            // The alignment text is committed first, so a value still being typed in the alignment
            // field is included in the packet.
            this.handleAlignmentUpdate();
            this.needsUpdate = false;
            // Unfocusing the focused row runs its focus override, which calls handleWhitelistUpdate.
            // A typed name is written into whitelist before the packet is built below.
            whitelistFields.forEach(textButton -> {
                if(textButton.func_230999_j_())
                    textButton.func_146195_b(false);
            });
            // A disabled banner never gets a save packet, even though the local state was
            // committed.
            if(isEnabled)
                ExtendedPacketHandler.sendToServer(new ExtendedCBannerSaveInfoPacket(defaultPerms, alignmentLevel, whitelist, canSelfProtect, protectionType, configurePos));
        }){
            @Override
            public void func_230443_a_(MatrixStack pPoseStack,int pMouseX,int pMouseY) {
                // The tooltip is wrapped to 200 pixels and drawn from the screen's render loop
                // while the button is hovered.
                ExtendedBannerConfigurationScreen.this.func_238654_b_(pPoseStack, ExtendedBannerConfigurationScreen.this.field_230712_o_.func_238425_b_(
                        new TranslationTextComponent("gui.lotrextended.banner_configuration.send_update.disc"),200), pMouseX, pMouseY);
            }
        });
        // The button starts inactive; tick enables it once needsUpdate is set.
        this.update.field_230693_o_ = false;

        /* Show Perms Button */
        this.func_230480_a_(new TextureOffsetButton(this.leftPos + 7,this.topPos + imageHeight - 25,
                190,192,10,10,new TranslationTextComponent("gui.lotrextended.banner_configuration.perms"), button -> this.showDefaultPerms = !this.showDefaultPerms){
            // Icon state: 0 closed, 10 open, and 20 or 30 once any default permission is set, from
            // TextureOffsetButton's offset arithmetic.
            @Override
            public boolean shouldOffset(){
                return ExtendedBannerConfigurationScreen.this.showDefaultPerms;
            }
            @Override
            public boolean shouldDoDiffrentOffset(){ return !ExtendedBannerConfigurationScreen.this.defaultPerms.isEmpty(); }
            @Override
            public int additionalOffset(){
                return 10;
            }
            @Override
            public void func_230443_a_(MatrixStack pPoseStack,int pMouseX,int pMouseY) {
                ExtendedBannerConfigurationScreen.this.func_238654_b_(pPoseStack, ExtendedBannerConfigurationScreen.this.field_230712_o_.func_238425_b_(
                        new TranslationTextComponent("gui.lotrextended.banner_configuration.perms.disc"),200), pMouseX, pMouseY);
            }
        });
        // Places one toggle per permission in two rows beside the Show Perms button.
        for(BannerPermission perm: BannerPermission.values()){

            // X offsets: ordinal 0 is at +7, 1 at +19, 2 at +29, 3 at +39, 4 at +49; ordinal 5
            // starts again at +19, and 6 and 7 at +29 and +39.
            int leftLoc = this.leftPos + 7;
            if(perm.ordinal() > 0)
                leftLoc+=12;
            if(perm.ordinal() > 1 && perm.ordinal() != 5) {
                if (perm.ordinal() > 5)
                    leftLoc += (perm.ordinal() - 5) * 10;
                else
                    leftLoc += (perm.ordinal() - 1) * 10;
            }

            // Ordinals 1 to 4 share the upper row next to the Show Perms button, while ordinal 0
            // and ordinals 5 and above sit on the lower row 10 pixels down.
            int upLoc = this.topPos + ((perm.ordinal() != 0 && perm.ordinal() <= 4) ? imageHeight - 25 : imageHeight - 15);

            // Each permission has its own 10-pixel icon column at u = 100 + ordinal * 10, and
            // parentID -1 marks it as a default permission, not a row permission.
            PermissionButton permButton = /* Initialize the Default Perms button */
                    new PermissionButton(leftLoc, upLoc, 100 + perm.ordinal() * 10, 192, 10, 10,
                            new TranslationTextComponent("gui.lotrextended.banner_configuration.perms." + perm.toString().toLowerCase(Locale.ENGLISH)),
                            perm, -1, button -> {
                        // Clicking a permission that is present removes it, and no other
                        // permission changes.
                        BannerPermission tweaking = ((PermissionButton)button).perm;
                        if (this.defaultPerms.contains(tweaking)) {
                            this.defaultPerms.remove(tweaking);
                        }else {
                            // Adding EVERYTHING drops everything except BANNER; adding any other
                            // non-BANNER permission drops EVERYTHING. For example, {EVERYTHING,
                            // BANNER} plus X gives {BANNER, X}, while BANNER can sit beside
                            // anything.
                            if(tweaking.equals(BannerPermission.EVERYTHING))
                                this.defaultPerms.removeIf(bannerPerm -> !bannerPerm.equals(BannerPermission.BANNER));
                            else if(!tweaking.equals(BannerPermission.EVERYTHING) && !tweaking.equals(BannerPermission.BANNER))
                                this.defaultPerms.remove(BannerPermission.EVERYTHING);

                            // The contains check above keeps a permission from being added twice.
                            defaultPerms.add(tweaking);
                        }
                        this.needsUpdate = true;
                    }){
                        @Override
                        public boolean shouldOffset(){
                            // Selected state, and so the icon row, follows the list live, so
                            // changes made by other buttons show on the next frame.
                            return ExtendedBannerConfigurationScreen.this.defaultPerms.contains(this.perm);
                        }

                        @Override
                        public int hoverOffset(){
                            return 10;
                        }

                        @Override
                        public void func_230443_a_(MatrixStack pPoseStack,int pMouseX,int pMouseY) {
                            // The BANNER tooltip is coloured red and all others white.
                            ExtendedBannerConfigurationScreen.this.func_238654_b_(pPoseStack, ExtendedBannerConfigurationScreen.this.field_230712_o_.func_238425_b_(
                                    new TranslationTextComponent("gui.lotrextended.banner_configuration.perms." + this.perm.toString().toLowerCase(Locale.ENGLISH) + ".disc").func_240699_a_(this.perm == BannerPermission.BANNER ? TextFormatting.RED : TextFormatting.WHITE),200), pMouseX, pMouseY);
                        }
            };

            // Only the starting visibility; render resets it from showDefaultPerms every frame.
            permButton.field_230694_p_ = this.showDefaultPerms;

            this.defaultPermButtons.add(permButton);
            this.func_230480_a_(permButton);
        }

        // On losing focus the field re-parses and reformats its text, so clicking elsewhere
        // commits the alignment.
        this.func_230480_a_(alignmentField = new TextFieldWidget(this.field_230712_o_, this.leftPos + 63, this.topPos + 81,80, 17, new TranslationTextComponent("gui.lotrextended.banner_configuration.faction.textBox")){
            @Override
            public void func_146195_b(boolean pIsFocused) {
                super.func_146195_b(pIsFocused);
                if(!pIsFocused){
                    ExtendedBannerConfigurationScreen.this.handleAlignmentUpdate();
                }
            }
        });

        // At most 12 characters, drawn without a border over the texture background that render
        // blits underneath.
        alignmentField.func_146203_f(12);
        alignmentField.func_146185_a(false);
        alignmentField.func_146180_a("+" + this.alignmentLevel);
        alignmentField.func_146195_b(false);
        alignmentField.func_146205_d(true);

        // Builds four fixed rows spaced 30 pixels apart; row i always edits whitelist entry
        // convertWhitelistOffset(i).
        for(int i = 0; i < 4; i++){

            ExtendedTextFieldWidget textField = new ExtendedTextFieldWidget(this.field_230712_o_, this.leftPos + 32, this.topPos + 51 + i*30,97, 17, new TranslationTextComponent("gui.lotrextended.banner_configuration.whitelist.textBox"), i){
                @Override
                public void func_146195_b(boolean pIsFocused) {
                    super.func_146195_b(pIsFocused);
                    // Losing focus writes the typed name back into the whitelist entry for this
                    // row.
                    if(!pIsFocused){
                        ExtendedBannerConfigurationScreen.this.handleWhitelistUpdate(id);
                    }
                }
            };
            textField.func_146185_a(false);
            textField.func_146180_a("");
            textField.func_146195_b(false);
            textField.func_146205_d(true);

            IndexedButton permShowButton = new IndexedButton((this.leftPos + 29), this.topPos + 63 + i*30,
                190,192,10,10,new TranslationTextComponent("gui.lotrextended.banner_configuration.perms"),i, button -> {
                // Toggles whether this row's permission buttons are shown; the row's render pass
                // reads showPerms back.
                textField.togglePermVis();
                }){
                @Override
                public boolean shouldOffset(){
                    // This runs only at render time, after the loop has added this row's field to
                    // whitelistFields, so get(id) finds it.
                    return ExtendedBannerConfigurationScreen.this.whitelistFields.get(id).showPerms;
                }

                @Override
                public boolean shouldDoDiffrentOffset(){
                    // True unless the entry's permissions are exactly {EVERYTHING}, so a row with
                    // custom permissions gets a different icon; a row with no entry returns false.
                    if(ExtendedBannerConfigurationScreen.this.whitelist.size() > ExtendedBannerConfigurationScreen.this.convertWhitelistOffset(id))
                        return !(ExtendedBannerConfigurationScreen.this.whitelist.get(ExtendedBannerConfigurationScreen.this.convertWhitelistOffset(id)).getEntryPerms().size() == 1 && ExtendedBannerConfigurationScreen.this.whitelist.get(ExtendedBannerConfigurationScreen.this.convertWhitelistOffset(id)).getEntryPerms().contains(BannerPermission.EVERYTHING));

                    return false;
                }
                @Override
                public int additionalOffset(){
                    return 10;
                }

                @Override
                public void func_230443_a_(MatrixStack pPoseStack,int pMouseX,int pMouseY) {
                    ExtendedBannerConfigurationScreen.this.func_238654_b_(pPoseStack, ExtendedBannerConfigurationScreen.this.field_230712_o_.func_238425_b_(
                            new TranslationTextComponent("gui.lotrextended.banner_configuration.perms.disc"),200), pMouseX, pMouseY);
                }
            };

            textField.permShowButton = permShowButton;
            this.func_230480_a_(permShowButton);

            IndexedButton deleteButton = new IndexedButton((this.leftPos + 136), this.topPos + 50 + i*30, 190,232,10,10,new TranslationTextComponent("gui.lotrextended.banner_configuration.whitelist.delete"),i, button -> {

                // Rows with no entry ignore the click, since rows stay clickable only while shown.
                if(whitelist.size() > convertWhitelistOffset(((IndexedButton)button).id)) {
                    whitelist.remove(ExtendedBannerConfigurationScreen.this.convertWhitelistOffset(((IndexedButton)button).id));
                    this.needsUpdate = true;
                    // Entries after the removed one move up a row, so every row's name has to be
                    // reloaded; for example, deleting row 1 of three moves entry 2 into row 1.
                    this.updateWhitelist = true;
                }

            }){
                @Override
                public int hoverOffset(){
                    return 10;
                }

                @Override
                public void func_230443_a_(MatrixStack pPoseStack,int pMouseX,int pMouseY) {
                    ExtendedBannerConfigurationScreen.this.func_238654_b_(pPoseStack, ExtendedBannerConfigurationScreen.this.field_230712_o_.func_238425_b_(
                            new TranslationTextComponent("gui.lotrextended.banner_configuration.whitelist.delete.disc"),200), pMouseX, pMouseY);
                }
            };

            textField.deleteButton = deleteButton;
            this.func_230480_a_(deleteButton);

            // One permission button per value, in a single line under the row.
            for(BannerPermission perm: BannerPermission.values()){

                // X offsets: ordinal 0 is at +41, 1 at +53, 2 at +63, and each later ordinal is 10
                // pixels further on.
                int leftLoc = this.leftPos + 41;
                if(perm.ordinal() > 0)
                    leftLoc+= 12;

                if(perm.ordinal() > 1)
                    leftLoc += (perm.ordinal() - 1)*10;

                PermissionButton permButton = /* Initialize a whitelist entry's perm button */
                        new PermissionButton(leftLoc, this.topPos + 63 + i*30, 100 + perm.ordinal() * 10, 192, 10, 10,
                            new TranslationTextComponent("gui.lotrextended.banner_configuration.perms." + perm.toString().toLowerCase(Locale.ENGLISH)),
                            perm, i, button -> {
                                    // Uses the same add and remove rules as the default strip,
                                    // applied to this row's entry through getEntryPerms().
                                    if(this.whitelist.size() > convertWhitelistOffset(((PermissionButton)button).parentID)) {
                                        BannerPermission tweaking = ((PermissionButton)button).perm;
                                        int buttonIndex = convertWhitelistOffset(((PermissionButton)button).parentID);

                                        if(whitelist.get(buttonIndex).getEntryPerms().contains(tweaking)){
                                            whitelist.get(buttonIndex).getEntryPerms().remove(tweaking);
                                        }else{

                                            if(tweaking.equals(BannerPermission.EVERYTHING))
                                                whitelist.get(buttonIndex).getEntryPerms().removeIf(bannerPerm -> !bannerPerm.equals(BannerPermission.BANNER));
                                            else if(!tweaking.equals(BannerPermission.EVERYTHING) && !tweaking.equals(BannerPermission.BANNER))
                                                whitelist.get(buttonIndex).getEntryPerms().remove(BannerPermission.EVERYTHING);

                                            whitelist.get(buttonIndex).getEntryPerms().add(tweaking);
                                        }
                                        this.needsUpdate = true;
                                    }
                    }){
                        @Override
                        public boolean shouldOffset(){
                            // A button in a row without an entry is drawn unselected.
                            if(ExtendedBannerConfigurationScreen.this.whitelist.size() > convertWhitelistOffset(this.parentID)) {
                                return ExtendedBannerConfigurationScreen.this.whitelist.get(ExtendedBannerConfigurationScreen.this.convertWhitelistOffset(this.parentID))
                                        .getEntryPerms().contains(this.perm);
                            }

                            return false;
                        }

                        @Override
                        public int hoverOffset(){ return 10; }

                        @Override
                        public void func_230443_a_(MatrixStack pPoseStack,int pMouseX,int pMouseY) {
                            ExtendedBannerConfigurationScreen.this.func_238654_b_(pPoseStack, ExtendedBannerConfigurationScreen.this.field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.banner_configuration.perms." + this.perm.toString().toLowerCase(Locale.ENGLISH) + ".disc")
                                    .func_240699_a_(this.perm == BannerPermission.BANNER ? TextFormatting.RED : TextFormatting.WHITE),200),pMouseX, pMouseY);
                        }
                    };

                // Only the starting visibility; render sets it each frame through isPermVisable.
                permButton.field_230694_p_ = textField.showPerms;

                textField.permButtons.add(permButton);
                this.func_230480_a_(permButton);
            }

            this.whitelistFields.add(textField);
            this.func_230480_a_(textField);
        }

        this.func_230480_a_(createPlayer = new SimpleButton((this.leftPos + 29), this.topPos + 46, 64, 20, new TranslationTextComponent("gui.lotrextended.banner_configuration.whitelist.add_player"), button -> {
            // A new entry starts with an empty name and only EVERYTHING, and its row's field is
            // focused on the next whitelist render.
            whitelist.add(new ExtendedMEBannerTileEntity.ProtectionEntry(new ExtendedBannerProfileClient("")).addPerm(BannerPermission.EVERYTHING));
            justCreatedWhitelistEntry = true;
            needsUpdate = true;
        }));

        this.func_230480_a_(createFellowship = new SimpleButton((this.leftPos + 92), this.topPos + 46, 79, 20,
                new TranslationTextComponent("gui.lotrextended.banner_configuration.whitelist.add_fellowship"), button -> {
            // Same as adding a player, except the new name starts with "f/".
            whitelist.add(new ExtendedMEBannerTileEntity.ProtectionEntry(new ExtendedBannerProfileClient("f/")).addPerm(BannerPermission.EVERYTHING));
            justCreatedWhitelistEntry = true;
            needsUpdate = true;
        }));

    }

    /**
     * Sets each widget's visibility from isEnabled and protectionType before the parent render
     * draws them, then draws tooltips for hovered widgets.
     */
    @Override
    public void func_230430_a_(MatrixStack matStack, int mouseX, int mouseY, float tick) {
        this.func_230446_a_(matStack); // Renders background
        this.field_230706_i_.func_110434_K().func_110577_a(ExtendedBannerConfigurationScreen.guiTexture);

        this.func_238474_b_(matStack, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight);

        TranslationTextComponent title = new TranslationTextComponent("gui.lotrextended.banner_configuration.title");
        this.field_230712_o_.func_243248_b(matStack, title, this.leftPos + ((this.imageWidth / 2) - (this.field_230712_o_.func_238414_a_(title) / 2)), this.topPos + 7, 4210752);

        if(!isEnabled){

            this.alignmentField.field_230694_p_ = false;
            this.protectionTypeButton.field_230694_p_ = false;
            this.update.field_230694_p_ = false;
            this.whitelistFields.forEach(textField1 -> {textField1.isVisable(false);textField1.isPermVisable(false);});
            this.defaultPermButtons.forEach(permButton -> permButton.field_230694_p_ = false);
            // Hides every registered widget, including the create and delete buttons that the
            // lines above do not cover.
            this.field_230710_m_.forEach(widget -> widget.field_230694_p_ = false);

            this.field_230712_o_.func_243248_b(matStack, new TranslationTextComponent("gui.lotrextended.banner_configuration.disabled"), this.leftPos+25, this.topPos+64, 16711680);

            // Returning here skips the parent render and the tooltip loop, so no widget is drawn
            // or can be clicked.
            return;
        }

        // Faction mode shows only the alignment field and hides all whitelist rows and create
        // buttons.
        if(this.protectionType == 0) {
            this.alignmentField.field_230694_p_ = true;
            this.createPlayer.field_230694_p_ = false;
            this.createFellowship.field_230694_p_ = false;
            this.whitelistFields.forEach(textField1 -> {textField1.isVisable(false); textField1.isPermVisable(false);});

            this.field_230712_o_.func_243248_b(matStack, new TranslationTextComponent("gui.lotrextended.banner_configuration.faction.requires"), this.leftPos+61, this.topPos+64, 4210752);
            this.field_230706_i_.func_110434_K().func_110577_a(ExtendedBannerConfigurationScreen.guiTexture);
            // Draws the text-box background under the alignment field, with 80x17 taken from the
            // sheet at (0, 192).
            this.func_238474_b_(matStack, this.leftPos + 60, this.topPos + 76, 0, 192, 80, 17);
            alignmentField.func_230430_a_(matStack, mouseX, mouseY, tick);

        } else {
            // Recomputed here because a create or delete click may have changed the whitelist size
            // since the last tick.
            this.shownWhiteListButtonCount = this.calcWhiteListSize();

            this.alignmentField.field_230694_p_ = false;
            this.field_230706_i_.func_110434_K().func_110577_a(ExtendedBannerConfigurationScreen.guiTexture);
            for(int i = 0; i < shownWhiteListButtonCount; i++) {
                // Two overlapping strips of the 80-pixel box, at x 29 and x 55, build a wider
                // background spanning 29 to 134.
                this.func_238474_b_(matStack, this.leftPos + 29, this.topPos + 46 + i*30, 0, 192, 80, 17);
                this.func_238474_b_(matStack, this.leftPos + 55, this.topPos + 46 + i*30, 1, 192, 79, 17);

                ExtendedTextFieldWidget textField = this.whitelistFields.get(i);

                // The text colour shows whether the entry's profile is an
                // ExtendedBannerProfileClient or another profile type.
                textField.func_146193_g(ExtendedBannerConfigurationScreen.this.whitelist.get(convertWhitelistOffset(i)).getProfile() instanceof ExtendedBannerProfileClient ? 14737632 : 65313);
                textField.isVisable(true);
                textField.isPermVisable(textField.showPerms);

                // Names are copied into the fields only once after open, a server update or a
                // delete, so typed text is not overwritten every frame.
                if(updateWhitelist){
                    textField.func_146180_a(ExtendedBannerConfigurationScreen.this.whitelist.get(convertWhitelistOffset(i)).getProfile().getDisplayName());
                }

                // The create buttons only show when fewer than four rows are shown, so the new
                // entry is always the last shown row: with 2 entries, adding one gives 3, and row
                // 2 receives it.
                if(justCreatedWhitelistEntry && (i+1 == shownWhiteListButtonCount)){
                    textField.func_146180_a(ExtendedBannerConfigurationScreen.this.whitelist.get(convertWhitelistOffset(i)).getProfile().getDisplayName());
                    textField.func_146184_c(true);
                    justCreatedWhitelistEntry = false;
                }

            }
            // Cleared only on this branch, so a reload requested while in faction mode still
            // happens once whitelist mode is shown.
            updateWhitelist = false;

            // Rows with no entry are hidden together with their buttons.
            for(int i = shownWhiteListButtonCount; i < 4; i++) {
                this.whitelistFields.get(i).isVisable(false);
                this.whitelistFields.get(i).isPermVisable(false);
            }

            if(shownWhiteListButtonCount < 4) {
                this.createPlayer.field_230694_p_ = true;
                this.createFellowship.field_230694_p_ = true;

                // The create buttons take the first free row: with 2 shown rows they sit at topPos
                // + 106.
                this.createPlayer.field_230691_m_ = this.topPos + 46 + shownWhiteListButtonCount*30;
                this.createFellowship.field_230691_m_ = this.topPos + 46 + shownWhiteListButtonCount*30;

            } else {
                this.createPlayer.field_230694_p_ = false;
                this.createFellowship.field_230694_p_ = false;
            }
        }

        // Every permission in the strip follows the shared toggle.
        for(Button button: defaultPermButtons){

            button.field_230694_p_ = this.showDefaultPerms;

        }

        super.func_230430_a_(matStack, mouseX, mouseY, tick);
        // Tooltips are drawn after the parent render so they appear on top of every widget.
        for(Widget button: this.field_230710_m_){
            if(button.func_230449_g_())
                button.func_230443_a_(matStack, mouseX, mouseY);
        }

    }

    /**
     * Ticks the text fields' cursors, keeps the type label in step with protectionType, and
     * enables the update button only while edits are pending.
     */
    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
        this.alignmentField.func_146178_a();
        this.protectionTypeButton.func_238482_a_(this.protectionType == 0 ?
                new TranslationTextComponent("gui.lotrextended.banner_configuration.type_faction") :
                new TranslationTextComponent("gui.lotrextended.banner_configuration.type_whitelist"));
        this.update.field_230693_o_ = this.needsUpdate;
        this.whitelistFields.forEach(textField -> textField.func_146178_a());
        this.shownWhiteListButtonCount = this.calcWhiteListSize();
    }

    /**
     * Closing the screen saves like Send Update, but it does not compare against needsUpdate, so
     * an enabled banner always gets a packet.
     */
    @Override
    public void func_231175_as__() {
        super.func_231175_as__();

        // Text still being typed in a focused field is committed before the state is sent.
        if(this.alignmentField.func_230999_j_())
            this.alignmentField.func_146195_b(false);
        whitelistFields.forEach(textField -> {
            if(textField.func_230999_j_())
                textField.func_146195_b(false);
        });

        if(isEnabled)
            ExtendedPacketHandler.sendToServer(new ExtendedCBannerSaveInfoPacket(defaultPerms, alignmentLevel, whitelist, canSelfProtect, protectionType, configurePos));

    }

    /**
     * Button drawn from a fixed (u, v) on the sheet, moved down by an amount chosen from state and
     * hover through the four overridable hooks.
     */
    public static class TextureOffsetButton extends SimpleButton{
        private int xLoc;
        private int yLoc;

        public TextureOffsetButton(int pX, int pY, int tX, int tY, int pWidth, int pHeight, ITextComponent pMessage, IPressable pOnPress) {
            super(pX, pY, pWidth, pHeight, pMessage, pOnPress);
            this.xLoc = tX;
            this.yLoc = tY;
        }

        @Override
        public void func_230431_b_(MatrixStack pMatrixStack, int pMouseX, int pMouseY, float pPartialTicks) {
            Minecraft minecraft = Minecraft.func_71410_x();
            minecraft.func_110434_K().func_110577_a(ExtendedBannerConfigurationScreen.guiTexture);

            // With height 10 and hoverOffset 10, the offset is 0 for unselected, 10 for hovered,
            // 20 for selected and 30 for selected and hovered.
            int amount = shouldOffset() ? this.field_230689_k_ + hoverOffset() +  (this.func_230449_g_() ? hoverOffset() : 0) : (this.func_230449_g_() ? hoverOffset() : 0);

            // If this hook is true, hover is ignored: the offset is height + additional, plus
            // additional again when shouldOffset is true, which gives 20 or 30 for the 10-pixel
            // buttons.
            if(shouldDoDiffrentOffset())
                amount = this.field_230689_k_ + additionalOffset() + (shouldOffset() ? additionalOffset():0);

            this.func_238474_b_(pMatrixStack, this.field_230690_l_, this.field_230691_m_, this.xLoc, this.yLoc + amount, this.field_230688_j_, this.field_230689_k_);

            this.func_230441_a_(pMatrixStack, minecraft, pMouseX, pMouseY);
        }

        public int hoverOffset(){
            return 0;
        }

        public boolean shouldOffset(){
            return false;
        }

        public boolean shouldDoDiffrentOffset(){
            return false;
        }

        public int additionalOffset(){
            return 0;
        }
    }

    /**
     * Standard button drawn from the vanilla widget sheet.
     */
    public static class SimpleButton extends Button {

        public SimpleButton(int pX, int pY, int pWidth, int pHeight, ITextComponent pMessage, Button.IPressable pOnPress) {
            super(pX, pY, pWidth, pHeight, pMessage, pOnPress);
        }

        public void func_230431_b_(MatrixStack pMatrixStack, int pMouseX, int pMouseY, float pPartialTicks) {
            Minecraft minecraft = Minecraft.func_71410_x();
            FontRenderer fontrenderer = minecraft.field_71466_p;
            minecraft.func_110434_K().func_110577_a(field_230687_i_);
            RenderSystem.color4f(1.0F, 1.0F, 1.0F, this.field_230695_q_);
            int i = this.func_230989_a_(this.func_230449_g_());
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.enableDepthTest();
            // Splits the 200-pixel-wide button texture so both ends show at any width: a 140-wide
            // button takes 70 pixels from u 0 and 70 from u 130.
            this.func_238474_b_(pMatrixStack, this.field_230690_l_, this.field_230691_m_, 0, 46 + i * 20, this.field_230688_j_ / 2, this.field_230689_k_);
            this.func_238474_b_(pMatrixStack, this.field_230690_l_ + this.field_230688_j_ / 2, this.field_230691_m_, 200 - this.field_230688_j_ / 2, 46 + i * 20, this.field_230688_j_ / 2, this.field_230689_k_);
            this.func_230441_a_(pMatrixStack, minecraft, pMouseX, pMouseY);
            int j = this.getFGColor();
            // The alpha goes into the top byte of the colour: alpha 1.0 gives ceil(255) = 255
            // shifted left by 24.
            func_238472_a_(pMatrixStack, fontrenderer, this.func_230458_i_(), this.field_230690_l_ + this.field_230688_j_ / 2, this.field_230691_m_ + (this.field_230689_k_ - 8) / 2, j | MathHelper.func_76123_f(this.field_230695_q_ * 255.0F) << 24);
        }
    }

    public static class PermissionButton extends TextureOffsetButton{
        public BannerPermission perm;
        /**
         * -1 for the default strip, otherwise the whitelist row index that convertWhitelistOffset
         * maps to an entry.
         */
        public int parentID;

        public PermissionButton(int pX, int pY, int tX, int tY, int pWidth, int pHeight, ITextComponent pMessage, BannerPermission perm, int id, IPressable pOnPress) {
            super(pX, pY, tX, tY, pWidth, pHeight, pMessage, pOnPress);
            this.perm = perm;
            this.parentID = id;
        }
    }

    public static class IndexedButton extends TextureOffsetButton{
        /**
         * Row index of the whitelist row this button belongs to.
         */
        public int id;
        public IndexedButton(int pX, int pY, int tX, int tY, int pWidth, int pHeight, ITextComponent pMessage, int id, IPressable pOnPress) {
            super(pX, pY, tX, tY, pWidth, pHeight, pMessage, pOnPress);
            this.id = id;
        }
    }

    /**
     * Parses the alignment field, normalises it, writes it back, and marks the screen dirty only
     * if the value changed.
     */
    public void handleAlignmentUpdate(){
        String newValue = this.alignmentField.func_146179_b();
        // The field always shows a leading "+", so it is stripped before parsing: "+12.345" parses
        // to 12.345 and is shown back as "+12.3".
        if(newValue.startsWith("+")) newValue = newValue.substring(1);
        newValue = newValue.trim();
        try{
            this.alignmentLevel = Float.valueOf(newValue);
        } catch (NumberFormatException e) {
            // Text that cannot be parsed falls back to 1, which is shown as "+1.0".
            this.alignmentLevel = 1;
        }
        this.alignmentLevel = Math.round(this.alignmentLevel * 10.0f) / 10.0f;
        this.alignmentField.func_146180_a("+" + this.alignmentLevel);

        // Compared after rounding, so typing "5.04" over a stored 5.0 changes nothing.
        if(this.previousAlignment != this.alignmentLevel) {
            this.needsUpdate = true;
            this.previousAlignment = this.alignmentLevel;
        }
    }
    /**
     * Writes row id's text into its whitelist entry, called when a row field loses focus.
     */
    public void handleWhitelistUpdate(int id){
        Minecraft.func_71410_x();
        // Acts only when the row has an entry, all four fields exist, and the text differs from
        // the entry's current display name.
        if(whitelist.size() > convertWhitelistOffset(id) && whitelistFields.size() == 4 && !whitelist.get(convertWhitelistOffset(id)).getProfile().getDisplayName().equals(whitelistFields.get(id).func_146179_b())){
            // An ExtendedBannerProfileClient profile is renamed in place.
            if(ExtendedBannerConfigurationScreen.this.whitelist.get(convertWhitelistOffset(id)).getProfile() instanceof ExtendedBannerProfileClient)
                ((ExtendedBannerProfileClient)ExtendedBannerConfigurationScreen.this.whitelist.get(convertWhitelistOffset(id)).getProfile()).setName(whitelistFields.get(id).func_146179_b());
            else {

                // Any other profile is replaced by a new ExtendedBannerProfileClient with the
                // typed name, and the old entry's permissions are carried over through setPerms.
                String newName = whitelistFields.get(id).func_146179_b();
                ExtendedMEBannerTileEntity.ProtectionEntry entity = new ExtendedMEBannerTileEntity.ProtectionEntry(new ExtendedBannerProfileClient(newName));
                entity.setPerms(whitelist.get(convertWhitelistOffset(id)).getEntryPerms());
                whitelist.set(convertWhitelistOffset(id), entity);

            }
            this.needsUpdate = true;
        }
    }

}
