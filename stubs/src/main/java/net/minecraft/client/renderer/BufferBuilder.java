// Stand-in for the game: net.minecraft.client.renderer.BufferBuilder.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** A vertex buffer filled between begin and end; the stand-in keeps whether it is building. */
public class BufferBuilder implements IVertexBuilder {
    private boolean building;

    /** begin(mode, format) */
    public void func_181668_a(int mode, VertexFormat format) {
        if (building) {
            throw new IllegalStateException("Already building!");
        }
        building = true;
    }

    /** end */
    public void func_178977_d() {
        if (!building) {
            throw new IllegalStateException("Not building!");
        }
        building = false;
    }

    public boolean isBuilding() {
        return building;
    }
}
