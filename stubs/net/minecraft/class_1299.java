// Stand-in for the game's EntityType, with the factory that builds its entities.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_4019> field_17943 = new class_1299<>(class_4019::new, 0.6F, 0.7F, 10.0F);
    public static final class_1299<class_1429> field_6115 = new class_1299<>(class_1429::new, 0.9F, 1.3F, 8.0F);
    public static final class_1299<class_1429> field_6140 = new class_1299<>(class_1429::new, 0.4F, 0.5F, 3.0F);
    private final class_4049<T> field_6101;
    final class_4048 dimensions;
    /**
     * The game keeps default max health in attribute registries rather than on the entity type.
     */
    final float maxHealth;

    public class_1299(class_4049<T> factory, float width, float height, float maxHealth) {
        this.field_6101 = factory;
        this.dimensions = new class_4048(width, height);
        this.maxHealth = maxHealth;
    }

    public T method_5883(class_1937 world) { return this.field_6101.create(this, world); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
