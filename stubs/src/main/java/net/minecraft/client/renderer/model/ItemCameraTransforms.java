// Stand-in for the game: net.minecraft.client.renderer.model.ItemCameraTransforms.
package net.minecraft.client.renderer.model;

/** How an item model is placed for each way of showing it. */
public class ItemCameraTransforms {
    public enum TransformType {
        FIXED, GROUND, GUI
    }
}
