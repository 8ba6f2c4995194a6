// Stand-in for brigadier: com.mojang.brigadier.tree.CommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.RedirectModifier;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

/** A node of the command tree: its children by name, the command it runs, who may use it, where it redirects. */
public abstract class CommandNode<S> implements Comparable<CommandNode<S>> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final Map<String, LiteralCommandNode<S>> literals = new LinkedHashMap<>();
    private final Map<String, ArgumentCommandNode<S, ?>> arguments = new LinkedHashMap<>();
    private final Predicate<S> requirement;
    private final CommandNode<S> redirect;
    private final RedirectModifier<S> modifier;
    private final boolean forks;
    private Command<S> command;

    protected CommandNode(Command<S> command, Predicate<S> requirement, CommandNode<S> redirect,
                          RedirectModifier<S> modifier, boolean forks) {
        this.command = command;
        this.requirement = requirement;
        this.redirect = redirect;
        this.modifier = modifier;
        this.forks = forks;
    }

    public Command<S> getCommand() {
        return command;
    }

    public Collection<CommandNode<S>> getChildren() {
        return children.values();
    }

    public CommandNode<S> getChild(String name) {
        return children.get(name);
    }

    public CommandNode<S> getRedirect() {
        return redirect;
    }

    public RedirectModifier<S> getRedirectModifier() {
        return modifier;
    }

    public boolean isFork() {
        return forks;
    }

    public Predicate<S> getRequirement() {
        return requirement;
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    /**
     * Adds a child; a child of the same name already present takes over the new one's command and
     * gets its children merged in, so two registrations of one root name make one tree.
     */
    public void addChild(CommandNode<S> node) {
        if (node instanceof RootCommandNode) {
            throw new UnsupportedOperationException("Cannot add a RootCommandNode as a child to any other CommandNode");
        }
        CommandNode<S> existing = children.get(node.getName());
        if (existing != null) {
            if (node.getCommand() != null) {
                existing.command = node.getCommand();
            }
            for (CommandNode<S> grandchild : node.getChildren()) {
                existing.addChild(grandchild);
            }
            return;
        }
        children.put(node.getName(), node);
        if (node instanceof LiteralCommandNode) {
            literals.put(node.getName(), (LiteralCommandNode<S>) node);
        } else if (node instanceof ArgumentCommandNode) {
            arguments.put(node.getName(), (ArgumentCommandNode<S, ?>) node);
        }
    }

    /**
     * The children worth trying for the next word: the literal spelled exactly so if there is one,
     * otherwise every argument child.
     */
    public Collection<? extends CommandNode<S>> getRelevantNodes(StringReader input) {
        if (!literals.isEmpty()) {
            int cursor = input.getCursor();
            while (input.canRead() && input.peek() != ' ') {
                input.skip();
            }
            String text = input.getString().substring(cursor, input.getCursor());
            input.setCursor(cursor);
            LiteralCommandNode<S> literal = literals.get(text);
            if (literal != null) {
                return Collections.singleton(literal);
            }
        }
        return new ArrayList<>(arguments.values());
    }

    public abstract String getName();

    public abstract String getUsageText();

    /** Reads this node's text at the reader's cursor into the context; throws when the input does not fit. */
    public abstract void parse(StringReader reader, CommandContextBuilder<S> contextBuilder) throws CommandSyntaxException;

    public abstract CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException;

    public abstract ArgumentBuilder<S, ?> createBuilder();

    public abstract Collection<String> getExamples();

    /** Literals sort before arguments, then by name. */
    @Override
    public int compareTo(CommandNode<S> o) {
        boolean thisLiteral = this instanceof LiteralCommandNode;
        boolean otherLiteral = o instanceof LiteralCommandNode;
        if (thisLiteral != otherLiteral) {
            return thisLiteral ? -1 : 1;
        }
        return getName().compareTo(o.getName());
    }
}
