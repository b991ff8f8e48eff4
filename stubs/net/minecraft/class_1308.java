// Stand-in for the game's MobEntity: goals and navigation run in each server tick.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    protected final class_1408 field_6189 = new class_1408(this);
    private final class_1333 lookControl = new class_1333();
    private final Map<class_7, Float> pathfindingPenalties = new EnumMap<>(class_7.class);
    private class_1309 target;
    private class_1297 leashHolder;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) this.method_5959();
    }

    protected void method_5959() {}

    public void method_6007() {
        super.method_6007();
        if (!this.field_6002.field_9236) {
            this.field_6185.method_6275();
            this.field_6201.method_6275();
            this.field_6189.method_6360();
        }
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public class_1408 method_5942() { return this.field_6189; }

    public class_1333 method_5988() { return this.lookControl; }

    public int method_5978() { return 40; }

    public class_1309 method_5968() { return this.target; }

    public void method_5980(class_1309 target) { this.target = target; }

    public boolean method_5934() { return this.leashHolder != null; }

    public void method_5954(class_1297 holder, boolean sendPacket) { this.leashHolder = holder; }

    /**
     * Ignores the game's rule that monsters cannot be leashed.
     */
    public boolean method_5931(class_1657 player) { return !this.method_5934(); }

    public void method_5941(class_7 nodeType, float penalty) { this.pathfindingPenalties.put(nodeType, penalty); }

    /**
     * Unset node types give 0 here, where the game falls back to each node type's own default
     * penalty.
     */
    public float method_5944(class_7 nodeType) { return this.pathfindingPenalties.getOrDefault(nodeType, 0.0F); }
}
