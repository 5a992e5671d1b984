// Stand-in for Minecraft's Text.
package net.minecraft;

public record class_2561(String getString) {
    public static class_2561 method_43470(String text) { return new class_2561(text); }
    /**
     * Minecraft's Text prints its structure, not only the string.
     */
    public String toString() { return getString; }
}
