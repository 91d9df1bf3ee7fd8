// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Scoreboard {
    private final Map<String, Objective> objectives = new LinkedHashMap<>();
    final Set<String> entries = new LinkedHashSet<>();

    /** Every name that has a score, in the order they got it. */
    public Set<String> getEntries() { return new LinkedHashSet<>(entries); }

    /**
     * This stub ignores the criteria argument, while Bukkit gives the objective that criteria.
     */
    public Objective registerNewObjective(String name, String criteria) {
        if (objectives.containsKey(name)) throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        objectives.put(name, new Objective(this));
        return objectives.get(name);
    }

    public Objective getObjective(DisplaySlot slot) {
        for (Objective o : objectives.values()) {
            if (o.getDisplaySlot() == slot) return o;
        }
        return null;
    }
}
