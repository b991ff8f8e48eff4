// Stand-in for the game's TargetPredicate.
package net.minecraft;

import java.util.function.Predicate;

public class class_4051 {
    public static final class_4051 field_18092 = new class_4051(true);
    private final boolean attackable;
    private double baseMaxDistance = -1.0D;
    Predicate<class_1309> predicate;

    class_4051(boolean attackable) { this.attackable = attackable; }

    public static class_4051 method_36626() { return new class_4051(false); }

    public class_4051 method_18418(double baseMaxDistance) {
        this.baseMaxDistance = baseMaxDistance;
        return this;
    }

    public boolean method_18419(class_1309 base, class_1309 target) {
        if (base == target || !target.method_5805() || this.predicate != null && !this.predicate.test(target)) return false;
        if (base == null) return true;
        if (this.attackable && (!base.method_18395(target) || base.method_5722(target))) return false;
        // This stub compares raw distance only, while the game scales the range by how visible the
        // target is and also requires line of sight.
        return this.baseMaxDistance < 0.0D || base.method_5858(target) <= this.baseMaxDistance * this.baseMaxDistance;
    }
}
