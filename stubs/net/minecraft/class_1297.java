// Stand-in for the game's Entity, recording the sounds, game events, statuses and messages it sends or gets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    public boolean field_5952 = true;
    protected final Random field_5974 = new Random();
    public class_1937 field_6002;
    protected final class_2945 field_6011 = new class_2945();
    public int field_6012;
    public boolean field_5957;
    public boolean field_27857;
    public class_270 team;
    public final List<Object> sounds = new ArrayList<>(), events = new ArrayList<>(), statuses = new ArrayList<>(), messages = new ArrayList<>();
    private final class_1299<?> type;
    private final UUID uuid = UUID.randomUUID();
    private final class_243 velocity = new class_243(0.0D, 0.0D, 0.0D);
    private double x, y, z;
    private int fireTicks;
    private boolean invulnerable;
    float eyeHeight;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.method_5693();
    }

    protected void method_5693() {}

    public void method_5652(class_2487 nbt) {}

    public void method_5749(class_2487 nbt) {}

    public void method_5711(byte status) {}

    /**
     * Only counts age and burns down fire ticks, far less than the game's tick does.
     */
    public void method_5773() {
        ++this.field_6012;
        if (this.fireTicks > 0) --this.fireTicks;
    }

    public class_1299<?> method_5864() { return this.type; }

    public UUID method_5667() { return this.uuid; }

    public MinecraftServer method_5682() { return this.field_6002 instanceof class_3218 world ? world.server : null; }

    public double method_23317() { return this.x; }

    public double method_23318() { return this.y; }

    public double method_23321() { return this.z; }

    public double method_23320() { return this.y + this.eyeHeight; }

    public double method_23319() { return this.y + this.type.dimensions.field_18068 * this.field_5974.nextDouble(); }

    public double method_23322(double scale) { return this.x + (2.0D * this.field_5974.nextDouble() - 1.0D) * this.method_17681() * scale; }

    public double method_23325(double scale) { return this.z + (2.0D * this.field_5974.nextDouble() - 1.0D) * this.method_17681() * scale; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_5858(class_1297 other) {
        double dx = other.x - this.x, dy = other.y - this.y, dz = other.z - this.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_2338 method_33575() { return new class_2338((int)Math.floor(this.x), (int)Math.floor(this.method_23320()), (int)Math.floor(this.z)); }

    public float method_17681() { return this.type.dimensions.field_18067; }

    public float method_5751() { return this.eyeHeight; }

    /**
     * Always zero, since nothing here ever changes the velocity.
     */
    public class_243 method_18798() { return this.velocity; }

    public boolean method_24828() { return this.field_5952; }

    public boolean method_5637() { return this.field_5957; }

    /**
     * Reads the same touching-water flag as method_5637, where the game tracks being underwater
     * separately.
     */
    public boolean method_5816() { return this.field_5957; }

    public boolean method_40071() { return this.field_27857; }

    public boolean method_5809() { return this.fireTicks > 0; }

    public void method_20803(int ticks) { this.fireTicks = ticks; }

    /**
     * Ignores the source, where the game lets some sources hurt even an invulnerable entity.
     */
    public boolean method_5679(class_1282 source) { return this.invulnerable; }

    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }

    /**
     * Always true, where the game reports a removed entity as not alive.
     */
    public boolean method_5805() { return true; }

    public boolean method_7325() { return false; }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5723(class_1309 attacker, class_1297 target) {}

    public class_270 method_5781() { return this.team; }

    public boolean method_5722(class_1297 other) {
        class_270 team = this.method_5781();
        return team != null && team == other.method_5781();
    }

    public void method_5783(class_3414 sound, float volume, float pitch) { this.sounds.add(sound); }

    public void method_32876(class_5712 event) { this.events.add(event); }

    public void method_33569(class_5712 event, class_2338 pos) { this.events.add(event); }

    public void method_9203(class_2561 message, UUID sender) { this.messages.add(message); }
}
