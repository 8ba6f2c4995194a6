// Stand-in for DataFixerUpper: com.mojang.serialization.DataResult.
package com.mojang.serialization;

import com.mojang.datafixers.util.Either;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/**
 * The outcome of an encode or decode: a value, or an error message, possibly with a partial value
 * (what could still be made of the input).
 */
public final class DataResult<R> {
    private final R result;
    private final boolean hasResult;
    private final String error;

    private DataResult(R result, boolean hasResult, String error) {
        this.result = result;
        this.hasResult = hasResult;
        this.error = error;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, true, null);
    }

    public static <R> DataResult<R> error(String message) {
        return new DataResult<>(null, false, message);
    }

    public static <R> DataResult<R> error(String message, R partialResult) {
        return new DataResult<>(partialResult, true, message);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return error(message.get());
    }

    private boolean isSuccess() {
        return error == null;
    }

    /** The value, only when there was no error. */
    public Optional<R> result() {
        return isSuccess() ? Optional.ofNullable(result) : Optional.empty();
    }

    public Optional<PartialResult<R>> error() {
        return isSuccess() ? Optional.empty() : Optional.of(new PartialResult<>(error, hasResult ? Optional.ofNullable(result) : Optional.empty()));
    }

    public Either<R, PartialResult<R>> get() {
        return isSuccess() ? Either.left(result) : Either.right(error().get());
    }

    /** The value, or on error the partial value (if any) after telling the consumer the message. */
    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (!isSuccess()) {
            onError.accept(error);
        }
        return hasResult ? Optional.ofNullable(result) : Optional.empty();
    }

    /** The value; on error the message goes to the consumer, then the partial value is given if allowed, else it throws. */
    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (isSuccess()) {
            return result;
        }
        onError.accept(error);
        if (allowPartial && hasResult) {
            return result;
        }
        throw new RuntimeException(error);
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        if (!hasResult) {
            return new DataResult<>(null, false, error);
        }
        return new DataResult<>(function.apply(result), true, error);
    }

    /** Chains a step that may itself fail; the errors of both steps are joined. */
    public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> function) {
        if (!hasResult) {
            return new DataResult<>(null, false, error);
        }
        DataResult<R2> second = function.apply(result);
        return new DataResult<>(second.result, second.hasResult, joinErrors(error, second.error));
    }

    public <R2, S> DataResult<S> apply2(BiFunction<R, R2, S> function, DataResult<R2> second) {
        return flatMap(r1 -> second.map(r2 -> function.apply(r1, r2)));
    }

    public DataResult<R> mapError(UnaryOperator<String> function) {
        return isSuccess() ? this : new DataResult<>(result, hasResult, function.apply(error));
    }

    /** An error with a partial value becomes a success with it, after telling the consumer. */
    public DataResult<R> promotePartial(Consumer<String> onError) {
        if (isSuccess()) {
            return this;
        }
        onError.accept(error);
        return hasResult ? success(result) : this;
    }

    public DataResult<R> setPartial(R partial) {
        return isSuccess() ? this : new DataResult<>(partial, true, error);
    }

    public DataResult<R> setPartial(Supplier<R> partial) {
        return isSuccess() ? this : new DataResult<>(partial.get(), true, error);
    }

    static String joinErrors(String first, String second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return first + "; " + second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataResult)) {
            return false;
        }
        DataResult<?> other = (DataResult<?>) o;
        return hasResult == other.hasResult && Objects.equals(result, other.result) && Objects.equals(error, other.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(result, hasResult, error);
    }

    @Override
    public String toString() {
        return isSuccess() ? "DataResult[" + result + "]" : "DataResult.Error['" + error + "'" + (hasResult ? ": " + result : "") + "]";
    }

    /** An error message and what could be made of the input anyway. */
    public static final class PartialResult<R> {
        private final String message;
        private final Optional<R> partialResult;

        public PartialResult(String message, Optional<R> partialResult) {
            this.message = message;
            this.partialResult = partialResult;
        }

        public String message() {
            return message;
        }

        public Optional<R> partialResult() {
            return partialResult;
        }

        @Override
        public String toString() {
            return "DynamicException[" + message + " " + partialResult + "]";
        }
    }
}
