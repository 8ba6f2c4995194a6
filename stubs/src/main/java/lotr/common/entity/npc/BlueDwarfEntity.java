// Stand-in for the host mod: lotr.common.entity.npc.BlueDwarfEntity.
package lotr.common.entity.npc;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.world.World;

/** The host's dwarves of the Blue Mountains. */
public class BlueDwarfEntity extends DwarfEntity {
    public BlueDwarfEntity(EntityType<? extends BlueDwarfEntity> type, World world) {
        super(type, world);
    }
}
