// Stand-in for the game's ActiveTargetGoal: targets the nearest entity of its class that its predicate accepts.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1405 {
    private final Class<T> targetClass;
    protected class_1309 field_6644;
    protected class_4051 field_6642 = new class_4051(true);

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) { this(mob, targetClass, 10, checkVisibility, false, null); }

    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> targetPredicate) {
        super(mob, checkVisibility);
        this.targetClass = targetClass;
        this.field_6642.predicate = targetPredicate;
        this.method_6265(EnumSet.of(class_4134.field_18408));
    }

    /**
     * Every call scans the whole world and ignores reciprocalChance, checkVisibility and
     * checkCanNavigate; the game tries only by chance and within follow range.
     */
    public boolean method_6264() {
        this.field_6644 = null;
        for (class_1297 entity : this.field_6660.field_6002.entities) {
            if (this.targetClass.isInstance(entity) && this.field_6642.method_18419(this.field_6660, (class_1309)entity)
                    && (this.field_6644 == null || this.field_6660.method_5858(entity) < this.field_6660.method_5858(this.field_6644))) {
                this.field_6644 = (class_1309)entity;
            }
        }
        return this.field_6644 != null;
    }

    public void method_6269() { this.field_6660.method_5980(this.field_6644); }
}
