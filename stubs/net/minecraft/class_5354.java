// Stand-in for the game's Angerable.
package net.minecraft;

import java.util.UUID;

public interface class_5354 {
    int method_29507();

    void method_29514(int ticks);

    UUID method_29508();

    void method_29513(UUID uuid);

    void method_29509();

    default boolean method_29511() { return this.method_29507() > 0; }

    default boolean method_29515(class_1309 entity) { return entity.method_5667().equals(this.method_29508()); }

    /**
     * This stub ignores world and angerPersistent and clears only the UUID at zero, while the game
     * keeps anger at a player when angerPersistent holds.
     */
    default void method_29510(class_3218 world, boolean angerPersistent) {
        if (this.method_29511()) {
            this.method_29514(this.method_29507() - 1);
            if (!this.method_29511()) this.method_29513(null);
        }
    }

    default void method_29517(class_2487 nbt) {
        nbt.method_10569("AngerTime", this.method_29507());
        if (this.method_29508() != null) nbt.method_25927("AngryAt", this.method_29508());
    }

    default void method_29512(class_1937 world, class_2487 nbt) {
        this.method_29514(nbt.method_10550("AngerTime"));
        this.method_29513(nbt.method_25928("AngryAt") ? nbt.method_25926("AngryAt") : null);
    }
}
