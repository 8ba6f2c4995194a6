// Stand-in for the game: net.minecraft.entity.player.PlayerEntity.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    private static final EntityType<PlayerEntity> PLAYER_TYPE = EntityType.Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("player");
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public final PlayerContainer field_71069_bz;
    public Container field_71070_bA;
    private final GameProfile gameProfile;
    private final Map<ResourceLocation, Integer> stats = new HashMap<>();
    /** Every message sent to this player, in order. */
    public final List<ITextComponent> receivedMessages = new ArrayList<>();

    public PlayerEntity(World world, GameProfile profile) {
        super(PLAYER_TYPE, world);
        this.gameProfile = profile;
        this.field_96093_i = profile.getId() == null ? UUID.randomUUID() : profile.getId();
        this.field_71069_bz = new PlayerContainer(field_71071_by, !world.field_72995_K, this);
        this.field_71070_bA = field_71069_bz;
    }

    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    @Override
    public ITextComponent func_200200_C_() {
        return new StringTextComponent(gameProfile.getName());
    }

    public String func_195047_I_() {
        return gameProfile.getName();
    }

    public boolean func_184812_l_() {
        return field_71075_bZ.field_75098_d;
    }

    @Override
    public boolean func_175149_v() {
        return false;
    }

    @Override
    public void func_145747_a(ITextComponent message, UUID sender) {
        receivedMessages.add(message);
    }

    public void func_146105_b(ITextComponent message, boolean actionBar) {
        receivedMessages.add(message);
    }

    /** awardStat(stat): adds one. */
    public void func_195066_a(ResourceLocation stat) {
        func_195067_a(stat, 1);
    }

    public void func_195067_a(ResourceLocation stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
    }

    public int getStat(ResourceLocation stat) {
        return stats.getOrDefault(stat, 0);
    }

    private final Map<net.minecraft.stats.Stat<?>, Integer> typedStats = new HashMap<>();

    /** awardStat(stat): adds one. */
    public void func_71029_a(net.minecraft.stats.Stat<?> stat) {
        typedStats.merge(stat, 1, Integer::sum);
    }

    public int getStat(net.minecraft.stats.Stat<?> stat) {
        return typedStats.getOrDefault(stat, 0);
    }

    /** addItem: into the inventory; false when it does not fit. */
    public boolean func_191521_c(net.minecraft.item.ItemStack stack) {
        return field_71071_by.func_70441_a(stack);
    }

    /** drop(stack, traceItem): the stack falls from the player's eyes as an item entity; null when nothing drops. */
    public net.minecraft.entity.item.ItemEntity func_71019_a(net.minecraft.item.ItemStack stack, boolean traceItem) {
        if (stack.func_190926_b() || field_70170_p == null) {
            return null;
        }
        net.minecraft.entity.item.ItemEntity item = new net.minecraft.entity.item.ItemEntity(field_70170_p, func_226277_ct_(), func_226280_cw_() - 0.3D, func_226281_cx_(), stack);
        item.func_174867_a(40);
        if (!field_70170_p.field_72995_K) {
            field_70170_p.func_217376_c(item);
        }
        return item;
    }

    /** openMenu: a plain player has no menus to open (the server player does). */
    public java.util.OptionalInt func_213829_a(net.minecraft.inventory.container.INamedContainerProvider provider) {
        return java.util.OptionalInt.empty();
    }

    public void func_71053_j() {
        this.field_71070_bA = this.field_71069_bz;
    }

    @Override
    public void func_70037_a(CompoundNBT tag) {
        super.func_70037_a(tag);
        field_71071_by.func_70443_b(tag.func_150295_c("Inventory", 10));
        field_71071_by.field_70461_c = tag.func_74762_e("SelectedItemSlot");
    }

    @Override
    public void func_213281_b(CompoundNBT tag) {
        super.func_213281_b(tag);
        tag.func_218657_a("Inventory", field_71071_by.func_70442_a(new net.minecraft.nbt.ListNBT()));
        tag.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
    }
}
