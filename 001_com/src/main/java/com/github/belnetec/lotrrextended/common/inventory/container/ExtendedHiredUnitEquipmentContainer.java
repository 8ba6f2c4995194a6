/*
 * Builds the screen container for editing a hired unit's gear. The server packs the unit profile
 * and twenty equipment stacks into the opening buffer, and the constructor unpacks them into two
 * ten-slot inventories, then adds the player's slots followed by the unit's armor, melee, optional
 * ranged and offhand slots. Shift-clicks move items between player and unit slots. The container
 * registers itself as its own listener, so a change to an equipment slot is pushed to the
 * companion through ExtendedHiredUnitHelper. Only the first inventory is bound to slots; the
 * second is exposed through getBaseInventory.
 */
package com.github.belnetec.lotrrextended.common.inventory.container;

import com.github.belnetec.lotrrextended.client.hiredunits.ExtendedClientHiredUnitProfile;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedEquipmentSlotType;
import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedServerHiredUnitProfile;
import lotr.common.init.ExtendedContainers;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import lotr.common.util.ExtendedHiredUnitHelper;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.IContainerListener;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ExtendedHiredUnitEquipmentContainer extends ExtendedHiredUnitContainer implements IContainerListener {

	/**
	 * Holds the four armor slots in head, chest, legs, feet order; filled by the constructor and
	 * read by quick-move to build its list of shift-click targets.
	 */
	private ExtendedHiredUnitEquipmentSlot.ArmorSlot[] armorSlots;
	private ExtendedHiredUnitEquipmentSlot meleeSlot;
	private ExtendedHiredUnitEquipmentSlot.OffhandSlot offhandSlot;
	/**
	 * Stays null unless the unit type is ranged, so quick-move and getRangedSlot must allow for
	 * that.
	 */
	private ExtendedHiredUnitEquipmentSlot.RangedSlot rangedSlot;

	public final ExtendedClientHiredUnitProfile profile;
	public static final ResourceLocation EMPTY_SLOT_BOW = new ResourceLocation("lotrextended", "item/empty_slot_bow");
	public static final ResourceLocation EMPTY_SLOT_SWORD = new ResourceLocation("lotrextended", "item/empty_slot_sword");
	public static final ResourceLocation EMPTY_SLOT_HOE = new ResourceLocation("lotrextended", "item/empty_slot_hoe");
	public static final ITextComponent CONTAINER_TITLE = new TranslationTextComponent("container.lotrextended" + ".hired_unit_equipment");

	/**
	 * Entries 0 to 9 of the equipment list; indices 0 to 5 and 9 are bound to screen slots.
	 */
	private Inventory playerEquipment;
	/**
	 * Entries 10 to 19 of the equipment list, kept apart from the screen slots.
	 */
	private Inventory baseEquipment;

	public ExtendedHiredUnitEquipmentContainer(int pContainerId, PlayerInventory pPlayerInventory,
										   PacketBuffer extraData) {
		super(ExtendedContainers.HIRED_UNIT_EQUIPMENT.get(), pContainerId, pPlayerInventory, extraData);
		this.armorSlots = new ExtendedHiredUnitEquipmentSlot.ArmorSlot[4];
		CompoundNBT nbt = extraData.func_244273_m();
		this.profile = ExtendedClientHiredUnitProfile.fromNetwork(nbt);
		List<ItemStack> items = new ArrayList<>();
		// Reads the list of compound tags (NBT type 10); a node that is completely empty is
		// skipped, so later stacks move up one place in items.
		ListNBT list = nbt.func_150295_c("equipment", 10);
		for (int i = 0; i < list.size(); ++i) {
			CompoundNBT node = list.func_150305_b(i);
			if(!node.func_82582_d() ) {
				ItemStack item = ItemStack.func_199557_a(node.func_74775_l("item"));
				items.add(item);
			}
		}
		this.playerEquipment = new Inventory(10);
		this.baseEquipment = new Inventory(10);

		// Expects at least twenty decoded stacks, as writeContainerInitData writes; entry 12, for
		// instance, lands in baseEquipment slot 2.
		for(int i = 0; i < 20; ++i) {
			if (i < 10) {
				playerEquipment.func_70299_a(i, items.get(i));
			} else {
				baseEquipment.func_70299_a(i - 10, items.get(i));
			}
		}

		// The 27 main player slots come first and take container indices 0 to 26. Row l, column j1
		// maps to player inventory index j1 + l*9 + 9; for example, l=1, j1=2 gives index 20 at x
		// 44, y 158.
		for (int l = 0; l < 3; ++l) {
			for (int j1 = 0; j1 < 9; ++j1) {
				this.func_75146_a(new Slot(pPlayerInventory, j1 + l * 9 + 9, 8 + j1 * 18, 140 + l * 18));
			}
		}

		// Hotbar slots take container indices 27 to 35 and map to player inventory 0 to 8 on the
		// row at y 198.
		for (int i1 = 0; i1 < 9; ++i1) {
			this.func_75146_a(new Slot(pPlayerInventory, i1, 8 + i1 * 18, 198));
		}


		// Armor slots take container indices 36 to 39 and playerEquipment indices 0 to 3; the last
		// argument is the empty-slot icon for each piece.
		this.armorSlots[0] = (ExtendedHiredUnitEquipmentSlot.ArmorSlot)this.func_75146_a(new ExtendedHiredUnitEquipmentSlot.ArmorSlot(this.playerEquipment, 0, 91, 43, ExtendedEquipmentSlotType.HEAD, PlayerContainer.field_226616_d_));
		this.armorSlots[1] = (ExtendedHiredUnitEquipmentSlot.ArmorSlot)this.func_75146_a(new ExtendedHiredUnitEquipmentSlot.ArmorSlot(this.playerEquipment, 1, 91, 61, ExtendedEquipmentSlotType.CHEST, PlayerContainer.field_226617_e_));
		this.armorSlots[2] = (ExtendedHiredUnitEquipmentSlot.ArmorSlot)this.func_75146_a(new ExtendedHiredUnitEquipmentSlot.ArmorSlot(this.playerEquipment, 2, 91, 79, ExtendedEquipmentSlotType.LEGS, PlayerContainer.field_226618_f_));
		this.armorSlots[3] = (ExtendedHiredUnitEquipmentSlot.ArmorSlot)this.func_75146_a(new ExtendedHiredUnitEquipmentSlot.ArmorSlot(this.playerEquipment, 3, 91, 97, ExtendedEquipmentSlotType.FEET, PlayerContainer.field_226619_g_));
		// Farming units get a hoe-only melee slot and other units a slot that takes anything but a
		// bow; both sit at playerEquipment index 4, container index 40.
		if (this.profile.getUnitType().isFarming()) {
			meleeSlot = (ExtendedHiredUnitEquipmentSlot) this.func_75146_a(
					new ExtendedHiredUnitEquipmentSlot.FarmhandMeleeSlot(this.playerEquipment, 4, 145, 79, EMPTY_SLOT_HOE));
		} else {
			meleeSlot = (ExtendedHiredUnitEquipmentSlot) this.func_75146_a(
					new ExtendedHiredUnitEquipmentSlot.MeleeSlot(this.playerEquipment, 4, 145, 79, EMPTY_SLOT_SWORD));
		}
		// The ranged slot exists only for ranged types, so the offhand slot's container index is
		// 42 for them and 41 otherwise.
		if (this.profile.getUnitType().isRanged()) {
			rangedSlot = (ExtendedHiredUnitEquipmentSlot.RangedSlot) this.func_75146_a(
					new ExtendedHiredUnitEquipmentSlot.RangedSlot(this.playerEquipment, 5, 145, 61, EMPTY_SLOT_BOW));
		}

		this.offhandSlot = (ExtendedHiredUnitEquipmentSlot.OffhandSlot)this.func_75146_a(new ExtendedHiredUnitEquipmentSlot.OffhandSlot(this.playerEquipment, 9, 145, 97, PlayerContainer.field_226620_h_));

		// Registering the container as its own listener makes slot changes reach the slotChanged
		// handler below, which forwards equipment changes to the companion.
		this.func_75132_a(this);
	}

	/**
	 * Shift-click handler. From a unit slot, the stack goes into the player's inventory, which
	 * shrinks it in place, and whatever is left is written back. From a player slot, the whole
	 * stack goes into the first empty unit slot whose mayPlaceShifting accepts it, in armor,
	 * melee, ranged, offhand order. It always returns an empty stack, which ends the vanilla
	 * shift-click loop after one pass.
	 */
	public ItemStack func_82846_b(PlayerEntity pPlayer, int pIndex) {
		Slot slot = this.field_75151_b.get(pIndex);
		if (slot != null && slot.func_75216_d()) {
			if (slot instanceof ExtendedHiredUnitEquipmentSlot) {
				// Nothing moves when the player inventory reports no empty slot (-1) and also has
				// no existing stack of this item to merge into.
				if (pPlayer.field_71071_by.func_70447_i() <= -1 && !(pPlayer.field_71071_by.func_70432_d(slot.func_75211_c()) > -1)) {
					return ItemStack.field_190927_a;
				}

				ItemStack movingStack = slot.func_75211_c();
				pPlayer.func_191521_c(movingStack);
				// If everything fit, the emptied stack is replaced by the shared empty constant
				// before being written back.
				ItemStack remaining = movingStack.func_190926_b() ? ItemStack.field_190927_a : movingStack;
				slot.func_75215_d(remaining);
				slot.func_75218_e();
				// Pushes the leftover, or empty, stack straight to the companion's matching
				// equipment slot.
				ExtendedHiredUnitHelper.updateEquipmentSlot(getCompanion(), ((ExtendedHiredUnitEquipmentSlot) slot).getEquipmentSlotType(), remaining);
			} else {
				ItemStack shiftingItem = slot.func_75211_c();
				List<ExtendedHiredUnitEquipmentSlot> equipmentslots = new ArrayList<>();
				equipmentslots.add(armorSlots[0]);
				equipmentslots.add(armorSlots[1]);
				equipmentslots.add(armorSlots[2]);
				equipmentslots.add(armorSlots[3]);
				equipmentslots.add(meleeSlot);
				if ( rangedSlot != null ) {
					equipmentslots.add(rangedSlot);
				}
				equipmentslots.add(offhandSlot);

				// The first empty slot that accepts the item takes the whole stack, and the source
				// slot is then cleared.
				for ( ExtendedHiredUnitEquipmentSlot equipmentslot : equipmentslots ) {
					if ( !equipmentslot.func_75216_d() && equipmentslot.mayPlaceShifting(shiftingItem) ) {
						equipmentslot.func_75215_d(shiftingItem);
						equipmentslot.func_75218_e();
						ExtendedHiredUnitHelper.updateEquipmentSlot(getCompanion(), equipmentslot.getEquipmentSlotType(), shiftingItem);
						slot.func_75215_d(ItemStack.field_190927_a);
						slot.func_75218_e();
						return ItemStack.field_190927_a;
					}
				}
				// No unit slot took the item, so the source slot is only marked changed.
				if ( shiftingItem.func_190926_b() ) {
					slot.func_75215_d(ItemStack.field_190927_a);
				} else {
					slot.func_75218_e();
				}
			}
		}
		return ItemStack.field_190927_a;
	}

	/**
	 * The screen stays open while the companion exists, is alive and is within 8 blocks (squared
	 * distance 64).
	 */
	public boolean func_75145_c(PlayerEntity p_75145_1_) {
		return this.getCompanion() != null && this.getCompanion().func_70089_S()
				&& p_75145_1_.func_70068_e(this.getCompanion()) <= 64.0D;
	}

	/**
	 * Writes the parent's data (the entity id) before the NBT tag, because the constructor hands
	 * the buffer to the parent before reading the tag. The first twenty stacks are written: ten
	 * for playerEquipment, then ten for baseEquipment. Empty stacks are saved too, so every node
	 * carries an item tag.
	 */
	public static void writeContainerInitData(PacketBuffer extraData, int entityId, ExtendedServerHiredUnitProfile serverUnitProfile,
											  List<ItemStack> equipment) {
		ExtendedHiredUnitContainer.writeContainerInitData(extraData, entityId);
		CompoundNBT nbt = new CompoundNBT();
		ExtendedClientHiredUnitProfile.toNetwork(serverUnitProfile, nbt);
		ListNBT listnbt = new ListNBT();
		for(int i = 0; i < 20; ++i) {
			ItemStack stack = equipment.get(i);
			CompoundNBT compoundnbt = new CompoundNBT();
			CompoundNBT itemTag = new CompoundNBT();
			itemTag = stack.func_77955_b(itemTag);
			compoundnbt.func_218657_a("item", itemTag);
			listnbt.add(compoundnbt);
		}
		nbt.func_218657_a("equipment", listnbt);
		extraData.func_150786_a(nbt);
	}

	/**
	 * Full refreshes and data-value updates are ignored; only single-slot changes matter here.
	 */
	@Override
	public void func_71110_a(Container pContainerToSend, NonNullList<ItemStack> pItemsList) {

	}

	@Override
	public void func_71111_a(Container pContainerToSend, int pIndex, ItemStack pStack) {
		// Matches the changed container index against unit slots only, so changes to
		// player-inventory slots never reach the companion.
		for ( Slot slot : this.field_75151_b ) {
			if ( (slot instanceof ExtendedHiredUnitEquipmentSlot) && slot.field_75222_d == pIndex ) {
				ExtendedHiredUnitHelper.updateEquipmentSlot(this.getCompanion(), ((ExtendedHiredUnitEquipmentSlot) slot).getEquipmentSlotType(), pStack);
			}
		}
	}

	@Override
	public void func_71112_a(Container pContainer, int pVarToUpdate, int pNewValue) {

	}

	public Slot[] getArmorSlots() {
		return this.armorSlots;
	}

	@Nullable
	public Slot getRangedSlot() {
		return this.rangedSlot;
	}

	public Slot getMeleeSlot() {
		return this.meleeSlot;
	}

	public Slot getOffhandSlot() {
		return this.offhandSlot;
	}

	/**
	 * Returns entries 10 to 19 of the equipment list, which no slot in this container shows.
	 */
	public Inventory getBaseInventory() {
		return this.baseEquipment;
	}
}
