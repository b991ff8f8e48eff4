// Stand-in for the game's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    private static final class_1299<class_1657> TYPE = new class_1299<>(null, 0.6F, 1.8F, 20.0F);
    final String name;
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 world, String name) {
        super(TYPE, world);
        this.name = name;
    }

    public class_1656 method_31549() { return this.abilities; }

    /**
     * Teammates never hurt each other; the game allows it with friendly fire on.
     */
    public boolean method_7256(class_1657 player) { return !this.method_5722(player); }
}
