// Stand-in for the game's FoxEntity.
package net.minecraft;

public class class_4019 extends class_1429 {
    private boolean sitting;

    public class_4019(class_1299<? extends class_4019> type, class_1937 world) { super(type, world); }

    public boolean method_18272() { return this.sitting; }

    public void method_18294(boolean sitting) { this.sitting = sitting; }

    /**
     * Here the child takes no fox type from either parent, unlike the game.
     */
    public class_4019 method_18260(class_3218 world, class_1296 other) { return (class_4019)class_1299.field_17943.method_5883(world); }

    public class_1296 method_5613(class_3218 world, class_1296 other) { return this.method_18260(world, other); }
}
