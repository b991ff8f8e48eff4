// Stand-in for the game's World: holds and ticks its entities, keeps blocks and game rules, records particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_1928 gameRules = new class_1928();

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    public boolean method_8649(class_1297 entity) {
        entity.field_6002 = this;
        return this.entities.add(entity);
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        for (class_1297 entity : List.copyOf(this.entities)) {
            // Dead entities stay listed and are skipped, while the game removes them after their
            // death animation.
            if (entity.method_5805()) entity.method_5773();
        }
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 entity : this.entities) {
            if (entity instanceof class_1657 player && player.method_5667().equals(uuid)) return player;
        }
        return null;
    }

    public class_1657 method_18462(class_4051 predicate, class_1309 entity) {
        class_1657 closest = null;
        for (class_1297 other : this.entities) {
            if (other instanceof class_1657 player && predicate.method_18419(entity, player)
                    && (closest == null || entity.method_5858(player) < entity.method_5858(closest))) closest = player;
        }
        return closest;
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.particles.add(particle);
    }

    public void method_8421(class_1297 entity, byte status) {
        entity.statuses.add(status);
        // Runs the status handler directly on the client; the game sends it from server to clients
        // in a packet.
        if (this.field_9236) entity.method_5711(status);
    }

    public class_1928 method_8450() { return this.gameRules; }

    public class_2680 method_8320(class_2338 pos) { return this.blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        this.blocks.put(pos, state);
        return true;
    }
}
