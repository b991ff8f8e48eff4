// Stand-in for the game's PassiveEntity.
package net.minecraft;

public class class_1296 extends class_1314 {
    private int breedingAge;

    public class_1296(class_1299<? extends class_1296> type, class_1937 world) { super(type, world); }

    /**
     * Always null; each animal in the game builds its own offspring.
     */
    public class_1296 method_5613(class_3218 world, class_1296 other) { return null; }

    public boolean method_6109() { return this.breedingAge < 0; }

    public void method_5614(int age) { this.breedingAge = age; }
}
