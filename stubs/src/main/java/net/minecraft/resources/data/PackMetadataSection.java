// Stand-in for the game: net.minecraft.resources.data.PackMetadataSection.
package net.minecraft.resources.data;

import com.google.gson.JsonObject;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/** The "pack" section of a pack.mcmeta: its description and pack format. */
public class PackMetadataSection {
    public static final IMetadataSectionSerializer<PackMetadataSection> field_198964_a = new IMetadataSectionSerializer<PackMetadataSection>() {
        @Override
        public String func_110483_a() {
            return "pack";
        }

        @Override
        public PackMetadataSection func_195812_a(JsonObject json) {
            // Reads the description only as a plain string, while the game parses it as a JSON
            // text component, so an object description fails here.
            return new PackMetadataSection(new StringTextComponent(json.get("description").getAsString()), json.get("pack_format").getAsInt());
        }
    };

    private final ITextComponent description;
    private final int packFormat;

    public PackMetadataSection(ITextComponent description, int packFormat) {
        this.description = description;
        this.packFormat = packFormat;
    }

    public ITextComponent func_198963_a() {
        return description;
    }

    public int func_198962_b() {
        return packFormat;
    }
}
