// Stand-in for the game's EntityAttributes.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = new class_1320(20.0D);
    public static final class_1320 field_23721 = new class_1320(2.0D);
}
