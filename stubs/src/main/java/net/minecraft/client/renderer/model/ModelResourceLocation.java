// Stand-in for the game: net.minecraft.client.renderer.model.ModelResourceLocation.
package net.minecraft.client.renderer.model;

import net.minecraft.util.ResourceLocation;

/** A model's location: "namespace:path#variant". */
public class ModelResourceLocation extends ResourceLocation {
    /**
     * Unlike the game's class, equals and hashCode here leave out the variant.
     */
    private final String variant;

    public ModelResourceLocation(String location) {
        super(location.contains("#") ? location.substring(0, location.indexOf('#')) : location);
        this.variant = location.contains("#") ? location.substring(location.indexOf('#') + 1) : "";
    }

    public String func_177518_c() {
        return variant;
    }
}
