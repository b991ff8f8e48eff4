/*
 * Replaces the factory held by the entity type field_17943 with FoxPetEntity's constructor, so
 * later method_5883 calls on that type build FoxPetEntity.
 */
package net.fabricmc.classes;

import java.lang.reflect.Field;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1299;

/**
 * Makes every fox the game creates a FoxPetEntity by replacing the factory of the FOX entity
 * type.
 */
public class FoxPetMod implements ModInitializer {
    @Override
    public void onInitialize() {
        try {
            // The field is looked up by name and made writable. A wrong name or a refused write
            // ends start-up through the IllegalStateException below.
            Field factory = class_1299.class.getDeclaredField("field_6101");
            factory.setAccessible(true);
            factory.set(class_1299.field_17943, (class_1299.class_4049<FoxPetEntity>)FoxPetEntity::new);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot replace the fox factory", e);
        }
    }
}
