// Stand-in for the mod loader: net.minecraftforge.common.util.LazyOptional.
package net.minecraftforge.common.util;

import java.util.Objects;
import java.util.Optional;

/** A value made on first use, that its owner can invalidate (then it is absent). */
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final NonNullSupplier<T> supplier;
    private T resolved;
    private boolean valid = true;

    private LazyOptional(NonNullSupplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    private T value() {
        if (!valid || supplier == null) {
            return null;
        }
        if (resolved == null) {
            resolved = Objects.requireNonNull(supplier.get(), "LazyOptional supplier returned null");
        }
        return resolved;
    }

    public boolean isPresent() {
        return supplier != null && valid;
    }

    public Optional<T> resolve() {
        return isPresent() ? Optional.of(value()) : Optional.empty();
    }

    public T orElse(T other) {
        T value = value();
        return value != null ? value : other;
    }

    /** The same value seen as another type (for answering a capability request). */
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public void invalidate() {
        if (this != EMPTY) {
            valid = false;
        }
    }
}
