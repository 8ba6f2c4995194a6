// Stand-in for the game: net.minecraft.entity.passive.horse.AbstractHorseEntity.
package net.minecraft.entity.passive.horse;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IEquipable;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.IInventoryChangedListener;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/** A rideable animal with a saddle slot (0) and an armour slot (1), an owner, a temper and taming. */
public abstract class AbstractHorseEntity extends AnimalEntity implements IInventoryChangedListener, IEquipable {
    protected Inventory field_110296_bG;
    private boolean saddled;
    private boolean tamed;
    private boolean eating;
    private int temper;
    private UUID ownerUUID;

    protected AbstractHorseEntity(EntityType<? extends AbstractHorseEntity> type, World world) {
        super(type, world);
        this.field_110296_bG = new Inventory(2);
        this.field_110296_bG.func_110134_a(this);
    }

    /** updateContainerEquipment: saddled while slot 0 holds something. */
    protected void func_230275_fc_() {
        this.saddled = !field_110296_bG.func_70301_a(0).func_190926_b();
    }

    @Override
    public void func_76316_a(IInventory inventory) {
        // The game also plays a saddle sound when one is newly put on.
        func_230275_fc_();
    }

    @Override
    public boolean func_230264_L__() {
        return func_70089_S() && !func_70631_g_() && func_110248_bS();
    }

    @Override
    public void func_230266_a_(SoundCategory category) {
        // The game also plays the saddle sound when given a category; this is silent.
        field_110296_bG.func_70299_a(0, new ItemStack(Items.field_151141_av));
    }

    @Override
    public boolean func_110257_ck() {
        return saddled;
    }

    /** isTamed */
    public boolean func_110248_bS() {
        return tamed;
    }

    /** setTamed */
    public void func_110234_j(boolean tamed) {
        this.tamed = tamed;
    }

    /** getTemper */
    public int func_110252_cg() {
        return temper;
    }

    /** getMaxTemper */
    public int func_190676_dC() {
        return 100;
    }

    /** modifyTemper: the new temper, kept within 0 and the maximum. */
    public int func_110198_t(int amount) {
        this.temper = Math.max(0, Math.min(temper + amount, func_190676_dC()));
        return temper;
    }

    /** eating: starts the eating animation. */
    public void func_110266_cB() {
        // In the game eating stops after a short count; here it stays true once set.
        this.eating = true;
    }

    public boolean isEating() {
        return eating;
    }

    /** getOwnerUUID */
    public UUID func_184780_dh() {
        return ownerUUID;
    }

    /** setOwnerUUID */
    public void func_184779_b(UUID owner) {
        this.ownerUUID = owner;
    }
}
