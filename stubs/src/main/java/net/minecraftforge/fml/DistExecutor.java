// Stand-in for the mod loader: net.minecraftforge.fml.DistExecutor.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

/** Runs code only on the physical side it names (FMLEnvironment.dist). */
public class DistExecutor {
    public interface SafeRunnable extends Runnable, Serializable {
    }

    public interface SafeCallable<T> extends Callable<T>, Serializable {
    }

    public interface SafeSupplier<T> extends Supplier<T>, Serializable {
    }

    /**
     * Forge, outside production, checks that the supplied lambda is a method reference and throws
     * if it is not; this stub skips that check here and in the other safe methods.
     */
    public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
        if (FMLEnvironment.dist == dist) {
            toRun.get().run();
        }
    }

    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (FMLEnvironment.dist == dist) {
            toRun.get().run();
        }
    }

    public static <T> T safeCallWhenOn(Dist dist, Supplier<SafeCallable<T>> toRun) {
        return dist == FMLEnvironment.dist ? call(toRun.get()) : null;
    }

    public static <T> T unsafeCallWhenOn(Dist dist, Supplier<Callable<T>> toRun) {
        return dist == FMLEnvironment.dist ? call(toRun.get()) : null;
    }

    public static <T> T safeRunForDist(Supplier<SafeSupplier<T>> clientTarget, Supplier<SafeSupplier<T>> serverTarget) {
        return FMLEnvironment.dist == Dist.CLIENT ? clientTarget.get().get() : serverTarget.get().get();
    }

    public static <T> T unsafeRunForDist(Supplier<Supplier<T>> clientTarget, Supplier<Supplier<T>> serverTarget) {
        return FMLEnvironment.dist == Dist.CLIENT ? clientTarget.get().get() : serverTarget.get().get();
    }

    private static <T> T call(Callable<T> callable) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
