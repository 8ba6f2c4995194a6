// Stand-in for the game: net.minecraft.advancements.FrameType.
package net.minecraft.advancements;

/** The frame an advancement is shown in. */
public enum FrameType {
    TASK, CHALLENGE, GOAL
}
