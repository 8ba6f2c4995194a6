// Stand-in for the game: net.minecraft.util.text.ITextComponent.
package net.minecraft.util.text;

import com.mojang.brigadier.Message;
import java.util.List;

public interface ITextComponent extends Message {
    Style func_150256_b();

    /** This component's own text, without siblings. */
    String func_150261_e();

    List<ITextComponent> func_150253_a();

    IFormattableTextComponent func_230531_f_();

    IFormattableTextComponent func_230532_e_();

    /** The whole text: own contents followed by every sibling's. */
    @Override
    default String getString() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent sibling : func_150253_a()) {
            sb.append(sibling.getString());
        }
        return sb.toString();
    }
    /** Text as JSON: {"text": ...} or {"translate": key, "with": [...]}, or a plain JSON string. */
    class Serializer {
        /** toJson */
        public static String func_150696_a(ITextComponent component) {
            com.google.gson.JsonObject json = new com.google.gson.JsonObject();
            if (component instanceof TranslationTextComponent) {
                TranslationTextComponent t = (TranslationTextComponent) component;
                json.addProperty("translate", t.func_150268_i());
                if (t.func_200142_k().length > 0) {
                    com.google.gson.JsonArray with = new com.google.gson.JsonArray();
                    for (Object arg : t.func_200142_k()) {
                        with.add(arg instanceof ITextComponent ? ((ITextComponent) arg).getString() : String.valueOf(arg));
                    }
                    json.add("with", with);
                }
            } else {
                // Siblings are folded into this one string and, of the style, only the colour is
                // kept; the game writes siblings under "extra" and every style setting.
                json.addProperty("text", component.getString());
            }
            if (component.func_150256_b() != null && component.func_150256_b().func_240711_a_() != null) {
                json.addProperty("color", component.func_150256_b().func_240711_a_().func_240747_b_());
            }
            return json.toString();
        }

        /** fromJson */
        public static IFormattableTextComponent func_240643_a_(String text) {
            com.google.gson.JsonElement json = com.google.gson.JsonParser.parseString(text);
            if (json.isJsonPrimitive()) {
                return new StringTextComponent(json.getAsString());
            }
            // A JSON array fails here, as getAsJsonObject takes only objects; the game reads an
            // array as one component.
            com.google.gson.JsonObject object = json.getAsJsonObject();
            IFormattableTextComponent component = read(object);
            Color color = object.has("color") ? Color.func_240745_a_(object.get("color").getAsString()) : null;
            return color == null ? component : component.func_230530_a_(component.func_150256_b().func_240718_a_(color));
        }

        private static IFormattableTextComponent read(com.google.gson.JsonObject object) {
            if (object.has("translate")) {
                java.util.List<Object> args = new java.util.ArrayList<>();
                if (object.has("with")) {
                    object.getAsJsonArray("with").forEach(arg -> args.add(arg.getAsString()));
                }
                return new TranslationTextComponent(object.get("translate").getAsString(), args.toArray());
            }
            return new StringTextComponent(object.has("text") ? object.get("text").getAsString() : "");
        }
    }
}
