/*
 * Checks FoxPetEntity behaviour through the ticks of a FoxTestBase world: begging, targeting and
 * anger, shaking off water, damage, fleeing, sounds and values read by a renderer. Each test
 * places foxes and mobs a few blocks apart along x, changes one condition and ticks just enough
 * for the next assertion.
 */
package net.fabricmc.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1321;
import net.minecraft.class_1481;
import net.minecraft.class_1496;
import net.minecraft.class_1547;
import net.minecraft.class_1548;
import net.minecraft.class_1571;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_270;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5712;
import net.minecraft.class_7;

import org.junit.jupiter.api.Test;

class FoxPetBehaviourTest extends FoxTestBase {
    /**
     * π rounded to float, used as the factor in the expected angles.
     */
    private static final float PI = 3.1415927F;

    @Test
    void foxBegsFromANearPlayerHoldingMeatOrABoneForItsOwner() {
        FoxPetEntity fox = wildFox(1.0D);
        hold(this.owner, MEAT, 1);
        this.tick(1);
        assertTrue(fox.isBegging());
        // After one tick the expected progress is 0.4 × 0.15 × π, about 0.1885.
        assertEquals(0.4F * 0.15F * PI, fox.getBegAnimationProgress(1.0F), 1.0E-5F);

        // A count of 0 is expected to stop begging, even though an item is named.
        hold(this.owner, class_1802.field_8162, 0);
        this.tick(1);
        assertFalse(fox.isBegging());
        // field_8606 draws no begging from a wild fox. The same stack does once the fox has an
        // owner, as the next lines show.
        hold(this.owner, class_1802.field_8606, 1);
        this.tick(1);
        assertFalse(fox.isBegging());
        fox.setOwner(this.owner);
        this.tick(1);
        assertTrue(fox.isBegging());
        // At x = 10 the owner is 9 blocks from the fox at x = 1, which is expected to end begging.
        this.owner.method_5814(10.0D, 0.0D, 0.0D);
        this.tick(1);
        assertFalse(fox.isBegging());
    }

    @Test
    void standingTamedFoxTargetsWhoeverHurtsItsOwnerOnce() {
        // Three foxes compare how a standing tamed, a sitting tamed and a wild fox react to one
        // hit on the owner.
        FoxPetEntity fox = tamedFox(1.0D), sitting = tamedFox(2.0D), wild = wildFox(3.0D);
        sitting.method_18294(true);
        class_1314 mob = mob(class_1314::new, 5.0D);
        this.tick(1);
        // method_5511(mob) makes the mob the source of the hit on the owner.
        this.owner.method_5643(class_1282.method_5511(mob), 1.0F);
        this.tick(1);
        assertSame(mob, fox.method_5968());
        assertNull(sitting.method_5968());
        // assertNotSame rather than assertNull, because the wild fox may hold some other target,
        // just not the mob.
        assertNotSame(mob, wild.method_5968());

        // Clearing the target and ticking twice shows the old hit is not taken up again.
        fox.method_5980(null);
        this.tick(2);
        assertNull(fox.method_5968());
    }

    @Test
    void tamedFoxJoinsItsOwnersAttackButSparesTheOwnersFriends() {
        FoxPetEntity fox = tamedFox(1.0D);
        class_1314 mob = mob(class_1314::new, 5.0D);
        this.tick(1);
        mob.method_5643(class_1282.method_5511(this.owner), 1.0F);
        this.tick(1);
        assertSame(mob, fox.method_5968());
        fox.method_5980(null);
        this.tick(2);
        assertNull(fox.method_5968());

        // Allowed targets are a plain mob and a wild fox. Refused ones are a tamed fox,
        // class_1548, class_1571 and the overridden class_1496 and class_1321.
        assertTrue(fox.canAttackWithOwner(mob, this.owner));
        assertTrue(fox.canAttackWithOwner(wildFox(2.0D), this.owner));
        assertFalse(fox.canAttackWithOwner(tamedFox(2.0D), this.owner));
        assertFalse(fox.canAttackWithOwner(mob(class_1548::new, 2.0D), this.owner));
        assertFalse(fox.canAttackWithOwner(mob(class_1571::new, 2.0D), this.owner));
        // The anonymous subclasses force method_6727 or method_6181 to true, so that flag alone
        // decides the result.
        assertFalse(fox.canAttackWithOwner(this.<class_1496>mob((type, world) -> new class_1496(type, world) {
            public boolean method_6727() { return true; }
        }, 2.0D), this.owner));
        assertFalse(fox.canAttackWithOwner(this.<class_1321>mob((type, world) -> new class_1321(type, world) {
            public boolean method_6181() { return true; }
        }, 2.0D), this.owner));
        class_3222 mate = spawn(new class_3222(this.world, "Sam"), 2.0D);
        assertTrue(fox.canAttackWithOwner(mate, this.owner));
        // Both players get one shared class_270 object, which turns the answer for the same player
        // from true to false.
        this.owner.team = mate.team = new class_270();
        assertFalse(fox.canAttackWithOwner(mate, this.owner));
    }

    @Test
    void wildFoxHuntsSmallAnimalsWhileEveryFoxHuntsSkeletons() {
        // Each supplier builds a new entity on every call. The class_1481 one also gets
        // method_5614(-1) before it is returned.
        List<Supplier<class_1309>> prey = List.of(() -> class_1299.field_6115.method_5883(this.world), () -> class_1299.field_6140.method_5883(this.world),
                () -> fox(this.world), () -> {
                    class_1481 turtle = new class_1299<>(class_1481::new, 1.2F, 0.4F, 30.0F).method_5883(this.world);
                    turtle.method_5614(-1);
                    return turtle;
                }, () -> new class_1299<>(class_1547::new, 0.6F, 2.0F, 20.0F).method_5883(this.world));
        for (boolean tamed : new boolean[] {false, true}) {
            FoxPetEntity fox = tamed ? tamedFox(0.0D) : wildFox(0.0D);
            for (Supplier<class_1309> kind : prey) {
                class_1309 animal = spawn(kind.get(), 2.0D);
                this.tick(1);
                // A wild fox targets every kind, while a tamed fox targets only class_1547. For
                // example, a tamed fox with a field_6115 animal expects null.
                assertSame(tamed && !(animal instanceof class_1547) ? null : animal, fox.method_5968());
                // The animal's health drops to zero before the next kind spawns, and the fox's
                // before the tamed round, so each check meets the newest pair.
                animal.method_6033(0.0F);
            }
            fox.method_6033(0.0F);
        }
    }

    @Test
    void angerIsDrawnFrom400To780TicksAimsAtOnePlayerAndRunsOut() {
        FoxPetEntity fox = wildFox(2.0D);
        Set<Integer> drawn = new HashSet<>();
        // Every one of 1000 draws read back through method_29507 must lie in 400..780.
        for (int i = 0; i < 1000; ++i) {
            fox.method_29509();
            drawn.add(fox.method_29507());
        }
        assertTrue(drawn.stream().allMatch(ticks -> ticks >= 400 && ticks <= 780));

        // The second player at x = 3 is nearer the fox at x = 2 than the owner at 0. So the target
        // must come from the stored UUID, not from distance.
        spawn(new class_3222(this.world, "Sam"), 3.0D);
        fox.method_29513(this.owner.method_5667());
        // 3 ticks of anger: one tick picks the target, and two more run it out, so method_29511 is
        // false and method_29508 null.
        fox.method_29514(3);
        this.tick(1);
        assertSame(this.owner, fox.method_5968());
        this.tick(2);
        assertFalse(fox.method_29511());
        assertNull(fox.method_29508());
    }

    @Test
    void wetFoxShakesOffTheWaterOnDryGround() {
        FoxPetEntity fox = wildFox(1.0D);
        // One tick with field_5957 set, then one without, gives the first tick on dry ground.
        fox.field_5957 = true;
        this.tick(1);
        fox.field_5957 = false;
        this.tick(1);
        assertTrue(fox.statuses.contains((byte)8));
        assertTrue(fox.sounds.contains(class_3417.field_15042));
        assertEquals(List.of(class_5712.field_28180), fox.events);
        // Nine more ticks make ten on dry ground, where brightness 0.625 and shake progress about
        // -0.0627 are expected.
        this.tick(9);
        assertEquals(0.625F, fox.getFurWetBrightnessMultiplier(1.0F), 1.0E-4F);
        assertEquals(-0.0627F, fox.getShakeAnimationProgress(1.0F, 0.0F), 1.0E-3F);
        assertTrue(this.world.particles.contains(class_2398.field_11202));
        // The fur stays wet through the 39th dry tick and is dry by the 42nd.
        this.tick(29);
        assertTrue(fox.isFurWet());
        this.tick(3);
        assertFalse(fox.isFurWet());

        fox.field_5957 = true;
        this.tick(1);
        fox.field_5957 = false;
        this.tick(5);
        // Setting field_5957 again after 5 dry ticks breaks off the shake: status 56 is sent and
        // brightness is back at 0.5.
        fox.field_5957 = true;
        this.tick(1);
        assertTrue(fox.statuses.contains((byte)56));
        assertTrue(fox.isFurWet());
        assertEquals(0.5F, fox.getFurWetBrightnessMultiplier(1.0F));

        // A second world built with true replays the statuses. 8 starts a shake there, so one tick
        // lifts brightness above 0.5, and 56 sets it back to 0.5.
        class_1937 client = new class_1937(true);
        FoxPetEntity seen = spawn(fox(client), 0.0D);
        client.method_8421(seen, (byte)8);
        client.method_18765(() -> true);
        assertTrue(seen.getFurWetBrightnessMultiplier(1.0F) > 0.5F);
        client.method_8421(seen, (byte)56);
        assertEquals(0.5F, seen.getFurWetBrightnessMultiplier(1.0F));
    }

    @Test
    void mobsHitHalfAsHardAsPlayersAndAnyHitStandsTheFoxUp() {
        FoxPetEntity fox = tamedFox(1.0D);
        class_1314 mob = mob(class_1314::new, 2.0D);
        fox.method_18294(true);
        fox.method_5684(true);
        // With method_5684(true) the hit fails and the fox stays seated.
        assertFalse(fox.method_5643(class_1282.method_5511(mob), 6.0F));
        assertTrue(fox.method_18272());
        fox.method_5684(false);
        assertTrue(fox.method_5643(class_1282.method_5511(mob), 6.0F));
        // From 20, the mob's 6 takes only 3.5 to reach 16.5. The owner's 6 then takes the full 6
        // to reach 10.5.
        assertEquals(16.5F, fox.method_6032());
        assertFalse(fox.method_18272());
        fox.method_5643(class_1282.method_5511(this.owner), 6.0F);
        assertEquals(10.5F, fox.method_6032());
    }

    @Test
    void biteDealsTheAttackAttributeAsMobDamage() {
        FoxPetEntity fox = wildFox(1.0D);
        class_1314 mob = mob(class_1314::new, 2.0D);
        assertTrue(fox.method_6121(mob));
        // One bite leaves the mob at 16. FoxPetModTest expects 4.0 from field_23721.
        assertEquals(16.0F, mob.method_6032());
        assertSame(fox, mob.method_6065());
        mob.method_5684(true);
        // With method_5684(true) on the mob, the bite reports failure.
        assertFalse(fox.method_6121(mob));
    }

    @Test
    void foxFleesFireAndPowderSnow() {
        FoxPetEntity calm = wildFox(0.0D), burning = wildFox(0.0D), freezing = wildFox(0.0D);
        burning.method_20803(100);
        freezing.field_27857 = true;
        this.tick(3);
        // All three start at z = 0, so only z is compared, and the calm fox is expected not to
        // move.
        assertEquals(0.0D, calm.method_23321());
        assertNotEquals(0.0D, burning.method_23321());
        assertNotEquals(0.0D, freezing.method_23321());
        assertEquals(-1.0F, calm.method_5944(class_7.field_33534));
        assertEquals(-1.0F, calm.method_5944(class_7.field_36432));
    }

    @Test
    void foxSoundsAtVolumeFourTenths() {
        FoxPetEntity fox = tamedFox(1.0D);
        assertEquals(0.4F, fox.method_6107());
        // 100 calls gather every sound method_5994 may pick. Full health gives two sounds, health
        // 9 swaps one of them, and anger leaves a single one.
        assertEquals(Set.of(class_3417.field_18056, class_3417.field_18063), ambientSounds(fox));
        fox.method_6033(9.0F);
        assertEquals(Set.of(class_3417.field_18056, class_3417.field_18265), ambientSounds(fox));
        fox.method_29514(100);
        assertEquals(Set.of(class_3417.field_18054), ambientSounds(fox));
        assertSame(class_3417.field_18061, fox.method_6011(class_1282.method_5511(this.owner)));
        assertSame(class_3417.field_18059, fox.method_6002());
        // One step on field_10340 ground at (1, -1, 0) must record exactly field_14772.
        fox.method_5712(new class_2338(1, -1, 0), class_2246.field_10340.method_9564());
        assertEquals(List.of(class_3417.field_14772), fox.sounds);
    }

    private static Set<class_3414> ambientSounds(FoxPetEntity fox) {
        Set<class_3414> sounds = new HashSet<>();
        for (int i = 0; i < 100; ++i) {
            sounds.add(fox.method_5994());
        }
        return sounds;
    }

    @Test
    void valuesForTheRenderer() {
        FoxPetEntity fox = wildFox(1.0D);
        assertEquals(0.2F * PI, fox.getTailAngle(), 1.0E-5F);
        fox.setOwner(this.owner);
        // The tail angle is 0.2π wild and 0.55π owned at full health. It is 0.45π at health 15,
        // which is 0.1π lower for 5 missing points, and 0.49π while angry.
        assertEquals(0.55F * PI, fox.getTailAngle(), 1.0E-5F);
        fox.method_6033(15.0F);
        assertEquals(0.45F * PI, fox.getTailAngle(), 1.0E-5F);
        fox.method_29514(100);
        assertEquals(0.49F * PI, fox.getTailAngle(), 1.0E-5F);
        // 0.8 is 0.8 times the 1.0 height passed in.
        assertEquals(0.8F, fox.method_18394(class_4050.field_18076, new class_4048(0.6F, 1.0F)));
        class_243 leash = fox.method_29919();
        // The expected leash point is 0.6 × 0.7 × 0.8 up and 0.6 × 0.4 forward.
        assertEquals(0.6F * 0.7F * 0.8F, leash.field_1351, 1.0E-5F);
        assertEquals(0.6F * 0.4F, leash.field_1350, 1.0E-5F);
        assertEquals(8, fox.method_5945());
    }
}
