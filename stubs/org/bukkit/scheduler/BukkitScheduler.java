// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

/** Runs each delayed task on the tick it is due; time moves only when the server ticks. */
public class BukkitScheduler {
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long now;
    private int ids;

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.put(task, now + Math.max(delay, 1));
        return ++ids;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            now++;
            for (Map.Entry<Runnable, Long> t : new ArrayList<>(tasks.entrySet())) {
                if (t.getValue() <= now) {
                    tasks.remove(t.getKey());
                    t.getKey().run();
                }
            }
        }
    }
}
