// Stand-in for the game: net.minecraft.nbt.JsonToNBT, reading a compound tag back from its text form.
package net.minecraft.nbt;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class JsonToNBT {
    private static final SimpleCommandExceptionType EXPECTED_VALUE = new SimpleCommandExceptionType(new LiteralMessage("Expected a tag value"));

    /** Reads {key:value,...} as the tags' toString writes it: quoted strings, numbers (b, s, L, f, d suffixes), lists, compounds. */
    public static CompoundNBT func_180713_a(String text) throws CommandSyntaxException {
        StringReader reader = new StringReader(text);
        CompoundNBT tag = compound(reader);
        reader.skipWhitespace();
        if (reader.canRead()) {
            throw EXPECTED_VALUE.createWithContext(reader);
        }
        return tag;
    }

    private static CompoundNBT compound(StringReader reader) throws CommandSyntaxException {
        CompoundNBT tag = new CompoundNBT();
        reader.skipWhitespace();
        reader.expect('{');
        reader.skipWhitespace();
        while (reader.canRead() && reader.peek() != '}') {
            String key = reader.readString();
            reader.skipWhitespace();
            reader.expect(':');
            tag.func_218657_a(key, value(reader));
            if (!next(reader)) {
                break;
            }
        }
        reader.expect('}');
        return tag;
    }

    private static ListNBT list(StringReader reader) throws CommandSyntaxException {
        ListNBT list = new ListNBT();
        // Typed arrays such as [I;1,2] throw here, while the game reads them as int, long or byte
        // arrays.
        reader.expect('[');
        reader.skipWhitespace();
        while (reader.canRead() && reader.peek() != ']') {
            // A list of mixed types throws UnsupportedOperationException from ListNBT here, while
            // the game throws a CommandSyntaxException.
            list.add(value(reader));
            if (!next(reader)) {
                break;
            }
        }
        reader.expect(']');
        return list;
    }

    /** Skips a separating comma; false when none follows. */
    private static boolean next(StringReader reader) {
        reader.skipWhitespace();
        if (reader.canRead() && reader.peek() == ',') {
            reader.skip();
            reader.skipWhitespace();
            return true;
        }
        return false;
    }

    private static INBT value(StringReader reader) throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead()) {
            throw EXPECTED_VALUE.createWithContext(reader);
        }
        char c = reader.peek();
        if (c == '{') {
            return compound(reader);
        }
        if (c == '[') {
            return list(reader);
        }
        if (StringReader.isQuotedStringStart(c)) {
            return StringNBT.func_229705_a_(reader.readQuotedString());
        }
        String word = reader.readUnquotedString();
        if (word.isEmpty()) {
            throw EXPECTED_VALUE.createWithContext(reader);
        }
        String number = word.substring(0, word.length() - 1);
        try {
            switch (Character.toLowerCase(word.charAt(word.length() - 1))) {
                case 'b': return ByteNBT.func_229671_a_(Byte.parseByte(number));
                case 's': return ShortNBT.func_229701_a_(Short.parseShort(number));
                case 'l': return LongNBT.func_229698_a_(Long.parseLong(number));
                case 'f': return FloatNBT.func_229689_a_(Float.parseFloat(number));
                case 'd': return DoubleNBT.func_229684_a_(Double.parseDouble(number));
                // Unquoted true and false become strings here, while the game reads them as the
                // bytes 1 and 0.
                default: return word.contains(".") ? DoubleNBT.func_229684_a_(Double.parseDouble(word)) : IntNBT.func_229692_a_(Integer.parseInt(word));
            }
        } catch (NumberFormatException e) {
            return StringNBT.func_229705_a_(word);
        }
    }
}
