// Stand-in for the host mod: an NPC's attack mode.
package lotr.common.entity.npc.ai;

/** Whether an NPC is idle, fighting in melee or shooting. */
public enum AttackMode {
    IDLE, MELEE, RANGED
}
