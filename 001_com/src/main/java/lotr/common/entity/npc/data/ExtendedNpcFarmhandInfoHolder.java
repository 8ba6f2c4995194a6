package lotr.common.entity.npc.data;

import java.util.EnumSet;

import lotr.common.entity.npc.ExtendedIFarmhand;
import lotr.common.entity.npc.NPCEntity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

/**
 * Per-NPC farmhand data: the input inventory (slot 0 seeds, slot 1 bone meal), the output
 * inventory for the harvest (2 slots, plus one for every 5 farmer levels above 1, at most 12),
 * the farmer level and xp, the crops harvested and the warnings shown above the farmhand. Saved
 * with the NPC under the NBT key "FarmhandInfo".
 */
public class ExtendedNpcFarmhandInfoHolder {
	public enum FarmingWarning {
		INVENTORY_FULL
	}

	private static final int MAX_ADDITIONAL_SIZE = 10;

	private final NPCEntity thisEntity;
	private final Inventory input = new Inventory(2);
	private Inventory output = new Inventory(2);
	private int farmerLevel = 1;
	private int currentFarmerXp;
	private int cropsHarvested;
	private final EnumSet<FarmingWarning> warnings = EnumSet.noneOf(FarmingWarning.class);

	public ExtendedNpcFarmhandInfoHolder(NPCEntity thisEntity) {
		this.thisEntity = thisEntity;
	}

	public Inventory getFarmhandInputInventory() {
		return this.input;
	}

	public Inventory getFarmhandOutputInventory() {
		return this.output;
	}

	public ItemStack getSeedsItem() {
		return this.input.func_70301_a(0);
	}

	public ItemStack getBonemealItem() {
		return this.input.func_70301_a(1);
	}

	public int getInventoryAdditionalSize() {
		return Math.min(MAX_ADDITIONAL_SIZE, (this.farmerLevel - 1) / 5);
	}

	public int getFarmerLevel() {
		return this.farmerLevel;
	}

	public int getCurrentFarmerXp() {
		return this.currentFarmerXp;
	}

	/** The xp the current level needs: 10 per level. */
	public int getMaxFarmerXp() {
		return 10 * this.farmerLevel;
	}

	public int getCropsHarvested() {
		return this.cropsHarvested;
	}

	/** Counts the crops and adds the xp, levelling up (and growing the output) as it fills. */
	public void addCropsHarvested(int crops, int xp) {
		this.cropsHarvested += crops;
		this.currentFarmerXp += xp;
		while (this.currentFarmerXp >= this.getMaxFarmerXp()) {
			this.currentFarmerXp -= this.getMaxFarmerXp();
			++this.farmerLevel;
		}
		this.resizeOutput();
	}

	public void setWarning(FarmingWarning warning, boolean on) {
		if (on) {
			this.warnings.add(warning);
		} else {
			this.warnings.remove(warning);
		}
	}

	public boolean hasWarning() {
		return !this.warnings.isEmpty();
	}

	/** Grows the output inventory to the level's size, keeping its items. */
	private void resizeOutput() {
		int size = 2 + this.getInventoryAdditionalSize();
		if (this.output.func_70302_i_() != size) {
			Inventory resized = new Inventory(size);
			for (int i = 0; i < this.output.func_70302_i_(); ++i) {
				resized.func_70299_a(i, this.output.func_70301_a(i));
			}
			this.output = resized;
		}
	}

	/**
	 * Server side, for a farmhand: picks up the items it owns (drops of its harvest and compost)
	 * that it stands in, into the output inventory. This is what the collect task walks it to.
	 */
	public void tick() {
		if (this.thisEntity.field_70170_p.field_72995_K || !(this.thisEntity instanceof ExtendedIFarmhand)) {
			return;
		}
		for (ItemEntity item : this.thisEntity.field_70170_p.func_217357_a(ItemEntity.class, this.thisEntity.func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) {
			if (item.func_70089_S() && this.thisEntity.func_110124_au().equals(item.func_200215_l())) {
				ItemStack rest = this.output.func_174894_a(item.func_92059_d().func_77946_l());
				if (rest.func_190926_b()) {
					item.func_70106_y();
				} else {
					item.func_92058_a(rest);
				}
			}
		}
	}

	public void loadFromNbt(CompoundNBT nbt) {
		if (nbt.func_74764_b("FarmhandInfo")) {
			CompoundNBT holder = nbt.func_74775_l("FarmhandInfo");
			this.farmerLevel = Math.max(1, holder.func_74762_e("Level"));
			this.currentFarmerXp = holder.func_74762_e("Xp");
			this.cropsHarvested = holder.func_74762_e("CropsHarvested");
			this.resizeOutput();
			this.input.func_70299_a(0, ItemStack.func_199557_a(holder.func_74775_l("Seeds")));
			this.input.func_70299_a(1, ItemStack.func_199557_a(holder.func_74775_l("Bonemeal")));
			for (int i = 0; i < this.output.func_70302_i_(); ++i) {
				this.output.func_70299_a(i, ItemStack.func_199557_a(holder.func_74775_l("Output" + i)));
			}
		}
	}

	public void writeToNbt(CompoundNBT nbt) {
		CompoundNBT holder = new CompoundNBT();
		holder.func_74768_a("Level", this.farmerLevel);
		holder.func_74768_a("Xp", this.currentFarmerXp);
		holder.func_74768_a("CropsHarvested", this.cropsHarvested);
		holder.func_218657_a("Seeds", this.getSeedsItem().func_77955_b(new CompoundNBT()));
		holder.func_218657_a("Bonemeal", this.getBonemealItem().func_77955_b(new CompoundNBT()));
		for (int i = 0; i < this.output.func_70302_i_(); ++i) {
			holder.func_218657_a("Output" + i, this.output.func_70301_a(i).func_77955_b(new CompoundNBT()));
		}
		nbt.func_218657_a("FarmhandInfo", holder);
	}
}
