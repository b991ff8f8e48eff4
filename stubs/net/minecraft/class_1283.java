// Stand-in for the game's DamageTracker.
package net.minecraft;

public class class_1283 {
    private final class_1309 entity;

    class_1283(class_1309 entity) { this.entity = entity; }

    /**
     * Fixed text; the game builds a translated message from recorded damage.
     */
    public class_2561 method_5548() { return new class_2561(this.entity.getClass().getSimpleName() + " died"); }
}
