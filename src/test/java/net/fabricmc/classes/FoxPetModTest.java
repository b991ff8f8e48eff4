/*
 * Checks that loading the mod changes what the field_17943 type builds.
 */
package net.fabricmc.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.fabricmc.example.FoxPetExample;
import net.minecraft.class_1299;
import net.minecraft.class_3218;
import net.minecraft.class_4019;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class FoxPetModTest {
    @Test
    void entrypointMakesTheFoxTypeBuildWildFoxPets() throws Exception {
        class_3218 world = new class_3218();
        // Before loadMod the type builds class_4019, the baseline the swap is measured against.
        assertEquals(class_4019.class, class_1299.field_17943.method_5883(world).getClass());

        FoxPetExample.loadMod();
        FoxPetEntity fox = (FoxPetEntity)class_1299.field_17943.method_5883(world);
        assertFalse(fox.isTamed());
        // A newly built fox is wild, with 8 from method_6063 and 4 from field_23721.
        assertEquals(8.0F, fox.method_6063());
        assertEquals(4.0D, fox.method_26825(class_5134.field_23721));
    }
}
