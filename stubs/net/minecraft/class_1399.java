// Stand-in for the game's RevengeGoal, which never starts here.
package net.minecraft;

public class class_1399 extends class_1352 {
    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {}

    /**
     * Ignores its arguments and does not turn on group revenge as the game does.
     */
    public class_1399 method_6318(Class<?>... noHelpTypes) { return this; }
}
