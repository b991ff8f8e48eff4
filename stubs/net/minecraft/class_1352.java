// Stand-in for the game's Goal.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    final EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

    public boolean method_6264() { return false; }

    public boolean method_6266() { return this.method_6264(); }

    public void method_6269() {}

    public void method_6270() {}

    public void method_6268() {}

    public void method_6265(EnumSet<class_4134> controls) {
        this.controls.clear();
        this.controls.addAll(controls);
    }

    /**
     * Returns ticks unchanged; the game halves them, rounding up, for goals not run every tick.
     */
    protected static int method_38847(int ticks) { return ticks; }

    public enum class_4134 { field_18405, field_18406, field_18407, field_18408 }
}
