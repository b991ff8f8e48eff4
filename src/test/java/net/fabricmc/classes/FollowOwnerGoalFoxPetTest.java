/*
 * Runs the follow goal through server world ticks: walking or teleporting by distance, which
 * ground a teleport may land on, and sitting holding the fox in place.
 */
package net.fabricmc.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;

class FollowOwnerGoalFoxPetTest extends FoxTestBase {
    @Test
    void tamedFoxWalksToItsOwnerAndTeleportsBesideAFarOneButNotOntoLeaves() {
        FoxPetEntity fox = tamedFox(11.0D);
        this.tick(5);
        // 11 blocks is under the 12-block teleport distance, so getting below x = 10 within 5
        // ticks shows walking.
        assertTrue(fox.method_23317() < 10.0D);
        this.tick(40);

        for (int x = -5; x <= 5; ++x) {
            for (int z = -5; z <= 5; ++z) {
                // Only the x = -3 column gets field_10340 ground. Teleport spots reach x -3..3
                // around the owner, so landing on field_10340 needs dx = -3.
                this.world.method_8501(new class_2338(x, -1, z), (x < -2 ? class_2246.field_10340 : class_2246.field_10503).method_9564());
            }
        }
        // 20 blocks is past the teleport distance. Under 25 squared below means the fox ends
        // within 5 blocks.
        fox.method_5814(20.0D, 0.0D, 0.0D);
        this.tick(20);
        assertTrue(fox.method_5858(this.owner) < 25.0D);
        class_2338 ground = new class_2338((int)Math.floor(fox.method_23317()), -1, (int)Math.floor(fox.method_23321()));
        assertSame(class_2246.field_10340, this.world.method_8320(ground).method_26204());
    }

    @Test
    void ownersClickSeatsTheFoxUntilTheNextClick() {
        FoxPetEntity fox = tamedFox(2.0D);
        assertEquals(class_1269.field_5812, fox.method_5992(this.owner, class_1268.field_5808));
        assertTrue(fox.method_18272());
        // The fox at x = 2 is now 11 blocks away, which would start a walk if it were not sitting.
        this.owner.method_5814(-9.0D, 0.0D, 0.0D);
        this.tick(40);
        assertEquals(2.0D, fox.method_23317());

        fox.method_5992(this.owner, class_1268.field_5808);
        assertFalse(fox.method_18272());
        this.tick(5);
        assertTrue(fox.method_23317() < 2.0D);
    }
}
