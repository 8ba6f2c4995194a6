/*
 * Client screen that lets the player step through a captain NPC's hireable unit profiles and ask
 * the server to hire one. currentProfileIndex picks the shown entry of unitProfiles, and the arrow
 * buttons change it with wrap-around and relabel the hire button through updateHireButton. The
 * same three requirement checks run in the same order (pledge, then alignment, then coins) in
 * three places: the hire button's hover text, func_231023_e_ where they set field_230693_o_, and
 * hireFromNPC before it sends ExtendedCHireUnitPacket. Keep all three in step when changing a
 * requirement.
 */
package com.github.belnetec.lotrrextended.client.gui.screen;

import com.github.belnetec.lotrrextended.client.hiredunits.ExtendedClientHiredUnitProfile;
import com.github.belnetec.lotrrextended.common.network.ExtendedCHireUnitPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSPacketOpenCoinExchange;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import lotr.common.data.AlignmentDataModule;
import lotr.common.data.LOTRLevelData;
import lotr.common.entity.npc.ExtendedICaptainEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.fac.Faction;
import lotr.common.util.CoinUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Util;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class ExtendedCaptainMainScreen extends ExtendedBasicAbstractScreen {
    private NPCEntity npcEntity;
    private final PlayerEntity player;
    /**
     * Profiles are shown one at a time; when the list is empty, getCurrentProfile yields null and
     * the screen falls back to error text and an inactive hire button.
     */
    private final List<ExtendedClientHiredUnitProfile> unitProfiles;
    /**
     * Starts at 0 and only changes through switchToProfile, which clamps it to 0..size-1.
     */
    private int currentProfileIndex;

    private Button hireButton;
    private Button leftArrowButton;
    private Button rightArrowButton;

    public ExtendedCaptainMainScreen(NPCEntity entity, PlayerEntity player, List<ExtendedClientHiredUnitProfile> profiles) {
        super(new StringTextComponent("Captain Menu"),176, 256);
        this.npcEntity = entity;
        this.player = player;
        this.unitProfiles = profiles;
        this.currentProfileIndex = 0;
    }

    /**
     * Returns null only for an empty list, and otherwise relies on currentProfileIndex being in
     * range.
     */
    private ExtendedClientHiredUnitProfile getCurrentProfile() {
        if (unitProfiles.isEmpty()) return null;
        return unitProfiles.get(currentProfileIndex);
    }
    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
    
        // The hire button's x is leftPos + (176-150)/2 - 1 = leftPos + 12, so it spans
        // leftPos+12..leftPos+162 on the topPos+92 row shared with the arrows. It must exist
        // before updateHireButton runs at the end of this method.
        this.hireButton = this.func_230480_a_(new Button(this.leftPos + (this.imageWidth - 150) / 2 - 1, this.topPos + 92, 150, 20, new TranslationTextComponent("gui.lotrextended.hiring.hire_unit"), (p_213031_1_) -> {
            this.hireFromNPC();
        }) {
            // Draws one message at the mouse, testing in the same order as func_231023_e_, so the
            // first unmet requirement is the one shown; when all pass it shows the cost.
            public void func_230443_a_(MatrixStack pPoseStack, int pMouseX, int pMouseY) {
                ExtendedClientHiredUnitProfile currentProfile = getCurrentProfile();
                
                if (currentProfile == null) {
                    ExtendedCaptainMainScreen.this.func_238654_b_(pPoseStack, ExtendedCaptainMainScreen.this.field_230712_o_.func_238425_b_(new StringTextComponent("ERROR CAPTAIN PROFILE NOT FOUND!").func_240699_a_(TextFormatting.RED), 200), pMouseX, pMouseY);
                } else {
                    Faction fac = ExtendedCaptainMainScreen.this.npcEntity.getFaction();
                    AlignmentDataModule alignData = LOTRLevelData.sidedInstance(player.field_70170_p).getData(player).getAlignmentData();
                    
                    if (currentProfile.isHiringRequiresPledge() && !alignData.isPledgedTo(fac)) {
                        ExtendedCaptainMainScreen.this.func_238654_b_(pPoseStack, ExtendedCaptainMainScreen.this.field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.hiring.hire_unit.not_pledged").func_240699_a_(TextFormatting.RED), 200), pMouseX, pMouseY);
                    } else if (currentProfile.getHiringAlignmentRequired() > alignData.getAlignment(fac)) {
                        ExtendedCaptainMainScreen.this.func_238654_b_(pPoseStack, ExtendedCaptainMainScreen.this.field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.hiring.hire_unit.not_alignment", new Object[]{currentProfile.getHiringAlignmentRequired()}).func_240699_a_(TextFormatting.RED), 200), pMouseX, pMouseY);
                    } else if (!player.func_184812_l_() && currentProfile.getHiringCost() > CoinUtils.totalValueInInventory(player.field_71071_by)) {
                        ExtendedCaptainMainScreen.this.func_238654_b_(pPoseStack, ExtendedCaptainMainScreen.this.field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.hiring.hire_unit.not_enough_money", new Object[]{currentProfile.getHiringCost()}).func_240699_a_(TextFormatting.RED), 200), pMouseX, pMouseY);
                    } else {
                        ExtendedCaptainMainScreen.this.func_238654_b_(pPoseStack, ExtendedCaptainMainScreen.this.field_230712_o_.func_238425_b_(new TranslationTextComponent("gui.lotrextended.hiring.hire_unit.amount", new Object[]{currentProfile.getHiringCost()}), 200), pMouseX, pMouseY);
                    }
                }
            }
        });

        // Add navigation buttons if multiple units available
        if (unitProfiles.size() > 1) {
            // The arrows are 25 wide at leftPos-13 and leftPos+163, so each straddles an image
            // edge beside the hire button; with fewer than two profiles they are never created and
            // stay null.
            this.leftArrowButton = this.func_230480_a_(new Button(
                this.leftPos - 13, this.topPos + 92, 25, 20, 
                new StringTextComponent("<<"), 
                (p_231043_1_) -> this.switchToPrevious()
            ));

            this.rightArrowButton = this.func_230480_a_(new Button(
                this.leftPos + this.imageWidth - 13, this.topPos + 92, 25, 20, 
                new StringTextComponent(">>"), 
                (p_231044_1_) -> this.switchToNext()
            ));
        }

        // Sets the real label, since the button was built with the translation key and no
        // unit-name argument.
        this.updateHireButton();
    }

    /**
     * Recomputes the hire button's active flag on every call, so alignment, pledge or coin changes
     * show while the screen is open; a null profile always disables it.
     */
    public void func_231023_e_() {
        super.func_231023_e_();
        ExtendedClientHiredUnitProfile currentProfile = this.getCurrentProfile();
        
        if (currentProfile == null) {
            this.hireButton.field_230693_o_ = false;
        } else {
            Faction fac = this.npcEntity.getFaction();
            AlignmentDataModule alignData = LOTRLevelData.sidedInstance(this.player.field_70170_p).getData(this.player).getAlignmentData();
            
            if (currentProfile.isHiringRequiresPledge() && !alignData.isPledgedTo(fac)) {
                this.hireButton.field_230693_o_ = false;
            } else if (currentProfile.getHiringAlignmentRequired() > alignData.getAlignment(fac)) {
                this.hireButton.field_230693_o_ = false;
            } else if (!this.player.func_184812_l_() && currentProfile.getHiringCost() > CoinUtils.totalValueInInventory(this.player.field_71071_by)) {
                // A creative player hires without coins, as hireFromNPC allows.
                this.hireButton.field_230693_o_ = false;
            } else {
                this.hireButton.field_230693_o_ = true;
            }
        }
    }

    /**
     * The unit name is used as a translation key when stringsAreTranslated() is true and as
     * literal text otherwise.
     */
    private void updateHireButton() {
       
        
        ExtendedClientHiredUnitProfile currentProfile = getCurrentProfile();
        
        TextComponent unitName;
        if (currentProfile == null) {
        	unitName = new StringTextComponent("ERROR NULL");
        }
        else {
        	   String key = currentProfile.getEntityUnitTypeName();
               unitName = currentProfile.stringsAreTranslated() ? new TranslationTextComponent(key) : new StringTextComponent(key);
        	
        }
       
        this.hireButton.func_238482_a_(new TranslationTextComponent("gui.lotrextended.hiring.hire_unit", new Object[]{unitName}));
    }

    private void switchToPrevious() {
        if (unitProfiles.size() <= 1) return;
        // Adding size keeps the left operand non-negative, because Java's % keeps the sign: with 3
        // profiles, index 0 goes to (0-1+3)%3 = 2 rather than -1.
        int newIndex = (currentProfileIndex - 1 + unitProfiles.size()) % unitProfiles.size();
        switchToProfile(newIndex);
    }

    private void switchToNext() {
        if (unitProfiles.size() <= 1) return;
        // With 3 profiles, index 2 wraps to (2+1)%3 = 0.
        int newIndex = (currentProfileIndex + 1) % unitProfiles.size();
        switchToProfile(newIndex);
    }

    private void switchToProfile(int newIndex) {
        // The clamp guards direct callers, since wrapped indices from the two methods above are
        // already in range; relabelling keeps the button text matching the new profile.
        this.currentProfileIndex = Math.max(0, Math.min(newIndex, unitProfiles.size() - 1));
        updateHireButton();
    }

    /**
     * Acts only when the NPC is an ExtendedICaptainEntity. On a failed check it sends the player a
     * chat message and calls closeConnection instead of sending a packet, so no hire request
     * leaves the client.
     */
    private void hireFromNPC() {
        ExtendedClientHiredUnitProfile currentProfile = getCurrentProfile();
        if (currentProfile == null) return;

        if (npcEntity instanceof ExtendedICaptainEntity) {
            // Validate requirements
           Faction fac = npcEntity.getFaction();
           AlignmentDataModule alignData = LOTRLevelData.sidedInstance(this.player.field_70170_p).getData(this.player).getAlignmentData();
            if (currentProfile.isHiringRequiresPledge() && !alignData.isPledgedTo(fac)) {
                this.player.func_145747_a(new TranslationTextComponent("gui.lotrextended.hiring.not_pledged"), Util.field_240973_b_);
                this.closeConnection();
            } else if (currentProfile.getHiringAlignmentRequired() > alignData.getAlignment(fac)) {
                this.player.func_145747_a(new TranslationTextComponent("gui.lotrextended.hiring.not_alignment", new Object[]{currentProfile.getHiringAlignmentRequired()}), Util.field_240973_b_);
                this.closeConnection();
            } else if (!this.player.func_184812_l_() && currentProfile.getHiringCost() > CoinUtils.totalValueInInventory(this.player.field_71071_by)) {
                this.player.func_145747_a(new TranslationTextComponent("gui.lotrextended.hiring.not_enough_money", new Object[]{currentProfile.getHiringCost()}), Util.field_240973_b_);
                this.closeConnection();
            } else {
                // The NPC is identified by func_145782_y and the unit by the profile's id.
                ExtendedPacketHandler.sendToServer(new ExtendedCHireUnitPacket(npcEntity.func_145782_y(), currentProfile.getId()));
            }
        }
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // As the trader's screen does, the exchange packet with false lets go of the captain.
        ExtendedPacketHandler.sendToServer(new ExtendedSPacketOpenCoinExchange(this.npcEntity.func_145782_y(), false));
    }

    /**
     * Calls func_71053_j on field_71439_g only when it is non-null.
     */
    private void closeConnection() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g != null) {
            mc.field_71439_g.func_71053_j();
        }
    }

    @Override
    public void func_230430_a_(MatrixStack matStack, int mouseX, int mouseY, float tick) {
        // Draws the background first, then the text, and calls super last so the buttons are drawn
        // after the text.
        this.func_230446_a_(matStack);
        
        // The NPC name sits at topPos+67 and the unit type at topPos+80, each centred by
        // (imageWidth - text width)/2; a name 40 wide starts at leftPos + 68.
        TextComponent title = new StringTextComponent(this.npcEntity.func_200200_C_().getString());
        this.field_230712_o_.func_243248_b(matStack, title, (float)(this.leftPos + (this.imageWidth - this.field_230712_o_.func_238414_a_(title)) / 2), (float)(this.topPos + 67), 0xFFFFFF);

        ExtendedClientHiredUnitProfile currentProfile = this.getCurrentProfile();
        if (currentProfile != null) {
        	 String unitTypeName = currentProfile.getEntityUnitTypeName();
           
        	 TextComponent unitTypeText = currentProfile.stringsAreTranslated() ? new TranslationTextComponent(unitTypeName) : new StringTextComponent(unitTypeName);

        	    this.field_230712_o_.func_243248_b(matStack, unitTypeText, (float)(this.leftPos + (this.imageWidth - this.field_230712_o_.func_238414_a_(unitTypeText)) / 2), (float)(this.topPos + 80), 0xAAAAAA);
        	    
            if (unitProfiles.size() > 1) {
                // One-based page label drawn at topPos+35 only when there is more than one
                // profile: index 1 of 3 shows (2/3).
                String pageIndicator = "(" + (currentProfileIndex + 1) + "/" + unitProfiles.size() + ")";
                TextComponent pageText = new StringTextComponent(pageIndicator);
                this.field_230712_o_.func_243248_b(matStack, pageText, (float)(this.leftPos + (this.imageWidth - this.field_230712_o_.func_238414_a_(pageText)) / 2), (float)(this.topPos + 35), 0xAAAAAA);
            }
        }

        super.func_230430_a_(matStack, mouseX, mouseY, tick);
    }}
