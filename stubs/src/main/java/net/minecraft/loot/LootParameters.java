// Stand-in for the game: net.minecraft.loot.LootParameters.
package net.minecraft.loot;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Only six parameters are defined; the game's class also has the block state, block entity, tool
 * and explosion radius.
 */
public class LootParameters {
    /** this_entity */
    public static final LootParameter<Entity> field_216281_a = new LootParameter<>(new ResourceLocation("this_entity"));
    /** last_damage_player: the player who dealt the killing blow */
    public static final LootParameter<net.minecraft.entity.player.PlayerEntity> field_216282_b = new LootParameter<>(new ResourceLocation("last_damage_player"));
    /** damage_source */
    public static final LootParameter<net.minecraft.util.DamageSource> field_216283_c = new LootParameter<>(new ResourceLocation("damage_source"));
    /** killer_entity */
    public static final LootParameter<Entity> field_216284_d = new LootParameter<>(new ResourceLocation("killer_entity"));
    /** direct_killer_entity */
    public static final LootParameter<Entity> field_216285_e = new LootParameter<>(new ResourceLocation("direct_killer_entity"));
    /** origin */
    public static final LootParameter<Vector3d> field_237457_g_ = new LootParameter<>(new ResourceLocation("origin"));
}
