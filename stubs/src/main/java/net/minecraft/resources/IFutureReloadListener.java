// Stand-in for the game: net.minecraft.resources.IFutureReloadListener.
package net.minecraft.resources;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.profiler.IProfiler;

/** Reloads its state from the resources: prepares off-thread, waits at the stage barrier, applies. */
public interface IFutureReloadListener {
    CompletableFuture<Void> func_215226_a(IStage stage, IResourceManager resourceManager, IProfiler preparationsProfiler,
            IProfiler reloadProfiler, Executor backgroundExecutor, Executor gameExecutor);

    default String func_225594_i_() {
        return getClass().getSimpleName();
    }

    /** The barrier every listener passes between preparing and applying. */
    interface IStage {
        <T> CompletableFuture<T> func_216872_a(T prepared);
    }
}
