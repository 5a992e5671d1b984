// Stand-in for Minecraft's Resource.
package net.minecraft;

import java.nio.file.*;

public record class_3298(Path file) {
    public java.io.BufferedReader method_43039() throws java.io.IOException { return Files.newBufferedReader(file); }
}
