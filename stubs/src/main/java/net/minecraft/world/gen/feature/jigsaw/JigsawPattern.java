// Stand-in for the game: net.minecraft.world.gen.feature.jigsaw.JigsawPattern.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.mojang.datafixers.util.Pair;

import net.minecraft.util.ResourceLocation;

/** A template pool: its name, the pool to fall back to, and its pieces with their weights. */
public class JigsawPattern {
    private final ResourceLocation name;
    private final ResourceLocation fallback;
    /** each piece repeated as often as its weight */
    private final List<JigsawPiece> templates = new ArrayList<>();

    public JigsawPattern(ResourceLocation name, ResourceLocation fallback, List<Pair<JigsawPiece, Integer>> weighted) {
        this.name = name;
        this.fallback = fallback;
        for (Pair<JigsawPiece, Integer> entry : weighted) {
            for (int i = 0; i < entry.getSecond(); i++) {
                templates.add(entry.getFirst());
            }
        }
    }

    /** getRandomTemplate: a piece drawn by weight. */
    public JigsawPiece func_214944_a(Random random) {
        return templates.get(random.nextInt(templates.size()));
    }

    /** getName */
    public ResourceLocation func_214947_b() {
        return name;
    }

    /** getFallback */
    public ResourceLocation func_214948_a() {
        return fallback;
    }

    /** size */
    public int func_214946_c() {
        return templates.size();
    }

    /** How a piece meets the ground. */
    public enum PlacementBehaviour {
        TERRAIN_MATCHING, RIGID
    }
}
