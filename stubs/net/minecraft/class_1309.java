// Stand-in for the game's LivingEntity: attributes, health, hands and who hit whom.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class class_1309 extends class_1297 {
    protected boolean field_6282;
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final class_1799[] hands = {new class_1799(class_1802.field_8162, 0), new class_1799(class_1802.field_8162, 0)};
    private float health;
    private class_1309 attacker, attacking;
    private int lastAttackedTime, lastAttackTime;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.eyeHeight = this.method_18394(class_4050.field_18076, type.dimensions);
        this.health = this.method_6063();
    }

    protected float method_18394(class_4050 pose, class_4048 dimensions) { return dimensions.field_18068 * 0.85F; }

    public void method_5773() {
        super.method_5773();
        this.method_6007();
    }

    public void method_6007() {}

    public class_1324 method_5996(class_1320 attribute) {
        // Any attribute is created on first use, while the game returns null for attributes the
        // entity lacks.
        return this.attributes.computeIfAbsent(attribute, key -> new class_1324(key == class_5134.field_23716 ? this.method_5864().maxHealth : key.fallback));
    }

    public double method_26825(class_1320 attribute) { return this.method_5996(attribute).method_6194(); }

    public float method_6063() { return (float)this.method_26825(class_5134.field_23716); }

    public float method_6032() { return this.health; }

    public void method_6033(float health) { this.health = Math.max(0.0F, Math.min(health, this.method_6063())); }

    public void method_6025(float amount) {
        if (this.health > 0.0F) this.method_6033(this.health + amount);
    }

    public boolean method_5805() { return this.health > 0.0F; }

    public boolean method_6109() { return false; }

    public Random method_6051() { return this.field_5974; }

    public class_1799 method_5998(class_1268 hand) { return this.hands[hand.ordinal()]; }

    public void method_6122(class_1268 hand, class_1799 stack) { this.hands[hand.ordinal()] = stack; }

    public boolean method_18395(class_1309 target) { return target.method_5805(); }

    /**
     * Takes the whole amount at once, without the armor, hurt cooldown or knockback of the game.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source) || this.field_6002.field_9236 || !this.method_5805()) return false;
        this.method_6033(this.health - amount);
        if (source.method_5529() instanceof class_1309 mob) {
            this.attacker = mob;
            this.lastAttackedTime = this.field_6012;
            mob.attacking = this;
            mob.lastAttackTime = mob.field_6012;
        }
        if (!this.method_5805()) this.method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) {}

    public class_1309 method_6065() { return this.attacker; }

    public int method_6117() { return this.lastAttackedTime; }

    public class_1309 method_6052() { return this.attacking; }

    public int method_6083() { return this.lastAttackTime; }

    /**
     * A new tracker on each call, while the game keeps one per entity.
     */
    public class_1283 method_6066() { return new class_1283(this); }
}
