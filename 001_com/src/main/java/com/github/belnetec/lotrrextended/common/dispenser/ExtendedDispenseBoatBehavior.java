/*
 * Dispenser behavior that spawns an ExtendedBoatEntity of a fixed type in front of the dispenser,
 * either inside fluid of FluidTags.field_206959_a or just over it. Otherwise it passes the stack
 * to a plain DefaultDispenseItemBehavior.
 */
package com.github.belnetec.lotrrextended.common.dispenser;

import com.github.belnetec.lotrrextended.common.entity.item.ExtendedBoatEntity;

import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ExtendedDispenseBoatBehavior extends DefaultDispenseItemBehavior {
   /**
    * Separate fallback instance; its func_82482_a result is returned unchanged when no boat can be
    * placed.
    */
   private final DefaultDispenseItemBehavior defaultDispenseItemBehavior = new DefaultDispenseItemBehavior();
   private final ExtendedBoatEntity.Type type;

   public ExtendedDispenseBoatBehavior(ExtendedBoatEntity.Type pType) {
      this.type = pType;
   }

   public ItemStack func_82487_b(IBlockSource pSource, ItemStack pStack) {
      Direction direction = pSource.func_189992_e().func_177229_b(DispenserBlock.field_176441_a);
      World world = pSource.func_197524_h();
      // Each axis moves 1.125 times the facing's step on that axis, so a facing that steps +1 on x
      // only gives x + 1.125 with y and z unchanged.
      double x = pSource.func_82615_a() + (double) ((float) direction.func_82601_c() * 1.125F);
      double y = pSource.func_82617_b() + (double) ((float) direction.func_96559_d() * 1.125F);
      double z = pSource.func_82616_c() + (double) ((float) direction.func_82599_e() * 1.125F);
      BlockPos blockpos = pSource.func_180699_d().func_177972_a(direction);
      double yOffset;
      // Inside the tagged fluid the boat is raised by 1.0. Otherwise the block in front must pass
      // func_196958_f and the position at func_177977_b must hold that fluid, giving an offset of
      // 0.
      if (world.func_204610_c(blockpos).func_206884_a(FluidTags.field_206959_a)) {
         yOffset = 1.0D;
      } else {
         if (!world.func_180495_p(blockpos).func_196958_f() || !world.func_204610_c(blockpos.func_177977_b()).func_206884_a(FluidTags.field_206959_a)) {
            return this.defaultDispenseItemBehavior.func_82482_a(pSource, pStack);
         }

         yOffset = 0.0D;
      }

      ExtendedBoatEntity boatentity = new ExtendedBoatEntity(world, x, y + yOffset, z);
      boatentity.setTypeExtended(this.type);
      boatentity.field_70177_z = direction.func_185119_l();
      world.func_217376_c(boatentity);
      pStack.func_190918_g(1);
      return pStack;
   }

   protected void func_82485_a(IBlockSource pSource) {
      pSource.func_197524_h().func_217379_c(1000, pSource.func_180699_d(), 0);
   }
}
