package com.github.belnetec.lotrrextended.common.advancements;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import javax.annotation.Nullable;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Criterion for a player breaking a block. It matches on the block broken and the item held in
 * the hand that broke it.
 */
public class ExtendedBlockBreakTrigger extends AbstractCriterionTrigger<ExtendedBlockBreakTrigger.Instance> {
	   private static final ResourceLocation ID = new ResourceLocation("lotrextended", "player_break_block");

	   @Override
		public ResourceLocation func_192163_a() {
			return ID;
		}

		@Override
		public ExtendedBlockBreakTrigger.Instance func_230241_b_(JsonObject jsonObject, EntityPredicate.AndPredicate playerPredicate, ConditionArrayParser conditionsParser) {
			// "block" is a block id and may be left out to match any block; an id that names no
			// registered block is an error. A missing "item" matches any item.
			Block block = null;
			if (jsonObject.has("block")) {
				ResourceLocation blockId = new ResourceLocation(JSONUtils.func_151200_h(jsonObject, "block"));
				if (!ForgeRegistries.BLOCKS.containsKey(blockId)) {
					throw new JsonSyntaxException("Unknown block type '" + blockId + "'");
				}
				block = ForgeRegistries.BLOCKS.getValue(blockId);
			}
			return new ExtendedBlockBreakTrigger.Instance(playerPredicate, block, ItemPredicate.func_192492_a(jsonObject.get("item")));
		}

		/**
		 * Called while the block is still in place, so the state at the position is the one being
		 * broken.
		 */
		public void trigger(ServerPlayerEntity player, BlockPos pos, ItemStack stack) {
			BlockState state = player.func_71121_q().func_180495_p(pos);
			this.func_235959_a_(player, (instance) -> {
				return instance.matches(state, stack);
			});
		}

		public static class Instance extends CriterionInstance {
			@Nullable
			private final Block block;
			private final ItemPredicate item;

			public Instance(EntityPredicate.AndPredicate playerPredicate, @Nullable Block block, ItemPredicate item) {
				super(ExtendedBlockBreakTrigger.ID, playerPredicate);
				this.block = block;
				this.item = item;
			}

			/** Breaking this block, with any tool. */
			public static Instance brokenBlock(Block block) {
				return new Instance(EntityPredicate.AndPredicate.field_234582_a_, block, ItemPredicate.field_192495_a);
			}

			public boolean matches(BlockState state, ItemStack stack) {
				// A null block accepts any block; the item predicate is checked either way.
				if (this.block != null && (state == null || state.func_177230_c() != this.block)) {
					return false;
				}
				return this.item.func_192493_a(stack);
			}

			@Override
			public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
				JsonObject jsonobject = super.func_230240_a_(serializer);
				// Keys match those the parser reads, so written advancements load back unchanged.
				if (this.block != null) {
					jsonobject.addProperty("block", ForgeRegistries.BLOCKS.getKey(this.block).toString());
				}
				jsonobject.add("item", this.item.func_200319_a());
				return jsonobject;
			}
		}
}
