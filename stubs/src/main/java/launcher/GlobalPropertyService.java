// Launcher part: sponge-mixin's global properties, kept in a map.
package launcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

/**
 * Keeps Mixin's global properties in static maps shared by all instances; resolveKey gives one key
 * per name, and setting null removes the value, so getters fall back to the default.
 */
public class GlobalPropertyService implements IGlobalPropertyService {
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
    private static final Map<Key, Object> VALUES = new ConcurrentHashMap<>();

    private static final class Key implements IPropertyKey {
        private final String name;

        Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    @Override
    public IPropertyKey resolveKey(String name) {
        return KEYS.computeIfAbsent(name, Key::new);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) {
        return (T) VALUES.get((Key) key);
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
        if (value == null) {
            VALUES.remove((Key) key);
        } else {
            VALUES.put((Key) key, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        Object value = VALUES.get((Key) key);
        return value == null ? defaultValue : (T) value;
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
        Object value = VALUES.get((Key) key);
        return value == null ? defaultValue : value.toString();
    }
}
