/*
 * Builds the inventory contents for a warg: a saddle slot and an armour slot backed by the warg's
 * IInventory, followed by the player's 27 main slots and 9 hotbar slots. The constructor opens the
 * warg inventory for the player with func_174889_b, and func_75134_a closes it with func_174886_c,
 * so the two calls pair up. func_82846_b shift-moves stacks between these ranges, relying on the
 * slot order the constructor fixes. The warg must be both an IEquipable and an
 * ExtendedRidableWargEntity, because the slot checks cast it to each.
 */
package com.github.belnetec.lotrrextended.common.inv;

import lotr.common.entity.npc.ExtendedRidableWargEntity;
import lotr.common.entity.npc.WargEntity;

import net.minecraft.entity.IEquipable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ExtendedWargInventoryContainer extends Container {
	   private final IInventory wargContainer;
	   private final WargEntity warg;

	   public ExtendedWargInventoryContainer(int pContainerId, PlayerInventory pPlayerInventory, IInventory pContainer, WargEntity pWarg) {
	      super((ContainerType<?>)null, pContainerId);
	      this.wargContainer = pContainer;
	      this.warg = pWarg;
	      pContainer.func_174889_b(pPlayerInventory.field_70458_d);
	      // Moves the three main rows up by 18, placing them at y 84, 102 and 120; the hotbar
	      // stays at 142.
	      int playerInventoryYOffset = -18;
	      // Saddle slot
	      this.func_75146_a(new Slot(pContainer, 0, 8, 18) {
	         public boolean func_75214_a(ItemStack pStack) {
	            // Accepts only Items.field_151141_av, only into an empty slot, and only while the
	            // warg's func_230264_L__ check passes.
	            return pStack.func_77973_b() == Items.field_151141_av && !this.func_75216_d() && ((IEquipable)ExtendedWargInventoryContainer.this.warg).func_230264_L__();
	         }

	         @OnlyIn(Dist.CLIENT)
	         public boolean func_111238_b() {
	            return ((IEquipable)ExtendedWargInventoryContainer.this.warg).func_230264_L__();
	         }
	      });
	      // Armor slot
	      this.func_75146_a(new Slot(pContainer, 1, 8, 36) {
	         public boolean func_75214_a(ItemStack pStack) {
	            return ((ExtendedRidableWargEntity)ExtendedWargInventoryContainer.this.warg).isArmor(pStack);
	         }

	         @OnlyIn(Dist.CLIENT)
	         public boolean func_111238_b() {
	            return ((ExtendedRidableWargEntity)ExtendedWargInventoryContainer.this.warg).canWearArmor();
	         }

	         public int func_75219_a() {
	            // Caps this slot at one item whatever the stack's own limit.
	            return 1;
	         }
	      });
	      for(int i1 = 0; i1 < 3; ++i1) {
	         for(int k1 = 0; k1 < 9; ++k1) {
	            // Player inventory indices 9 to 35 become container slots 2 to 28, row by row, 18
	            // units apart.
	            this.func_75146_a(new Slot(pPlayerInventory, k1 + i1 * 9 + 9, 8 + k1 * 18, 102 + i1 * 18 + playerInventoryYOffset));
	         }
	      }

	      for(int j1 = 0; j1 < 9; ++j1) {
	         // Hotbar indices 0 to 8 become the last nine container slots.
	         this.func_75146_a(new Slot(pPlayerInventory, j1, 8 + j1 * 18, 142));
	      }

	   }

	   public boolean func_75145_c(PlayerEntity pPlayer) {
	      // Usable only while the warg inventory accepts the player, the warg passes func_70089_S
	      // and the player is closer than 8.0.
	      return this.wargContainer.func_70300_a(pPlayer) && this.warg.func_70089_S() && this.warg.func_70032_d(pPlayer) < 8.0F;
	   }

	   public ItemStack func_82846_b(PlayerEntity pPlayer, int pIndex) {
	      ItemStack itemstack = ItemStack.field_190927_a;
	      Slot slot = this.field_75151_b.get(pIndex);
	      if (slot != null && slot.func_75216_d()) {
	         ItemStack itemstack1 = slot.func_75211_c();
	         itemstack = itemstack1.func_77946_l();
	         int i = this.wargContainer.func_70302_i_();
	         // i is the warg inventory size, used as the index where player slots start. For
	         // example, with a size of 2, main slots are 2 to 28 and hotbar slots are 29 to 37.
	         if (pIndex < i) {
	            // Stacks from warg slots go into the player slots, merged from the end (true), so
	            // the hotbar is tried first.
	            if (!this.func_75135_a(itemstack1, i, this.field_75151_b.size(), true)) {
	               return ItemStack.field_190927_a;
	            }
	         } else if (this.func_75139_a(1).func_75214_a(itemstack1) && !this.func_75139_a(1).func_75216_d()) {
	            if (!this.func_75135_a(itemstack1, 1, 2, false)) {
	               return ItemStack.field_190927_a;
	            }
	         } else if (this.func_75139_a(0).func_75214_a(itemstack1)) {
	            if (!this.func_75135_a(itemstack1, 0, 1, false)) {
	               return ItemStack.field_190927_a;
	            }
	         } else if (i <= 2 || !this.func_75135_a(itemstack1, 2, i, false)) {
	        	 int j = i + 27;
		         int k = j + 9;
	            if (pIndex >= j && pIndex < k) {
	               if (!this.func_75135_a(itemstack1, i, j, false)) {
	                  return ItemStack.field_190927_a;
	               }
	            } else if (pIndex >= i && pIndex < j) {
	               if (!this.func_75135_a(itemstack1, j, k, false)) {
	                  return ItemStack.field_190927_a;
	               }
	            } else if (!this.func_75135_a(itemstack1, j, j, false)) {
	               return ItemStack.field_190927_a;
	            }

	            return ItemStack.field_190927_a;
	         }

	         // A source slot left empty is set to the empty stack; otherwise it is only marked as
	         // changed.
	         if (itemstack1.func_190926_b()) {
	            slot.func_75215_d(ItemStack.field_190927_a);
	         } else {
	            slot.func_75218_e();
	         }
	      }

	      return itemstack;
	   }

	   @Override
	   public void func_75134_a(PlayerEntity pPlayer) {
	      super.func_75134_a(pPlayer);
	      // Closes the warg inventory after the parent cleanup, matching the func_174889_b call in
	      // the constructor.
	      this.wargContainer.func_174886_c(pPlayer);
	   }
}
