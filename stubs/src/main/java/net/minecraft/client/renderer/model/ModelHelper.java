// Stand-in for the game: net.minecraft.client.renderer.model.ModelHelper.
package net.minecraft.client.renderer.model;

/**
 * The game's shared arm animations. Their curves are the game's own; the stand-in leaves the arm
 * angles as the caller set them.
 */
public class ModelHelper {
    /** bobArms(rightArm, leftArm, ageInTicks) */
    public static void func_239101_a_(ModelRenderer rightArm, ModelRenderer leftArm, float ageInTicks) {
    }

    /** swingWeaponDown(leftArm, rightArm, aggressive, attackTime, ageInTicks) */
    public static void func_239105_a_(ModelRenderer leftArm, ModelRenderer rightArm, boolean aggressive, float attackTime, float ageInTicks) {
    }
}
