// Stand-in for the game's EntityAttributeInstance.
package net.minecraft;

public class class_1324 {
    private double baseValue;

    class_1324(double baseValue) { this.baseValue = baseValue; }

    public void method_6192(double baseValue) { this.baseValue = baseValue; }

    /**
     * Base value only; the game also applies modifiers and clamps to the attribute's range.
     */
    public double method_6194() { return this.baseValue; }
}
