// Stand-in for the game: net.minecraft.util.DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class DamageSource {
    /**
     * No flags here; in the game fall, outOfWorld and magic bypass armour, and outOfWorld also
     * hits creative players.
     */
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
    public static final DamageSource field_76377_j = new DamageSource("generic");
    public static final DamageSource field_76376_m = new DamageSource("magic");

    public final String field_76373_n;
    private final Entity directEntity;
    private final Entity trueEntity;

    public DamageSource(String id) {
        this(id, null, null);
    }

    public DamageSource(String id, Entity directEntity, Entity trueEntity) {
        this.field_76373_n = id;
        this.directEntity = directEntity;
        this.trueEntity = trueEntity;
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        // A plain DamageSource here; the game returns an EntityDamageSource, as for player and
        // explosion.player too.
        return new DamageSource("mob", mob, mob);
    }

    public static DamageSource func_76365_a(net.minecraft.entity.player.PlayerEntity player) {
        return new DamageSource("player", player, player);
    }

    /** explosion(explosion): caused by the explosion's source mob, if any. */
    public static DamageSource func_94539_a(net.minecraft.world.Explosion explosion) {
        LivingEntity mob = explosion == null ? null : explosion.func_94613_c();
        return mob != null ? new DamageSource("explosion.player", mob, mob) : new DamageSource("explosion");
    }

    private boolean projectile;

    /** arrow(arrow, owner): damage from an arrow its owner shot. */
    public static DamageSource func_76353_a(net.minecraft.entity.projectile.AbstractArrowEntity arrow, Entity owner) {
        return new IndirectEntityDamageSource("arrow", arrow, owner).func_76349_b();
    }

    /** isCreativePlayer: caused by a player in creative mode. */
    public boolean func_180136_u() {
        return trueEntity instanceof net.minecraft.entity.player.PlayerEntity && ((net.minecraft.entity.player.PlayerEntity) trueEntity).field_71075_bZ.field_75098_d;
    }

    /** thrown(projectile, owner): damage from a thrown item. */
    public static DamageSource func_76356_a(Entity projectile, Entity owner) {
        return new IndirectEntityDamageSource("thrown", projectile, owner).func_76349_b();
    }

    /** isProjectile */
    public boolean func_76352_a() {
        return projectile;
    }

    /** setProjectile */
    public DamageSource func_76349_b() {
        this.projectile = true;
        return this;
    }

    public String func_76355_l() {
        return field_76373_n;
    }

    /** The entity that caused the damage (e.g. the shooter). */
    public Entity func_76346_g() {
        return trueEntity;
    }

    /** The entity that dealt the damage directly (e.g. the arrow). */
    public Entity func_76364_f() {
        return directEntity;
    }

    public ITextComponent func_151519_b(LivingEntity killed) {
        String key = "death.attack." + field_76373_n;
        if (trueEntity != null) {
            // The game's base class names the killed entity's last attacker here, not this
            // source's entity.
            return new TranslationTextComponent(key + ".player", killed.func_145748_c_(), trueEntity.func_145748_c_());
        }
        return new TranslationTextComponent(key, killed.func_145748_c_());
    }
}
