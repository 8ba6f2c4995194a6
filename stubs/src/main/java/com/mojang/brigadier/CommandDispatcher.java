// Stand-in for brigadier: com.mojang.brigadier.CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.context.SuggestionContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Holds the command tree, parses a command line against it (literals, arguments, redirects,
 * requirements), runs the command reached and offers completions.
 */
public class CommandDispatcher<S> {
    public static final String ARGUMENT_SEPARATOR = " ";
    public static final char ARGUMENT_SEPARATOR_CHAR = ' ';

    /**
     * Brigadier's dispatcher also has setConsumer, getSmartUsage and findAmbiguities, and this
     * stub has none of them, so code that calls them will not compile against it.
     */
    private final RootCommandNode<S> root;

    public CommandDispatcher(RootCommandNode<S> root) {
        this.root = root;
    }

    public CommandDispatcher() {
        this(new RootCommandNode<>());
    }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> built = command.build();
        root.addChild(built);
        return built;
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(new StringReader(input), source);
    }

    public int execute(StringReader input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    /**
     * Runs a parsed command line. Input left unparsed is an error (the failing branch's own error when
     * there was just one). A redirect passes the rest of the line on to the target's context, for the
     * same source or for the sources its modifier gives; a forking redirect runs the command once per
     * source, ignores the ones that fail and answers how many succeeded.
     */
    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.getReader().canRead()) {
            if (parse.getExceptions().size() == 1) {
                throw parse.getExceptions().values().iterator().next();
            }
            if (parse.getContext().getRange().isEmpty()) {
                throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(parse.getReader());
            }
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().createWithContext(parse.getReader());
        }
        String command = parse.getReader().getString();
        CommandContext<S> original = parse.getContext().build(command);
        List<CommandContext<S>> contexts = Collections.singletonList(original);
        int result = 0;
        int successes = 0;
        boolean forked = false;
        boolean foundCommand = false;
        // Unlike brigadier, nothing here reports each command's success, failure or returned
        // value, or an unknown command, to a result consumer; brigadier's dispatcher passes these
        // to the consumer given to setConsumer.
        while (!contexts.isEmpty()) {
            List<CommandContext<S>> next = new ArrayList<>();
            for (CommandContext<S> context : contexts) {
                CommandContext<S> child = context.getChild();
                if (child != null) {
                    forked |= context.isForked();
                    if (!child.hasNodes()) {
                        continue;
                    }
                    foundCommand = true;
                    RedirectModifier<S> modifier = context.getRedirectModifier();
                    if (modifier == null) {
                        next.add(child.copyFor(context.getSource()));
                    } else {
                        try {
                            for (S source : modifier.apply(context)) {
                                next.add(child.copyFor(source));
                            }
                        } catch (CommandSyntaxException e) {
                            if (!forked) {
                                throw e;
                            }
                        }
                    }
                } else if (context.getCommand() != null) {
                    foundCommand = true;
                    try {
                        result += context.getCommand().run(context);
                        successes++;
                    } catch (CommandSyntaxException e) {
                        if (!forked) {
                            throw e;
                        }
                    }
                }
            }
            contexts = next;
        }
        if (!foundCommand) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(parse.getReader());
        }
        return forked ? successes : result;
    }

    public ParseResults<S> parse(String command, S source) {
        return parse(new StringReader(command), source);
    }

    public ParseResults<S> parse(StringReader command, S source) {
        CommandContextBuilder<S> context = new CommandContextBuilder<>(this, source, root, command.getCursor());
        return parseNodes(root, command, context);
    }

    /**
     * Tries each relevant child of the node that the source may use at the reader's position; a child
     * that reads cleanly (ending at the end or before a space) goes on to its own children, or, if it
     * redirects, to the target's children in a child context. Of the branches that got somewhere, the
     * one that read the whole line without errors wins.
     */
    private ParseResults<S> parseNodes(CommandNode<S> node, StringReader originalReader, CommandContextBuilder<S> contextSoFar) {
        S source = contextSoFar.getSource();
        Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
        List<ParseResults<S>> potentials = new ArrayList<>();
        int cursor = originalReader.getCursor();

        for (CommandNode<S> child : node.getRelevantNodes(originalReader)) {
            if (!child.canUse(source)) {
                continue;
            }
            CommandContextBuilder<S> context = contextSoFar.copy();
            StringReader reader = new StringReader(originalReader);
            try {
                child.parse(reader, context);
                if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR_CHAR) {
                    throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherExpectedArgumentSeparator().createWithContext(reader);
                }
            } catch (CommandSyntaxException ex) {
                errors.put(child, ex);
                reader.setCursor(cursor);
                continue;
            } catch (RuntimeException ex) {
                errors.put(child, CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherParseException()
                        .createWithContext(reader, String.valueOf(ex.getMessage())));
                reader.setCursor(cursor);
                continue;
            }

            context.withCommand(child.getCommand());
            if (reader.canRead(child.getRedirect() == null ? 2 : 1)) {
                reader.skip();
                if (child.getRedirect() != null) {
                    CommandContextBuilder<S> childContext = new CommandContextBuilder<>(this, source, child.getRedirect(), reader.getCursor());
                    ParseResults<S> parse = parseNodes(child.getRedirect(), reader, childContext);
                    context.withChild(parse.getContext());
                    return new ParseResults<>(context, parse.getReader(), parse.getExceptions());
                }
                potentials.add(parseNodes(child, reader, context));
            } else {
                potentials.add(new ParseResults<>(context, reader, Collections.emptyMap()));
            }
        }

        if (!potentials.isEmpty()) {
            ParseResults<S> best = potentials.get(0);
            for (ParseResults<S> candidate : potentials) {
                if (rank(candidate) < rank(best)) {
                    best = candidate;
                }
            }
            return best;
        }
        return new ParseResults<>(contextSoFar, originalReader, errors);
    }

    private static int rank(ParseResults<?> parse) {
        int rank = 0;
        if (parse.getReader().canRead()) {
            rank += 2;
        }
        if (!parse.getExceptions().isEmpty()) {
            rank += 1;
        }
        return rank;
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        return getCompletionSuggestions(parse, parse.getReader().getTotalLength());
    }

    /**
     * Completions for the word at the cursor: every child (usable by the source) of the node before it
     * lists what fits the text typed so far, and the lists are merged.
     */
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse, int cursor) {
        CommandContextBuilder<S> context = parse.getContext();
        SuggestionContext<S> nodeBeforeCursor = context.findSuggestionContext(cursor);
        CommandNode<S> parent = nodeBeforeCursor.parent;
        int start = Math.min(nodeBeforeCursor.startPos, cursor);

        String fullInput = parse.getReader().getString();
        String truncatedInput = fullInput.substring(0, cursor);
        String truncatedInputLowerCase = truncatedInput.toLowerCase(Locale.ROOT);
        List<CompletableFuture<Suggestions>> futures = new ArrayList<>();
        for (CommandNode<S> node : parent.getChildren()) {
            // Skipping children the source cannot use is this stub's own filter: brigadier's
            // dispatcher asks every child of the parent for suggestions, whatever its requirement.
            if (!node.canUse(context.getSource())) {
                continue;
            }
            CompletableFuture<Suggestions> future;
            try {
                future = node.listSuggestions(context.build(truncatedInput), new SuggestionsBuilder(truncatedInput, truncatedInputLowerCase, start));
            } catch (CommandSyntaxException ignored) {
                future = Suggestions.empty();
            }
            futures.add(future);
        }
        return CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0])).thenApply(ignored -> {
            List<Suggestions> suggestions = new ArrayList<>();
            for (CompletableFuture<Suggestions> future : futures) {
                suggestions.add(future.join());
            }
            return Suggestions.merge(fullInput, suggestions);
        });
    }

    /** The node reached by following the given names from the root, or null. */
    public CommandNode<S> findNode(Collection<String> path) {
        CommandNode<S> node = root;
        for (String name : path) {
            node = node.getChild(name);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    /** The names leading from the root to the given node, or an empty list when it is not in the tree. */
    public Collection<String> getPath(CommandNode<S> target) {
        List<String> path = new ArrayList<>();
        return findPath(root, target, path) ? path : Collections.emptyList();
    }

    private boolean findPath(CommandNode<S> node, CommandNode<S> target, List<String> path) {
        if (node == target) {
            return true;
        }
        for (CommandNode<S> child : node.getChildren()) {
            path.add(child.getName());
            if (findPath(child, target, path)) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    /** One usage line per runnable path under the node, e.g. "add <modid>". */
    public String[] getAllUsage(CommandNode<S> node, S source, boolean restricted) {
        List<String> result = new ArrayList<>();
        collectUsage(node, source, result, "", restricted);
        return result.toArray(new String[0]);
    }

    private void collectUsage(CommandNode<S> node, S source, List<String> result, String prefix, boolean restricted) {
        if (restricted && !node.canUse(source)) {
            return;
        }
        if (node.getCommand() != null) {
            result.add(prefix);
        }
        if (node.getRedirect() != null) {
            String redirect = node.getRedirect() == root ? "..." : "-> " + node.getRedirect().getUsageText();
            result.add(prefix.isEmpty() ? node.getUsageText() + ARGUMENT_SEPARATOR + redirect : prefix + ARGUMENT_SEPARATOR + redirect);
        } else {
            for (CommandNode<S> child : node.getChildren()) {
                collectUsage(child, source, result, prefix.isEmpty() ? child.getUsageText() : prefix + ARGUMENT_SEPARATOR + child.getUsageText(), restricted);
            }
        }
    }
}
