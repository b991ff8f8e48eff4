// Stand-in for the game's GoalSelector: starts goals by priority while their controls are free, and runs them.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    private final List<class_1352> goals = new ArrayList<>();
    private final Map<class_1352, Integer> priorities = new HashMap<>();
    private final Set<class_1352> running = new LinkedHashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        this.priorities.put(goal, priority);
        this.goals.add(goal);
        this.goals.sort(Comparator.comparing(this.priorities::get));
    }

    public void method_6275() {
        this.running.removeIf(goal -> {
            boolean ends = !goal.method_6266();
            if (ends) goal.method_6270();
            return ends;
        });
        EnumSet<class_1352.class_4134> used = EnumSet.noneOf(class_1352.class_4134.class);
        this.running.forEach(goal -> used.addAll(goal.controls));
        for (class_1352 goal : this.goals) {
            // A running goal keeps its controls until it ends, while the game lets a goal with a
            // lower priority number take them over.
            if (!this.running.contains(goal) && Collections.disjoint(used, goal.controls) && goal.method_6264()) {
                this.running.add(goal);
                used.addAll(goal.controls);
                goal.method_6269();
            }
        }
        this.running.forEach(class_1352::method_6268);
    }
}
