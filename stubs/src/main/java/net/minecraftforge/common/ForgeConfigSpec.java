// Stand-in for the mod loader: net.minecraftforge.common.ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

/**
 * A config made of named values (dotted paths such as "general.enableDevMode"). Each value holds its default
 * until it is set or read from the config's file; once the loader has bound the file, a value set is written there.
 */
public class ForgeConfigSpec {
    private final Map<String, ConfigValue<?>> values;

    private ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** Every value of the spec by its dotted path, in definition order. */
    public Map<String, ConfigValue<?>> getValues() {
        // The loader's getValues gives a nested config keyed by path segments; here it is a flat,
        // read-only map of dotted paths.
        return values;
    }

    /** The value at the dotted path, or null. */
    public ConfigValue<?> getValue(String path) {
        return values.get(path);
    }

    private com.electronwill.nightconfig.core.file.CommentedFileConfig file;

    /**
     * Binds the spec to its loaded config file: each value takes what the file holds; one that is missing or not
     * valid there takes its default, which is written back (with the value's comment); the file is saved.
     */
    public void setConfig(com.electronwill.nightconfig.core.file.CommentedFileConfig file) {
        this.file = file;
        for (ConfigValue<?> value : values.values()) {
            value.load(file);
        }
        // The file is saved every time here; the loader's spec saves it only when it had to
        // correct it.
        file.save();
    }

    /** Puts every value back to its default. */
    public void resetToDefaults() {
        for (ConfigValue<?> value : values.values()) {
            value.reset();
        }
    }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        private final List<String> currentPath = new ArrayList<>();
        private String[] comment = new String[0];
        private String translation;
        private boolean worldRestart;
        private ForgeConfigSpec built;

        public Builder comment(String... lines) {
            comment = lines;
            return this;
        }

        public Builder translation(String key) {
            translation = key;
            return this;
        }

        public Builder worldRestart() {
            worldRestart = true;
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(Arrays.asList(path.split("\\.")));
            return this;
        }

        public Builder push(List<String> path) {
            currentPath.addAll(path);
            return this;
        }

        public Builder pop() {
            return pop(1);
        }

        public Builder pop(int count) {
            if (count > currentPath.size()) {
                throw new IllegalArgumentException("Attempted to pop " + count + " elements when only " + currentPath.size() + " exist");
            }
            for (int i = 0; i < count; i++) {
                currentPath.remove(currentPath.size() - 1);
            }
            return this;
        }

        private <V extends ConfigValue<?>> V add(String name, V value) {
            if (values.containsKey(value.path)) {
                throw new IllegalArgumentException("Config value " + value.path + " is defined twice");
            }
            values.put(value.path, value);
            comment = new String[0];
            translation = null;
            worldRestart = false;
            return value;
        }

        private String pathOf(String name) {
            List<String> parts = new ArrayList<>(currentPath);
            parts.addAll(Arrays.asList(name.split("\\.")));
            return String.join(".", parts);
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return define(path, defaultValue, o -> o != null && defaultValue.getClass().isInstance(o));
        }

        public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
            Objects.requireNonNull(defaultValue, "Default value can not be null");
            return add(path, new ConfigValue<>(this, pathOf(path), defaultValue, validator));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(path, new BooleanValue(this, pathOf(path), defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            checkRange(path, defaultValue, min, max);
            return add(path, new IntValue(this, pathOf(path), defaultValue, min, max));
        }

        public LongValue defineInRange(String path, long defaultValue, long min, long max) {
            checkRange(path, defaultValue, min, max);
            return add(path, new LongValue(this, pathOf(path), defaultValue, min, max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            checkRange(path, defaultValue, min, max);
            return add(path, new DoubleValue(this, pathOf(path), defaultValue, min, max));
        }

        private static <N extends Comparable<N>> void checkRange(String path, N value, N min, N max) {
            if (min.compareTo(max) > 0 || value.compareTo(min) < 0 || value.compareTo(max) > 0) {
                throw new IllegalArgumentException("Default of " + path + " (" + value + ") is not in [" + min + ", " + max + "]");
            }
        }

        public <V extends Enum<V>> EnumValue<V> defineEnum(String path, V defaultValue) {
            return add(path, new EnumValue<>(this, pathOf(path), defaultValue));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            Predicate<Object> validator = o -> o instanceof List && ((List<?>) o).stream().allMatch(elementValidator);
            return add(path, new ConfigValue<List<? extends T>>(this, pathOf(path), defaultValue, validator));
        }

        public ForgeConfigSpec build() {
            if (!currentPath.isEmpty()) {
                throw new IllegalStateException("Config spec built with an unclosed push: " + currentPath);
            }
            built = new ForgeConfigSpec(values);
            return built;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T result = consumer.apply(this);
            return Pair.of(result, build());
        }
    }

    public static class ConfigValue<T> {
        private final Builder parent;
        final String path;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private final List<String> comment;
        private final String translation;
        private final boolean worldRestart;
        private T value;

        ConfigValue(Builder parent, String path, T defaultValue, Predicate<Object> validator) {
            this.parent = parent;
            this.path = path;
            this.defaultValue = defaultValue;
            this.validator = validator;
            this.comment = Collections.unmodifiableList(Arrays.asList(parent.comment));
            this.translation = parent.translation;
            this.worldRestart = parent.worldRestart;
        }

        public List<String> getPath() {
            return Arrays.asList(path.split("\\."));
        }

        public T get() {
            return value != null ? value : defaultValue;
        }

        public T getDefault() {
            return defaultValue;
        }

        /** Sets the value; in a config loaded from its file, the file is written at once. */
        public void set(T newValue) {
            // The loader's set neither runs the validator nor saves, and it needs a loaded config.
            // This one throws on an invalid value, works before loading and writes the file at
            // once.
            if (!validator.test(newValue)) {
                throw new IllegalArgumentException("Invalid value " + newValue + " for config " + path);
            }
            value = newValue;
            com.electronwill.nightconfig.core.file.CommentedFileConfig file = parent.built != null ? parent.built.file : null;
            if (file != null) {
                file.set(path, newValue instanceof Enum ? ((Enum<?>) newValue).name() : newValue);
                file.save();
            }
        }

        /** Writes the config file this value was loaded from (none for a config not loaded from a file). */
        public void save() {
            if (parent.built != null && parent.built.file != null) {
                parent.built.file.save();
            }
        }

        /** Takes the file's value, or puts the default there when the file has none valid. */
        void load(com.electronwill.nightconfig.core.file.CommentedFileConfig file) {
            Object read = fromFile(file.get(path));
            value = null;
            if (read != null && validator.test(read)) {
                @SuppressWarnings("unchecked")
                T typed = (T) read;
                value = typed;
            } else {
                file.set(path, defaultValue instanceof Enum ? ((Enum<?>) defaultValue).name() : defaultValue);
            }
            if (!comment.isEmpty()) {
                file.setComment(path, " " + String.join("\n ", comment));
            }
        }

        /** The value as the file holds it, in this value's type where the file's form differs (numbers, enum names). */
        Object fromFile(Object read) {
            return read;
        }

        /**
         * The body is empty here because the value is held directly; the loader's clearCache drops
         * a cached value so that the next get reads the config again.
         */
        public void clearCache() {
        }

        void reset() {
            value = null;
        }

        public List<String> getComment() {
            return comment;
        }

        public String getTranslation() {
            return translation;
        }

        public boolean needsWorldRestart() {
            return worldRestart;
        }

        public ForgeConfigSpec getSpec() {
            return parent.built;
        }

        @Override
        public String toString() {
            return path + "=" + get();
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(Builder parent, String path, boolean defaultValue) {
            super(parent, path, defaultValue, o -> o instanceof Boolean);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Builder parent, String path, int defaultValue, int min, int max) {
            super(parent, path, defaultValue, o -> o instanceof Integer && (Integer) o >= min && (Integer) o <= max);
        }
    }

    public static class LongValue extends ConfigValue<Long> {
        LongValue(Builder parent, String path, long defaultValue, long min, long max) {
            super(parent, path, defaultValue, o -> o instanceof Long && (Long) o >= min && (Long) o <= max);
        }

        @Override
        Object fromFile(Object read) {
            return read instanceof Integer ? Long.valueOf((Integer) read) : read;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(Builder parent, String path, double defaultValue, double min, double max) {
            super(parent, path, defaultValue, o -> o instanceof Double && (Double) o >= min && (Double) o <= max);
        }

        @Override
        Object fromFile(Object read) {
            return read instanceof Number ? Double.valueOf(((Number) read).doubleValue()) : read;
        }
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        EnumValue(Builder parent, String path, T defaultValue) {
            super(parent, path, defaultValue, o -> defaultValue.getDeclaringClass().isInstance(o));
        }

        @Override
        Object fromFile(Object read) {
            for (T constant : getDefault().getDeclaringClass().getEnumConstants()) {
                if (constant.name().equals(read)) {
                    return constant;
                }
            }
            return read;
        }
    }
}
