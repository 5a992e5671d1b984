// Stand-in for Minecraft's PlayerManager: the players online.
package net.minecraft;

public class class_3324 {
    public final java.util.List<class_3222> players = new java.util.ArrayList<>();
}
