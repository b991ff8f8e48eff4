// Stand-in for the game's LookControl; nothing here shows where a mob looks.
package net.minecraft;

public class class_1333 {
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {}

    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) {}
}
