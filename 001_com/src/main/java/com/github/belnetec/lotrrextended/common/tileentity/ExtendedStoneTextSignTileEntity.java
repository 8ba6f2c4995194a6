/*
 * Stores eight lines of sign text and a dye color, saves them to NBT and sends the full data to
 * clients in update packets, where the client reloads it through the same load method. Formatted
 * lines for rendering are built lazily from the text and cached until a line changes. It also
 * holds an editable flag and one player allowed to edit, and that player is cleared when editing
 * is switched off.
 */
package com.github.belnetec.lotrrextended.common.tileentity;

import java.util.Arrays;
import java.util.function.Function;

import javax.annotation.Nullable;

import lotr.common.init.ExtendedTileEntities;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ExtendedStoneTextSignTileEntity extends TileEntity {
   /**
    * Eight lines, all starting as empty text; save, load and the render cache all index 0 to 7.
    */
   private ITextComponent[] messages = new ITextComponent[]{StringTextComponent.field_240750_d_, StringTextComponent.field_240750_d_, StringTextComponent.field_240750_d_, StringTextComponent.field_240750_d_,  StringTextComponent.field_240750_d_, StringTextComponent.field_240750_d_, StringTextComponent.field_240750_d_, StringTextComponent.field_240750_d_};
   private boolean isEditable = true;
   private PlayerEntity playerWhoMayEdit;
   /**
    * Per-line cache; a null entry is rebuilt by getRenderMessage.
    */
   private final IReorderingProcessor[] renderMessages = new IReorderingProcessor[8];
   private DyeColor color = DyeColor.BLACK;

   public ExtendedStoneTextSignTileEntity() {
      super(ExtendedTileEntities.STONE_SIGN.get());
   }

   public CompoundNBT func_189515_b(CompoundNBT pCompound) {
      super.func_189515_b(pCompound);

      // Each line is saved as JSON under Text1 to Text8.
      for(int i = 0; i < 8; ++i) {
         String s = ITextComponent.Serializer.func_150696_a(this.messages[i]);
         pCompound.func_74778_a("Text" + (i + 1), s);
      }

      pCompound.func_74778_a("Color", this.color.func_176762_d());
      return pCompound;
   }

   public void func_230337_a_(BlockState blockState, CompoundNBT nbt) {
      // Any loaded sign, including one reloaded from an update packet, becomes non-editable.
      this.isEditable = false;
      super.func_230337_a_(blockState, nbt);
      this.color = DyeColor.func_204271_a(nbt.func_74779_i("Color"), DyeColor.BLACK);

      for(int i = 0; i < 8; ++i) {
         String s = nbt.func_74779_i("Text" + (i + 1));
         // A missing key reads as an empty string, which is swapped for the JSON empty string so
         // it parses to empty text.
         ITextComponent itextcomponent = ITextComponent.Serializer.func_240643_a_(s.isEmpty() ? "\"\"" : s);
         if (this.field_145850_b instanceof ServerWorld) {
            this.messages[i] = itextcomponent;
         } else {
            this.messages[i] = itextcomponent;
         }
         // Dropping the cache makes the new text be reformatted on its next render.
         this.renderMessages[i] = null;
      }

   }

   public ITextComponent getMessage(int pLine) {
      return this.messages[pLine];
   }

   public ITextComponent[] getMessages() {
      return this.messages;
   }

   /**
    * Clears only this line's cache; it does not mark the tile dirty or sync it.
    */
   public void setMessage(int pLine, ITextComponent pSignText) {
      this.messages[pLine] = pSignText;
      this.renderMessages[pLine] = null;
   }

   public void setMessages(ITextComponent[] newMessages) {
      // Keeps the given array itself; save, load and rendering then index 0 to 7 of it.
      this.messages = newMessages;
      Arrays.fill(this.renderMessages, null);
   }

   @Nullable
   public IReorderingProcessor getRenderMessage(int pIndex, Function<ITextComponent, IReorderingProcessor> pTextTransformer) {
      // Formats once per change; the entry stays null while the line itself is null.
      if (this.renderMessages[pIndex] == null && this.messages[pIndex] != null) {
         this.renderMessages[pIndex] = pTextTransformer.apply(this.messages[pIndex]);
      }

      return this.renderMessages[pIndex];
   }

   @Nullable
   public SUpdateTileEntityPacket func_189518_D_() {
      // Carries the full saved NBT.
      return new SUpdateTileEntityPacket(this.field_174879_c, -1, this.func_189517_E_());
   }

   public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
      super.onDataPacket(net, pkt);

      // Reloads from the packet using the block state now at the packet's position.
      this.func_230337_a_(this.field_145850_b.func_180495_p(pkt.func_179823_a()), pkt.func_148857_g());

   }

   public CompoundNBT func_189517_E_() {
      return this.func_189515_b(new CompoundNBT());
   }

   /**
    * Returns {@code true} if only operators may set this tile entity's NBT.
    */
   public boolean func_183000_F() {
      return true;
   }

   public boolean isEditable() {
      return this.isEditable;
   }

   /**
    * Sets the sign's isEditable flag to the specified parameter.
    */
   @OnlyIn(Dist.CLIENT)
   public void setEditable(boolean pIsEditable) {
      this.isEditable = pIsEditable;
      // Turning editing off also forgets the allowed editor.
      if (!pIsEditable) {
         this.playerWhoMayEdit = null;
      }

   }

   public void setAllowedPlayerEditor(PlayerEntity player) {
      this.playerWhoMayEdit = player;
   }

   public PlayerEntity getPlayerWhoMayEdit() {
      return this.playerWhoMayEdit;
   }

   public DyeColor getColor() {
      return this.color;
   }

   public boolean setColor(DyeColor pColor) {
      // Only a real change marks the tile dirty and sends a block update with flag 3 (neighbour
      // and client update); the return value tells whether the color changed.
      if (pColor != this.getColor()) {
         this.color = pColor;
         this.func_70296_d();
         this.field_145850_b.func_184138_a(this.func_174877_v(), this.func_195044_w(), this.func_195044_w(), 3);
         return true;
      } else {
         return false;
      }
   }
}
