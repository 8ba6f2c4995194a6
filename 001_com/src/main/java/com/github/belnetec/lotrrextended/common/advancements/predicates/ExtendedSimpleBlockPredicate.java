/*
 * Matches a block for advancement criteria and converts itself to and from JSON. The shared ANY
 * instance matches every block and is written as JSON null, and reading JSON null or a missing
 * element gives ANY back. Other instances match only the exact block they hold.
 */
package com.github.belnetec.lotrrextended.common.advancements.predicates;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ExtendedSimpleBlockPredicate {
    /**
     * ANY is told apart by reference, not by its null block. A predicate read from an object with
     * no "block" key also holds null, but it is a separate instance that matches only a null
     * argument.
     */
    public static final ExtendedSimpleBlockPredicate ANY = new ExtendedSimpleBlockPredicate((Block)null);
    private final Block block;

    public ExtendedSimpleBlockPredicate(Block block) {
        this.block = block;
    }

    public boolean matches(Block block) {
        // The reference check has to come first, because ANY's stored block is null and the
        // identity test below would reject every real block.
        if (this == ANY) {
            return true;
        } else if (block != this.block) {
            return false;
        } else {
            return true;
        }
    }

    public static ExtendedSimpleBlockPredicate fromJson(@Nullable JsonElement json) {
        if (json != null && !json.isJsonNull()) {
            JsonObject jsonobject = JSONUtils.func_151210_l(json, "block");
            Block block = null;
            if (jsonobject.has("block")) {
                ResourceLocation resourcelocation = new ResourceLocation(JSONUtils.func_151200_h(jsonobject, "block"));
                block = ForgeRegistries.BLOCKS.getValue(resourcelocation);
                // A lookup that returns null and a key the registry does not contain are both
                // rejected. Either way an unknown id fails loudly instead of producing a predicate
                // that never matches.
                if (block == null || !ForgeRegistries.BLOCKS.containsKey(resourcelocation)) {
                    throw new JsonSyntaxException("Unknown block '" + resourcelocation + "'");
                }
            }

            return new ExtendedSimpleBlockPredicate(block);
        } else {
            return ANY;
        }
    }

    public JsonElement serializeToJson() {
        // Writing ANY as JSON null lets fromJson read it straight back as ANY.
        if (this == ANY) {
            return JsonNull.INSTANCE;
        } else {
            JsonObject jsonobject = new JsonObject();
            // With no block, the result is an empty object. fromJson reads that back as a non-ANY
            // predicate with a null block.
            if (this.block != null) {
                jsonobject.addProperty("block", ForgeRegistries.BLOCKS.getKey(this.block).toString());
            }
            
            return jsonobject;
        }
    }
}
