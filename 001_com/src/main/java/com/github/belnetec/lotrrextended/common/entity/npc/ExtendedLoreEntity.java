package com.github.belnetec.lotrrextended.common.entity.npc;

/**
 * Marks an NPC of the lore (a named character). Like merchants and captains, a persistent lore NPC
 * leaves a respawner when it dies (see ExtendedWorldEventHandlers).
 */
public interface ExtendedLoreEntity {
}
