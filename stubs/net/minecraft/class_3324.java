// Stand-in for Minecraft's PlayerManager: the players online; it keeps no files.
package net.minecraft;

public class class_3324 {
    public final java.util.List<class_3222> players = new java.util.ArrayList<>();

    void savePlayerData(class_3222 player) {}
}
