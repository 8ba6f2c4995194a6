// Stand-in for the game: net.minecraft.world.gen.feature.jigsaw.JigsawPattern.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.ResourceLocation;

/** A template pool: its name, the pool to fall back to, and its pieces with their weights. */
public class JigsawPattern {
    private static final Codec<ResourceLocation> ID = Codec.STRING.xmap(ResourceLocation::new, ResourceLocation::toString);
    /** CODEC: {"name", "fallback", "elements": [{"weight", "element"}]} */
    public static final Codec<JigsawPattern> field_236852_a_ = RecordCodecBuilder.create(i -> i.group(
            ID.fieldOf("name").forGetter(JigsawPattern::func_214947_b),
            ID.fieldOf("fallback").forGetter(JigsawPattern::func_214948_a),
            Codec.mapPair(JigsawPiece.field_236847_e_.fieldOf("element"), Codec.INT.fieldOf("weight")).codec().listOf().fieldOf("elements").forGetter(p -> p.weighted))
            .apply(i, JigsawPattern::new));
    private final ResourceLocation name;
    private final ResourceLocation fallback;
    /** each piece repeated as often as its weight */
    private final List<JigsawPiece> templates = new ArrayList<>();
    private final List<Pair<JigsawPiece, Integer>> weighted;

    public JigsawPattern(ResourceLocation name, ResourceLocation fallback, List<Pair<JigsawPiece, Integer>> weighted) {
        this.name = name;
        this.fallback = fallback;
        this.weighted = weighted;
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

    /** getShuffledTemplates: every piece as often as its weight, in random order. */
    public List<JigsawPiece> func_214943_b(Random random) {
        List<JigsawPiece> out = new ArrayList<>(templates);
        java.util.Collections.shuffle(out, random);
        return out;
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
        TERRAIN_MATCHING, RIGID;

        /** by lower-case name */
        public static final Codec<PlacementBehaviour> CODEC = Codec.STRING.xmap(n -> valueOf(n.toUpperCase(java.util.Locale.ROOT)), b -> b.name().toLowerCase(java.util.Locale.ROOT));
    }
}
