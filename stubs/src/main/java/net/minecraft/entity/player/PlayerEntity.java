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

    static {
        PLAYER_TYPE.setRegistryName("minecraft", "player");
    }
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
        // A profile with no id gets a random UUID in this stub, while the game derives the UUID
        // from the player's name.
        this.field_96093_i = profile.getId() == null ? UUID.randomUUID() : profile.getId();
        this.field_71069_bz = new PlayerContainer(field_71071_by, !world.field_72995_K, this);
        this.field_71070_bA = field_71069_bz;
    }

    /** getProjectile: arrows in a hand first, then in the inventory; empty when there are none. */
    @Override
    public net.minecraft.item.ItemStack func_213356_f(net.minecraft.item.ItemStack weapon) {
        // The weapon argument is ignored and any ArrowItem counts in this stub. The game first
        // checks that the weapon is a shootable item and asks it which projectiles it supports.
        // When none are found, the game hands a creative player a plain arrow.
        for (net.minecraft.item.ItemStack stack : java.util.Arrays.asList(func_184592_cb(), func_184614_ca())) {
            if (stack.func_77973_b() instanceof net.minecraft.item.ArrowItem) {
                return stack;
            }
        }
        for (int i = 0; i < field_71071_by.func_70302_i_(); i++) {
            if (field_71071_by.func_70301_a(i).func_77973_b() instanceof net.minecraft.item.ArrowItem) {
                return field_71071_by.func_70301_a(i);
            }
        }
        return net.minecraft.item.ItemStack.field_190927_a;
    }

    /** swing(hand, updateSelf) */
    public void func_226292_a_(net.minecraft.util.Hand hand, boolean updateSelf) {
        // In this stub updateSelf is ignored. In the game it decides whether the swinging player
        // is also sent the swing animation.
        func_184609_a(hand);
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
        // Always false in this stub, unlike the game, where it reflects the player's game mode.
        return false;
    }

    @Override
    public void func_145747_a(ITextComponent message, UUID sender) {
        receivedMessages.add(message);
    }

    public void func_146105_b(ITextComponent message, boolean actionBar) {
        // The actionBar flag is ignored, so chat and action-bar messages land in the same list.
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
        // In this stub the item gets no throw motion, and traceItem is ignored. In the game the
        // item is thrown forward with some spread, and traceItem records the player as its
        // thrower.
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

    /** stopSleepInBed */
    public void func_225652_a_(boolean wakeImmediately, boolean updateLevel) {
        // Both arguments are ignored, and only the sleeping flag is cleared.
        this.sleeping = false;
    }

    /** Sounds played to this player alone (playNotifySound), by id. */
    public final List<ResourceLocation> notifySounds = new ArrayList<>();

    /** playNotifySound */
    public void func_213823_a(net.minecraft.util.SoundEvent sound, net.minecraft.util.SoundCategory category, float volume, float pitch) {
        notifySounds.add(sound.func_187503_a());
    }

    /** getLuck (no luck attribute here). */
    public float func_184817_da() {
        // Fixed at 0 in this stub, while the game returns the player's luck attribute.
        return 0.0F;
    }
    private final net.minecraft.util.FoodStats foodData = new net.minecraft.util.FoodStats();
    private final java.util.Set<net.minecraft.util.ResourceLocation> knownRecipes = new java.util.HashSet<>();

    public net.minecraft.util.FoodStats func_71024_bL() {
        return foodData;
    }

    /** canEat: when hungry, when told to ignore hunger, or in creative mode. */
    public boolean func_71043_e(boolean ignoreHunger) {
        return field_71075_bZ.field_75102_a || ignoreHunger || foodData.func_75121_c();
    }

    /** awardRecipes: the recipes become known; the number newly learnt. */
    public int func_195065_a(java.util.Collection<net.minecraft.item.crafting.IRecipe<?>> recipes) {
        int n = 0;
        for (net.minecraft.item.crafting.IRecipe<?> recipe : recipes) {
            if (knownRecipes.add(recipe.func_199560_c())) {
                n++;
            }
        }
        return n;
    }

    public java.util.Set<net.minecraft.util.ResourceLocation> getKnownRecipes() {
        return knownRecipes;
    }
}
