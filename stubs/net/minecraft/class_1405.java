// Stand-in for the game's TrackTargetGoal.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;

    public class_1405(class_1308 mob, boolean checkVisibility) { this.field_6660 = mob; }

    /**
     * Drops the game's checks of follow range, teams and visibility.
     */
    public boolean method_6266() {
        class_1309 target = this.field_6660.method_5968();
        return target != null && target.method_5805() && this.field_6660.method_18395(target);
    }

    public void method_6270() { this.field_6660.method_5980(null); }

    protected boolean method_6328(class_1309 target, class_4051 predicate) { return target != null && predicate.method_18419(this.field_6660, target); }
}
