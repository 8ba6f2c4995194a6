/*
 * Runs a powered grinding machine with three item slots: slot 0 holds the input, slot 1 an
 * optional lubricant and slot 2 the output. On each server tick it reads the block's POWERED
 * state, looks up a matching MILLSTONE recipe for the current inventory and advances a progress
 * counter. When progress reaches the milling time, grind removes one input and adds a rolled
 * amount of output, or may lose the input to the recipe's break chance unless lubricant is in use.
 * Progress, total time and the lubrication flag reach the open container through dataAccess, and
 * finished recipes are counted per id so experience can be paid out later.
 */
package com.github.belnetec.lotrrextended.common.tileentity;

import com.github.belnetec.lotrrextended.common.block.ExtendedStoneGrinderBlock;
import com.github.belnetec.lotrrextended.common.init.ExtendedTags;
import com.github.belnetec.lotrrextended.common.inventory.container.ExtendedStoneGrinderContainer;
import com.github.belnetec.lotrrextended.common.recipe.ExtendeStoneGrinderRecipe;
import com.github.belnetec.lotrrextended.common.recipe.ExtendedRecipes;
import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import lotr.common.init.ExtendedTileEntities;
import lotr.common.item.VesselDrinkItem;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IRecipeHelperPopulator;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.IRecipeHolder;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PotionItem;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.RecipeItemHelper;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.IIntArray;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class ExtendedStoneGrinderTileEntity extends LockableTileEntity implements ISidedInventory, IRecipeHolder, IRecipeHelperPopulator, ITickableTileEntity {
   /**
    * Slot indices exposed per face by func_180463_a: the top reaches only the input, the bottom
    * the output and then the lubricant slot, and every horizontal face the input and lubricant.
    */
   private static final int[] SLOTS_FOR_UP = new int[]{0};
   private static final int[] SLOTS_FOR_DOWN = new int[]{2, 1};
   private static final int[] SLOTS_FOR_SIDES = new int[]{0, 1};
   /**
    * Index roles are hard-coded in every method below, so changing the slot count or order means
    * changing them all; empty slots hold the empty stack, never null.
    */
   protected NonNullList<ItemStack> items = NonNullList.func_191197_a(3, ItemStack.field_190927_a);
   /**
    * Ticks spent on the current input; reset to 0 when the recipe can't run and drained by 2 per
    * tick while unpowered.
    */
   private int grindingProgress = 0;
   /**
    * Ticks one grind needs, taken from the matching recipe's milling time (or 200 with no match)
    * when slot 0 receives a different stack and after each finished grind.
    */
   private int grindingTotalTime = 0;
   /**
    * Not written to NBT; the tick sets it again from slot 1, but only while progress is below 100.
    */
   private boolean usingLubrication = false;
   /**
    * Exposes three values to the container: index 0 progress, 1 total time, 2 the lubrication flag
    * as 1 or 0; other indices read 0 and writes to them are ignored.
    */
   protected final IIntArray dataAccess = new IIntArray() {
      public int func_221476_a(int pIndex) {
         switch(pIndex) {
         case 0:
            return ExtendedStoneGrinderTileEntity.this.grindingProgress;
         case 1:
            return ExtendedStoneGrinderTileEntity.this.grindingTotalTime;
         case 2:
            return ExtendedStoneGrinderTileEntity.this.usingLubrication ? 1 : 0;
         default:
            return 0;
         }
      }

      public void func_221477_a(int pIndex, int pValue) {
         switch(pIndex) {
         case 0:
        	ExtendedStoneGrinderTileEntity.this.grindingProgress = pValue;
            break;
         case 1:
        	ExtendedStoneGrinderTileEntity.this.grindingTotalTime = pValue;
            break;
         case 2:
        	ExtendedStoneGrinderTileEntity.this.usingLubrication = pValue != 0;
         }

      }

      // Must match the number of cases handled above.
      public int func_221478_a() {
         return 3;
      }
   };
   /**
    * Recipe id to the number of completed grinds since the last payout; saved under RecipesUsed
    * and emptied by awardUsedRecipesAndPopExperience.
    */
   private final Object2IntOpenHashMap<ResourceLocation> recipesUsed = new Object2IntOpenHashMap<>();
	/**
	 * Wrappers for the UP, DOWN and NORTH faces in that order; getCapability indexes them 0, 1, 2
	 * and hands the NORTH one to every horizontal face.
	 */
	LazyOptional<? extends IItemHandler>[] handlers;
	
	private ExtendedStoneGrinderTileEntity(TileEntityType<?> type) {
		super(type);
		this.handlers = SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);
	}
	
	public ExtendedStoneGrinderTileEntity()
	{
		this(ExtendedTileEntities.STONE_GRINDER.get());
	}

	/**
	 * Grinding only advances while this property of the cached block state is true.
	 */
	private boolean isPowered() {
		return this.func_195044_w().func_177229_b(ExtendedStoneGrinderBlock.POWERED);
	}
	
	@Override
   public void func_230337_a_(BlockState blockState, CompoundNBT nbt) {
      super.func_230337_a_(blockState, nbt);
      this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
      ItemStackHelper.func_191283_b(nbt, this.items);
      this.grindingProgress = nbt.func_74762_e("GrindingTime");
      this.grindingTotalTime = nbt.func_74762_e("GrindingTimeTotal");
      CompoundNBT compoundnbt = nbt.func_74775_l("RecipesUsed");

      for(String s : compoundnbt.func_150296_c()) {
         this.recipesUsed.put(new ResourceLocation(s), compoundnbt.func_74762_e(s));
      }

   }

   /**
    * Writes a tile entity to NBT.
    */
   public CompoundNBT func_189515_b(CompoundNBT pCompound) {
      super.func_189515_b(pCompound);
      // Key names must stay in step with func_230337_a_; usingLubrication and the open count are
      // not saved.
      pCompound.func_74768_a("GrindingTime", this.grindingProgress);
      pCompound.func_74768_a("GrindingTimeTotal", this.grindingTotalTime);
      ItemStackHelper.func_191282_a(pCompound, this.items);
      CompoundNBT compoundnbt = new CompoundNBT();
      this.recipesUsed.forEach((key,value) -> {
         compoundnbt.func_74768_a(key.toString(), value);
      });
      pCompound.func_218657_a("RecipesUsed", compoundnbt);
      return pCompound;
   }
   
   /**
    * Client-side rotation angle; spinO keeps the value spin had on the previous tick.
    */
   public double spin = 0;
   public double spinO = 0;

   public void func_73660_a() {
      if (!this.field_145850_b.field_72995_K) {
         // Lubrication switches on only while progress is below 100, so lubricant added late in a
         // grind does not count for it; taking the lubricant out turns it off at once.
         if(canLubeItem(this.items.get(1))) {
        	 if(this.grindingProgress < 100 && !this.usingLubrication) {
             this.usingLubrication = true;
        	 }
         } else {
        	 this.usingLubrication = false;
         }
         // With power but no input, nothing here changes and progress is kept as it is.
         if (this.isPowered()&&!this.items.get(0).func_190926_b()) {
            ExtendeStoneGrinderRecipe irecipe = this.field_145850_b.func_199532_z().func_215371_a(ExtendedRecipes.MILLSTONE, this, this.field_145850_b).orElse(null);
            // When no recipe matches, the result is empty, or the output slot is full or holds
            // another item, progress restarts at 0.
            if (this.isPowered()&& this.canGrind(irecipe) ) {
               ++this.grindingProgress;
               // The grind fires on the tick progress equals the total. The next total is looked
               // up before grind removes input, so it comes from the recipe matching the inventory
               // as it stands now.
               if (this.grindingProgress == this.grindingTotalTime) {
                  this.grindingProgress = 0;
                  this.grindingTotalTime = this.getTotalMillingTime();
                  this.grind(irecipe);
               }
            } else {
               this.grindingProgress = 0;
            }
         } else if (!this.isPowered() && this.grindingProgress > 0) {
            // Clamped to 0..total; e.g. progress 7 drains to 5, 3, 1, then 0.
            this.grindingProgress = MathHelper.func_76125_a(this.grindingProgress - 2, 0, this.grindingTotalTime);
         }
      }
      // Spin advances 0.01 per tick while the block here is powered, wrapping at 360, and both
      // angles snap to 0 when power is off.
      if (this.field_145850_b.func_201670_d()) {
    	  if (func_145831_w() != null && func_145831_w().func_180495_p(func_174877_v()).func_177229_b(ExtendedStoneGrinderBlock.POWERED)) {
              	spinO = spin;
              	spin = (spin + 0.01D) % 360;
        } else {
            spin = 0;
            spinO = 0;
        }
      }
   }
   /**
    * Number of players with the grinder open, sent to clients as block event 1.
    */
   public int isOpen;

   /**
    * Block event 1 carries the open count from signalOpenCount; other ids go to the parent
    * handler.
    */
   public boolean func_145842_c(int pId, int pType) {
      if (pId == 1) {
         this.isOpen = pType;
         return true;
      } else {
         return super.func_145842_c(pId, pType);
      }
   }

   /**
    * Called when a player opens this inventory.
    */
   public void func_174889_b(PlayerEntity pPlayer) {
      // Spectators don't change the count; a negative count is reset to 0 before incrementing.
      if (!pPlayer.func_175149_v()) {
         if (this.isOpen < 0) {
            this.isOpen = 0;
         }

         ++this.isOpen;
         this.signalOpenCount();
      }

   }

   public void func_174886_c(PlayerEntity pPlayer) {
      if (!pPlayer.func_175149_v()) {
         --this.isOpen;
         this.signalOpenCount();
      }

   }

   /**
    * Only signals while the block here is still a stone grinder: sends event 1 with the count and
    * notifies neighbours.
    */
   protected void signalOpenCount() {
      Block block = this.func_195044_w().func_177230_c();
      if (block instanceof ExtendedStoneGrinderBlock) {
         this.field_145850_b.func_175641_c(this.field_174879_c, block, 1, this.isOpen);
         this.field_145850_b.func_195593_d(this.field_174879_c, block);
      }

   }
   
   /**
    * Lubricants are items in the STONE_GRINDER_LUBRICANTS tag; the same test decides which slot a
    * stack may enter.
    */
   public boolean canLubeItem(ItemStack item) {
	   return ExtendedTags.Items.STONE_GRINDER_LUBRICANTS.func_230235_a_(item.func_77973_b());
   }

   /**
    * True when slot 0 has input, the recipe's assembled result is non-empty, and the output slot
    * is empty or holds the same item with room; e.g. 60 in the output plus a result of 4 fits a 64
    * stack, 62 plus 4 does not.
    */
   protected boolean canGrind(@Nullable ExtendeStoneGrinderRecipe recipe) {
      if (!this.items.get(0).func_190926_b() && recipe != null) {
         ItemStack itemstack = recipe.func_77572_b(this);
         if (itemstack.func_190926_b()) {
            return false;
         } else {
            ItemStack itemstack1 = this.items.get(2);
            if (itemstack1.func_190926_b()) {
               return true;
            } else if (!itemstack1.func_77969_a(itemstack)) {
               return false;
            } else if (itemstack1.func_190916_E() + itemstack.func_190916_E() <= this.func_70297_j_() && itemstack1.func_190916_E() + itemstack.func_190916_E() <= itemstack1.func_77976_d()) {
               return true;
            } else {
               return itemstack1.func_190916_E() + itemstack.func_190916_E() <= itemstack.func_77976_d();
            }
         }
      } else {
         return false;
      }
   }
   
   /**
    * Runs once progress completes. The break roll comes first and, when it breaks, removes one
    * input and returns, skipping output, recipe counting and lubricant use.
    */
   private void grind(@Nullable ExtendeStoneGrinderRecipe recipe) {
	      if (recipe != null && this.canGrind(recipe)) {
	         ItemStack inputStack = this.items.get(0);
	         ItemStack resultStack = recipe.func_77572_b(this);
	         ItemStack outputStack = this.items.get(2);
	         boolean needsLubeRemoving = false;
	         
	         Random rand = field_145850_b.field_73012_v;
	         if (recipe.getBreakChance() > 0) { // if this recipe uses tool damage mechanic
	            if (rand.nextFloat() < recipe.getBreakChance() && !usingLubrication) { // if the break chance has passed and we are NOT lubricated
	            		inputStack.func_190918_g(1);
	            		return;
	            }
		            // Surviving the roll marks the lubricant for use; recipes with no break chance
		            // never use lubricant.
		            needsLubeRemoving = true;
	    	  }
	         
	         // The output count is rolled here, while canGrind checked the assembled count, so the
	         // roll is cut to the room left in the output slot. If the output slot holds a
	         // different item or tag, the result is not added, but the input is still consumed below.
	         resultStack.func_190920_e(Math.min(recipe.getCount(rand), outputStack.func_190926_b() ? resultStack.func_77976_d() : outputStack.func_77976_d() - outputStack.func_190916_E()));
	         // E.g. a roll of 6 into a slot holding 60 of a 64 stack adds 4. An empty output slot
	         // receives a copy of the result.
	         if (outputStack.func_190926_b()) {
	            this.items.set(2, resultStack.func_77946_l());
	         } else if (ItemStack.func_179545_c(resultStack, outputStack) && ItemStack.func_77970_a(resultStack, outputStack)) {
	            outputStack.func_190917_f(resultStack.func_190916_E());
	         }

	         // Counts the recipe for later experience only on the server.
	         if (!this.field_145850_b.field_72995_K) {
	            this.func_193056_a(recipe);
	         }

	         if (this.usingLubrication&&needsLubeRemoving) {
	        	    ItemStack itemstack3 = this.items.get(1);
		            // One lubricant is used. What it leaves (its container item, a vessel drink's
		            // vessel, a potion's empty bottle) takes its place once the stack is used up, and
		            // is dropped at the grinder while some of the stack is left.
		            ItemStack leftover = itemstack3.hasContainerItem() ? itemstack3.getContainerItem()
		            		: itemstack3.func_77973_b() instanceof VesselDrinkItem ? ((VesselDrinkItem) itemstack3.func_77973_b()).getContainerItem(itemstack3)
		            		: itemstack3.func_77973_b() instanceof PotionItem ? new ItemStack(Items.field_151069_bo) : ItemStack.field_190927_a;
		            itemstack3.func_190918_g(1);
		            if (itemstack3.func_190926_b()) {
		               this.items.set(1, leftover);
		            } else if (!leftover.func_190926_b()) {
		               InventoryHelper.func_180173_a(this.field_145850_b, this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 1.0D, this.field_174879_c.func_177952_p() + 0.5D, leftover);
		            }
		        // Cleared after one use, so the next grind needs the tick to see lubricant in slot
		        // 1 again.
		        this.usingLubrication = false;
	         }
	         
	         // Every grind that gets this far removes one input, even when the output could not be
	         // merged.
	         inputStack.func_190918_g(1);
	      }
	   }

   /**
    * Matches the recipe against the current inventory again; 200 ticks when none matches.
    */
   protected int getTotalMillingTime() {
      return this.field_145850_b.func_199532_z().func_215371_a(ExtendedRecipes.MILLSTONE, this, this.field_145850_b).map(ExtendeStoneGrinderRecipe::getMillingTime).orElse(200);
   }

   /**
    * Returns an array containing the indices of the slots that can be accessed by automation on the given side of this TileEntity.
    */
   public int[] func_180463_a(Direction pSide) {
      if (pSide == Direction.DOWN) {
         return SLOTS_FOR_DOWN;
      } else {
         return pSide == Direction.UP ? SLOTS_FOR_UP : SLOTS_FOR_SIDES;
      }
   }

   /**
    * Returns true if automation can insert the given item in the given slot from the given side.
    */
   public boolean func_180462_a(int pIndex, ItemStack pItemStack, @Nullable Direction pDirection) {
      // The face is ignored; the per-slot rule in func_94041_b alone decides.
      return this.func_94041_b(pIndex, pItemStack);
   }

   /**
    * Returns {@code true} if the given item may be placed in the given slot.
    */
   public boolean func_94041_b(int pIndex, ItemStack pStack) {
      // The output slot never accepts items; slot 0 takes anything that isn't a lubricant and slot
      // 1 only lubricants, so no stack fits both.
      if (pIndex == 2) {
         return false;
      } else if (pIndex == 0) {
         return !canLubeItem(pStack);
      } else {
         return canLubeItem(pStack);
      }
   }
   
   public boolean func_180461_b(int pIndex, ItemStack pStack, Direction pDirection) {
	      // From below, slot 1 only gives up non-lubricant items, such as a leftover put there
	      // when the lubricant ran out; every other slot and face allows extraction.
	      if (pDirection == Direction.DOWN && pIndex == 1) {
	         return !canLubeItem(pStack);
	      }
	      return true;
	   }

   public int func_70302_i_() {
      return this.items.size();
   }

   public boolean func_191420_l() {
      for(ItemStack itemstack : this.items) {
         if (!itemstack.func_190926_b()) {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns the stack in the given slot.
    */
   public ItemStack func_70301_a(int pIndex) {
      return this.items.get(pIndex);
   }

   public ItemStack func_70298_a(int pIndex, int pCount) {
      return ItemStackHelper.func_188382_a(this.items, pIndex, pCount);
   }

   public ItemStack func_70304_b(int pIndex) {
      return ItemStackHelper.func_188383_a(this.items, pIndex);
   }

   /**
    * Sets the given item stack to the specified slot in the inventory.
    */
   public void func_70299_a(int pIndex, ItemStack pStack) {
      ItemStack itemstack = this.items.get(pIndex);
      // A stack of the same item and tag as before keeps the current progress; anything else
      // placed in slot 0, an empty stack included, restarts it and recomputes the total time.
      boolean flag = !pStack.func_190926_b() && pStack.func_77969_a(itemstack) && ItemStack.func_77970_a(pStack, itemstack);
      this.items.set(pIndex, pStack);
      // The cut is made after storing, and it applies to the slot because the same stack object is
      // in the list.
      if (pStack.func_190916_E() > this.func_70297_j_()) {
         pStack.func_190920_e(this.func_70297_j_());
      }

      if (pIndex == 0 && !flag) {
         this.grindingTotalTime = this.getTotalMillingTime();
         this.grindingProgress = 0;
         this.func_70296_d();
      }

   }

   /**
    * Returns true if the player is close enough to use this inventory.
    */
   public boolean func_70300_a(PlayerEntity pPlayer) {
      // Invalid once the tile here has been replaced; otherwise the player must be within 8 blocks
      // of the block centre (squared distance 64).
      if (this.field_145850_b.func_175625_s(this.field_174879_c) != this) {
         return false;
      } else {
         return !(pPlayer.func_70092_e((double)this.field_174879_c.func_177958_n() + 0.5D, (double)this.field_174879_c.func_177956_o() + 0.5D, (double)this.field_174879_c.func_177952_p() + 0.5D) > 64.0D);
      }
   }

   public void func_174888_l() {
      this.items.clear();
   }

   /**
    * Adds one to the recipe's count, starting it at 1 when absent.
    */
   public void func_193056_a(@Nullable IRecipe<?> pRecipe) {
      if (pRecipe != null) {
         ResourceLocation resourcelocation = pRecipe.func_199560_c();
         this.recipesUsed.addTo(resourcelocation, 1);
      }

   }

   @Nullable
   public IRecipe<?> func_193055_i() {
      return null;
   }

   public void func_201560_d(PlayerEntity pPlayer) {
   }

   /**
    * Unlocks every counted recipe for the player, drops its experience at the player's position,
    * then clears the counts so they are not paid twice.
    */
   public void awardUsedRecipesAndPopExperience(PlayerEntity player) {
      List<IRecipe<?>> list = this.getRecipesToAwardAndPopExperience(player.field_70170_p, player.func_213303_ch());
      player.func_195065_a(list);
      this.recipesUsed.clear();
   }

   /**
    * Ids with no loaded recipe are skipped; each found recipe is cast to the stone grinder recipe
    * type to read its experience.
    */
   public List<IRecipe<?>> getRecipesToAwardAndPopExperience(World pLevel, Vector3d pPopVec) {
      List<IRecipe<?>> list = Lists.newArrayList();
      ObjectIterator objectiterator = this.recipesUsed.object2IntEntrySet().iterator();

      while(objectiterator.hasNext()) {
         Object2IntMap.Entry<ResourceLocation> entry = (Object2IntMap.Entry)objectiterator.next();
         pLevel.func_199532_z().func_215367_a(entry.getKey()).ifPresent((recipe) -> {
            list.add(recipe);
            createExperience(pLevel, pPopVec, entry.getIntValue(), ((ExtendeStoneGrinderRecipe)recipe).getExperience());
         });
      }

      return list;
   }

   /**
    * Total XP is uses times per-use XP, with the fraction as the chance of one more point; e.g. 3
    * uses at 0.7 gives 2.1, so 2 points, or 3 with a 10% chance. The points are then split into
    * orbs of the sizes ExperienceOrbEntity allows until none remain.
    */
   private static void createExperience(World pLevel, Vector3d pos, int i, float pCraftingXP) {
      int j = MathHelper.func_76141_d((float)i * pCraftingXP);
      float f = MathHelper.func_226164_h_((float)i * pCraftingXP);
      if (f != 0.0F && Math.random() < (double)f) {
         ++j;
      }

      while(j > 0) {
         int k = ExperienceOrbEntity.func_70527_a(j);
         j -= k;
         pLevel.func_217376_c(new ExperienceOrbEntity(pLevel, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, k));
      }

   }

   /**
    * Feeds every slot, output included, to the recipe book helper.
    */
   public void func_194018_a(RecipeItemHelper pHelper) {
      for(ItemStack itemstack : this.items) {
         pHelper.func_194112_a(itemstack);
      }

   }

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// Item handlers are offered only while the tile is not removed and a face is given; a null
		// face falls back to the parent.
		if (!this.field_145846_f && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			if(facing == Direction.UP)
				return this.handlers[0].cast();
			else if(facing == Direction.DOWN)
				return this.handlers[1].cast();
			else
				return this.handlers[2].cast();
		}	
	
		return super.getCapability(capability, facing);
	}

	@Override
	protected void invalidateCaps() {
		super.invalidateCaps();
		// Each wrapper is invalidated along with the parent's capabilities, so holders of them
		// stop using this inventory.
		for(LazyOptional<? extends IItemHandler> handler : this.handlers)
			handler.invalidate();
	}
	
	protected ITextComponent func_213907_g() {
	      return new TranslationTextComponent("container.lotrextended.stone_grinder");
	}

	/**
	 * The container reads progress, total time and lubrication through dataAccess.
	 */
	protected Container func_213906_a(int pId, PlayerInventory pPlayer) {
		return new ExtendedStoneGrinderContainer(pId, pPlayer, this, this.dataAccess, null);
	}
}
