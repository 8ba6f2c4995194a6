// Stand-in for the game: net.minecraft.entity.ai.controller.FlyingMovementController.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/** The movement control of flying mobs: how fast they may turn and whether they hover without gravity. */
public class FlyingMovementController extends MovementController {
    private final int maxTurn;
    private final boolean hoversInPlace;

    public FlyingMovementController(MobEntity mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.maxTurn = maxTurn;
        this.hoversInPlace = hoversInPlace;
    }

    public int getMaxTurn() {
        return maxTurn;
    }

    public boolean hoversInPlace() {
        return hoversInPlace;
    }
}
