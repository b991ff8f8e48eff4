/*
 * Gives each test a new server world and owner, plus helpers that spawn entities at a given x with
 * y and z at 0, put items in the main hand and advance the world. The fox helpers cast what the
 * field_17943 type builds, so loadMod must run first, which @BeforeAll does once per test class.
 */
package net.fabricmc.classes;

import net.fabricmc.example.FoxPetExample;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4174;

import org.junit.jupiter.api.BeforeAll;

/**
 * A server world with the mod loaded from fabric.mod.json and one player, Alex, at the origin.
 */
abstract class FoxTestBase {
    /**
     * Built with class_4174(3, true). The 3 is the heal per piece FoxPetPlayerTest expects.
     */
    static final class_1792 MEAT = new class_1792(new class_4174(3, true));

    /**
     * world is declared before owner because field initialisers run in order and owner's spawn
     * needs this world. JUnit's default makes a new instance, and so a new world, for every test.
     */
    final class_3218 world = new class_3218();
    final class_3222 owner = spawn(new class_3222(this.world, "Alex"), 0.0D);

    @BeforeAll
    static void loadMod() throws Exception {
        FoxPetExample.loadMod();
    }

    <T extends class_1297> T spawn(T entity, double x) {
        // The position is set before method_8649, so the entity is added already at x.
        entity.method_5814(x, 0.0D, 0.0D);
        entity.field_6002.method_8649(entity);
        return entity;
    }

    static FoxPetEntity fox(class_1937 world) {
        return (FoxPetEntity)class_1299.field_17943.method_5883(world);
    }

    FoxPetEntity wildFox(double x) {
        return spawn(fox(this.world), x);
    }

    FoxPetEntity tamedFox(double x) {
        FoxPetEntity fox = wildFox(x);
        fox.setOwner(this.owner);
        return fox;
    }

    /** A mob of a type of its own, as the game registers one for each kind. */
    <T extends class_1309> T mob(class_1299.class_4049<T> factory, double x) {
        // A new class_1299 is made on every call, so no two mobs share a type.
        return spawn(new class_1299<>(factory, 0.6F, 1.8F, 20.0F).method_5883(this.world), x);
    }

    static class_1799 hold(class_1309 entity, class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);
        entity.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; ++i) {
            // The lambda passed to method_18765 always returns true.
            this.world.method_18765(() -> true);
        }
    }
}
