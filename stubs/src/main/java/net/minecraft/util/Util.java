// Stand-in for the game: net.minecraft.util.Util.
package net.minecraft.util;

import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Util {
    /** The all-zero UUID, used as "no sender". */
    public static final UUID field_240973_b_ = new UUID(0L, 0L);

    public static <T> T func_200696_a(T object, Consumer<T> consumer) {
        consumer.accept(object);
        return object;
    }

    public static <T> T func_199748_a(Supplier<T> supplier) {
        return supplier.get();
    }

    public static long func_211177_b() {
        return System.nanoTime() / 1000000L;
    }
}
