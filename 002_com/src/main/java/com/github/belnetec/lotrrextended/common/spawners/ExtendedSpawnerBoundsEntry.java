package com.github.belnetec.lotrrextended.common.spawners;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import net.minecraft.util.JSONUtils;
import net.minecraft.util.math.BlockPos;

/**
 * A box around a spawner, as offsets from the spawner's block: topY blocks up, bottomY blocks down
 * (a negative number) and horizontalBounds blocks out on x and z. A spawner has one for counting
 * its entities ("check_boundaries") and one for placing new ones ("spawn_area").
 */
public class ExtendedSpawnerBoundsEntry {
    /**
     * Shared default. Spawners compare against this instance to leave default bounds out of their
     * JSON, so it must never be replaced by an equal copy.
     */
    public static final ExtendedSpawnerBoundsEntry DEFAULT = new ExtendedSpawnerBoundsEntry(4, -4, 8);

    public final int topY;
    public final int bottomY;
    public final int horizontalBounds;

    public ExtendedSpawnerBoundsEntry(int topY, int bottomY, int horizontalBounds) {
        this.topY = topY;
        this.bottomY = bottomY;
        this.horizontalBounds = horizontalBounds;
    }

    public BlockPos getMinPos(int x, int y, int z) {
        return new BlockPos(x - this.horizontalBounds, y + this.bottomY, z - this.horizontalBounds);
    }

    public BlockPos getMaxPos(int x, int y, int z) {
        return new BlockPos(x + this.horizontalBounds, y + this.topY, z + this.horizontalBounds);
    }

    /**
     * Whether a height lies within this box around a spawner at spawnerY (both ends included).
     */
    public boolean isInYRange(int targetY, int spawnerY) {
        return targetY >= spawnerY + this.bottomY && targetY <= spawnerY + this.topY;
    }

    public static class Serializer implements JsonDeserializer<ExtendedSpawnerBoundsEntry>, JsonSerializer<ExtendedSpawnerBoundsEntry> {
        @Override
        public ExtendedSpawnerBoundsEntry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonobject = JSONUtils.func_151210_l(json, "bounds");
            return new ExtendedSpawnerBoundsEntry(JSONUtils.func_151203_m(jsonobject, "topY"),
                    JSONUtils.func_151203_m(jsonobject, "bottomY"), JSONUtils.func_151203_m(jsonobject, "horizontal"));
        }

        @Override
        public JsonElement serialize(ExtendedSpawnerBoundsEntry bounds, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonobject = new JsonObject();
            jsonobject.addProperty("topY", bounds.topY);
            jsonobject.addProperty("bottomY", bounds.bottomY);
            jsonobject.addProperty("horizontal", bounds.horizontalBounds);
            return jsonobject;
        }
    }
}
