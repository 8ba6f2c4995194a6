// Stand-in for the game: net.minecraft.client.resources.ReloadListener.
package net.minecraft.client.resources;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IFutureReloadListener;
import net.minecraft.resources.IResourceManager;

/** A reload listener in two steps: prepare (background) and apply (game thread). */
public abstract class ReloadListener<T> implements IFutureReloadListener {
    @Override
    public final CompletableFuture<Void> func_215226_a(IStage stage, IResourceManager resourceManager, IProfiler preparationsProfiler,
            IProfiler reloadProfiler, Executor backgroundExecutor, Executor gameExecutor) {
        return CompletableFuture.supplyAsync(() -> func_212854_a_(resourceManager, preparationsProfiler), backgroundExecutor)
                .thenCompose(stage::func_216872_a)
                .thenAcceptAsync(prepared -> func_212853_a_(prepared, resourceManager, reloadProfiler), gameExecutor);
    }

    protected abstract T func_212854_a_(IResourceManager resourceManager, IProfiler profiler);

    protected abstract void func_212853_a_(T prepared, IResourceManager resourceManager, IProfiler profiler);
}
