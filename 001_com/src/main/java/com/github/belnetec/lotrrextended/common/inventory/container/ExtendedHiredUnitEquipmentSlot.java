/*
 * Defines the slots of the hired-unit equipment screen: each subclass fixes which equipment type
 * it stands for, its empty-slot icon and which items it accepts. mayPlaceShifting is the check
 * used by shift-click and defaults to the ordinary placement check. The melee and offhand slots
 * narrow it, so shift-clicking picks only likely items while placing by hand stays broader.
 */
package com.github.belnetec.lotrrextended.common.inventory.container;

import com.github.belnetec.lotrrextended.common.hiredunits.ExtendedEquipmentSlotType;
import com.github.belnetec.lotrrextended.common.item.ExtendedThrowableAxeItem;

import lotr.common.item.HammerItem;
import lotr.common.item.SpearItem;

import net.minecraft.block.AbstractSkullBlock;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.AxeItem;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.ElytraItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShieldItem;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ResourceLocation;

public abstract class ExtendedHiredUnitEquipmentSlot extends Slot {

	private final ExtendedEquipmentSlotType equipmentSlotType;

	/**
	 * The constructor is private, so only the nested slot types can extend this class.
	 */
	private ExtendedHiredUnitEquipmentSlot(IInventory pContainer, int pIndex, int pX, int pY,
									   ExtendedEquipmentSlotType equipmentSlotType) {
		super(pContainer, pIndex, pX, pY);
		this.equipmentSlotType = equipmentSlotType;
	}

	public ExtendedEquipmentSlotType getEquipmentSlotType() {
		return this.equipmentSlotType;
	}

	/**
	 * Shift-click filter read by the equipment container; unless overridden it is the same as the
	 * ordinary placement check.
	 */
	public boolean mayPlaceShifting(ItemStack pShiftingItem) {
		return this.func_75214_a(pShiftingItem);
	}

	public static class ArmorSlot extends ExtendedHiredUnitEquipmentSlot {

		public ArmorSlot(IInventory pContainer, int pIndex, int pX, int pY, ExtendedEquipmentSlotType equipmentSlotType,
						 ResourceLocation empty_SLOT_LOCATION) {
			super(pContainer, pIndex, pX, pY, equipmentSlotType);
			// The given icon is drawn from the block texture atlas while the slot is empty.
			setBackground(PlayerContainer.field_226615_c_, empty_SLOT_LOCATION);

		}

		/**
		 * Limits the slot to one item when filled by hand.
		 */
		public int func_75219_a(){ return 1; }

		/**
		 * An armor item must match the slot's piece via getVanillaEquilibrant, so a helmet fits
		 * only HEAD. Skull blocks and three further specific items fit only HEAD, elytra fit only
		 * CHEST, and everything else is refused.
		 */
		public boolean func_75214_a(ItemStack itemStack) {
			if (itemStack.func_77973_b() instanceof ArmorItem) {
				return (  ((ArmorItem)itemStack.func_77973_b()).func_185083_B_() == this.getEquipmentSlotType().getVanillaEquilibrant() );
			}
			if ( (itemStack.func_77973_b() instanceof BlockItem &&
					((BlockItem) itemStack.func_77973_b()).func_179223_d() instanceof AbstractSkullBlock)
					|| itemStack.func_77973_b().equals(Items.field_221687_cF)
							|| itemStack.func_77973_b().equals(Items.field_221689_cG)
							|| itemStack.func_77973_b().equals(Items.field_221697_cK) ) {
				return ExtendedEquipmentSlotType.HEAD.equals(this.getEquipmentSlotType());
			}
			if ( itemStack.func_77973_b() instanceof ElytraItem ) {
				return ExtendedEquipmentSlotType.CHEST.equals(this.getEquipmentSlotType());
			}
			return false;
		}
	}

	public static class RangedSlot extends ExtendedHiredUnitEquipmentSlot {

		public RangedSlot(IInventory pContainer, int pIndex, int pX, int pY, ResourceLocation EMPTY_SLOT_LOCATION) {
			super(pContainer, pIndex, pX, pY, ExtendedEquipmentSlotType.RANGED);
			setBackground(PlayerContainer.field_226615_c_, EMPTY_SLOT_LOCATION);
		}

		/**
		 * Accepts bows and throwable axes; this also governs shift-click, since mayPlaceShifting
		 * is not overridden here.
		 */
		public boolean func_75214_a(ItemStack itemStack) {
			return itemStack.func_77973_b() instanceof BowItem || itemStack.func_77973_b() instanceof ExtendedThrowableAxeItem;
		};
	}

	public static class MeleeSlot extends ExtendedHiredUnitEquipmentSlot {

		public MeleeSlot(IInventory pContainer, int pIndex, int pX, int pY, ResourceLocation EMPTY_SLOT_LOCATION) {
			super(pContainer, pIndex, pX, pY, ExtendedEquipmentSlotType.MELEE);
			setBackground(PlayerContainer.field_226615_c_, EMPTY_SLOT_LOCATION);
		}

		/**
		 * When placed by hand, anything except a bow is accepted.
		 */
		public boolean func_75214_a(ItemStack itemStack) {
			return !(itemStack.func_77973_b() instanceof BowItem);
		}

		@Override
		public boolean mayPlaceShifting(ItemStack pShiftingItem) {
			return pShiftingItem.func_77973_b() instanceof SwordItem ||
					pShiftingItem.func_77973_b() instanceof HammerItem ||
					pShiftingItem.func_77973_b() instanceof SpearItem ||
					pShiftingItem.func_77973_b() instanceof AxeItem;
		}
	}

	public static class FarmhandMeleeSlot extends ExtendedHiredUnitEquipmentSlot {

		public FarmhandMeleeSlot(IInventory pContainer, int pIndex, int pX, int pY, ResourceLocation EMPTY_SLOT_LOCATION) {
			super(pContainer, pIndex, pX, pY, ExtendedEquipmentSlotType.MELEE);
			setBackground(PlayerContainer.field_226615_c_, EMPTY_SLOT_LOCATION);
		}

		/**
		 * Only hoes, both by hand and by shift-click.
		 */
		public boolean func_75214_a(ItemStack itemStack) {
			return itemStack.func_77973_b() instanceof HoeItem;
		}

	}

	public static class OffhandSlot extends ExtendedHiredUnitEquipmentSlot {

		public OffhandSlot(IInventory pContainer, int pIndex, int pX, int pY, ResourceLocation EMPTY_SLOT_LOCATION) {
			super(pContainer, pIndex, pX, pY, ExtendedEquipmentSlotType.OFFHAND);
			setBackground(PlayerContainer.field_226615_c_, EMPTY_SLOT_LOCATION);
		}

		@Override
		public boolean mayPlaceShifting(ItemStack pShiftingItem) {
			return pShiftingItem.func_77973_b() instanceof ShieldItem;
		}
	}

}
