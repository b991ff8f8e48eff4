// Stand-in for the game's DamageSource.
package net.minecraft;

public class class_1282 {
    private final class_1297 attacker;

    private class_1282(class_1297 attacker) { this.attacker = attacker; }

    public static class_1282 method_5511(class_1309 mob) { return new class_1282(mob); }

    public class_1297 method_5529() { return this.attacker; }
}
