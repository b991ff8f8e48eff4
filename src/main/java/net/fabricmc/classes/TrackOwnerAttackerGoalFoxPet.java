/*
 * Target goal for a FoxTameable that, while it is tamed and method_18272 is false, targets the
 * entity the owner's method_6065 returns. method_6264 finds that candidate and caches it in
 * attacker, and method_6269 relies on that cache. method_6269 sets the mob's target and records
 * the owner's method_6117 value. The goal then will not start again until that value changes.
 */
package net.fabricmc.classes;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_4051;

public class TrackOwnerAttackerGoalFoxPet extends class_1405 {
    private final FoxTameable tameable;
    private class_1309 attacker;
    /**
     * Starts at zero, so an owner whose method_6117 still returns zero cannot trigger the goal.
     */
    private int lastAttackedTime;

    public TrackOwnerAttackerGoalFoxPet(FoxTameable tameable) {
        super(tameable, false);
        this.tameable = tameable;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (this.tameable.isTamed() && !this.tameable.method_18272()) {
            class_1309 livingEntity = this.tameable.getOwner();
            if (livingEntity == null) {
                return false;
            }
            this.attacker = livingEntity.method_6065();
            // Only react when the owner has been hit again since the last time this goal started
            return livingEntity.method_6117() != this.lastAttackedTime && this.method_6328(this.attacker, class_4051.field_18092) && this.tameable.canAttackWithOwner(this.attacker, livingEntity);
        }
        return false;
    }

    @Override
    public void method_6269() {
        this.field_6660.method_5980(this.attacker);
        class_1309 livingEntity = this.tameable.getOwner();
        // The owner may be gone by now; the stored time then stays unchanged.
        if (livingEntity != null) {
            this.lastAttackedTime = livingEntity.method_6117();
        }
        super.method_6269();
    }
}
