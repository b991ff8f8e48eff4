// The example: plays the game's part in a short run of the mod. It is not in the mod's jar.
package net.fabricmc.example;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.classes.FoxPetEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class FoxPetExample {
    /**
     * Runs the main entrypoint that fabric.mod.json on the classpath names, as Fabric Loader does.
     */
    public static void loadMod() throws Exception {
        String json;
        try (InputStream in = FoxPetExample.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the first plain string in the first "main" array anywhere in the text is run, by
        // class name and no-argument constructor. Fabric Loader runs every main entrypoint of
        // every mod and also accepts object entries that name an adapter.
        Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
        if (!main.find()) {
            throw new IllegalStateException("fabric.mod.json names no main entrypoint");
        }
        ((ModInitializer)Class.forName(main.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        class_3218 world = new class_3218();
        for (int x = -25; x <= 5; ++x) {
            for (int z = -5; z <= 5; ++z) {
                world.method_8501(new class_2338(x, -1, z), class_2246.field_10340.method_9564());
            }
        }
        class_3222 player = new class_3222(world, "Alex");
        class_1799 berries = new class_1799(class_1802.field_16998, 64);
        player.method_6122(class_1268.field_5808, berries);
        world.method_8649(player);

        class_1297 entity = class_1299.field_17943.method_5883(world);
        System.out.println("The FOX type made a " + entity.getClass().getSimpleName());
        FoxPetEntity fox = (FoxPetEntity)entity;
        fox.method_5814(2.0D, 0.0D, 0.0D);
        world.method_8649(fox);
        System.out.println("Tamed: " + fox.isTamed() + ", health " + fox.method_6032() + " of " + fox.method_6063());
        while (!fox.isTamed()) {
            boolean accepted = fox.method_5992(player, class_1268.field_5808).method_23665();
            System.out.println("Right-click with sweet berries: accepted " + accepted + ", berries left " + berries.method_7947()
                    + ", tamed " + fox.isTamed() + ", health " + fox.method_6032() + " of " + fox.method_6063());
        }

        System.out.println("Alex walks 20 blocks away, a block a tick");
        for (int tick = 1; tick <= 20 || tick <= 200 && fox.method_5858(player) > 25.0D; ++tick) {
            player.method_5814(-Math.min(tick, 20), 0.0D, 0.0D);
            world.method_18765(() -> true);
            System.out.printf("Tick %d: the fox is %.1f blocks from Alex%n", tick, Math.sqrt(fox.method_5858(player)));
        }

        class_2487 nbt = new class_2487();
        fox.method_5652(nbt);
        System.out.println("The fox saves: " + nbt);
    }
}
