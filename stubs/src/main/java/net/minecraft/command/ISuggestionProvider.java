// Stand-in for the game: net.minecraft.command.ISuggestionProvider.
package net.minecraft.command;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import net.minecraft.util.ResourceLocation;

/** Helpers that turn a list of candidates into the completions of the text typed so far. */
public interface ISuggestionProvider {
    /** Suggests each candidate that starts with the remaining text (ignoring case). */
    static CompletableFuture<Suggestions> func_197005_b(Iterable<String> candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        for (String candidate : candidates) {
            if (candidate.toLowerCase(Locale.ROOT).startsWith(typed)) {
                builder.suggest(candidate);
            }
        }
        return builder.buildFuture();
    }

    /**
     * Suggests each resource location whose full id starts with the remaining text, or, when no
     * namespace was typed, whose path does.
     */
    static CompletableFuture<Suggestions> func_197014_a(Iterable<ResourceLocation> candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        boolean namespaced = typed.indexOf(':') >= 0;
        for (ResourceLocation candidate : candidates) {
            String id = candidate.toString();
            if (id.startsWith(typed) || (!namespaced && candidate.getPath().startsWith(typed))) {
                builder.suggest(id);
            }
        }
        return builder.buildFuture();
    }
}
