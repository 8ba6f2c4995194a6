// Stand-in for the host mod: lotr.common.entity.npc.GundabadOrcEntity.
package lotr.common.entity.npc;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.world.World;

/** The host's orcs of Gundabad. */
public class GundabadOrcEntity extends OrcEntity {
    public GundabadOrcEntity(EntityType<? extends GundabadOrcEntity> type, World world) {
        super(type, world);
    }
}
