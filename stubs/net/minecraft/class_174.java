// Stand-in for the game's Criteria.
package net.minecraft;

public class class_174 {
    public static final class_2131 field_1201 = new class_2131();
}
