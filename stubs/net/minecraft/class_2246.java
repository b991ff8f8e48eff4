// Stand-in for the game's Blocks: air, stone and oak leaves.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10340 = new class_2248();
    public static final class_2248 field_10503 = new class_2397();
}
