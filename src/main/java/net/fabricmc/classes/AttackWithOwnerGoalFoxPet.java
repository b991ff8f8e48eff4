/*
 * Makes a tamed fox pet target whatever entity the owner's method_6052 returns. It can start only
 * when the owner's method_6083 value has changed since the goal last started. method_6264 picks
 * the candidate and checks it, and method_6269 hands that candidate to the mob and records the
 * owner's value, so the same value does not trigger the goal again.
 */
package net.fabricmc.classes;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_4051;

public class AttackWithOwnerGoalFoxPet extends class_1405 {
    private final FoxTameable tameable;
    private class_1309 attacking;
    /**
     * The owner's method_6083 value recorded at the last start, which is 0 before the first start.
     */
    private int lastAttackTime;

    public AttackWithOwnerGoalFoxPet(FoxTameable tameable) {
        super(tameable, false);
        this.tameable = tameable;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    public boolean method_6264() {
        if (this.tameable.isTamed() && !this.tameable.method_18272()) {
            final class_1309 livingEntity = this.tameable.getOwner();
            if (livingEntity == null) {
                return false;
            }
            this.attacking = livingEntity.method_6052();
            final int ownerAttackTime = livingEntity.method_6083();
            return ownerAttackTime != this.lastAttackTime && this.method_6328(this.attacking, class_4051.field_18092) && this.tameable.canAttackWithOwner(this.attacking, livingEntity);
        }
        return false;
    }

    @Override
    public void method_6269() {
        this.field_6660.method_5980(this.attacking);
        final class_1309 livingEntity = this.tameable.getOwner();
        if (livingEntity != null) {
            this.lastAttackTime = livingEntity.method_6083();
        }
        super.method_6269();
    }
}
