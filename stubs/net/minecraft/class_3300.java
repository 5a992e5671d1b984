// Stand-in for Minecraft's ResourceManager over the data packs in one folder.
package net.minecraft;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;

public record class_3300(Path datapacks) {
    // <pack>/data/<namespace>/<startingPath>/<rest> gives id <namespace>:<startingPath>/<rest>.
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) throws IOException {
        Map<class_2960, class_3298> resources = new TreeMap<>(Comparator.comparing(class_2960::toString));
        if (Files.isDirectory(datapacks)) {
            try (var files = Files.walk(datapacks)) {
                for (Path file : files.map(datapacks::relativize).toList()) {
                    class_2960 id = file.getNameCount() > 4 ? new class_2960(file.getName(2).toString(), file.subpath(3, file.getNameCount()).toString()) : null;
                    if (id != null && file.getName(1).toString().equals("data") && file.getName(3).toString().equals(startingPath) && allowedPathPredicate.test(id)) {
                        resources.put(id, new class_3298(datapacks.resolve(file)));
                    }
                }
            }
        }
        return resources;
    }
}
