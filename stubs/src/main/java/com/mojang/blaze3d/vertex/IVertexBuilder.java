// Stand-in for the game: com.mojang.blaze3d.vertex.IVertexBuilder.
package com.mojang.blaze3d.vertex;

/** A sink for vertices. The stand-in draws nothing, so it has no members the mod calls. */
public interface IVertexBuilder {
}
