// Stand-in for the game's TameAnimalCriterion, recording the animals it is triggered for.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2131 {
    public final List<class_1429> tamed = new ArrayList<>();

    public void method_9132(class_3222 player, class_1429 animal) { this.tamed.add(animal); }
}
