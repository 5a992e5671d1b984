// Stand-in for Minecraft's NbtList.
package net.minecraft;

public class class_2499 extends java.util.ArrayList<class_2519> {
    public String method_10608(int index) { return get(index).value(); }
}
