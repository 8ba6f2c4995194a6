/*
 * Client screen for a hired unit, shared with subclasses that choose their page through setIndex.
 * The constructor looks up the unit by the container's entity id and keeps it only when it is an
 * ExtendedHirableEntity; while it is null, the stats and hover tooltips are skipped. Init adds the
 * page tabs, each sending an open-menu packet, and only on the overview places the patrol,
 * stationary and equipment buttons, whose presses also send packets to the server. Each frame then
 * draws the panel texture, the stats column read live from the unit, and the tooltips of any
 * hovered button.
 */
package com.github.belnetec.lotrrextended.client.gui.screen.inventory;

import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitEquipmentContainer;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedHiredUnitFarmhandContainer;
import com.github.belnetec.lotrrextended.common.network.ExtendedCOpenHiredMenuPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedCOpenHiredEquipmentMenuPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedCSetHiredUnitStationaryPacket;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lotr.common.entity.npc.ExtendedHirableEntity;
import lotr.common.entity.npc.ExtendedIFarmhand;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The hired unit's menus: the overview (page 0) and the base of the equipment (1) and farmhand (2)
 * screens, which set their page with setIndex. Tabs above the panel open the other pages.
 */
public class ExtendedHiredUnitScreen<T extends ExtendedHiredUnitContainer> extends ContainerScreen<T> implements IHasContainer<T> {

	private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("lotrextended","textures/gui/hired_unit_overview_menu.png");
	private static final ResourceLocation PATROL_BUTTON = new ResourceLocation("lotrextended","textures/gui/patrol_button.png");
	private static final ResourceLocation STATIONARY_BUTTON = new ResourceLocation("lotrextended","textures/gui/stationary_button.png");

	/**
	 * Null when the container's entity id finds nothing in the client world or finds an entity of
	 * another type; the stats and tooltip methods test this before any read.
	 */
	private final ExtendedHirableEntity companion;
	
	DecimalFormat df = new DecimalFormat("#.#");

	/**
	 * Left offset of the stats column, also the base of col1 (90 + 62 = 152 past the panel's left
	 * edge).
	 */
	int sidebarX;
	
	/**
	 * row1 and col1 are set only by the overview's init and place the patrol and stationary
	 * buttons.
	 */
	int row1;
	int col1;
	
	public ExtendedHiredUnitScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
		super(container, playerInventory, title);
		if (playerInventory.field_70458_d.field_70170_p.func_73045_a(container.getEntityId())!=null) {
			if (playerInventory.field_70458_d.field_70170_p.func_73045_a(container.getEntityId()) instanceof ExtendedHirableEntity) {
				this.companion = (ExtendedHirableEntity) playerInventory.field_70458_d.field_70170_p.func_73045_a(container.getEntityId());
			}
			else {
				this.companion = null;
			}
		}
		else {
			this.companion = null;
		}
		this.field_230711_n_ = false;
		this.field_147000_g = 256;
		// field_238745_s_ is the y at which the foreground method draws the player inventory
		// label.
		this.field_238745_s_ = 130;
		this.field_146999_f = 226;
		// With pattern "#.#" and CEILING, health 7.23 shows as "7.3" and 20.0 as "20", so a barely
		// wounded unit never reads as full.
		this.df.setRoundingMode(RoundingMode.CEILING);
		this.sidebarX = 90;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(matrixStack);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		// Called after super so that the tooltips it draws lie over the panel and the slots.
		this.func_230459_a_(matrixStack, mouseX, mouseY);
	}
	
	
	/** The page this screen shows: 0 overview, 1 equipment, 2 farmhand. */
	protected void setIndex(int index) {
		// Must run before init, because addTab reads index to decide which tab is disabled and
		// init returns early off the overview.
		this.index = index;
	}

	/** Draws the text scaled about (x, y), e.g. 0.67 for the small XP numbers. */
	protected void drawScaled(MatrixStack matrix, ITextComponent text, float x, float y, int colour, float scale) {
		// Dividing x and y by the scale undoes the scaling for the position only, so the text
		// lands at (x, y) on screen: at scale 0.5, x 40 is drawn at 80 in scaled space. The push
		// and pop keep the scaling off later drawing.
		matrix.func_227860_a_();
		matrix.func_227862_a_(scale, scale, 1.0F);
		this.field_230712_o_.func_243248_b(matrix, text, x / scale, y / scale, colour);
		matrix.func_227865_b_();
	}

	@Override
	protected void func_231160_c_() {
		super.func_231160_c_();
		// The tabs sit above the panel; the page shown is inactive, and the farmhand page is
		// offered only for a farmhand.
		int entityId = this.field_147002_h.getEntityId();
		// The tabs are added on every page, before the early return, so all pages share them.
		this.addTab(0, ExtendedHiredUnitContainer.CONTAINER_TITLE, () -> new ExtendedCOpenHiredMenuPacket(entityId));
		this.addTab(1, ExtendedHiredUnitEquipmentContainer.CONTAINER_TITLE, () -> new ExtendedCOpenHiredEquipmentMenuPacket(entityId));
		if (this.field_147002_h.getCompanion() instanceof ExtendedIFarmhand) {
			// The farmhand page reuses the overview's packet type with a true flag instead of a
			// packet of its own.
			this.addTab(2, ExtendedHiredUnitFarmhandContainer.CONTAINER_TITLE, () -> new ExtendedCOpenHiredMenuPacket(entityId, true));
		}
		// Other pages stop here, so patrolButton, stationaryButton and equipmentButton stay null
		// on them; the tooltip method returns on the same test before reading them.
		if (this.index != 0) {
			return;
		}
		// Centres the panel: a field_230708_k_ of 426 gives (426 - 226) / 2 = 100.
		this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.row1 = this.field_147009_r + 42;
		// With the panel's left at 100, col1 is 100 + 90 + 62 = 252, just right of the stats
		// column's text.
		this.col1 = this.field_147003_i + sidebarX+62;
		
		// Each image is 16 by 12 from texture origin (0, 0), and 13 is the vertical step in the
		// texture to the hovered image; the stationary button sits 14 lower, leaving a 2-pixel
		// gap.
		patrolButton = func_230480_a_(new CompanionButton("patrolling", col1, row1, 16, 12, 0, 0, 13, PATROL_BUTTON, btn -> {
			ExtendedPacketHandler.sendToServer(new ExtendedCSetHiredUnitStationaryPacket(this.field_147002_h.getEntityId(), false));
		}));
		stationaryButton = func_230480_a_(new CompanionButton("stationary", col1, row1+14, 16, 12, 0, 0, 13, STATIONARY_BUTTON, btn -> {
			ExtendedPacketHandler.sendToServer(new ExtendedCSetHiredUnitStationaryPacket(this.field_147002_h.getEntityId()));
		}));
		// Equipment button is 57 by 20, at 8 right and 18 below the panel's top-left corner.
		equipmentButton = func_230480_a_(new Button(this.field_147003_i + 8, this.field_147009_r + 18, 57, 20, new TranslationTextComponent("gui.lotrextended.menu.equipment"), button -> this.openEquipmentMenu()));
	}

	private void openEquipmentMenu() {
		ExtendedPacketHandler.sendToServer(new ExtendedCOpenHiredEquipmentMenuPacket(this.field_147002_h.getEntityId()));
	}

	/** One 60-wide tab per page, left to right; pressing it asks the server for that page's menu. */
	private void addTab(int page, ITextComponent name, java.util.function.Supplier<Object> packet) {
		// Page 0 starts at the panel's left edge, page 1 at 62 and page 2 at 124, leaving 2 pixels
		// between tabs; all sit in the 20 pixels above the panel.
		Button tab = func_230480_a_(new Button(this.field_147003_i + page * 62, this.field_147009_r - 20, 60, 20, name,
				button -> ExtendedPacketHandler.sendToServer(packet.get())));
		// On the equipment page, for example, tab 1 gets false while tabs 0 and 2 stay pressable.
		tab.field_230693_o_ = page != this.index;
	}

	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_230706_i_.func_110434_K().func_110577_a(CONTAINER_BACKGROUND);
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		// The texture is drawn 2 pixels below the top that init computes, while the whole 226 by
		// 256 region is copied from the texture's origin.
		int top = (this.field_230709_l_ - this.field_147000_g) / 2 + 2;
		this.func_238474_b_(matrixStack, left, top, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	@Override
	protected void func_230451_b_(MatrixStack matrix, int mouseX, int mouseY) {
		// Only the overview shows the stats, and only while the unit is known.
		if (this.index != 0 || companion == null) {
			super.func_230451_b_(matrix, mouseX, mouseY);
			return;
		}
		// The title and the player inventory label are drawn here by hand, because on the overview
		// this method does not call super.
		this.field_230712_o_.func_243248_b(matrix, this.field_230704_d_, this.field_238742_p_, this.field_238743_q_, 4210752);
		this.field_230712_o_.func_243248_b(matrix, this.field_213127_e.func_145748_c_(), this.field_238744_r_, this.field_238745_s_, 4210752);
		this.field_230712_o_.func_243248_b(matrix, new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.title.companion").func_240699_a_(TextFormatting.UNDERLINE), sidebarX, this.field_238743_q_+12, 4210752);
		// The unit's kind, e.g. "entity_unit_type.lotrextended.hired_bree_guard" for the Bree guard.
		this.field_230712_o_.func_243248_b(matrix, new TranslationTextComponent("entity_unit_type.lotrextended." + companion.getThis().func_200600_R().getRegistryName().func_110623_a()), sidebarX, this.field_238743_q_+22, 4210752);
		this.field_230712_o_.func_243248_b(matrix, new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.title.health").func_240699_a_(TextFormatting.UNDERLINE), sidebarX, this.field_238743_q_+32, 4210752);
		// Current health is rounded up to one decimal, while max health is cut to an int: 13.42 of
		// 20.0 shows as "13.5/20".
		this.field_230712_o_.func_243248_b(matrix, new StringTextComponent(df.format(companion.getHiredUnitHealth())+"/"+(int) companion.getHiredUnitMaxHealth()), sidebarX, this.field_238743_q_+42, 4210752);

		// Level, XP and kill values go in as translation arguments; the XP pair is joined as
		// "current/max" before being passed.
		this.field_230712_o_.func_243248_b(matrix, new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.title.level", companion.getExpLvl()), sidebarX, this.field_238743_q_+56, 4210752);
		this.field_230712_o_.func_243248_b(matrix, new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.title.xp", companion.getCurrentXp()+"/"+companion.getMaxXp()), sidebarX, this.field_238743_q_+64, 4210752);
		this.field_230712_o_.func_243248_b(matrix, new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.title.mob_kills", companion.getMobKills()), sidebarX, this.field_238743_q_+73, 4210752);
	}

	@Override
	protected void func_230459_a_(MatrixStack stack, int x, int y) {
		super.func_230459_a_(stack, x, y);
		if (this.index != 0 || companion == null) {
			return;
		}

		// Each hovered button builds a new list every frame, with a title line and a grey italic
		// description.
		if(patrolButton.func_230449_g_()) {
			List<ITextComponent> tooltips = new ArrayList<>();
			if(companion.isFollowing()) {
				tooltips.add(new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.follows_on_title"));
				tooltips.add(new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.follows_on_description").func_240699_a_(TextFormatting.GRAY).func_240699_a_(TextFormatting.ITALIC));
			}
			else if(companion.isPatrolling()) {
			}
			this.func_243308_b(stack, tooltips, x, y);
		}

		if(stationaryButton.func_230449_g_()) {
			List<ITextComponent> tooltips = new ArrayList<>();
			// The unit's current state chooses the on or off pair of keys, so the tooltip
			// describes what is active now.
			if(companion.isStationary()) {
				tooltips.add(new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.stationary_on_title"));
				tooltips.add(new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.stationary_on_description").func_240699_a_(TextFormatting.GRAY).func_240699_a_(TextFormatting.ITALIC));
			}
			else {
				tooltips.add(new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.stationary_off_title"));
				tooltips.add(new TranslationTextComponent("gui.lotrextended.hired_unit_tooltip.stationary_off_description").func_240699_a_(TextFormatting.GRAY).func_240699_a_(TextFormatting.ITALIC));
			}
			this.func_243308_b(stack, tooltips, x, y);
		}
	}

	/**
	 * ImageButton whose draw is wrapped in blending, so transparent pixels in the button textures
	 * show the panel beneath.
	 */
	class CompanionButton extends ImageButton {
		private String name;

		public CompanionButton(String name, int buttonX, int buttonY, int sizeX, int sizeY, int textureX, int textureY, int buttonOfset, ResourceLocation texture, Button.IPressable onPress) {
			super(buttonX, buttonY, sizeX, sizeY, textureX, textureY, buttonOfset, texture, onPress);
			this.name = name;
		}

		@Override
		public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
			RenderSystem.enableBlend();
			super.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
			// Blending is turned off right after, so the widgets drawn after this one are not
			// blended.
			RenderSystem.disableBlend();
		}
	}

	/**
	 * Draws one item at (x, y) with both depth levels raised to 100 so it sits above the
	 * background; passing null as the count text leaves the default overlay. Both levels are reset
	 * to 0 afterwards, or later drawing would stay lifted.
	 */
	private void renderBaseGearSlot(int x, int y, ItemStack armorPiece) {
		String amount = null;

		this.func_230926_e_(100);
		this.field_230707_j_.field_77023_b = 100;

		RenderSystem.enableDepthTest();
		this.field_230707_j_.func_184391_a(this.field_230706_i_.field_71439_g, armorPiece, x, y);
		this.field_230707_j_.func_180453_a(this.field_230712_o_, armorPiece, x, y, amount);

		this.field_230707_j_.field_77023_b = 0;
		this.func_230926_e_(0);
	}

	/**
	 * Hit test for a 16-pixel slot plus a 1-pixel margin on each side, in panel coordinates: for
	 * textureX 8 the mouse must be 7 to 24 pixels right of the panel's left edge.
	 */
	private boolean isHovering(int textureX, int textureY, double mouseX, double mouseY) {
		double left = mouseX - this.field_147003_i;
		double top = mouseY - this.field_147009_r;
		boolean horizontal = left >= textureX - 1 && left < textureX + 16 + 1;
		boolean vertical = top >= textureY - 1 && top < textureY + 16 + 1;
		return horizontal && vertical;
	}

	/**
	 * Defaults to 0, so a screen whose page is never set shows the overview.
	 */
	private int index;
	private Button equipmentButton;
	private CompanionButton patrolButton;
	private CompanionButton stationaryButton;
}
