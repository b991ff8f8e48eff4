/*
 * Makes a fox pet beg at the nearest player within begDistance who holds an item that attracts it,
 * turning its head toward that player until a timer runs out. method_6264 finds the player, and
 * method_6266 keeps the goal running while that player is alive, in range and still holding such
 * an item. method_6269 and method_6270 switch begging on and off, and begFrom is cleared again on
 * stop.
 */
package net.fabricmc.classes;

import java.util.EnumSet;

import net.minecraft.class_1268;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_4051;

import org.jetbrains.annotations.Nullable;

public class FoxBegGoal extends class_1352 {
    private final FoxPetEntity fox;
    @Nullable
    private class_1657 begFrom;
    private final class_1937 world;
    private final float begDistance;
    private int timer;
    private final class_4051 validPlayerPredicate;

    public FoxBegGoal(FoxPetEntity fox, float begDistance) {
        this.fox = fox;
        this.world = fox.field_6002;
        this.begDistance = begDistance;
        this.validPlayerPredicate = class_4051.method_36626().method_18418(begDistance);
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    public boolean method_6264() {
        this.begFrom = this.world.method_18462(this.validPlayerPredicate, this.fox);
        if (this.begFrom == null) {
            return false;
        }
        return this.isAttractive(this.begFrom);
    }

    public boolean method_6266() {
        if (!this.begFrom.method_5805()) {
            return false;
        }
        // Squared distances are compared, which avoids a square root; for example, a begDistance
        // of 8 gives a limit of 64.
        if (this.fox.method_5858(this.begFrom) > this.begDistance * this.begDistance) {
            return false;
        }
        return this.timer > 0 && this.isAttractive(this.begFrom);
    }

    public void method_6269() {
        this.fox.setBegging(true);
        // The base duration is 40 plus 0 to 39, so 40 to 79, before it is passed through
        // method_38847.
        this.timer = FoxBegGoal.method_38847(40 + this.fox.method_6051().nextInt(40));
    }

    public void method_6270() {
        this.fox.setBegging(false);
        this.begFrom = null;
    }

    public void method_6268() {
        this.fox.method_5988().method_6230(this.begFrom.method_23317(), this.begFrom.method_23320(), this.begFrom.method_23321(), 10.0f, this.fox.method_5978());
        --this.timer;
    }

    private boolean isAttractive(final class_1657 player) {
        for (final class_1268 hand : class_1268.values()) {
            final class_1799 itemStack = player.method_5998(hand);
            // The field_8606 item counts only for a tamed fox, while any item that method_6481
            // accepts counts either way; both hands are checked in turn.
            if (this.fox.isTamed() && itemStack.method_31574(class_1802.field_8606)) {
                return true;
            }
            if (this.fox.method_6481(itemStack)) {
                return true;
            }
        }
        return false;
    }
}
