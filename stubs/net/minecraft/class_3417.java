// Stand-in for the game's SoundEvents: the wolf's step and shake, and the fox's sounds.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14772 = new class_3414(), field_15042 = new class_3414();
    public static final class_3414 field_18054 = new class_3414(), field_18056 = new class_3414(), field_18059 = new class_3414();
    public static final class_3414 field_18061 = new class_3414(), field_18063 = new class_3414(), field_18265 = new class_3414();
}
