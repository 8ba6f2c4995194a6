/*
 * Adds player taming, an owner, a temper value and a two-slot inventory to the host's warg through
 * mixin-only fields. A sneaking interaction by the owner of a tamed warg is caught before the
 * host's own handling; on the server it opens the inventory container and sends the client a
 * packet with the container id, slot count and entity id. The fields are written into the entity's
 * tag after the host's save and read back after its load. Slot 0 holds the saddle and slot 1 the
 * armour, and the saddle and armour queries read those slots.
 */
package com.github.belnetec.lotrrextended.mixins.lotr.common.entity.npc;

import com.github.belnetec.lotrrextended.common.inv.ExtendedWargInventoryContainer;
import com.github.belnetec.lotrrextended.common.network.ExtendedPacketHandler;
import com.github.belnetec.lotrrextended.common.network.ExtendedSOpenWargWindowPacket;

import java.util.Arrays;
import java.util.UUID;

import lotr.common.entity.npc.ExtendedRidableWargEntity;
import lotr.common.entity.npc.NPCEntity;
import lotr.common.entity.npc.WargEntity;
import lotr.common.init.ExtendedItems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IEquipable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes the host's wargs rideable mounts for players: a warg tamed by a player carries a saddle
 * (slot 0) and armour (slot 1), and its owner opens that inventory with a sneaking right-click.
 */
@Mixin(value = WargEntity.class)
public abstract class MixinWargEntity extends NPCEntity implements ExtendedRidableWargEntity, IEquipable {

	/**
	 * Null until getWargInventory$Extended first runs, which sizes it by getInventorySize (2);
	 * always reach it through that getter.
	 */
	@Unique
	private Inventory wargInventory$Extended;
	@Unique
	private boolean tamed$Extended;
	/**
	 * Kept between 0 and getMaxTemper (100) by modifyTemper.
	 */
	@Unique
	private int temper$Extended;
	/**
	 * Null until tameWithName, and null again after a load whose tag has no owner key.
	 */
	@Unique
	private UUID owner$Extended;

	/**
	 * Present so the mixin class, which extends NPCEntity, compiles; it passes its arguments
	 * straight on.
	 */
	protected MixinWargEntity(EntityType<? extends NPCEntity> type, World world) {
		super(type, world);
	}

	@Unique
	private Inventory getWargInventory$Extended() {
		if (this.wargInventory$Extended == null) {
			this.wargInventory$Extended = new Inventory(this.getInventorySize());
		}
		return this.wargInventory$Extended;
	}

	@Inject(at = @At("HEAD"), method = "func_230254_b_", cancellable = true, remap = false)
	public void injectedMobInteract(PlayerEntity player, Hand hand, CallbackInfoReturnable<ActionResultType> info) {
		// All three must hold: tamed, the player's id equal to the stored owner (a null owner
		// never matches), and the sneaking check. Otherwise the host's own interaction runs
		// unchanged.
		if (this.tamed$Extended && player.func_110124_au().equals(this.owner$Extended) && player.func_225608_bj_()) {
			if (player instanceof ServerPlayerEntity) {
				this.openInventory$Extended((ServerPlayerEntity) player);
			}
			// Setting the return value cancels the host method on both sides, so the client also
			// reports the interaction handled while only the server branch opens the inventory.
			info.setReturnValue(ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K));
		}
	}

	/**
	 * Saves the tamed state, owner, temper and the saddle and armour slots with the warg.
	 */
	@Inject(at = @At("TAIL"), method = "func_213281_b", remap = false)
	public void injectedSave(CompoundNBT tag, CallbackInfo info) {
		tag.func_74757_a("ExtendedTame", this.tamed$Extended);
		tag.func_74768_a("ExtendedTemper", this.temper$Extended);
		// Written only when there is an owner, so on load a missing key means an ownerless warg.
		if (this.owner$Extended != null) {
			tag.func_186854_a("ExtendedOwner", this.owner$Extended);
		}
		ListNBT items = new ListNBT();
		Inventory inventory = this.getWargInventory$Extended();
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			// Empty slots are skipped, and each saved stack records its index as a byte so load
			// can put it back in the same slot.
			if (!inventory.func_70301_a(i).func_190926_b()) {
				CompoundNBT item = inventory.func_70301_a(i).func_77955_b(new CompoundNBT());
				item.func_74774_a("Slot", (byte) i);
				items.add(item);
			}
		}
		tag.func_218657_a("ExtendedWargItems", items);
	}

	@Inject(at = @At("TAIL"), method = "func_70037_a", remap = false)
	public void injectedLoad(CompoundNBT tag, CallbackInfo info) {
		this.tamed$Extended = tag.func_74767_n("ExtendedTame");
		this.temper$Extended = tag.func_74762_e("ExtendedTemper");
		// Without the key the owner is reset to null rather than kept.
		this.owner$Extended = tag.func_186855_b("ExtendedOwner") ? tag.func_186857_a("ExtendedOwner") : null;
		ListNBT items = tag.func_150295_c("ExtendedWargItems", 10);
		Inventory inventory = this.getWargInventory$Extended();
		for (int i = 0; i < items.size(); i++) {
			CompoundNBT item = items.func_150305_b(i);
			// Masking with 255 reads the byte as 0 to 255, and any index at or beyond the
			// inventory size is dropped, so a stored index of 5 never reaches the 2 slots. Slots
			// missing from the list keep their current stacks.
			int slot = item.func_74771_c("Slot") & 255;
			if (slot < inventory.func_70302_i_()) {
				inventory.func_70299_a(slot, ItemStack.func_199557_a(item));
			}
		}
	}

	/**
	 * Opens the warg's inventory for the player as the next container, and tells the client.
	 */
	@Unique
	private void openInventory$Extended(ServerPlayerEntity player) {
		// Any container other than field_71069_bz that the player has open is closed first.
		if (player.field_71070_bA != player.field_71069_bz) {
			player.func_71053_j();
		}
		// Must run before field_71139_cq is read, so the packet and the new container get the same
		// id.
		player.func_71117_bO();
		int containerId = player.field_71139_cq;
		Inventory inventory = this.getWargInventory$Extended();
		// The packet goes out before the container is set, carrying the container id, the slot
		// count (2) and the warg's entity id.
		ExtendedPacketHandler.sendToClient(new ExtendedSOpenWargWindowPacket(containerId, inventory.func_70302_i_(), this.func_145782_y()), player);
		player.field_71070_bA = new ExtendedWargInventoryContainer(containerId, player.field_71071_by, inventory, (WargEntity) (Object) this);
		// Called on the new container only after it is stored in field_71070_bA.
		player.field_71070_bA.func_75132_a(player);
	}

	@Override
	public boolean canWearArmor() {
		return true;
	}

	@Override
	public boolean isWearingArmor() {
		// Reports armour as worn whenever slot 1 holds any stack.
		return !this.getWargInventory$Extended().func_70301_a(1).func_190926_b();
	}

	/**
	 * Warg armour: the mod's warg armour items.
	 */
	@Override
	public boolean isArmor(ItemStack stack) {
		// An entry that is null or not present is skipped, so an unregistered armour item never
		// matches; the match is by the stack's func_77973_b being the very registered item.
		for (RegistryObject<Item> armor : Arrays.asList(ExtendedItems.LEATHER_WARG_ARMOR, ExtendedItems.MAIL_WARG_ARMOR, ExtendedItems.ANGMAR_WARG_ARMOR, ExtendedItems.ISENGARD_WARG_ARMOR, ExtendedItems.MORDOR_WARG_ARMOR, ExtendedItems.GUNDABAD_WARG_ARMOR)) {
			if (armor != null && armor.isPresent() && stack.func_77973_b() == armor.get()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isTamed() {
		return this.tamed$Extended;
	}

	/**
	 * The player becomes the warg's owner.
	 */
	@Override
	public boolean tameWithName(PlayerEntity player) {
		// Replaces any earlier owner and always reports success.
		this.owner$Extended = player.func_110124_au();
		this.tamed$Extended = true;
		return true;
	}

	@Override
	public int getTemper() {
		return this.temper$Extended;
	}

	@Override
	public int getMaxTemper() {
		return 100;
	}

	@Override
	public int modifyTemper(int amount) {
		// Clamped to 0 through 100: temper 95 plus 20 gives 100, and temper 10 minus 30 gives 0;
		// the clamped value is both stored and returned.
		this.temper$Extended = Math.max(0, Math.min(this.temper$Extended + amount, this.getMaxTemper()));
		return this.temper$Extended;
	}

	/**
	 * An angry warg throws off its riders.
	 */
	@Override
	public void makeMad() {
		this.func_184226_ay();
	}

	@Override
	public int getInventorySize() {
		return 2;
	}

	@Override
	public boolean func_230264_L__() {
		// True only for a tamed warg, and only when func_70089_S also holds.
		return this.func_70089_S() && this.tamed$Extended;
	}

	@Override
	public void func_230266_a_(SoundCategory category) {
		// Puts a new Items.field_151141_av stack in slot 0, replacing whatever was there.
		this.getWargInventory$Extended().func_70299_a(0, new ItemStack(Items.field_151141_av));
	}

	@Override
	public boolean func_110257_ck() {
		// Counts as saddled whenever slot 0 holds any stack.
		return !this.getWargInventory$Extended().func_70301_a(0).func_190926_b();
	}
}
