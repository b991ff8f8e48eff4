// Stand-in for the game's IntProvider.
package net.minecraft;

import java.util.Random;

public abstract class class_6017 {
    public abstract int method_35008(Random random);
}
