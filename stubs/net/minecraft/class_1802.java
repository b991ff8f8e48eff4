// Stand-in for the game's Items: air, sweet berries and bone.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792(null);
    public static final class_1792 field_16998 = new class_1792(new class_4174(2, false));
    public static final class_1792 field_8606 = new class_1792(null);
}
