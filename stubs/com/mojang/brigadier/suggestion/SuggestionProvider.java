// Stand-in for Brigadier's SuggestionProvider and SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.CommandDispatcher.CommandContext;
import java.util.*;
import java.util.concurrent.CompletableFuture;

public interface SuggestionProvider<S> {
    CompletableFuture<List<String>> getSuggestions(CommandContext<S> context, SuggestionsBuilder builder);

    record SuggestionsBuilder(String remaining, List<String> suggestions) {
        public String getRemainingLowerCase() { return remaining.toLowerCase(Locale.ROOT); }
        public void suggest(String text) { suggestions.add(text); }
        public CompletableFuture<List<String>> buildFuture() { return CompletableFuture.completedFuture(suggestions); }
    }
}
