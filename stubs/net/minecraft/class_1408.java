// Stand-in for the game's EntityNavigation: moves the mob straight toward what it was sent to.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_1297 target;
    private double x, y, z, speed;
    private boolean moving;

    public class_1408(class_1308 mob) { this.mob = mob; }

    /**
     * Follows the entity wherever it moves, where the game paths to where it stood at the call.
     */
    public boolean method_6335(class_1297 entity, double speed) {
        this.target = entity;
        this.speed = speed;
        return this.moving = true;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = null;
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        return this.moving = true;
    }

    public void method_6340() {
        this.moving = false;
        this.target = null;
    }

    public boolean method_6357() { return !this.moving; }

    public void method_6360() {
        if (!this.moving) return;
        if (this.target != null) {
            this.x = this.target.method_23317();
            this.y = this.target.method_23318();
            this.z = this.target.method_23321();
        }
        double dx = this.x - this.mob.method_23317(), dy = this.y - this.mob.method_23318(), dz = this.z - this.mob.method_23321();
        // Moves in a straight line, passing through blocks.
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz), step = this.speed * 0.3D;
        if (distance <= step) {
            this.mob.method_5814(this.x, this.y, this.z);
            this.method_6340();
        } else {
            this.mob.method_5814(this.mob.method_23317() + dx / distance * step, this.mob.method_23318() + dy / distance * step, this.mob.method_23321() + dz / distance * step);
        }
    }
}
