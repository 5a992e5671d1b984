// Stand-in for Minecraft's NbtCompound, saved with Java serialization.
package net.minecraft;

public class class_2487 extends java.util.HashMap<String, Object> {
    public void method_10566(String key, Object value) { put(key, value); }
    public class_2499 method_10554(String key, int type) { return get(key) instanceof class_2499 list ? list : new class_2499(); }
}
