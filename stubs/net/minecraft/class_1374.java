// Stand-in for the game's EscapeDangerGoal: runs a few blocks off while in danger.
package net.minecraft;

import java.util.EnumSet;
import java.util.Random;

public class class_1374 extends class_1352 {
    protected final class_1314 field_6549;
    private final double speed;

    public class_1374(class_1314 mob, double speed) {
        this.field_6549 = mob;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_4134.field_18405));
    }

    /**
     * Only fire counts as danger here; the game also counts having an attacker and being in powder
     * snow.
     */
    protected boolean method_40072() { return this.field_6549.method_5809(); }

    public boolean method_6264() { return this.method_40072(); }

    public boolean method_6266() { return !this.field_6549.method_5942().method_6357(); }

    public void method_6269() {
        Random random = this.field_6549.method_6051();
        this.field_6549.method_5942().method_6337(this.field_6549.method_23317() + (random.nextBoolean() ? 5 : -5), this.field_6549.method_23318(),
                this.field_6549.method_23321() + (random.nextBoolean() ? 5 : -5), this.speed);
    }
}
