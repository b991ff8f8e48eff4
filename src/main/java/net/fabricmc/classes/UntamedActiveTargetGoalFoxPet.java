/*
 * Target goal for a FoxTameable that starts only while the fox is untamed, deferring the rest of
 * the start check to the parent.
 */
package net.fabricmc.classes;

import java.util.function.Predicate;

import net.minecraft.class_1309;
import net.minecraft.class_1400;

import org.jetbrains.annotations.Nullable;

public class UntamedActiveTargetGoalFoxPet<T extends class_1309> extends class_1400<T> {
    private final FoxTameable tameable;

    public UntamedActiveTargetGoalFoxPet(FoxTameable mob, Class<T> targetClass, boolean checkVisibility, @Nullable Predicate<class_1309> targetPredicate) {
        super(mob, targetClass, 10, checkVisibility, false, targetPredicate);
        this.tameable = mob;
    }

    @Override
    public boolean method_6264() {
        // Tamed foxes never start this goal, whatever the parent would find.
        return !this.tameable.isTamed() && super.method_6264();
    }

    @Override
    public boolean method_6266() {
        // A non-null field_6642 alone decides whether the goal keeps running, skipping the
        // parent's checks.
        if (this.field_6642 != null) {
            return this.field_6642.method_18419(this.field_6660, this.field_6644);
        }
        return super.method_6266();
    }
}
