// Stand-in for the game's AbstractSkeletonEntity.
package net.minecraft;

public class class_1547 extends class_1314 {
    public class_1547(class_1299<? extends class_1547> type, class_1937 world) { super(type, world); }
}
