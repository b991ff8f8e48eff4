// Stand-in for the game's Item.
package net.minecraft;

public class class_1792 {
    private final class_4174 foodComponent;

    public class_1792(class_4174 foodComponent) { this.foodComponent = foodComponent; }

    public boolean method_19263() { return this.foodComponent != null; }

    public class_4174 method_19264() { return this.foodComponent; }
}
