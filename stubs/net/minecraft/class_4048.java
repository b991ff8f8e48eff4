// Stand-in for the game's EntityDimensions.
package net.minecraft;

public class class_4048 {
    public final float field_18067, field_18068;

    public class_4048(float width, float height) {
        this.field_18067 = width;
        this.field_18068 = height;
    }
}
