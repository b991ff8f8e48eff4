// Stand-in for the game's DyeColor (white, blue and red).
package net.minecraft;

public enum class_1767 {
    field_7952(0), field_7966(11), field_7964(14);

    private final int id;

    class_1767(int id) { this.id = id; }

    public int method_7789() { return this.id; }

    public static class_1767 method_7791(int id) {
        for (class_1767 color : values()) {
            if (color.id == id) return color;
        }
        return field_7952;
    }
}
