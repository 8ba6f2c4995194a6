// Stand-in for the game: net.minecraft.advancements.DisplayInfo.
package net.minecraft.advancements;

import java.util.Locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/** How an advancement shows: icon, title, description, background, frame, toast, chat, hidden, position. */
public class DisplayInfo {
    private final ItemStack icon;
    private final ITextComponent title;
    private final ITextComponent description;
    private final ResourceLocation background;
    private final FrameType frame;
    private final boolean showToast;
    private final boolean announceChat;
    private final boolean hidden;
    private float x;
    private float y;

    public DisplayInfo(ItemStack icon, ITextComponent title, ITextComponent description, ResourceLocation background, FrameType frame,
            boolean showToast, boolean announceChat, boolean hidden) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.background = background;
        this.frame = frame;
        this.showToast = showToast;
        this.announceChat = announceChat;
        this.hidden = hidden;
    }

    /** setLocation */
    public void func_192292_a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public FrameType func_192291_d() {
        return frame;
    }

    public boolean func_193224_j() {
        return hidden;
    }

    /** serializeToJson */
    public JsonElement func_192290_k() {
        JsonObject o = new JsonObject();
        JsonObject iconJson = new JsonObject();
        // Only the item id is written here, while the game also writes the stack's tag as "nbt"
        // when it has one.
        iconJson.addProperty("item", String.valueOf(icon.func_77973_b().getRegistryName()));
        o.add("icon", iconJson);
        o.add("title", text(title));
        o.add("description", text(description));
        o.addProperty("frame", frame.name().toLowerCase(Locale.ROOT));
        o.addProperty("show_toast", showToast);
        o.addProperty("announce_to_chat", announceChat);
        o.addProperty("hidden", hidden);
        if (background != null) {
            o.addProperty("background", background.toString());
        }
        return o;
    }

    /** A text component as the game writes it: its key (or text) and its colour. */
    private static JsonElement text(ITextComponent c) {
        // This stub keeps only the key or plain text and the colour; it drops the translation
        // arguments, the siblings and the rest of the style that the game's component serializer
        // writes.
        JsonObject o = new JsonObject();
        if (c instanceof TranslationTextComponent) {
            o.addProperty("translate", ((TranslationTextComponent) c).func_150268_i());
        } else {
            o.addProperty("text", c.getString());
        }
        if (c.func_150256_b().func_240711_a_() != null) {
            o.addProperty("color", String.format("#%06X", c.func_150256_b().func_240711_a_().func_240742_a_()));
        }
        return o;
    }
}
