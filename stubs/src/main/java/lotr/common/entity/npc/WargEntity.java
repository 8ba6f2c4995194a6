// Stand-in for the host mod: lotr.common.entity.npc.WargEntity.
package lotr.common.entity.npc;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/** The host's warg; its type (fur colour) decides the fur it drops. */
public class WargEntity extends NPCEntity {
    private WargType wargType = WargType.BROWN;

    public WargEntity(EntityType<? extends WargEntity> type, World world) {
        super(type, world);
    }

    /** mobInteract: a player rides the warg. */
    @Override
    protected net.minecraft.util.ActionResultType func_230254_b_(net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand hand) {
        if (!field_70170_p.field_72995_K && !func_184207_aI()) {
            player.func_184220_m(this);
        }
        return net.minecraft.util.ActionResultType.func_233537_a_(field_70170_p.field_72995_K);
    }

    /** Saves its type; the mod's mixin adds the tamed warg's data at the end. */
    @Override
    public void func_213281_b(net.minecraft.nbt.CompoundNBT tag) {
        super.func_213281_b(tag);
        tag.func_74768_a("WargType", wargType.getId());
    }

    @Override
    public void func_70037_a(net.minecraft.nbt.CompoundNBT tag) {
        super.func_70037_a(tag);
        for (WargType type : WargType.values()) {
            if (type.getId() == tag.func_74762_e("WargType")) {
                wargType = type;
            }
        }
    }

    public WargType getWargType() {
        return wargType;
    }

    public void setWargType(WargType wargType) {
        this.wargType = wargType;
    }

    /** The warg's fur colours by id; 0 is the plain warg. */
    public enum WargType {
        BROWN(0), GRAY(1), BLACK(2), SILVER(3), WHITE(4);

        private final int id;

        WargType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
