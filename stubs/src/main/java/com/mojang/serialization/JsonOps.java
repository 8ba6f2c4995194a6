// Stand-in for DataFixerUpper: com.mojang.serialization.JsonOps.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Pair;
import java.util.Map;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/** The JSON form of data, over gson's elements; JsonNull is the empty value. */
public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    protected JsonOps() {
    }

    @Override
    public JsonElement empty() {
        return JsonNull.INSTANCE;
    }

    @Override
    public JsonElement createNumeric(Number value) {
        return new JsonPrimitive(value);
    }

    @Override
    public JsonElement createBoolean(boolean value) {
        return new JsonPrimitive(value);
    }

    @Override
    public JsonElement createString(String value) {
        return new JsonPrimitive(value);
    }

    @Override
    public JsonElement createList(Stream<JsonElement> input) {
        JsonArray array = new JsonArray();
        input.forEach(array::add);
        return array;
    }

    @Override
    public JsonElement createMap(Stream<Pair<JsonElement, JsonElement>> map) {
        JsonObject object = new JsonObject();
        map.forEach(p -> object.add(keyString(p.getFirst()), p.getSecond()));
        return object;
    }

    private static String keyString(JsonElement key) {
        if (key instanceof JsonPrimitive) {
            return key.getAsString();
        }
        throw new IllegalArgumentException("Map key must be a primitive, not " + key);
    }

    @Override
    public DataResult<Number> getNumberValue(JsonElement input) {
        if (input instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) input;
            if (primitive.isNumber()) {
                return DataResult.success(primitive.getAsNumber());
            }
            if (primitive.isBoolean()) {
                return DataResult.success(primitive.getAsBoolean() ? 1 : 0);
            }
        }
        return DataResult.error("Not a number: " + input);
    }

    @Override
    public DataResult<Boolean> getBooleanValue(JsonElement input) {
        if (input instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) input;
            if (primitive.isBoolean()) {
                return DataResult.success(primitive.getAsBoolean());
            }
            if (primitive.isNumber()) {
                return DataResult.success(primitive.getAsNumber().byteValue() != 0);
            }
        }
        return DataResult.error("Not a boolean: " + input);
    }

    @Override
    public DataResult<String> getStringValue(JsonElement input) {
        if (input instanceof JsonPrimitive && ((JsonPrimitive) input).isString()) {
            return DataResult.success(input.getAsString());
        }
        return DataResult.error("Not a string: " + input);
    }

    @Override
    public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
        if (input instanceof JsonArray) {
            return DataResult.success(StreamSupport.stream(((JsonArray) input).spliterator(), false));
        }
        return DataResult.error("Not a json array: " + input);
    }

    @Override
    public DataResult<Stream<Pair<JsonElement, JsonElement>>> getMapValues(JsonElement input) {
        if (input instanceof JsonObject) {
            return DataResult.success(((JsonObject) input).entrySet().stream()
                    .map(e -> Pair.of(new JsonPrimitive(e.getKey()), e.getValue())));
        }
        return DataResult.error("Not a JSON object: " + input);
    }

    @Override
    public DataResult<JsonElement> mergeToList(JsonElement list, JsonElement value) {
        if (!(list instanceof JsonArray) && list != empty()) {
            return DataResult.error("mergeToList called with not a list: " + list, list);
        }
        JsonArray result = new JsonArray();
        if (list instanceof JsonArray) {
            result.addAll((JsonArray) list);
        }
        result.add(value);
        return DataResult.success(result);
    }

    @Override
    public DataResult<JsonElement> mergeToMap(JsonElement map, JsonElement key, JsonElement value) {
        if (!(map instanceof JsonObject) && map != empty()) {
            return DataResult.error("mergeToMap called with not a map: " + map, map);
        }
        if (!(key instanceof JsonPrimitive) || !((JsonPrimitive) key).isString()) {
            return DataResult.error("key is not a string: " + key, map);
        }
        JsonObject result = new JsonObject();
        if (map instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) map).entrySet()) {
                result.add(entry.getKey(), entry.getValue());
            }
        }
        result.add(key.getAsString(), value);
        return DataResult.success(result);
    }

    @Override
    public JsonElement remove(JsonElement input, String key) {
        if (input instanceof JsonObject) {
            JsonObject result = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) input).entrySet()) {
                if (!entry.getKey().equals(key)) {
                    result.add(entry.getKey(), entry.getValue());
                }
            }
            return result;
        }
        return input;
    }

    /** Numbers written with a point or an exponent go over as doubles, others as ints (longs when too big). */
    @Override
    public <U> U convertTo(DynamicOps<U> outOps, JsonElement input) {
        if (outOps == this) {
            @SuppressWarnings("unchecked")
            U same = (U) input;
            return same;
        }
        if (input instanceof JsonObject) {
            return convertMap(outOps, input);
        }
        if (input instanceof JsonArray) {
            return convertList(outOps, input);
        }
        if (input instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) input;
            if (primitive.isString()) {
                return outOps.createString(primitive.getAsString());
            }
            if (primitive.isBoolean()) {
                return outOps.createBoolean(primitive.getAsBoolean());
            }
            // Unlike the library's JsonOps, which picks the narrowest of byte, short, int, long,
            // float and double that holds the value exactly, this stub never makes a byte, short
            // or float from a number that was not already one. It sends Byte and Short to
            // createInt, and decides any other Number type, such as the numbers gson gives when
            // parsing text, by its written form alone. So a parsed 3 becomes an int here but a
            // byte in the library, and a parsed 2.5 becomes a double here but a float there.
            Number number = primitive.getAsNumber();
            if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
                return outOps.createInt(number.intValue());
            }
            if (number instanceof Long) {
                return outOps.createLong(number.longValue());
            }
            if (number instanceof Float) {
                return outOps.createFloat(number.floatValue());
            }
            if (number instanceof Double) {
                return outOps.createDouble(number.doubleValue());
            }
            String text = primitive.getAsString();
            if (text.contains(".") || text.contains("e") || text.contains("E")) {
                return outOps.createDouble(number.doubleValue());
            }
            long value = number.longValue();
            return value == (int) value ? outOps.createInt((int) value) : outOps.createLong(value);
        }
        return outOps.empty();
    }

    @Override
    public String toString() {
        return "JSON";
    }
}
