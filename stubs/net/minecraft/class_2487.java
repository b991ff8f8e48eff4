// Stand-in for the game's NbtCompound, kept as a map.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> entries = new TreeMap<>();

    public void method_10567(String key, byte value) { this.entries.put(key, value); }

    public void method_10569(String key, int value) { this.entries.put(key, value); }

    public void method_10582(String key, String value) { this.entries.put(key, value); }

    public void method_25927(String key, UUID value) { this.entries.put(key, value); }

    /**
     * Only type 99 (any number) is checked here; every other type id passes for any present value,
     * while the game also requires the stored tag's type to match.
     */
    public boolean method_10573(String key, int type) {
        Object value = this.entries.get(key);
        return type == 99 ? value instanceof Number : value != null;
    }

    public boolean method_25928(String key) { return this.entries.get(key) instanceof UUID; }

    public int method_10550(String key) { return this.entries.get(key) instanceof Number number ? number.intValue() : 0; }

    public String method_10558(String key) { return this.entries.get(key) instanceof String string ? string : ""; }

    public UUID method_25926(String key) { return (UUID)this.entries.get(key); }

    public String toString() { return this.entries.toString(); }
}
