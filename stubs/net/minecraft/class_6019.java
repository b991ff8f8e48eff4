// Stand-in for the game's UniformIntProvider.
package net.minecraft;

import java.util.Random;

public class class_6019 extends class_6017 {
    private final int min, max;

    /**
     * Unlike the game's factory, this does not reject max below min.
     */
    class_6019(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int method_35008(Random random) { return this.min + random.nextInt(this.max - this.min + 1); }
}
