// Stand-in for the host mod: the rule by which an NPC picks its attack mode.
package lotr.common.entity.npc.ai;

import lotr.common.entity.npc.NPCEntity;

/** Picks the attack mode an NPC should be in now. */
public interface AttackModeUpdater {
    AttackMode getAttackMode(NPCEntity npc, AttackMode current);
}
