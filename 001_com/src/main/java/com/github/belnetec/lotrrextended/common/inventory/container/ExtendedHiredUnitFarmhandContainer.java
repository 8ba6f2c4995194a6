/*
 * Builds the farmhand screen for a hired unit. It has two input slots (seeds and bone meal) and
 * the crop output slots, both backed by inventories held in the companion's farmhand info,
 * followed by the player's inventory. Both inventories are opened for the player in the
 * constructor and closed again when the screen is removed. Shift-click moves farm items to the
 * player, and moves player items into the seeds or bone meal slot when that slot accepts them.
 */
package com.github.belnetec.lotrrextended.common.inventory.container;

import com.github.belnetec.lotrrextended.common.entity.ai.goal.farming.ExtendedFarmingBonemealTask;
import lotr.common.init.ExtendedContainers;

import lotr.common.entity.npc.ExtendedIFarmhand;
import lotr.common.entity.npc.ExtendedINPCEntity;
import lotr.common.entity.npc.data.ExtendedNpcFarmhandInfoHolder;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ExtendedHiredUnitFarmhandContainer extends ExtendedHiredUnitContainer {

	public static final ResourceLocation EMPTY_SLOT_BONEMEAL = new ResourceLocation("lotrextended", "item/empty_slot_bonemeal");
	public static final ResourceLocation EMPTY_SLOT_SEEDS = new ResourceLocation("lotrextended", "item/empty_slot_seeds");

	public static final ITextComponent CONTAINER_TITLE = new TranslationTextComponent("container.lotrextended" + ".hired_unit_farmhand");

	private Slot seedsSlot;
	private Slot bonemealSlot;

	/**
	 * Field initializers run after the parent constructor returns, so getCompanion is already set
	 * when the input inventory is fetched here.
	 */
	public IInventory farmhandInput = this.getFarmhandInfo().getFarmhandInputInventory();
	public IInventory farmhandOutput;

	public ExtendedHiredUnitFarmhandContainer(int pContainerId, PlayerInventory pPlayerInventory, PacketBuffer extraData) {
		super(ExtendedContainers.HIRED_UNIT_FARMHAND.get(), pContainerId, pPlayerInventory, extraData);
		farmhandInput.func_174889_b(pPlayerInventory.field_70458_d);
		farmhandOutput = this.getFarmhandInfo().getFarmhandOutputInventory();
		farmhandOutput.func_174889_b(pPlayerInventory.field_70458_d);

		// Passes the companion's farming goals as a supplier, so they are looked up when the slot
		// asks rather than now.
		seedsSlot = this.func_75146_a(new ExtendedHiredUnitFarmhandSlot.SeedsSlot(farmhandInput, 0, 44, 61, EMPTY_SLOT_SEEDS, () -> ((ExtendedIFarmhand)getCompanion()).getFarmingGoals() ));

		// The bone meal slot depends on the seeds slot: its supplier reports whether the crop
		// currently in the seeds slot supports bone meal, so seedsSlot must be created first.
		bonemealSlot = this.func_75146_a(new ExtendedHiredUnitFarmhandSlot.BoneMealSlot(farmhandInput, 1, 116, 61, EMPTY_SLOT_BONEMEAL, () -> {
			return ExtendedFarmingBonemealTask.doesCropSupportBonemeal(seedsSlot.func_75211_c());
		}));

		// Positions for up to twelve output slots. The first eight form a row at y 93 spreading
		// outward from the centre, and the rest a row at y 111; slot 9, for example, sits at x 89,
		// y 111.
		int[] xCoordinates = new int[]{ 71, 89, 53, 107 ,35, 125, 17, 143, 71, 89, 53, 107 };

		// Output slots follow the two input slots in container order, so they start at container
		// index 2.
		for (int i = 0; i < farmhandOutput.func_70302_i_(); ++i) {
			int xPos = xCoordinates[i];
			int yPos = i < 8 ? 93 : 111;
			this.func_75146_a(new ExtendedHiredUnitFarmhandSlot.CropsSlot(farmhandOutput, i, xPos, yPos));
		}

		// Player slots come after all farm slots, which the quick-move ranges below rely on.
		for (int l = 0; l < 3; ++l) {
			for (int j1 = 0; j1 < 9; ++j1) {
				this.func_75146_a(new Slot(pPlayerInventory, j1 + l * 9 + 9, 8 + j1 * 18, 140 + l * 18));
			}
		}

		for (int i1 = 0; i1 < 9; ++i1) {
			this.func_75146_a(new Slot(pPlayerInventory, i1, 8 + i1 * 18, 198));
		}

	}

	public ExtendedNpcFarmhandInfoHolder getFarmhandInfo() {
		return ((ExtendedINPCEntity) this.getCompanion()).getFarmhandInfo();
	}

	/**
	 * Vanilla-style shift-click. Farm slots empty into the 36 player slots, searched from the end,
	 * and a player stack goes to the seeds slot (index 0) or bone meal slot (index 1) if that slot
	 * accepts it. The copy taken first shows whether anything moved: an unchanged count returns
	 * empty, otherwise the take callback runs and the copy is returned.
	 */
	public ItemStack func_82846_b(PlayerEntity pPlayer, int pIndex) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(pIndex);
		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			// Every farm slot lies below this index and the player slots follow it; for example,
			// with an input size of 2 and 8 output slots, the player slots span container indices
			// 10 to 45.
			int totalFarmlandInvSize = this.farmhandInput.func_70302_i_() + this.farmhandOutput.func_70302_i_();
			if (pIndex < totalFarmlandInvSize) {
				if (!this.func_75135_a(itemstack1, totalFarmlandInvSize, totalFarmlandInvSize + 36, true)) {
					return ItemStack.field_190927_a;
				}
			} else {
				// A failed merge into the seeds slot stops the whole move, so the bone meal check
				// is not tried for that stack.
				if (seedsSlot.func_75214_a(itemstack1) && !this.func_75135_a(itemstack1, 0, 1, false)) {
					return ItemStack.field_190927_a;
				}
				if (bonemealSlot.func_75214_a(itemstack1) && !this.func_75135_a(itemstack1, 1, 2, false)) {
					return ItemStack.field_190927_a;
				}
			}
			if (itemstack1.func_190926_b()) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}

			if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
				return ItemStack.field_190927_a;
			}

			slot.func_190901_a(pPlayer, itemstack1);
		}
		return itemstack;
	}

	/**
	 * The size check runs only on the server. Both inventories must also accept the player, and
	 * the companion must be alive.
	 */
	public boolean func_75145_c(PlayerEntity pPlayer) {
		// make sure the container size will always be the same when the player tries to open it on the server
		if (!pPlayer.field_70170_p.func_201670_d() && this.farmhandOutput.func_70302_i_()
				!= this.getFarmhandInfo().getInventoryAdditionalSize() + 2) {
			return false;
		}
		return this.farmhandInput.func_70300_a(pPlayer) && this.farmhandOutput.func_70300_a(pPlayer)
				&& this.getCompanion().func_70089_S();
	}

	public static void writeContainerInitData(PacketBuffer extraData, int entityId) {
		ExtendedHiredUnitContainer.writeContainerInitData(extraData, entityId);
	}

	/**
	 * Closes both farm inventories for the player, matching the opening done in the constructor.
	 */
	@Override
	public void func_75134_a(PlayerEntity pPlayer) {
		super.func_75134_a(pPlayer);
		this.farmhandInput.func_174886_c(pPlayer);
		this.farmhandOutput.func_174886_c(pPlayer);
	}

	public Slot getSeedsSlot() {
		return seedsSlot;
	}

}
