// Stand-in for the game's LookControl.
package net.minecraft;

public class class_1333 {
    private class_243 lookTarget;

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        this.method_6230(entity.method_23317(), entity.method_23320(), entity.method_23321(), maxYawChange, maxPitchChange);
    }

    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) { this.lookTarget = new class_243(x, y, z); }
}
