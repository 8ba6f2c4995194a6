// Stand-in for DataFixerUpper: com.mojang.datafixers.util.Either.
package com.mojang.datafixers.util;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

/** Exactly one of two values: a left one or a right one. */
public final class Either<L, R> {
    private final L left;
    private final R right;
    private final boolean isLeft;

    private Either(L left, R right, boolean isLeft) {
        this.left = left;
        this.right = right;
        this.isLeft = isLeft;
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(value, null, true);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(null, value, false);
    }

    public Optional<L> left() {
        return isLeft ? Optional.of(left) : Optional.empty();
    }

    public Optional<R> right() {
        return isLeft ? Optional.empty() : Optional.of(right);
    }

    public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
        return isLeft ? l.apply(left) : r.apply(right);
    }

    public <C, D> Either<C, D> mapBoth(Function<? super L, ? extends C> f1, Function<? super R, ? extends D> f2) {
        return isLeft ? Either.left(f1.apply(left)) : Either.right(f2.apply(right));
    }

    public <T> Either<T, R> mapLeft(Function<? super L, ? extends T> l) {
        return isLeft ? Either.left(l.apply(left)) : Either.right(right);
    }

    public <T> Either<L, T> mapRight(Function<? super R, ? extends T> r) {
        return isLeft ? Either.left(left) : Either.right(r.apply(right));
    }

    public <L2> Either<L2, R> flatMap(Function<L, Either<L2, R>> function) {
        return isLeft ? function.apply(left) : Either.right(right);
    }

    public Either<L, R> ifLeft(Consumer<? super L> consumer) {
        if (isLeft) {
            consumer.accept(left);
        }
        return this;
    }

    public Either<L, R> ifRight(Consumer<? super R> consumer) {
        if (!isLeft) {
            consumer.accept(right);
        }
        return this;
    }

    public Either<R, L> swap() {
        return isLeft ? Either.right(left) : Either.left(right);
    }

    public L orThrow() {
        if (isLeft) {
            return left;
        }
        if (right instanceof Throwable) {
            throw new RuntimeException((Throwable) right);
        }
        // A null right value gives a RuntimeException whose message is "null" in this stub, unlike
        // DataFixerUpper, which calls toString on it and so throws NullPointerException instead.
        throw new RuntimeException(String.valueOf(right));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Either)) {
            return false;
        }
        Either<?, ?> other = (Either<?, ?>) o;
        return isLeft == other.isLeft && Objects.equals(left, other.left) && Objects.equals(right, other.right);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isLeft, left, right);
    }

    @Override
    public String toString() {
        return isLeft ? "Left[" + left + "]" : "Right[" + right + "]";
    }
}
