// Stand-in for Brigadier's SuggestionProvider and SuggestionsBuilder; nothing asks for completions here.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.CommandDispatcher.CommandContext;
import java.util.*;

public interface SuggestionProvider<S> {
    List<String> getSuggestions(CommandContext<S> context, SuggestionsBuilder builder);

    record SuggestionsBuilder(String remaining, List<String> buildFuture) {
        public String getRemainingLowerCase() { return remaining.toLowerCase(Locale.ROOT); }
        public void suggest(String text) { buildFuture.add(text); }
    }
}
