/*
 * Checks how a player acts on FoxPetEntity: taming with field_16998, what a click predicts and
 * shows on the client, healing with food, collar dye, saving and loading, breeding, teams, death
 * messages and leashing. Most tests put an item in the main hand with FoxTestBase.hold, click with
 * method_5992 and then compare the stack count and the fox's state.
 */
package net.fabricmc.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_174;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_270;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class FoxPetPlayerTest extends FoxTestBase {
    private static final class_1268 HAND = class_1268.field_5808;

    @Test
    void sweetBerriesTameACalmWildFoxOneTryInThree() {
        // With field_7477 set the berries are never used up, so one stack of 1 lasts all 600
        // tries.
        this.owner.method_31549().field_7477 = true;
        class_1799 berries = hold(this.owner, class_1802.field_16998, 1);
        int tamed = 0;
        for (int i = 0; i < 600; ++i) {
            FoxPetEntity fox = wildFox(1.0D);
            // The fox first targets the owner, so a tame can be seen to clear the target.
            fox.method_5980(this.owner);
            assertEquals(class_1269.field_5812, fox.method_5992(this.owner, HAND));
            if (fox.isTamed()) {
                ++tamed;
                assertEquals(this.owner.method_5667(), fox.method_6139());
                assertEquals(20.0F, fox.method_6063());
                assertEquals(20.0F, fox.method_6032());
                assertNull(fox.method_5968());
                // statuses must hold only 7 after a tame and only 6 after a failed try.
                assertEquals(List.of((byte)7), fox.statuses);
                assertTrue(class_174.field_1201.tamed.contains(fox));
            } else {
                assertEquals(List.of((byte)6), fox.statuses);
            }
        }
        assertEquals(1, berries.method_7947());
        // One in three of 600 is 200, and 150..250 allows for chance.
        assertTrue(tamed > 150 && tamed < 250, "tamed " + tamed + " of 600");

        // field_7477 is off now, so a used berry would leave count 0. The angry fox must refuse
        // the click and keep the count at 1.
        this.owner.method_31549().field_7477 = false;
        FoxPetEntity angry = wildFox(1.0D);
        angry.method_29514(100);
        assertEquals(class_1269.field_5811, angry.method_5992(this.owner, HAND));
        assertEquals(1, berries.method_7947());
        assertFalse(angry.isTamed());
    }

    @Test
    void clientOnlyPredictsTheClick() {
        // The world built with true predicts clicks and never tames.
        class_1937 client = new class_1937(true);
        class_3222 player = spawn(new class_3222(this.world, "Sam"), 1.0D);
        FoxPetEntity calm = spawn(fox(client), 0.0D), angry = spawn(fox(client), 0.0D), tamed = spawn(fox(client), 0.0D);
        angry.method_29514(100);
        tamed.setTamed(true);
        assertEquals(class_1269.field_5811, calm.method_5992(player, HAND));
        // The second player owns no fox and holds nothing, yet the tamed fox answers field_21466.
        assertEquals(class_1269.field_21466, tamed.method_5992(player, HAND));
        hold(player, class_1802.field_16998, 1);
        assertEquals(class_1269.field_21466, calm.method_5992(player, HAND));
        // Anger turns the same berries into field_5811.
        assertEquals(class_1269.field_5811, angry.method_5992(player, HAND));
        assertFalse(calm.isTamed());
    }

    @Test
    void clientShowsHeartsAndSmokeForStatusesSevenAndSix() {
        class_1937 client = new class_1937(true);
        FoxPetEntity fox = spawn(fox(client), 0.0D);
        // Status 7 gives seven field_11201 particles and 6 gives seven field_11251, while 3 gives
        // none.
        client.method_8421(fox, (byte)7);
        assertEquals(Collections.nCopies(7, class_2398.field_11201), client.particles);
        client.particles.clear();
        client.method_8421(fox, (byte)6);
        assertEquals(Collections.nCopies(7, class_2398.field_11251), client.particles);
        client.particles.clear();
        client.method_8421(fox, (byte)3);
        assertTrue(client.particles.isEmpty());
    }

    @Test
    void hurtTamedFoxEatsMeatAndHealsByItsHunger() {
        FoxPetEntity fox = tamedFox(1.0D);
        class_1799 meat = hold(this.owner, MEAT, 2);
        // At full health the meat is not eaten, so the count stays 2.
        fox.method_5992(this.owner, HAND);
        assertEquals(2, meat.method_7947());

        fox.method_6033(10.0F);
        assertEquals(class_1269.field_5812, fox.method_5992(this.owner, HAND));
        // From 10, one meat adds 3 to reach 13, the 3 that MEAT's class_4174 is built with, and
        // uses one item.
        assertEquals(13.0F, fox.method_6032());
        assertEquals(1, meat.method_7947());
        this.owner.method_31549().field_7477 = true;
        fox.method_5992(this.owner, HAND);
        // With field_7477 on, another 3 brings health to 16 and the count stays 1.
        assertEquals(16.0F, fox.method_6032());
        assertEquals(1, meat.method_7947());
    }

    @Test
    void dyeOfAnotherColourRecoloursTheCollar() {
        FoxPetEntity fox = tamedFox(1.0D);
        assertSame(class_1767.field_7964, fox.getCollarColor());
        class_1799 dye = hold(this.owner, new class_1769(class_1767.field_7966), 2);
        assertEquals(class_1269.field_5812, fox.method_5992(this.owner, HAND));
        assertSame(class_1767.field_7966, fox.getCollarColor());
        assertEquals(1, dye.method_7947());
        // The same colour again passes (field_5811) and uses no dye.
        assertEquals(class_1269.field_5811, fox.method_5992(this.owner, HAND));
        assertEquals(1, dye.method_7947());
    }

    @Test
    void ownerCollarAndAngerSurviveSavingAndLoading() {
        FoxPetEntity fox = tamedFox(1.0D);
        fox.setCollarColor(class_1767.field_7966);
        UUID enemy = UUID.randomUUID();
        fox.method_29513(enemy);
        // 300 ticks of anger toward a random UUID are both expected back after loading.
        fox.method_29514(300);
        class_2487 nbt = new class_2487();
        fox.method_5652(nbt);

        // The data goes into a different wild fox, so every checked value comes from the nbt.
        FoxPetEntity loaded = wildFox(2.0D);
        loaded.method_5749(nbt);
        assertEquals(this.owner.method_5667(), loaded.method_6139());
        assertTrue(loaded.isTamed());
        assertEquals(20.0F, loaded.method_6032());
        assertSame(class_1767.field_7966, loaded.getCollarColor());
        assertEquals(300, loaded.method_29507());
        assertEquals(enemy, loaded.method_29508());

        class_2487 byName = new class_2487();
        // Only an "Owner" name string is set. It is expected to resolve to the owner in this
        // world, tame the fox and leave the default collar.
        byName.method_10582("Owner", "Alex");
        FoxPetEntity named = wildFox(3.0D);
        named.method_5749(byName);
        assertSame(this.owner, named.getOwner());
        assertTrue(named.isTamed());
        assertSame(class_1767.field_7964, named.getCollarColor());
    }

    @Test
    void childrenOfAnOwnedFoxAreTamedToTheSameOwner() {
        FoxPetEntity fox = tamedFox(1.0D), wild = wildFox(2.0D);
        // Both method_5613 and method_18260 must give a pup tamed to the owner with 20 health.
        for (Object child : List.of(fox.method_5613(this.world, wild), fox.method_18260(this.world, wild))) {
            FoxPetEntity pup = assertInstanceOf(FoxPetEntity.class, child);
            assertTrue(pup.isTamed());
            assertEquals(this.owner.method_5667(), pup.method_6139());
            assertEquals(20.0F, pup.method_6032());
        }
        // With the wild fox as the first parent the pup stays wild.
        assertFalse(((FoxPetEntity)wild.method_5613(this.world, fox)).isTamed());
    }

    @Test
    void tamedFoxJoinsItsOwnersTeamAndNeverTargetsItsOwner() {
        class_270 team = new class_270();
        this.owner.team = team;
        class_3222 mate = spawn(new class_3222(this.world, "Sam"), 2.0D), stranger = spawn(new class_3222(this.world, "Kim"), 3.0D);
        mate.team = team;
        FoxPetEntity fox = tamedFox(1.0D);
        // The fox reports the owner's team, though nothing sets a team on the fox.
        assertSame(team, fox.method_5781());
        assertTrue(fox.method_5722(this.owner));
        assertTrue(fox.method_5722(mate));
        assertFalse(fox.method_5722(stranger));
        // method_18395 is false for the owner and true for the player on no team.
        assertFalse(fox.method_18395(this.owner));
        assertTrue(fox.method_18395(stranger));
    }

    @Test
    void deathMessageGoesToTheOwnerWhileTheGameRuleIsOn() {
        FoxPetEntity fox = tamedFox(1.0D);
        // Wetting the fox first shows that death also clears wet fur.
        fox.field_5957 = true;
        this.tick(1);
        assertTrue(fox.isFurWet());
        fox.method_5643(class_1282.method_5511(this.owner), 100.0F);
        assertEquals(1, this.owner.messages.size());
        assertFalse(fox.isFurWet());

        // With field_19398 turned off, the second kill sends nothing and the message count stays
        // 1.
        this.world.method_8450().method_20746(class_1928.field_19398).method_20758(false, this.world.server);
        tamedFox(2.0D).method_5643(class_1282.method_5511(this.owner), 100.0F);
        assertEquals(1, this.owner.messages.size());
    }

    @Test
    void foxCanBeLeashedOnlyWhenCalmAndFree() {
        FoxPetEntity fox = wildFox(1.0D);
        assertTrue(fox.method_5931(this.owner));
        // Anger of 100 blocks leashing. After anger is reset to 0, method_5954 attaches the fox to
        // the owner, which blocks it again.
        fox.method_29514(100);
        assertFalse(fox.method_5931(this.owner));
        fox.method_29514(0);
        fox.method_5954(this.owner, true);
        assertFalse(fox.method_5931(this.owner));
    }
}
