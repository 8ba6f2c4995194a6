// Stand-in for the game: net.minecraft.entity.item.ItemEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

/** A dropped stack lying in the world. */
public class ItemEntity extends Entity {
    public static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("item");

    private ItemStack item = ItemStack.field_190927_a;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
        super(type, world);
    }

    public ItemEntity(World world, double x, double y, double z) {
        this(TYPE, world);
        this.func_70107_b(x, y, z);
    }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        this.func_92058_a(stack);
    }

    public ItemStack func_92059_d() {
        return item;
    }

    public void func_92058_a(ItemStack stack) {
        this.item = stack;
    }

    public void func_174867_a(int delay) {
        this.pickupDelay = delay;
    }

    public void func_174869_p() {
        this.pickupDelay = 10;
    }

    @Override
    protected void func_70088_a() {
    }

    /**
     * The game also reads health, age, owner and thrower, and discards an empty stack.
     */
    @Override
    protected void func_70037_a(CompoundNBT tag) {
        this.pickupDelay = tag.func_74765_d("PickupDelay");
        this.item = ItemStack.func_199557_a(tag.func_74775_l("Item"));
    }

    @Override
    protected void func_213281_b(CompoundNBT tag) {
        tag.func_74777_a("PickupDelay", (short) pickupDelay);
        if (!item.func_190926_b()) {
            tag.func_218657_a("Item", item.func_77955_b(new CompoundNBT()));
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        return null;
    }

    private java.util.UUID owner;

    /** hasPickUpDelay */
    public boolean func_174874_s() {
        return pickupDelay > 0;
    }

    /** getOwner: who may pick the item up first, or null. */
    public java.util.UUID func_200215_l() {
        return owner;
    }

    /** setOwner */
    public void func_200217_b(java.util.UUID owner) {
        this.owner = owner;
    }

    /** tick: the pickup delay runs down. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The game never counts down 32767, its no-pickup mark, and also ages and despawns the
        // item; here only the delay runs down.
        if (pickupDelay > 0) {
            pickupDelay--;
        }
    }
}
