/*
 * Moves a tamed pet toward its owner. method_6264 accepts only a tamed pet whose getOwner is
 * non-null, passes the method_7325, method_18272 and method_5934 checks, and is beyond
 * minDistance. It stores that owner, so it must succeed before method_6268 or method_6266 runs.
 * method_6268 turns the pet toward the owner on every call, and on every tenth call either starts
 * a path at speed or tries a teleport. method_6270 drops the stored owner and stops the path.
 */
package net.fabricmc.classes;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;

/**
 * Walks a tamed pet to its owner, or teleports it beside the owner once the owner is 12 blocks
 * away or more.
 */
public class FollowOwnerGoalFoxPet extends class_1352 {
    private final FoxTameable tameable;
    private final class_1937 world;
    private final double speed;
    private final float minDistance;
    private final float maxDistance;
    private final boolean leavesAllowed;
    private class_1309 owner;
    private int updateCountdownTicks;

    public FollowOwnerGoalFoxPet(FoxTameable tameable, double speed, float minDistance, float maxDistance, boolean leavesAllowed) {
        this.tameable = tameable;
        this.world = tameable.field_6002;
        this.speed = speed;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.leavesAllowed = leavesAllowed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    public boolean method_6264() {
        class_1309 livingEntity = this.tameable.getOwner();
        if (!this.tameable.isTamed() || livingEntity == null || livingEntity.method_7325() || this.tameable.method_18272() || this.tameable.method_5934()) {
            return false;
        }
        // Both sides are squared, so no square root is taken. For example, with minDistance 10 a
        // pet exactly 10 blocks away gives 100 <= 100 and the goal does not start.
        if (this.tameable.method_5858(livingEntity) <= this.minDistance * this.minDistance) {
            return false;
        }
        this.owner = livingEntity;
        return true;
    }

    public boolean method_6266() {
        // maxDistance only ends the goal and plays no part in starting it. The goal runs on while
        // a path is active, method_18272 is false and the owner is still beyond maxDistance.
        return !this.tameable.method_5942().method_6357() && !this.tameable.method_18272() && this.tameable.method_5858(this.owner) > this.maxDistance * this.maxDistance;
    }

    public void method_6269() {
        // Zero makes the first method_6268 call act at once, because the pre-decrement gives -1,
        // which is not above 0.
        this.updateCountdownTicks = 0;
    }

    public void method_6270() {
        this.owner = null;
        this.tameable.method_5942().method_6340();
    }

    public void method_6268() {
        // This runs before the countdown check, so the pet keeps facing the owner between path
        // updates.
        this.tameable.method_5988().method_6226(this.owner, 10.0F, this.tameable.method_5978());
        if (--this.updateCountdownTicks > 0) {
            return;
        }
        // After this reset the next nine calls count 9 down to 1 and return early, and the tenth
        // reaches 0 and acts again.
        this.updateCountdownTicks = 10;
        // 144 is 12 squared. A pet 11 blocks off walks, while one 12 blocks off tries to teleport.
        if (this.tameable.method_5858(this.owner) >= 144.0D) {
            this.tryTeleport();
        } else {
            this.tameable.method_5942().method_6335(this.owner, this.speed);
        }
    }

    /**
     * Ten tries at a random spot up to 3 blocks off the owner, leaving the owner's own block and
     * its neighbours free. Without a fitting spot the pet stays where it is.
     */
    private void tryTeleport() {
        int x = (int)Math.floor(this.owner.method_23317());
        int y = (int)Math.floor(this.owner.method_23318());
        int z = (int)Math.floor(this.owner.method_23321());
        for (int i = 0; i < 10; ++i) {
            int dx = this.tameable.method_6051().nextInt(7) - 3;
            int dy = this.tameable.method_6051().nextInt(3) - 1;
            int dz = this.tameable.method_6051().nextInt(7) - 3;
            // Offsets span -3..3 across and -1..1 up. A spot counts only if |dx| or |dz| is at
            // least 2. So dx = 1, dz = -1 is skipped, while dx = -2, dz = 0 is tested.
            if ((Math.abs(dx) >= 2 || Math.abs(dz) >= 2) && this.canTeleportTo(x + dx, y + dy, z + dz)) {
                // The 0.5 centres the pet in the block column. The path is then stopped so the pet
                // does not head back toward where it was.
                this.tameable.method_5814(x + dx + 0.5D, y + dy, z + dz + 0.5D);
                this.tameable.method_5942().method_6340();
                return;
            }
        }
    }

    private boolean canTeleportTo(int x, int y, int z) {
        class_2680 ground = this.world.method_8320(new class_2338(x, y - 1, z));
        // && binds tighter than ||. So ground that passes method_26215 is always refused, and
        // class_2397 ground is refused only when leavesAllowed is false.
        if (ground.method_26215() || !this.leavesAllowed && ground.method_26204() instanceof class_2397) {
            return false;
        }
        // The pet needs both the block at y and the one at y + 1 to pass method_26215.
        return this.world.method_8320(new class_2338(x, y, z)).method_26215() && this.world.method_8320(new class_2338(x, y + 1, z)).method_26215();
    }
}
