// Stand-in for the game's EntityAttribute.
package net.minecraft;

public class class_1320 {
    final double fallback;

    class_1320(double fallback) { this.fallback = fallback; }
}
