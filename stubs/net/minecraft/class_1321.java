// Stand-in for the game's TameableEntity.
package net.minecraft;

public class class_1321 extends class_1429 {
    public class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    /**
     * Always false; the game reads a tamed flag from tracked data.
     */
    public boolean method_6181() { return false; }
}
