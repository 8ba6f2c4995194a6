/*
 * Implements a bow whose single tuning value, arrowDamageFactor, scales how fast its arrows are
 * launched. The tooltip shows that same value as both damage and range. On release the code works
 * out the charge and lets Forge adjust or cancel it. It then finds ammo, spawns and tunes an arrow
 * only when world.field_72995_K is false, plays a sound, uses up ammo and records a stat.
 * getLaunchSpeedFactor reads the factor back from the stack at release time.
 */
package lotr.common.item;

import java.util.List;

import javax.annotation.Nullable;

import lotr.common.init.LOTRItemGroups;
import lotr.common.init.LOTRMaterial;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.stats.Stats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ExtendedBowItem extends BowItem {
    /**
     * A value of 1.0 leaves launch speed unchanged, and it is also printed as the damage and range
     * percentages.
     */
    private double arrowDamageFactor;

	public ExtendedBowItem(LOTRMaterial material) {
		this(material,1.0);
	}
	
	public ExtendedBowItem(LOTRMaterial material,double damageFactor) {
		// Durability comes from the material: LOTRMaterial.RANGER_NORTH gives 525 and any other
		// material gives 400.
		super(new Item.Properties().func_200916_a(LOTRItemGroups.COMBAT).func_200918_c(material == LOTRMaterial.RANGER_NORTH ? 525 : 400));
        this.arrowDamageFactor = damageFactor;
	}

	public ExtendedBowItem(int durability,double damageFactor) {
		super(new Item.Properties().func_200916_a(LOTRItemGroups.COMBAT).func_200918_c(durability));
        this.arrowDamageFactor = damageFactor;
	}

	@Override
	public int func_230305_d_() {
		return 15;
	}

	@Override
	public void func_77624_a(ItemStack stack,@Nullable World world,List<ITextComponent> tooltip,ITooltipFlag flag) {
		super.func_77624_a(stack, world, tooltip, flag);

		tooltip.add(new StringTextComponent(""));
		tooltip.add(new StringTextComponent("Draw Speed: " + String.format("%.0f%%",100.0)).func_240699_a_(TextFormatting.DARK_GREEN));
		// Damage and Range print the same factor, so 1.25 shows as 125% on both lines, while Draw
		// Speed is fixed at 100%.
		tooltip.add(new StringTextComponent("Ranged Damage: " + String.format("%.0f%%",arrowDamageFactor * 100.0)).func_240699_a_(TextFormatting.DARK_GREEN));
		tooltip.add(new StringTextComponent("Range: " + String.format("%.0f%%",arrowDamageFactor * 100.0)).func_240699_a_(TextFormatting.DARK_GREEN));
	} 
	@Override
	public void func_77615_a(ItemStack bow, World world, LivingEntity entity, int timeLeft) {
		if (entity instanceof PlayerEntity) {
			PlayerEntity playerentity = (PlayerEntity) entity;
			// True in creative mode or with Enchantments.field_185312_x on the bow, and it lets
			// the bow fire with an empty ammo slot by substituting Items.field_151032_g.
			boolean flag = playerentity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, bow) > 0;
			ItemStack itemstack = playerentity.func_213356_f(bow);
			// Charge is the full use duration minus the time left; Forge may change it, and a
			// negative result cancels the shot before any ammo is touched.
			int i = this.func_77626_a(bow) - timeLeft;
			i = ForgeEventFactory.onArrowLoose(bow, world, playerentity, i, !itemstack.func_190926_b() || flag);
			if (i < 0)
				return;
			if (!itemstack.func_190926_b() || flag) {
				if (itemstack.func_190926_b()) {
					itemstack = new ItemStack(Items.field_151032_g);
				}
				float f = func_185059_b(i);
				if (!((double) f < 0.1D)) {
					// flag1 decides whether ammo is kept: creative mode, or an ArrowItem that
					// reports itself infinite for this bow and player.
					boolean flag1 = playerentity.field_71075_bZ.field_75098_d
							|| itemstack.func_77973_b() instanceof ArrowItem
									&& ((ArrowItem) itemstack.func_77973_b()).isInfinite(itemstack, bow, playerentity);
					if (!world.field_72995_K) {
						ArrowItem arrowitem = (ArrowItem) (itemstack
								.func_77973_b() instanceof ArrowItem ? itemstack.func_77973_b() : Items.field_151032_g);
						AbstractArrowEntity abstractarrowentity = arrowitem.func_200887_a(world, itemstack,
								playerentity);
						abstractarrowentity = customArrow(abstractarrowentity);
						// Speed is the charge times 3 times this bow's factor, so a full draw with
						// a factor of 1.5 gives 1 * 3 * 1.5 = 4.5.
						abstractarrowentity.func_234612_a_(playerentity, playerentity.field_70125_A,
								playerentity.field_70177_z, 0.0F, f * 3.0F * getLaunchSpeedFactor(bow), 1.0F);
						if (f == 1.0F) {
							abstractarrowentity.func_70243_d(true);
						}

						// Each level j adds j * 0.5 + 0.5 to the arrow's func_70242_d value, so
						// level 2 adds 1.5.
						int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, bow);
						if (j > 0) {
							abstractarrowentity.func_70239_b(abstractarrowentity.func_70242_d() + (double) j * 0.5D + 0.5D);
						}

						int k = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, bow);
						if (k > 0) {
							abstractarrowentity.func_70240_a(k);
						}

						if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, bow) > 0) {
							abstractarrowentity.func_70015_d(100);
						}

						bow.func_222118_a(1, playerentity,
								(p_220009_1_) -> {
									p_220009_1_.func_213334_d(playerentity.func_184600_cs());
								});
						// Shots that cost no ammo, and creative shots with Items.field_185166_h or
						// field_185167_i, are marked CREATIVE_ONLY for pickup.
						if (flag1 || playerentity.field_71075_bZ.field_75098_d
								&& (itemstack.func_77973_b() == Items.field_185166_h
										|| itemstack.func_77973_b() == Items.field_185167_i)) {
							abstractarrowentity.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						}

						world.func_217376_c(abstractarrowentity);
					}

					// The sound, ammo use and stat below run outside the field_72995_K check, and
					// the pitch rises with the charge f.
					world.func_184148_a((PlayerEntity) null, playerentity.func_226277_ct_(),
							playerentity.func_226278_cu_(), playerentity.func_226281_cx_(),
							SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F,
							1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
					if (!flag1 && !playerentity.field_71075_bZ.field_75098_d) {
						itemstack.func_190918_g(1);
						if (itemstack.func_190926_b()) {
							playerentity.field_71071_by.func_184437_d(itemstack);
						}
					}

					playerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
				}
			}
		}
	}

	public static float getLaunchSpeedFactor(ItemStack itemstack) {
		float f = 1.0F;
		// A null stack, or one holding another item type, gives 1.0, so the launch speed is not
		// scaled.
		if ((itemstack != null) && (itemstack.func_77973_b() instanceof ExtendedBowItem)) {
			f *= (float) ((ExtendedBowItem) itemstack.func_77973_b()).arrowDamageFactor;
		}
		return f;
	}
	
    public static void registerBowItemModelProperties(Item item) {
        ItemModelsProperties.func_239418_a_(item, new ResourceLocation("pull"), (stack, world, entity) -> {
            if (entity == null) {
                return 0.0F;
             } else {
                // pull is the used time divided by 20 while this stack is the entity's active
                // item, so a difference of 10 gives 0.5; a null entity or any other item gives 0.
                return entity.func_184607_cu() != stack ? 0.0F : (float)(stack.func_77988_m() - entity.func_184612_cw()) / 20.0F;
             }
          });
        ItemModelsProperties.func_239418_a_(item, new ResourceLocation("pulling"), (stack, world, entity) -> {
            return entity != null && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
          });
    }
}
