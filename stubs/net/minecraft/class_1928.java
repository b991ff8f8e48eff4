// Stand-in for the game's GameRules, boolean rules on by default.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1928 {
    public static final class_4313<class_4310> field_19398 = new class_4313<>();
    private final Map<class_4313<?>, class_4310> rules = new HashMap<>();

    public class_4310 method_20746(class_4313<class_4310> key) { return this.rules.computeIfAbsent(key, k -> new class_4310()); }

    public boolean method_8355(class_4313<class_4310> key) { return this.method_20746(key).value; }

    public static class class_4313<T> {}

    public static class class_4310 {
        /**
         * Every rule starts true, while the game gives each rule its own default.
         */
        private boolean value = true;

        public void method_20758(boolean value, MinecraftServer server) { this.value = value; }
    }
}
